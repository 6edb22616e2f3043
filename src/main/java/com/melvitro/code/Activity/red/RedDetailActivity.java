/*
 * Shows a red packet's web page and, when the caller asks for a timer, takes the reader through
 * reading, grabbing and sharing it. onCreate loads the page and resolves releaseId. checkRead then
 * asks the server whether this reader already grabbed the packet: if so it shows the grab at once,
 * otherwise it starts a ten-second countdown whose finish calls grab. showGrab keeps the server's
 * IsReadBean in the grab field and reveals the share button. share copies that field into the
 * static sharing field, which is still null if no grab was shown, before handing the link to
 * WeChat.
 */
package com.melvitro.code.Activity.red;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melvitro.code.Bean.RedInfo;
import com.melvitro.code.net.RequestServerApiUsing;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.IsReadBean;
import com.zk.melvitro.wxapi.WxUtils;

import okhttp3.Call;

/**
 * 红包详情: the packet's page ("url", or "shareurl" from a community moment). With needTimer the
 * reader watches a countdown, then grabs the packet and sees the amount; a grab can be shared.
 */
public class RedDetailActivity extends BaseActivity {
    /** Seconds of reading before the packet is grabbed. */
    private static final int READ_SECONDS = 10;
    /** The grab shared last: WXEntryActivity reports it once WeChat answers that the share went out. */
    public static IsReadBean sharing;
    private TextView timer;
    private TextView amount;
    private TextView share;
    /**
     * Comes from the "releaseId" extra, else from the "red" RedInfo extra, else 0; the read check,
     * the grab request and the shared link all use it.
     */
    private int releaseId;
    /**
     * The last grab passed to showGrab; share publishes it through sharing.
     */
    private IsReadBean grab;
    /**
     * Kept only so onDestroy can cancel it; it stays null until startTimer runs.
     */
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_detail);
        ((TextView) findViewById(R.id.title)).setText("红包详情");
        timer = (TextView) findViewById(R.id.red_timer);
        amount = (TextView) findViewById(R.id.red_amount);
        share = (TextView) findViewById(R.id.red_share);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A "url" extra takes precedence; "shareurl" is loaded only when "url" is absent.
        webView.loadUrl(url != null ? url : getIntent().getStringExtra("shareurl"));
        RedInfo red = (RedInfo) getIntent().getSerializableExtra("red");
        // An explicit "releaseId" extra wins over the RedInfo's id; with neither present, 0 is
        // sent to the server.
        releaseId = getIntent().getIntExtra("releaseId", red == null ? 0 : red.getReleaseId());
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // Without needTimer the page is only displayed: no read check, countdown or grab takes
        // place.
        if (getIntent().getBooleanExtra("needTimer", false)) {
            checkRead();
        }
    }

    /** A packet already grabbed shows its amount; otherwise the countdown starts. */
    private void checkRead() {
        getRequestService().getIsRed(releaseId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, "领取失败");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<IsReadBean> result = getResult0Object(response, new TypeToken<ResultDO<IsReadBean>>() {
                }.getType());
                // A non-200 code shows the server's message and stops. Non-null data means this
                // reader already grabbed the packet, so the countdown is skipped. Null data starts
                // the countdown.
                if (result.getCode() != 200) {
                    ToastUtils.showToast(mContext, result.getMessage());
                } else if (result.getData() != null) {
                    showGrab(result.getData());
                } else {
                    startTimer();
                }
            }
        }, null, this);
    }

    private void startTimer() {
        // READ_SECONDS * 1000 gives a 10000 ms countdown that ticks once a second.
        countDown = new CountDownTimer(READ_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds the remaining milliseconds up to whole seconds, e.g. 9400 ms gives
                // (9400+999)/1000 = 10 and 8001 ms gives 9.
                timer.setText((left + 999) / 1000 + "秒后可领取红包");
            }

            @Override
            public void onFinish() {
                // Clears the countdown text before the grab request goes out.
                timer.setText("");
                grab();
            }
        }.start();
    }

    private void grab() {
        getRequestService().grabAdvertisement(String.valueOf(releaseId), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(mContext, "领取失败");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<IsReadBean> result = getResult0Object(response, new TypeToken<ResultDO<IsReadBean>>() {
                }.getType());
                // On any other code, the server's message takes the amount text's place and the
                // share button is not revealed.
                if (result.getCode() == 200) {
                    showGrab(result.getData());
                } else {
                    amount.setText(result.getMessage());
                }
            }
        }, null, this);
    }

    private void showGrab(IsReadBean grab) {
        this.grab = grab;
        // For example, a redPriceStr of "0.50" reads 恭喜获得0.50元.
        amount.setText("恭喜获得" + grab.getRedPriceStr() + "元");
        share.setVisibility(View.VISIBLE);
    }

    /** Shares the packet's page (without the reader's token) to WeChat's timeline. */
    private void share() {
        // Assigned before sendRed, so the grab is already in place when the share result comes
        // back.
        sharing = grab;
        // The link carries only the releaseId, and the share text is whatever the amount view
        // currently shows.
        WxUtils.sendRed(RequestServerApiUsing.BASE_URL_RED_DETAIL + "?releaseId=" + releaseId, "红包详情", amount.getText().toString(), null, 120, 120, 1);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from sending a grab after the screen is gone; countDown is
        // null when no countdown was started.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
