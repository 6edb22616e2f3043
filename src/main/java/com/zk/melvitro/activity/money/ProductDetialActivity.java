/*
 * Shows one investment product's detail screen. It fetches the product by the id passed in the
 * Intent, fills the text views with formatted figures, and routes button taps to purchase, web,
 * introduction or sharing screens. onCreate binds views, builds the share link and list adapter,
 * then calls getData. The response handler stores the raw strings into fields and calls InitView,
 * which converts them with BigDecimal for display. Two tabs share the lower area: getRisk shows
 * the WebView holding the risk HTML, and getRecord shows the investment list, fetching it on each
 * tap. next_button reads fields that getData fills, so it depends on that request having
 * succeeded.
 */
package com.zk.melvitro.activity.money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.InvestmentAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.common.Constants;
import com.zk.melvitro.model.Investment;
import com.zk.melvitro.model.ListHortProduct;
import com.zk.melvitro.model.ToInvestment;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.wxapi.WxUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductDetialActivity extends BaseActivity {

    @Bind(R.id.topbar_action)
    ImageView right;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.detial_year)
    TextView detial_year;
    @Bind(R.id.detial_min_money)
    TextView detial_min_money;
    @Bind(R.id.term_income)
    TextView term_incomes;
    @Bind(R.id.arrive_time)
    TextView arrive_time;
    @Bind(R.id.total_money)
    TextView total_money;
    @Bind(R.id.left_money)
    TextView left_money;
    @Bind(R.id.invest_record)
    RelativeLayout invest_record;
    @Bind(R.id.risk_t1)
    TextView risk_t1;
    @Bind(R.id.risk_t2)
    TextView risk_t2;
    @Bind(R.id.detial_v1)
    View detial_v1;
    @Bind(R.id.detial_v2)
    View detial_v2;
    @Bind(R.id.detial_new_button)
    TextView detial_new_button;
    @Bind(R.id.product_guimo)
    TextView product_guimo;
    @Bind(R.id.other_money)
    TextView other_money;
    @Bind(R.id.share_layout)
    LinearLayout share_layout;
    @Bind(R.id.next_layout)
    RelativeLayout next_layout;
    @Bind(R.id.my_listview)
    ListView my_listview;
    @Bind(R.id.my_webview)
    WebView mMyWebview;
    @Bind(R.id.product_get_text)
    TextView mProductGetText;
    @Bind(R.id.product_high_text)
    TextView mProductHighText;
    @Bind(R.id.product_safe_text)
    TextView mProductSafeText;
    @Bind(R.id.center_re)
    RelativeLayout mCenterRe;


    /**
     * Parsed values set only in InitView; min_money and days are later passed to
     * BuyProductActivity, so they hold values only after getData has succeeded.
     */
    BigDecimal annualIncomeDecimal;
    BigDecimal min_money;
    BigDecimal days;

    /**
     * Raw strings copied from the detail response by getData; InitView parses the numeric ones
     * with new BigDecimal, which throws NumberFormatException on text that is not a plain decimal
     * number.
     */
    private String annual_income;
    private String interest_min_money;
    private String term_income;
    private String due_time;
    private String product_total_money;
    private String left;
    private String product_name;
    private String buyMoney;
    private String product_type;
    String product_id;
    String productUrl;
    String productUrlTpye;
    private String released_id;
    String isSafe;
    private String unionid;
    private float progress;
    String url;
    /**
     * Handed to InvestmentAdapter at creation and afterwards only cleared and refilled in place,
     * with notifyDataSetChanged called after each refill.
     */
    private List<Investment> dataSet = new ArrayList<>();
    InvestmentAdapter investmentAdapter;
    /**
     * These start as empty strings and keep that value when the server returns null for the
     * matching text, so the intents and the WebView receive an empty string rather than null.
     */
    private String productInfo = "";
    private String productProblem = "";
    private String productRisk = "";

    /**
     * Static, so every onCreate replaces it and it is shared across instances of this activity; it
     * is registered with the app id right after creation.
     */
    public static IWXAPI wxApi;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detial);
        // Must follow setContentView so the binder finds every id; all @Bind fields are null
        // before this line.
        ButterKnife.bind(this);

        product_id = getIntent().getStringExtra("product_id");
        title.setText("产品详细");
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        right.setImageResource(R.drawable.share_icon);
        product_type = getIntent().getStringExtra("product_type");
        unionid = SharePerferenceUtils.getIns().getString("unionId", "");
        // The share link carries the product id as businessId and the person's access token, so a
        // signed-in person with loaded details is expected before this screen opens.
        url = Constants.SHARE_URL + "?shareId=" + "" + "&businessType=" + 1 + "&businessId=" + product_id + "&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();
        investmentAdapter = new InvestmentAdapter(mContext, dataSet);
        my_listview.setAdapter(investmentAdapter);
        // Type "0" hides the center section; type "1" keeps the layout, and InitView later
        // switches its unit labels to 元宝.
        switch (product_type) {
            case ("0"):
                mCenterRe.setVisibility(View.INVISIBLE);
                break;
            case ("1"):
                break;

        }

        // Called last so that the adapter, the views and product_type are ready when the response
        // arrives.
        getData();
    }

    /**
     * Swaps the bottom bar for the share panel; close does the reverse, so after either call
     * exactly one of the two is visible.
     */
    @OnClick(R.id.topbar_action)
    public void share() {
        share_layout.setVisibility(View.VISIBLE);
        next_layout.setVisibility(View.GONE);

    }

    @OnClick(R.id.cancl_share)
    void close() {
        share_layout.setVisibility(View.GONE);
        next_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Passes productInfo with type 1, while toQuestion sends productProblem with type 2 to the
     * same activity; until getData succeeds, both texts are still empty.
     */
    @OnClick(R.id.product_in)
    void toProductIn() {
        Intent intent = new Intent(this, ProductIntroductActivity.class);
        intent.putExtra("info", productInfo);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.question)
    void toQuestion() {
        Intent intent = new Intent(this, ProductIntroductActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("info", productProblem);
        startActivity(intent);
    }



    /**
     * Differs from shareWcFriend only in its final argument; any exception from WxUtils is printed
     * and dropped, so a failed share leaves the screen unchanged.
     */
    @OnClick(R.id.wx_share_img)
    void shareWx() {
        try {
            WxUtils.sendWebPageWx2(url, "示例理财", product_name, null, 120, 120, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same call as shareWx but with 0 as the last argument; product_name is null until getData has
     * succeeded.
     */
    @OnClick(R.id.wx_share_imgs)
    void shareWcFriend() {
        try {
            WxUtils.sendWebPageWx2(url, "示例理财", product_name, null, 120, 120, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gates purchase on the saved isSafe flag: only "1" lets the user continue, and any other
     * value, including the default "0" when nothing is saved, opens SafeActivity instead.
     */
    @OnClick(R.id.detial_new_button)
    void next_button() {
        isSafe = SharePerferenceUtils.getIns().getString("isSafe", "0");
        if ("1".equals(isSafe)) {
            // A product URL type of "1" sends the user to the product's own page in
            // WebViewActivity; any other value, including null before getData returns, goes to
            // BuyProductActivity.
            if ("1".equals(productUrlTpye)) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", productUrl);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BuyProductActivity.class);
                intent.putExtra("product_type", product_type);
                intent.putExtra("min_money", String.valueOf(min_money));
                intent.putExtra("days", String.valueOf(days));
                // annual_income is sent as the raw server string, not the rounded value shown in
                // detial_year.
                intent.putExtra("a", String.valueOf(annual_income));
                intent.putExtra("product_id", product_id);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, SafeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Highlights the record tab and dims the risk tab, the mirror of getRisk, then shows the list
     * and fetches page "1" with "20" items; every tap issues a new request.
     */
    @OnClick(R.id.invest_record)
    void getRecord() {
        risk_t2.setTextColor(mContext.getResources().getColor(R.color.line_normal));
        detial_v2.setBackgroundColor(mContext.getResources().getColor(R.color.line_normal));

        risk_t1.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        detial_v1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mMyWebview.setVisibility(View.INVISIBLE);
        my_listview.setVisibility(View.VISIBLE);
        getRequestService().getInvestmentList(product_id, "1", "20", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<ToInvestment> resultDO = getResult0Object(response, new TypeToken<ResultDO<ToInvestment>>() {
                }.getType());
                // On code 200 the list is replaced, not appended to, so repeated taps show the
                // first page each time instead of duplicating rows.
                if (resultDO.getCode() == 200) {
                    dataSet.clear();
                    dataSet.addAll(resultDO.getData().getItems());
                    investmentAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * Only switches tab styling and visibility; the WebView content was loaded once in getData, so
     * no request is made here.
     */
    @OnClick(R.id.risk_audit)
    void getRisk() {
        risk_t2.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        detial_v2.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        risk_t1.setTextColor(mContext.getResources().getColor(R.color.line_normal));
        detial_v1.setBackgroundColor(mContext.getResources().getColor(R.color.line_normal));
        mMyWebview.setVisibility(View.VISIBLE);
        my_listview.setVisibility(View.INVISIBLE);
    }

    private void getData() {
        // The dialog is closed in onResponse and in onFailure, so either outcome dismisses it.
        showLoadingDialog();
        getRequestService().getProductDetial(product_id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                dissMissDialog();
                ResultDO<ListHortProduct> resultDO = getResult0Object(response, new TypeToken<ResultDO<ListHortProduct>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    product_name = resultDO.getData().getItems().getProductName();
                    annual_income = resultDO.getData().getItems().getAnnualIncome();
                    interest_min_money = resultDO.getData().getItems().getInterestMinMoney();
                    term_income = resultDO.getData().getItems().getTermIncome();
                    due_time = resultDO.getData().getItems().getDueTime();
                    product_total_money = resultDO.getData().getItems().getProductTotalMoney();
                    left = resultDO.getData().getItems().getLeft();
                    buyMoney = resultDO.getData().getItems().getProductBuyMoney();
                    productUrl = resultDO.getData().getItems().getProductUrl();
                    productUrlTpye = resultDO.getData().getItems().getProductUrlType();
                    released_id = resultDO.getData().getItems().getRelease_id();
                    // Each text is taken only when it is non-null; otherwise the empty default
                    // stays.
                    if (resultDO.getData().getItems().getFinancingIntroductionExt().getProductInfo() != null) {
                        productInfo = resultDO.getData().getItems().getFinancingIntroductionExt().getProductInfo();
                    }
                    if (resultDO.getData().getItems().getFinancingIntroductionExt().getProductProblem() != null) {
                        productProblem = resultDO.getData().getItems().getFinancingIntroductionExt().getProductProblem();
                    }
                    if (resultDO.getData().getItems().getFinancingIntroductionExt().getProductRisk() != null) {
                        productRisk = resultDO.getData().getItems().getFinancingIntroductionExt().getProductRisk();
                    }

                    // Loads the risk HTML that getRisk later reveals; the layout and JavaScript
                    // settings below are applied to the same WebView.
                    mMyWebview.loadDataWithBaseURL(null,productRisk, "text/html", "utf-8", null);
                    mMyWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    mMyWebview.getSettings().setJavaScriptEnabled(true);
                    mProductHighText.setText(resultDO.getData().getItems().getSuperHighYield());
                    mProductGetText.setText(resultDO.getData().getItems().getRandomAccess());
                    mProductSafeText.setText(resultDO.getData().getItems().getInsurance());

                    // Runs only on success, after every field it reads has been set above.
                    InitView();

                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }
            }
        }, null, this);
    }

    /**
     * Converts the raw strings from getData into display text; each amount goes through
     * BigDecimal, so rounding is done in decimal, not in binary floating point.
     */
    private void InitView() {
        if ("1".equals(product_type)) {
            product_guimo.setText("项目规模  (元宝)");
            other_money.setText("剩余金额  (元宝)");
        }
        title.setText(product_name);
        // Rounded half up to two places: for example "5.125" shows as 5.13 and "6" as 6.00.
        annualIncomeDecimal = new BigDecimal(annual_income).setScale(2, BigDecimal.ROUND_HALF_UP);
        detial_year.setText(String.valueOf(annualIncomeDecimal));
        // Rounded to a whole amount, e.g. "1000.5" becomes 1001, then suffixed with 元宝起 for type
        // "1" or 元起 otherwise.
        min_money = new BigDecimal(interest_min_money).setScale(0, BigDecimal.ROUND_HALF_UP);
        if ("1".equals(product_type)) {
            detial_min_money.setText(min_money + "元宝起");
        } else {
            detial_min_money.setText(min_money + "元起");
        }
        // Show the term in years when it divides exactly by 365, otherwise fall back to days
        try {
            days = new BigDecimal(term_income).setScale(0, BigDecimal.ROUND_HALF_UP);
            BigDecimal one_year = new BigDecimal("365").setScale(0, BigDecimal.ROUND_HALF_UP);
            // divide without a rounding mode throws ArithmeticException when the quotient does not
            // terminate. "730" gives 2年 and "73" gives 0.2年, while "100" throws and the catch
            // shows 100天. A non-numeric term also lands in the catch through
            // NumberFormatException.
            BigDecimal years = days.divide(one_year);
            term_incomes.setText(years + "年");
        } catch (Exception e) {
            term_incomes.setText(term_income + "天");
        }

        arrive_time.setText(due_time);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Above 10000 the total is shown in 万 with two decimals, e.g. "25000" becomes 25000.00 /
        // 10000 = 2.50 and shows "2.50万". Exactly 10000 or less is rounded to a whole number, e.g.
        // "9999.5" shows 10000. Dividing by 10000 always terminates, so this divide cannot throw.
        if (Double.valueOf(product_total_money) > 10000) {

            BigDecimal main_moneys = new BigDecimal(product_total_money).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal one = new BigDecimal("10000").setScale(0, BigDecimal.ROUND_HALF_UP);
            main_moneys = main_moneys.divide(one);
            total_money.setText(decimalFormat.format(main_moneys) + "万");
        } else {
            BigDecimal main_money = new BigDecimal(product_total_money).setScale(0, BigDecimal.ROUND_HALF_UP);
            total_money.setText(String.valueOf(main_money));
        }

        // The remaining amount is the total minus the bought amount, both at two places, e.g.
        // 25000.00 − 12000.50 = 12999.50. That passes 10000, becomes 1.29995 and shows "1.30万";
        // the same threshold and formats as for the total apply.
        BigDecimal main_moneys = new BigDecimal(product_total_money).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal buy_money = new BigDecimal(buyMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        String my_money = String.valueOf(main_moneys.subtract(buy_money));
        if (Double.valueOf(my_money) > 10000) {
            BigDecimal left_moneys = new BigDecimal(my_money).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal ones = new BigDecimal("10000").setScale(0, BigDecimal.ROUND_HALF_UP);
            left_moneys = left_moneys.divide(ones);
            left_money.setText(decimalFormat.format(left_moneys) + "万");
        } else {
            BigDecimal left_money1 = new BigDecimal(my_money).setScale(0, BigDecimal.ROUND_HALF_UP);
            left_money.setText(String.valueOf(left_money1));
        }

    }


    /**
     * Shared by both request callbacks: closes the loading dialog and shows a fixed failure toast.
     */
    public void onFailure() {
        dissMissDialog();
        ToastUtils.showToast(mContext, "信息获取失败");
    }

}
