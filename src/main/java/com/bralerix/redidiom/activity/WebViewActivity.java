/*
 * Shows a web page inside the app, with a title and address taken from the launching intent.
 * initView fetches the views and builds the loading dialog, and initData then reads the intent and
 * calls initWebView, which needs those views, so initView has to run first. initWebView turns on
 * JavaScript, zoom, DOM storage and geolocation, attaches a client that handles links and closes
 * the loading dialog on success or error, and starts the load. The back icon finishes the
 * activity.
 */
package com.bralerix.redidiom.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerix.redidiom.R;
import com.bralerix.redidiom.base.BaseActivity;
import com.bralerix.redidiom.widget.LoadingView;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvNoNet;
    private ImageView ivBack;

    private WebView mWebView;
    private LoadingView loadingView;

    /**
     * Replaced by the "url" extra in initData; it stays empty only when there is no launching
     * intent.
     */
    private String url = "";
    private int type;

    public class JsInteration {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        setStatusBarColor(R.id.tv_status_bar, Color.TRANSPARENT);

        tvTitle = findViewById(R.id.tv_title);
        tvNoNet = findViewById(R.id.tv_no_net);
        ivBack = findViewById(R.id.iv_back);

        loadingView = new LoadingView(this, R.style.CustomDialog);

        ivBack.setOnClickListener(this);

        mWebView = findViewById(R.id.webview);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            tvTitle.setText(title);
            url = intent.getStringExtra("url");
            type = intent.getIntExtra("type", 0);
        }
        initWebView();
    }

    private void initWebView() {

        WebSettings webSettings = mWebView.getSettings();

        //support zoom
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        // enable navigator.geolocation
        webSettings.setGeolocationEnabled(true);
        // The geolocation database lives in the app's data directory, the parent of getFilesDir(),
        // under "/databases/".
        webSettings.setGeolocationDatabasePath(getFilesDir().getParent() + "/databases/");
        // enable Web Storage: localStorage, sessionStorage
        webSettings.setDomStorageEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //https 证书错误时取消加载
                handler.cancel();
                // The load has just been cancelled, so the dialog is closed here too, the same as
                // on success or a load error.
                if (loadingView != null) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingView != null) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (loadingView != null) {
                    loadingView.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Links with a web scheme load in this same WebView. Any other scheme, for
                    // example "mailto:", goes out as a VIEW intent. Clearing the component and
                    // selector keeps that intent implicit, and BROWSABLE limits it to apps that
                    // accept links from a browser. Returning true tells the WebView that the
                    // navigation was handled here.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());

        // Bind the JS to mWebView
        mWebView.addJavascriptInterface(new JsInteration(), "control");
        // The no-network notice is hidden as soon as loading starts, whatever the result of the
        // load.
        mWebView.loadUrl(url);
        tvNoNet.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
