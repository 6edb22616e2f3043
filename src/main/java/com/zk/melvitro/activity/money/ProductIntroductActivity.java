/*
 * Shows a titled page of HTML handed over by the starting intent. onCreate inflates the layout,
 * binds the views, picks the title from the integer "type" extra, and loads the "info" extra
 * string into the web view as an HTML document.
 */
package com.zk.melvitro.activity.money;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

public class ProductIntroductActivity extends BaseActivity {
    private String info;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.product_webview)
    WebView mProductWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_introduct);
        ButterKnife.bind(this);
        // A missing "type" extra defaults to -1, and any value other than 1 or 2 leaves the title
        // as the layout set it.
        switch (getIntent().getIntExtra("type",-1)){
            case 1:
                title.setText("项目介绍");
                break;
            case 2:
                title.setText("常见问题");
                break;
        }
       info = getIntent().getStringExtra("info");
        mProductWebview.loadDataWithBaseURL(null, info, "text/html", "utf-8", null);
        mProductWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mProductWebview.getSettings().setJavaScriptEnabled(true);
    }
}
