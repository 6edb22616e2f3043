/*
 * Runs a bank-card verification and binding screen. confirm checks the agreement box, the four
 * input fields, the card-number checksum and the chosen province, copies the inputs into shared
 * fields, and starts networkTask on a background thread. That task sends a GET to the card-check
 * service and hands the raw reply to handler on the UI thread. handler parses the reply, stores
 * the identity and card details in fields and, for a user not yet marked verified, registers the
 * identity through getToSafe before calling addBankCard. The "isSafe" preference ("1" once
 * verified) decides both what onCreate prefills and which path handler takes.
 */
package com.zk.melvitro.activity.money;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.TextActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.CityBean;
import com.zk.melvitro.model.Data;
import com.zk.melvitro.model.Idcard_data;
import com.zk.melvitro.model.IdentityBean;
import com.zk.melvitro.model.Phone_date;
import com.zk.melvitro.model.SafeDo;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SafeActivity extends BaseActivity {

    /**
     * Shared static parser used only for the card-check reply in handler; initCityValue uses a
     * plain Gson without this adapter factory.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.safe_lay1)
    LinearLayout safe_lay1;
    @Bind(R.id.safe_lay2)
    LinearLayout safe_lay2;
    @Bind(R.id.id_card)
    EditText id_card;
    @Bind(R.id.true_name)
    EditText true_name;
    @Bind(R.id.bank_id)
    EditText bank_id;
    @Bind(R.id.bank_phone)
    EditText bank_phone;
    @Bind(R.id.confirm_check)
    CheckBox confirmCheck;
    @Bind(R.id.confirm_text)
    TextView confirmText;
    @Bind(R.id.add_bank_address)
    TextView mAddBankAddress;
    /**
     * Snapshot of the "isSafe" preference taken in onCreate; "1" means the identity is already
     * verified, and the default "0" means it is not.
     */
    String isSafe;
    /**
     * Written by confirm on the UI thread and read by networkTask on the worker thread, so they
     * must be set before the thread starts.
     */
    String bankcardno_text, phone_text, name_text, idcardno_text, bank_place_text;
    /**
     * Filled by handler from the card-check reply and then sent as-is by addBankCard, so
     * addBankCard must run only after handler has set them.
     */
    String name,birthday,sex,address,cardtype,bankAccount,cardname,resewedphone,cardNo;
    Object result;
    SafeDo safeDo;
    // 省
    private ArrayList<String> provinceNames = new ArrayList<>();
    // 市
    private ArrayList<List<String>> cityNames = new ArrayList<>();
    // 区
    private ArrayList<List<List<String>>> districtNames = new ArrayList<>();

    /**
     * Set when the user picks in the address picker. Only the province and city ids are sent by
     * addBankCard, and they stay empty strings until a pick is made.
     */
    protected String mCurrentProviceName = ""; // 选中的省份的Name
    protected String mCurrentProviceId = ""; // 选中的省份的Id
    protected String mCurrentCityName = ""; // 选中的城市的Name
    protected String mCurrentCityId = ""; // 选中的城市的Id
    protected String mCurrentDistrictName = ""; // 选中的地区的Name
    protected String mCurrentDistrictId = ""; // 选中的地区的Id
    /**
     * Built in initCityValue during onCreate; onClick relies on it already existing.
     */
    private OptionsPickerView pv;
    /**
     * Root of the parsed city file. Its list positions match the indices of provinceNames and
     * cityNames, which lets onOptionsSelect map picker indices back to area ids.
     */
    private CityBean city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        ButterKnife.bind(this);
        title.setText("安全认证");
        // A verified user does not need the two input sections, so they are hidden, the ID fields
        // are prefilled from the cached values, and getIdentity then refreshes them from the
        // server.
        isSafe = SharePerferenceUtils.getIns().getString("isSafe", "0");
        if ("1".equals(isSafe)) {
            safe_lay1.setVisibility(View.GONE);
            safe_lay2.setVisibility(View.GONE);
            id_card.setText(SharePerferenceUtils.getIns().getString("identityNo", ""));
            true_name.setText(SharePerferenceUtils.getIns().getString("identityName", ""));
            getIdentity();
        }
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mContext, TextActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title","元宝网电子商务服务协议");
                startActivity(intent);
            }
        });
        // Must run here, because onClick calls methods on the picker this creates.
        initCityValue();
    }

    /**
     * Fetches the stored identity. On code 200 it fills both ID fields and caches the number and
     * name in preferences, which confirm and handler later read for a verified user. Any other
     * code shows the server message, and a transport error goes to onFailure.
     */
    private void getIdentity() {
        getRequestService().findIdentity(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<IdentityBean> resultDO = getResult0Object(response, new TypeToken<ResultDO<IdentityBean>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    IdentityBean data = resultDO.getData();
                    String number = data.getIdentityNo();
                    String name = data.getIdentityName();
                    id_card.setText(number);
                    true_name.setText(name);
                    SharePerferenceUtils.getIns().putString("identityName", name);
                    SharePerferenceUtils.getIns().putString("identityNo", number);
                } else {
                    ToastUtils.showToast(SafeActivity.this.mContext, resultDO.getMessage());
                }
            }
        }, null, SafeActivity.this);
    }

    /**
     * Checks run in a fixed order and each failure shows one toast and stops: agreement box, empty
     * fields, card checksum, then province selection. Only when all pass does the loading dialog
     * open and the worker thread start.
     */
    @OnClick(R.id.confirm_commit)
    void confirm() {
        if (!confirmCheck.isChecked()) {
            ToastUtils.showToast(mContext, "请同意用户协议");
        } else {
            if ("".equals(id_card.getText().toString()) || "".equals(true_name.getText().toString()) || "".equals(bank_id.getText().toString()) || "".equals(bank_phone.getText().toString())) {
                ToastUtils.showToast(mContext, "请将信息填写完整");
            } else {
                // The checksum is run locally so that a mistyped card number never reaches the
                // network.
                if (!matchLuhn(bank_id.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确的银行卡号");
                    return;
                }
                // onOptionsSelect replaces this prompt text, so seeing it still means no province
                // and city were chosen.
                if (mAddBankAddress.getText().equals("请选择省市")){
                    ToastUtils.showToast(mContext, "请选择省市");
                    return;
                }
                bankcardno_text = bank_id.getText().toString();
                phone_text = bank_phone.getText().toString();
                name_text = true_name.getText().toString();
                idcardno_text = id_card.getText().toString();
                // For a verified user the cached identity overrides whatever is in the name and ID
                // fields.
                if("1".equals(SharePerferenceUtils.getIns().getString("isSafe", "0"))){
                    name_text = SharePerferenceUtils.getIns().getString("identityName", "");
                    idcardno_text = SharePerferenceUtils.getIns().getString("identityNo", "");
                }
                // The dialog stays up until a later callback calls dissMissDialog or onFailure.
                showLoadingDialog();
                // HttpURLConnection may not run on the main thread (Android throws
                // NetworkOnMainThreadException), so the request runs here and its result comes
                // back through handler.
                new Thread(networkTask).start();
            }
        }
    }

    /**
     * Sends the identity and card details that handler took from the card-check reply, together
     * with the picked province and city ids. On code 200 it shows the message and closes the
     * screen; otherwise it shows the message and stays open for another try. Both branches dismiss
     * the dialog first.
     */
    void addBankCard() {
        getRequestService().getAddBankCard(name, birthday, sex, address, cardtype, bankAccount, cardname, resewedphone, cardNo, mCurrentProviceId, mCurrentCityId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    dissMissDialog();
                    ToastUtils.showToast(SafeActivity.this.mContext, resultDO.getMessage());
                    SafeActivity.this.finish();
                } else {
                    dissMissDialog();
                    ToastUtils.showToast(SafeActivity.this.mContext, resultDO.getMessage());
                }
            }
        }, null, SafeActivity.this);
    }


    /**
     * Shared error path for transport errors and for a card-check reply that cannot be parsed; it
     * also closes the loading dialog.
     */
    public void onFailure() {
        dissMissDialog();
        ToastUtils.showToast(mContext, "信息获取失败");
    }

    /**
     * Builds the query from the snapshot fields, calls request, and posts the reply string under
     * the key "value" to handler. The string is null when request failed.
     */
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            // 在这里进行 http request.网络请求相关操作
            String httpUrl = System.getProperty("melvitro.bankcheck", "https://v.apix.cn/apixcredit/idcheck/bankcard");
            // Each value is URL-encoded so that spaces, '&' or non-ASCII characters in a name
            // cannot break the query; for example, a space becomes '+'.
            String httpArg = "type=bankcard_four&bankcardno=" + enc(bankcardno_text) + "&name=" + enc(name_text) + "&idcardno=" + enc(idcardno_text) + "&phone=" + enc(phone_text);
            String jsonResult = request(httpUrl, httpArg);
            Log.e("jsonResult", String.valueOf(jsonResult != null));
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", jsonResult);
            msg.setData(data);
            handler.sendMessage(msg);
        }

    };
    /**
     * Created while the activity is being constructed on the main thread, so it is tied to the
     * main looper and handleMessage may touch views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String val = msg.getData().getString("value");

            // If request failed, val is null, Gson returns null, the instanceof check fails, and
            // the flow ends in onFailure.
            result = gson.fromJson(val, new TypeToken<SafeDo>() {
            }.getType());
            if (result instanceof SafeDo) {
                safeDo = (SafeDo) result;
                // Only code 0 continues; any other code shows the service's msg and closes the
                // dialog.
                if (safeDo.getCode() == 0) {
                    Phone_date phone_date = safeDo.getPhone_data();
                    Data data = safeDo.getData();
                    Idcard_data idcard_data = safeDo.getIdcard_data();
                    SharePerferenceUtils.getIns().putString("trueName", idcard_data.getName());
                    SharePerferenceUtils.getIns().putString("trueIdCard", idcard_data.getIdcardno());

                    name = idcard_data.getName();
                    birthday = idcard_data.getBirthday();
                    sex = idcard_data.getSex();
                    address = idcard_data.getAddress();
                    cardtype = data.getCardtype();
                    bankAccount = data.getBankname();
                    cardname = data.getCardname();
                    resewedphone = phone_date.getPhone();
                    cardNo = data.getBankcardno();

                    // The province is checked again here, because the pick might have been cleared
                    // between confirm and the reply.
                    if(mAddBankAddress.getText().equals("请选择省市")){
                        ToastUtils.showToast(mContext, "请选择省市");
                    }else {
                        // For an unverified user the identity is registered first. Only its code
                        // 200 sets "isSafe" to "1" and then calls addBankCard, so a card is never
                        // added for an identity the server rejected.
                        if ("0".equals(SharePerferenceUtils.getIns().getString("isSafe", "0"))) {
                            getRequestService().getToSafe(idcard_data.getName(), idcard_data.getIdcardno(), new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    onFailure();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>() {
                                    }.getType());
                                    if (resultDO.getCode() == 200) {
                                        SharePerferenceUtils.getIns().putString("isSafe", "1");
                                        addBankCard();
                                    } else {
                                        dissMissDialog();
                                        ToastUtils.showToast(SafeActivity.this.mContext, resultDO.getMessage());
                                    }
                                }
                            }, null, SafeActivity.this);
                        }else {
                            // For a verified user the cached identity name replaces the name from
                            // the reply; the default is the literal string "null" when nothing is
                            // cached.
                            name = SharePerferenceUtils.getIns().getString("identityName", "null");
                            addBankCard();
                        }
                    }
                } else {
                    dissMissDialog();
                    ToastUtils.showToast(SafeActivity.this.mContext, safeDo.getMsg());
                }
            } else {
                onFailure();
            }
        }
    };

    /**
     * Appends httpArg after '?' and sends a GET. It reads the body line by line, re-joining the
     * lines with CRLF. Any exception, including the IOException that getInputStream throws for an
     * HTTP error status, is printed and leaves the result null. The connection is always
     * disconnected in finally.
     */
    public static String request(String httpUrl, String httpArg) {
        String result = null;
        BufferedReader reader = null;
        StringBuffer sbf = new StringBuffer();
        String httpUrl01 = httpUrl + "?" + httpArg;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(httpUrl01);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");

            connection.setRequestProperty("apix-key", "YOUR_APIX_KEY");
            connection.connect();
            InputStream is = connection.getInputStream();

            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String strRead = null;
            while ((strRead = reader.readLine()) != null) {
                sbf.append(strRead);
                sbf.append("\r\n");
            }
            reader.close();
            result = sbf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This closes the reader when an exception occurred during reading; after a normal
            // read it was already closed above, and closing it again is a no-op.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * UTF-8 is always supported by the platform, so the catch returns the raw string only as a
     * formal fallback.
     */
    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * 校验银行卡卡号
     */
    public static boolean matchLuhn(String cardNo) {
        // Luhn check. The input must contain only digit characters; any other character makes
        // Integer.valueOf throw NumberFormatException. Example "59": 5 doubles to 10, whose digits
        // sum to 1, plus 9 gives 10, which passes. An empty string gives a sum of 0 and passes,
        // but confirm already rejects empty fields.
        int[] cardNoArr = new int[cardNo.length()];
        for (int i = 0; i < cardNo.length(); i++) {
            cardNoArr[i] = Integer.valueOf(String.valueOf(cardNo.charAt(i)));
        }
        // Doubles every second digit starting from the second-to-last and moving left, so the
        // check digit at the end is never doubled.
        for (int i = cardNoArr.length - 2; i >= 0; i -= 2) {
            cardNoArr[i] <<= 1;
            // A doubled digit is at most 18, so /10 + %10 gives its digit sum; for example 16
            // becomes 1 + 6 = 7.
            cardNoArr[i] = cardNoArr[i] / 10 + cardNoArr[i] % 10;
        }
        int sum = 0;
        for (int i = 0; i < cardNoArr.length; i++) {
            sum += cardNoArr[i];
        }
        return sum % 10 == 0;
    }

    /**
     * Hides the soft keyboard so it does not cover the picker, then loads the province and city
     * lists with linkage on, so the city column follows the chosen province. Only two levels are
     * shown.
     */
    @OnClick(R.id.add_bank_address)
    public void onClick() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(bank_phone.getWindowToken(), 0);
        pv.setPicker(provinceNames, cityNames, true);
        // 设置是否循环滚动
        pv.setCyclic(false, false, false);
        pv.show();
    }
    /**
     * Reads the bundled city file into memory, decodes it as GB2312, parses it into a CityBean,
     * and fills the picker lists. It then creates the picker and its selection listener.
     */
    private void initCityValue() {
        try {
            InputStream is = getAssets().open("baotuiCity.txt");
            // available() is used as the full size of the asset. The loop keeps reading because a
            // single read may return fewer bytes than requested.
            int length = is.available();
            byte[] buffer = new byte[length];
            try {
                int off = 0;
                int n;
                while (off < length && (n = is.read(buffer, off, length - off)) > 0) {
                    off += n;
                }
            } finally {
                is.close();
            }
            String json = new String(buffer, "GB2312");
            city = new Gson().fromJson(json, CityBean.class);
            // The lists run in parallel: provinceNames[i], cityNames[i][j] and
            // districtNames[i][j][k] all follow the same positions as city.getCitylist().
            for (int i = 0; i < city.getCitylist().size(); i++) {
                provinceNames.add(city.getCitylist().get(i).getAreaName());
            }
            for (int i = 0; i < city.getCitylist().size(); i++) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < city.getCitylist().get(i).getSubList().size(); j++) {
                    list.add(city.getCitylist().get(i).getSubList().get(j).getAreaName());
                }
                cityNames.add(list);
            }
            for (int i = 0; i < city.getCitylist().size(); i++) {
                List<List<String>> lists = new ArrayList<>();
                for (int j = 0; j < city.getCitylist().get(i).getSubList().size(); j++) {
                    List<String> list = new ArrayList<>();
                    for (int k = 0; k < city.getCitylist().get(i).getSubList().get(j).getSubList().size(); k++) {
                        list.add(city.getCitylist().get(i).getSubList().get(j).getSubList().get(k).getAreaName());
                    }
                    lists.add(list);
                }
                districtNames.add(lists);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

            /*
            选择地址
             */
        pv = new com.bigkoo.pickerview.OptionsPickerView(this);
        pv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The picker indices point straight into the parallel lists and the bean. For
                // example, options1=2 and option2=0 give the third province's name followed by its
                // first city's name, with no separator, and set the ids from the same positions.
                mAddBankAddress.setTextColor(getResources().getColor(R.color.black));
                mAddBankAddress.setText(provinceNames.get(options1)
                        + cityNames.get(options1).get(option2));
                mCurrentProviceName = provinceNames.get(options1);
                mCurrentProviceId = city.getCitylist().get(options1).getAreaId() + "";
                mCurrentCityName = cityNames.get(options1).get(option2);
                mCurrentCityId = city.getCitylist().get(options1).getSubList().get(option2).getAreaId() + "";
            }
        });
    }
}
