/*
 * Shows a web page in a WebView: onCreate loads the "url" extra with JavaScript enabled, and a
 * plain WebViewClient keeps followed links inside this view. title and webView are protected so
 * subclasses can change them after super.onCreate.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

/**
 * Pay channel 5: shows the web pay page the server gave (extra "url"). Back closes it; no result.
 */
public class YeeBaoPayActivity extends BaseActivity {
    protected TextView title;
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        title = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.web_view);
        title.setText("支付");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and closes the screen only when there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
