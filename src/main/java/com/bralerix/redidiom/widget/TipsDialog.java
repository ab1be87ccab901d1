/*
 * Keeps the message in a field until onCreate copies it into the layout's text view, then wires
 * the confirm button to the listener.
 */
package com.bralerix.redidiom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralerix.redidiom.R;

/**
 * Shows one message; confirm calls the listener and dismisses.
 */
public class TipsDialog extends Dialog {

    public interface DialogListener {
        void onConfirmClick(Dialog dialog);
    }

    private final DialogListener listener;
    private String msg;

    public TipsDialog(Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Must be called before the dialog is first shown: the text is copied into the view only in
     * onCreate, so later calls change nothing on screen.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, while the dialog is still showing, and must not be
                // null.
                listener.onConfirmClick(TipsDialog.this);
                dismiss();
            }
        });
    }
}
