/*
 * Feedback screen whose send button only shows a thank-you toast and closes. Nothing typed is read
 * or sent, and the back button just closes.
 */
package com.bralerix.redidiom.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bralerix.redidiom.R;
import com.bralerix.redidiom.base.BaseActivity;

public class OpinBackActivity extends BaseActivity implements View.OnClickListener{

    private TextView btnSend;
    private ImageView ivBack;
    @Override
    protected int initLayout() {
        return R.layout.activity_opin;
    }

    @Override
    protected void initView() {
        setStatusBarColor(R.id.tv_status_bar, Color.TRANSPARENT);
        btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
    }



    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        //发送反馈
        if (v.getId() == R.id.btn_send){
            // The toast is shown before finish and stays on screen after the activity closes.
            Toast.makeText(mContext,"感谢您的宝贵意见",Toast.LENGTH_SHORT).show();
            finish();
        }else if (v.getId() == R.id.iv_back){
            finish();
        }

    }
}
