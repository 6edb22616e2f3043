/*
 * Lets the user pick a courier from a list parsed out of a bundled JSON asset, enter a tracking
 * number, and submit both for the order passed in the intent. onCreate reads the order and the
 * "from" extra, then InitViews parses the asset, tags each courier with an index letter, and fills
 * the list. Tapping a row stores the courier's name and code, and toSend validates these before
 * choosing between the after-sales return request and the ordinary dispatch request. On code 200
 * either callback closes the screen; otherwise it hides the loading dialog and shows the server's
 * message.
 */
package com.zk.melvitro.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.CharacterParser;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.ExpressAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Express;
import com.zk.melvitro.model.ListExpress;
import com.zk.melvitro.model.Order;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;
import com.zk.melvitro.widget.SideBar;

import java.io.InputStream;
import java.util.List;

import okhttp3.Call;

public class ExpressActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.express_list)
    ListView express_list;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.express_choose)
    TextView express_choose;
    @Bind(R.id.express_card)
    EditText express_card;
    private CharacterParser characterParser;
    private List<Express> dataSet;
    private TextView dialog;
    private SideBar sideBar;
    private ExpressAdapter expressAdapter;
    private ListExpress list_express;
    /**
     * Static, so one parser is shared by every instance, with the registered factory applied to
     * each type it reads.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
    private String express_name = "";
    Order order;
    String from = "";//refund为售后申请发货
    /**
     * The name and code stay null until a row is tapped, and toSend treats a null code as "no
     * courier chosen".
     */
    String logisticalName;
    String logisticalCode;
    String logisticalNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express);
        ButterKnife.bind(this);
        title.setText("选择快递");
        txtSet.setText("确定");
        txtSet.setVisibility(View.VISIBLE);

        order = (Order) getIntent().getSerializableExtra("order");
        // The comparison in toSend is made on the literal, so a missing extra is safe and simply
        // means an ordinary dispatch.
        from = getIntent().getStringExtra("from");

        InitViews();
    }

    private void InitViews() {
        characterParser = CharacterParser.getInstance();
        sideBar = (SideBar) this.findViewById(R.id.friend_sidrbar);// 右侧View初始化
        dialog = (TextView) this.findViewById(R.id.friend_dialog);// dialog初始化
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

            }
        });
        express_name = readLocalJson(mContext);
        // If parsing or letter tagging throws, the exception is only logged and dataSet keeps its
        // previous value, which the adapter below then receives.
        try {
            list_express = gson.fromJson(express_name, new TypeToken<ListExpress>() {
            }.getType());
            dataSet = list_express.getItems();
            // filledData changes the same list in place and returns it, so the adapter and the
            // click handler share one list.
            dataSet = filledData(dataSet);
        } catch (Exception e) {
            Log.e("error", String.valueOf(e));
        }

        expressAdapter = new ExpressAdapter(mContext , dataSet);
        express_list.setAdapter(expressAdapter);//listview初始化
        express_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataSet directly, matching the adapter built on that same
                // list.
                express_choose.setText(dataSet.get(position).getName());
                logisticalName = dataSet.get(position).getName();
                logisticalCode = dataSet.get(position).getCode();
            }
        });

    }
    @OnClick(R.id.txtSet)
    void toSend(){
        logisticalNo = express_card.getText().toString();
        // Checks run in order: an empty tracking number is reported first, then a missing courier.
        // The loading dialog and a request happen only when both are present.
        if("".equals(logisticalNo)){
            ToastUtils.showToast(mContext, "请输入快递单号");
        }else if(logisticalCode == null){
            ToastUtils.showToast(mContext, "请选择快递");
        }else{
            // The loading dialog stays up until a callback either finishes the activity or
            // dismisses it.
            showLoadingDialog();
            // Only the exact value "refund" routes to the return request; any other value,
            // including null, dispatches normally.
            if("refund".equals(from)){
                getBackGoods();
            }else{
                getToSend();
            }
        }

    }

    void getBackGoods(){
        getRequestService().getBackGoods(String.valueOf(order.getOrderId()),
                logisticalName, logisticalCode, logisticalNo, new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int i) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        ResultDO resultDO = getResult0Object(s, new TypeToken<ResultDO>() {
                        }.getType());
                        // Only code 200 counts as success. On any other code the screen stays open
                        // so the user can correct the input and retry.
                        if (resultDO.getCode() == 200) {
                            ToastUtils.showToast(mContext, "申请成功");
                            finish();
                        } else {
                            dissMissDialog();
                            ToastUtils.showToast(mContext, resultDO.getMessage());
                        }
                    }
                }, null, ExpressActivity.this);
    }

    void getToSend(){
        getRequestService().getToSend(String.valueOf(order.getOrderId()),
                logisticalName, logisticalCode, logisticalNo, new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int i) {
                        onFailure();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        ResultDO resultDO = getResult0Object(s, new TypeToken<ResultDO>() {
                        }.getType());
                        if (resultDO.getCode() == 200) {
                            ToastUtils.showToast(mContext, "发货成功");
                            finish();
                        } else {
                            dissMissDialog();
                            ToastUtils.showToast(mContext, resultDO.getMessage());
                        }
                    }
                }, null, ExpressActivity.this);
    }

    /**
     * For each courier, the name is converted to pinyin and its first character is upper-cased. If
     * that character is A to Z, it becomes the sort letter; otherwise the entry is tagged "#". For
     * example, pinyin "zhongtong" yields "Z".
     */
    private List<Express> filledData(List<Express> dataSet) {
        for (int i = 0; i < dataSet.size(); i++) {
            // filter is computed but never read.
            String filter = String.valueOf(dataSet.get(i).getName());
            String pinyin = characterParser.getSelling(String.valueOf(dataSet.get(i).getName()));//转成拼音
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                dataSet.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                dataSet.get(i).setSortLetters("#");
            }
        }
        return dataSet;
    }

    /**
     * Reads the whole baotui.json asset into one UTF-8 string, sizing the buffer from available().
     * Any exception is swallowed, and the initial empty string is returned in its place.
     */
    public static String readLocalJson(Context context) {
        String jsonString = "";
        InputStream inputstream = null;
        try {
            inputstream = context.getResources().getAssets().open("baotui.json");
            int size = inputstream.available();
            byte[] buffer = new byte[size];
            inputstream.read(buffer);
            jsonString = new String(buffer, "UTF-8");
        } catch (Exception e) {

        } finally {
            // Closing happens in finally, so the stream is released even when reading throws;
            // errors on close are ignored.
            if (inputstream != null) {
                try {
                    inputstream.close();
                } catch (Exception e) {

                }
            }
        }
        return jsonString;
    }

    /**
     * Only hides the loading dialog, with no message, leaving the screen open for another attempt.
     */
    public void onFailure() {
        dissMissDialog();
    }
}
