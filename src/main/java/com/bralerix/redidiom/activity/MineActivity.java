/*
 * Profile screen showing the stored coin count and the app version. Its rows open the feedback
 * screen, show the privacy and user agreements from bundled HTML in WebViewActivity, or copy a
 * contact address to the clipboard.
 */
package com.bralerix.redidiom.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bralerix.redidiom.R;
import com.bralerix.redidiom.base.BaseActivity;
import com.bralerix.redidiom.util.PreferenceHelper;

public class MineActivity extends BaseActivity implements View.OnClickListener{

    private TextView tvCoin,tvVersion;


    @Override
    protected int initLayout() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        // Read once while building the view, so the number shown is the total stored at that
        // moment.
        int num = PreferenceHelper.get(mContext,"number_data","coin",0);
        tvCoin = findViewById(R.id.tv_coin);
        tvCoin.setText(num+"");

        tvVersion = findViewById(R.id.tv_version);

        findViewById(R.id.rl_feedback).setOnClickListener(this);
        findViewById(R.id.rl_privacy).setOnClickListener(this);
        findViewById(R.id.rl_agreement).setOnClickListener(this);
        findViewById(R.id.rl_contact).setOnClickListener(this);

        tvVersion.setText("v"+getAppVersionName());

        findViewById(R.id.iv_back).setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_feedback){
            startActivity(new Intent(this,OpinBackActivity.class));
        }else if (id == R.id.rl_privacy){
            Intent intent = new Intent(this,WebViewActivity.class);
            // WebViewActivity receives a type, an asset url and a page title; both agreement rows
            // pass type 1 and differ only in file and title.
            intent.putExtra("type",1);
            intent.putExtra("url","file:///android_asset/ys.html");
            intent.putExtra("title","隐私协议");
            startActivity(intent);
        }else if (id == R.id.rl_agreement){
            Intent intent = new Intent(this,WebViewActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("url","file:///android_asset/yh.html");
            intent.putExtra("title","用户协议");
            startActivity(intent);
        }else if (id == R.id.iv_back){
            finish();
        }else if (id == R.id.rl_contact){
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies a fixed contact address and confirms with a toast.
            clip.setText("contact@mail.example");
            Toast.makeText(mContext,"复制成功",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the installed package's versionName, or "1.0.0" when the lookup throws; initView
     * shows it after a leading "v".
     */
    private String getAppVersionName() {
        String versionName = "1.0.0";
        try {
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
