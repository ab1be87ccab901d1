package com.bralerix.redidiom.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: sets the layout from initLayout(), then calls initView() and initData().
 * It keeps the open activities so that finishAll() can close the app.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Static, so it spans every screen; an activity stays here from onCreate until onDestroy.
     */
    private static final List<Activity> activities = new ArrayList<>();

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activities.add(this);
        // The layout must be set before initView so that findViewById finds its views; initData
        // runs last and can use them.
        setContentView(initLayout());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Colours the placeholder view that stands where the status bar is.
     */
    protected void setStatusBarColor(int viewId, int color) {
        findViewById(viewId).setBackgroundColor(color);
    }

    protected void finishAll() {
        // Iterates over a copy so that onDestroy removing entries cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    protected void hideSoftInput() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
