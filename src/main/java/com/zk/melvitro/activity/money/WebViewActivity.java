/*
 * Reuses YeeBaoPayActivity's WebView, its loading of the "url" extra and its back-key history, and
 * only replaces the title after the parent has set it.
 */
package com.zk.melvitro.activity.money;

import android.os.Bundle;

import com.zk.melvitro.activity.wallet.YeeBaoPayActivity;

/**
 * A product's own web page (extra "url").
 */
public class WebViewActivity extends YeeBaoPayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("产品详情");
    }
}
