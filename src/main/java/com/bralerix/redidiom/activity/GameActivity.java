/*
 * Quiz screen that shows a riddle from the idiom list stored by SplashActivity and offers two
 * answers, one per side, in random order. Progress and coins live in the number_data preferences,
 * so the quiz resumes at the saved question. Each rewarded tap adds one coin, advances the index
 * and redraws through showIdiom.
 */
package com.bralerix.redidiom.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralerix.redidiom.R;
import com.bralerix.redidiom.base.BaseActivity;
import com.bralerix.redidiom.bean.IdiomBean;
import com.bralerix.redidiom.util.PreferenceHelper;

import java.util.List;
import java.util.Random;

public class GameActivity extends BaseActivity implements View.OnClickListener{

    private TextView tvQuestion,tvLeft,tvRight;
    private TextView tvNum;

    private List<IdiomBean> mList;

    /**
     * leftAnswer is the first part of the stored answer and the one a tap is rewarded for,
     * whichever side it is drawn on; rightAnswer is the other option.
     */
    private String leftAnswer,rightAnswer;

    private String[] answer;

    /**
     * Index into mList, persisted as answer_number so progress survives restarts.
     */
    private int page = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_game;
    }

    @Override
    protected void initView() {
        tvQuestion = findViewById(R.id.tv_question);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvNum = findViewById(R.id.tv_num);

        int num = PreferenceHelper.get(mContext,"number_data","coin",0);
        tvNum.setText(num+"");
    }

    @Override
    protected void initData() {
        String listData = PreferenceHelper.get(mContext,"save_data","label_data","");
        Gson gson = new Gson();
        // Expects the JSON list written by SplashActivity; showIdiom needs it non-empty.
        mList = gson.fromJson(listData, new TypeToken<List<IdiomBean>>() {}.getType());
        showIdiom();

    }

    private void showIdiom(){
        //读进度
        page = PreferenceHelper.get(mContext,"number_data","answer_number",0);
        IdiomBean bean = mList.get(page);
        // Drops the first three characters of the title, so every title needs at least three.
        String title = bean.getTitle().substring(3);
        tvQuestion.setText(title);


        //左右各一个答案，随机
        answer = mList.get(page).getAnswer().split("，");
        leftAnswer = answer[0].substring(3);
        rightAnswer = answer[1].substring(3);

        // 0 puts the rewarded answer on the left, 1 on the right.
        int side = new Random().nextInt(2);
        Log.e("idiom_debug"," side = "+side);
        if (side == 0){
            tvLeft.setText(leftAnswer);
            tvRight.setText(rightAnswer);
        }else {
            tvLeft.setText(rightAnswer);
            tvRight.setText(leftAnswer);
        }




    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left){
            // Compares the tapped view's text with leftAnswer, so the rewarded answer is
            // recognised on either side.
            if (leftAnswer ==tvLeft.getText()){
                //点击左边判断左边是不是正确的
                Toast.makeText(mContext,"回答正确  金币+1",Toast.LENGTH_SHORT).show();
                int currNum = PreferenceHelper.get(mContext,"number_data","coin",0) + 1;
                tvNum.setText(currNum+"");
                PreferenceHelper.put(mContext,"number_data","coin",currNum);
                // Wraps to the first question after the last, e.g. with 50 items index 49 becomes
                // 0.
                page = (page + 1) % mList.size();
                PreferenceHelper.put(mContext,"number_data","answer_number",page);
                showIdiom();

            }else {
                // Wrong taps change neither coins nor progress.
                Toast.makeText(mContext,"回答错误",Toast.LENGTH_SHORT).show();
            }

        }else if(id == R.id.tv_right){
            if (leftAnswer ==tvRight.getText()){
                //点击右边判断右边是不是正确的
                Toast.makeText(mContext,"回答正确  金币+1",Toast.LENGTH_SHORT).show();
                int currNum = PreferenceHelper.get(mContext,"number_data","coin",0) + 1;
                tvNum.setText(currNum+"");
                PreferenceHelper.put(mContext,"number_data","coin",currNum);
                page = (page + 1) % mList.size();
                PreferenceHelper.put(mContext,"number_data","answer_number",page);
                showIdiom();
            }else {
                Toast.makeText(mContext,"回答错误",Toast.LENGTH_SHORT).show();
            }

        }else if(id == R.id.iv_back){
            finish();
        }
    }
}
