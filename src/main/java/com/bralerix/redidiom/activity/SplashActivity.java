/*
 * Launch screen that, on each start, parses the bundled ccy.json idiom list and saves it as JSON
 * in preferences for GameActivity, then opens MainActivity two seconds later. On first launch the
 * agreement dialog must be confirmed first, which records firstRule so later launches skip it;
 * cancelling calls finishAll.
 */
package com.bralerix.redidiom.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.bralerix.redidiom.MainActivity;
import com.bralerix.redidiom.R;
import com.bralerix.redidiom.base.BaseActivity;
import com.bralerix.redidiom.bean.IdiomBean;
import com.bralerix.redidiom.util.FileUtil;
import com.bralerix.redidiom.util.PreferenceHelper;
import com.bralerix.redidiom.widget.AgreementDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    private List<IdiomBean> mList;

    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Created here because initData fills it, so initView has to run before initData.
        mList = new ArrayList<>();

        if (PreferenceHelper.get(mContext,"idiom_data","firstRule",false)){
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }else {
            showRule();
        }
    }

    private void showRule(){
        AgreementDialog agreeDialog = new AgreementDialog(mContext, new AgreementDialog.DialogListener() {
            @Override
            public void onConfirmClick(Dialog dialog) {
                PreferenceHelper.put(mContext,"idiom_data","firstRule",true);
                // Same two-second delay as the returning-user path in initView.
                mHandler.sendEmptyMessageDelayed(0, 2000);
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                finishAll();
            }
        });
        agreeDialog.show();
        // The privacy page is passed first and the user agreement second, matching the files
        // MineActivity opens for each row.
        agreeDialog.setUrlAndTitle("file:///android_asset/ys.html","file:///android_asset/yh.html");
    }

    @Override
    protected void initData() {
        String contentStr = FileUtil.loadJSONFromAsset(mContext,"ccy.json");
        // A null read leaves the previously saved list untouched.
        if(contentStr!=null){
            try {
                JSONObject jo = new JSONObject(contentStr);
                // Expects an object whose contentlist array holds objects with id, title and
                // answer strings. A missing key throws before the save below, so a partial list is
                // never stored.
                JSONArray dataArr = jo.getJSONArray("contentlist");

                for (int i = 0; i < dataArr.length(); i++) {
                    JSONObject dataObj = dataArr.getJSONObject(i);
                    String id = dataObj.getString("id");
                    String title = dataObj.getString("title");
                    String answer = dataObj.getString("answer");
                    mList.add(new IdiomBean(id,title,answer));
                }

                Gson gson = new Gson();
                String beanStr = gson.toJson(mList);
                Log.e("idiom_debug","beanStr = "+beanStr);
                PreferenceHelper.put(mContext,"save_data","label_data",beanStr);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message opens MainActivity; the splash itself is not finished here.
            startActivity(new Intent(SplashActivity.this,MainActivity.class));
        }
    };

    @Override
    protected void onDestroy() {
        // Drops the pending delayed message, so leaving within the two seconds does not open
        // MainActivity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
