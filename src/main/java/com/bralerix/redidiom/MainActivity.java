/*
 * Main menu screen that returns its layout resource from initLayout and routes all four menu
 * buttons to this one click listener. onClick then maps the tapped button's id to the activity it
 * starts.
 */
package com.bralerix.redidiom;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bralerix.redidiom.activity.ChainActivity;
import com.bralerix.redidiom.activity.GameActivity;
import com.bralerix.redidiom.activity.MineActivity;
import com.bralerix.redidiom.activity.WordActivity;
import com.bralerix.redidiom.base.BaseActivity;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int initLayout() {

        // Sets the window background before the layout id is returned; the leading FF alpha byte
        // makes the colour opaque.
        getWindow().setBackgroundDrawable(new ColorDrawable(0xFF966D45));

        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // All four buttons share this listener, so onClick must tell them apart by view id.
        findViewById(R.id.btn_chain).setOnClickListener(this);
        findViewById(R.id.btn_game).setOnClickListener(this);
        findViewById(R.id.btn_word).setOnClickListener(this);
        findViewById(R.id.btn_mine).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

        // A view whose id matches none of the four buttons starts nothing.
        int viewId = v.getId();
        if (viewId == R.id.btn_chain) {
            startActivity(new Intent(this, ChainActivity.class));

        } else if (viewId == R.id.btn_game) {
            startActivity(new Intent(this, GameActivity.class));

        } else if (viewId == R.id.btn_word) {
            startActivity(new Intent(this, WordActivity.class));

        } else if (viewId == R.id.btn_mine) {
            startActivity(new Intent(this, MineActivity.class));

        }

    }
}
