/*
 * A non-cancelable dialog whose confirm and cancel buttons both report to a DialogListener and
 * then close it. setUrlAndTitle rewrites the message so that the bracketed names of the two
 * documents become links, each opening WebViewActivity with the document's url and title as
 * extras.
 */
package com.bralerix.redidiom.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bralerix.redidiom.R;
import com.bralerix.redidiom.activity.WebViewActivity;

/**
 * First-run agreement. Confirm and cancel call the listener and dismiss; the two document names in
 * the text open WebViewActivity once setUrlAndTitle has been called.
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {

    public interface DialogListener {
        void onConfirmClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }

    private final DialogListener listener;

    public AgreementDialog(Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        // Back and outside taps cannot close it, so the user has to choose one of the two buttons.
        setCancelable(false);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Turns 《隐私协议》 and 《用户协议》 in the text into links to the two documents.
     */
    public void setUrlAndTitle(String privacyUrl, String userUrl) {
        // Reads the message view from the content set in onCreate, so this must run after the
        // dialog has been created, for example after show().
        TextView tvMsg = findViewById(R.id.tv_msg);
        SpannableString text = new SpannableString(tvMsg.getText());
        addLink(text, "隐私协议", privacyUrl);
        addLink(text, "用户协议", userUrl);
        tvMsg.setText(text);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addLink(SpannableString text, final String title, final String url) {
        String name = "《" + title + "》";
        // Only the first occurrence is linked, and the span covers the brackets too: for 隐私协议 it
        // spans the six characters of 《隐私协议》. If the name is absent, indexOf gives -1 and setSpan
        // throws.
        int start = text.toString().indexOf(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                getContext().startActivity(intent);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            listener.onConfirmClick(this);
        } else if (v.getId() == R.id.tv_cancel) {
            listener.onCancelClick(this);
        }
        // Runs after the listener for either button, so the listener still sees the dialog
        // showing; listener must not be null, as it is called without a check.
        dismiss();
    }
}
