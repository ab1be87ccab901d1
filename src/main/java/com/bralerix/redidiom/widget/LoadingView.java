package com.bralerix.redidiom.widget;

import android.app.Dialog;
import android.content.Context;

import com.bralerix.redidiom.R;

/**
 * Loading dialog: a spinner and a line of text.
 */
public class LoadingView extends Dialog {

    public LoadingView(Context context, int themeResId) {
        super(context, themeResId);
        // The layout is set in the constructor, so it exists before show(); the caller chooses the
        // theme.
        setContentView(R.layout.loading);
    }
}
