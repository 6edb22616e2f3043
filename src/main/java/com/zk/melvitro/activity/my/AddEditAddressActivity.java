/*
 * Lets the user add a new shipping address, or edit or delete an existing one, depending on the
 * "isEdit" intent extra, with the Address passed as a serializable extra. onCreate prefills the
 * form when editing, then initCityValue loads a three-level province/city/district tree from an
 * asset into lists for an options picker. A picker selection writes the mCurrent* name and id
 * fields, which the save request later sends. Save validates the form, then calls either the
 * modify or the add request. Delete asks for confirmation, then calls the delete request. On
 * success each request writes summary strings to shared preferences and finishes; add and delete
 * also post the returned data on EventBus.
 */
package com.zk.melvitro.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.reflect.TypeToken;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.StringUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Address;
import com.zk.melvitro.model.CityBean;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddEditAddressActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.name)
    EditText name;

    @Bind(R.id.mobile)
    EditText mobile;
    @Bind(R.id.txtArea)
    TextView txtArea;
    @Bind(R.id.address)
    EditText addr;
    @Bind(R.id.rootView)
    LinearLayout rootView;
    @Bind(R.id.set_default_checkBox)
    CheckBox mSetDefaultCheckBox;
    @Bind(R.id.addAddress_set_default)
    LinearLayout mAddAddressSetDefault;
    boolean isEdit;
    Address address;
    /**
     * Set only in edit mode; only the modify request reads it.
     */
    int addressId;
    String userName, userMoble;
    private CityBean city;
    private OptionsPickerView pv;
    private ArrayList<String> proList1 = new ArrayList<>();
    private ArrayList<List<String>> cityList1 = new ArrayList<>();
    private ArrayList<List<List<String>>> quList1 = new ArrayList<>();
    /**
     * In add mode the province and city fields stay null until a picker selection; save treats a
     * non-empty province name as proof that an area was chosen.
     */
    protected String mCurrentProviceId;
    protected String mCurrentProviceName;
    protected String mCurrentCityId;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName = "";
    protected String mCurrentDistrictId = "";
    protected String mCurrentZipCode = "";
    String area;
    /**
     * Filled only in edit mode from the passed address and sent back unchanged with the modify
     * request; add mode has no default setting.
     */
    String isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_address);
        ButterKnife.bind(this);
        // When isEdit is true, every prefilled value is read from the address extra, so the caller
        // must supply it.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        address = (Address) getIntent().getSerializableExtra("address");
        if (isEdit) {
            // In edit mode the set-default row is hidden and txtSet becomes the visible delete
            // action.
            mAddAddressSetDefault.setVisibility(View.GONE);
            txtSet.setVisibility(View.VISIBLE);
            txtSet.setText("删除");
            addressId = address.getAddressId();
            isDefault = String.valueOf(address.getIsDefault());
            title.setText("修改地址");
            name.setText(address.getContactName());
            // Moves the cursor to the end of the prefilled name.
            name.setSelection(address.getContactName().length());
            mobile.setText(address.getContactNumber());
            // Shows the area as the three names joined with no separator, the same format the
            // picker listener writes.
            txtArea.setText(address.getAddressProvinceName() + address.getAddressCityName() + address.getAddressDistrictName());
            addr.setText(address.getAddressInfo());
            mCurrentProviceName = address.getAddressProvinceName();
            // Numeric ids become strings by appending "", the same form the picker listener
            // produces, so save sends ids alike in both modes.
            mCurrentProviceId = address.getAddressProvince() + "";
            mCurrentCityName = address.getAddressCityName();
            mCurrentCityId = address.getAddressCity() + "";
            mCurrentDistrictName = address.getAddressDistrictName();
            mCurrentDistrictId = address.getAddressDistrict() + "";

        } else {
            title.setText("添加地址");
        }
        // The picker is built after prefilling, so a later selection overwrites the prefilled area
        // fields.
        initCityValue();
    }

    /**
     * Reads the asset as GB2312 text and parses it with Gson into CityBean. It then builds three
     * lists indexed like citylist: proList1[i] is a province name, cityList1[i][j] a city name and
     * quList1[i][j][k] a district name. For example, picker indices (2,0,5) name the node
     * citylist[2].subList[0].subList[5]. The method then creates the picker and its listener.
     */
    private void initCityValue() {
        try {
            InputStream is = getAssets().open("baotuiCity.txt");
            byte[] buffer;
            try {
                int size = is.available();
                buffer = new byte[size];
                is.read(buffer);
            } finally {
                // Closing in finally frees the stream even if read throws; that IOException still
                // reaches the outer catch.
                is.close();
            }
            // Decoded as GB2312 explicitly, not with the platform default charset.
            String Result = new String(buffer, "GB2312");
            city = new Gson().fromJson(Result, CityBean.class);


            int i, j, k;
            for (i = 0; i < city.getCitylist().size(); i++) {
                proList1.add(city.getCitylist().get(i).getAreaName());
            }
            // Each pass walks citylist in the same order, so index i lines up across all three
            // lists.
            for (i = 0; i < city.getCitylist().size(); i++) {
                List<String> list = new ArrayList<>();
                for (j = 0; j < city.getCitylist().get(i).getSubList().size(); j++) {
                    list.add(city.getCitylist().get(i).getSubList().get(j).getAreaName());
                }
                cityList1.add(list);
            }
            for (i = 0; i < city.getCitylist().size(); i++) {
                List<List<String>> lists = new ArrayList<>();
                for (j = 0; j < city.getCitylist().get(i).getSubList().size(); j++) {
                    List<String> list = new ArrayList<>();
                    for (k = 0; k < city.getCitylist().get(i).getSubList().get(j).getSubList().size(); k++) {
                        list.add(city.getCitylist().get(i).getSubList().get(j).getSubList().get(k).getAreaName());
                    }
                    lists.add(list);
                }
                quList1.add(lists);
            }
        } catch (IOException e) {
            // After an IOException the lists keep whatever was added before the failure, and the
            // picker below is still created.
            e.printStackTrace();
        }
        // Created once per activity; its data is handed over on each tap of txtArea.
        pv = new OptionsPickerView<String>(this);
        pv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Names come from the flat lists and ids from the city tree at the same indices;
                // they match because both come from one tree walked in the same order.
                txtArea.setText(proList1.get(options1) + cityList1.get(options1).get(option2) + quList1.get(options1).get(option2).get(options3));
                mCurrentProviceName = proList1.get(options1);
                mCurrentProviceId = city.getCitylist().get(options1).getAreaId() + "";
                mCurrentCityName = cityList1.get(options1).get(option2);
                mCurrentCityId = city.getCitylist().get(options1).getSubList().get(option2).getAreaId() + "";
                mCurrentDistrictName = quList1.get(options1).get(option2).get(options3);
                mCurrentDistrictId = city.getCitylist().get(options1).getSubList().get(option2).getSubList().get(options3).getAreaId() + "";
            }
        });
    }

    /**
     * Shared error path for all three requests: it only dismisses the loading dialog, with no
     * message to the user.
     */
    public void onFailure() {
        dissMissDialog();
    }

    public void delAddress() {

        showLoadingDialog();
        // Sends the id of the address extra, which exists only in edit mode.
        RequestServerClient.getInstance().addressDel(String.valueOf(address.getAddressId()), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                onFailure();
            }

            @Override
            public void onResponse(String s, int i) {
                // Each response is parsed into ResultDO<Address> by the base-class helper. Code
                // 200 counts as success; any other code shows the server's message and keeps the
                // screen open.
                ResultDO<Address> resultDO = getResult0Object(s, new TypeToken<ResultDO<Address>>() {
                }.getType());
                if (resultDO.getCode() == 200) {
                    ToastUtils.showToast(mContext, "地址删除成功");
                    // Blanks the same three preference keys that add and modify fill in.
                    SharePerferenceUtils.getIns().putString("address", "");
                    SharePerferenceUtils.getIns().putString("contactName", "");
                    SharePerferenceUtils.getIns().putString("contactNumber", "");

                    EventBus.getDefault().post(resultDO.getData());
                    finish();
                } else {
                    ToastUtils.showToast(mContext, resultDO.getMessage());
                }


            }
        }, null, this);
    }

    /**
     * One handler for the delete text, the area text and the save button, dispatched on view id.
     */
    @OnClick({R.id.txtSet, R.id.txtArea, R.id.addAddress_save_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtSet: {

                // Nothing is deleted until the right button is tapped; the left button only closes
                // the dialog.
                final UIAlertView delDialog = new UIAlertView(mContext, "温馨提示", "确认删除收货地址?", "取消", "确定");
                delDialog.show();
                delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                        delDialog.dismiss();
                    }

                    @Override
                    public void doRight() {
                        delDialog.dismiss();
                        delAddress();
                    }
                });


            }
            break;
            case R.id.txtArea:
                InputMethodManager inputMethod = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the window token of the mobile field, so the
                // picker is not covered by it.
                inputMethod.hideSoftInputFromWindow(mobile.getWindowToken(), 0);
                // Lists are passed on every tap. setCyclic(false, false, false) stops all three
                // wheels from wrapping around.
                pv.setPicker(proList1, cityList1, quList1, true);
                pv.setCyclic(false, false, false);
                pv.show();
                break;
            case R.id.addAddress_save_address: {
                // Checks run in this order: name, phone present, phone format, area chosen, detail
                // address. The first failure shows a toast and returns before any dialog or
                // request.
                userName = name.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(mContext, "请填上收货人姓名");
                    return;
                }
                userMoble = mobile.getText().toString();
                if (TextUtils.isEmpty(userMoble)) {
                    ToastUtils.showToast(mContext, "请填上联系电话");
                    return;
                } else if (!StringUtils.isMobileNO(userMoble)) {
                    ToastUtils.showToast(mContext, "请填上正确的手机号码");
                    return;
                }
                // The province name is non-empty only after a picker selection or the edit-mode
                // prefill.
                if (TextUtils.isEmpty(mCurrentProviceName)) {
                    ToastUtils.showToast(mContext, "请选择省市区");
                    return;
                }
                String addressInfo = addr.getText().toString();
                if (addressInfo.equals("")) {
                    ToastUtils.showToast(mContext, "请填上详细地址");
                    return;
                }

                // The loading dialog is shown only after every check passes.
                showLoadingDialog();
                if (isEdit) {
                    // Modify also sends addressId and isDefault from the passed address; add sends
                    // neither.
                    RequestServerClient.getInstance().AddressNodify(String.valueOf(addressId), userName, userMoble, mCurrentProviceId, mCurrentProviceName, mCurrentCityId, mCurrentCityName, mCurrentDistrictId, mCurrentDistrictName, addressInfo, isDefault, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            onFailure();
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            ResultDO<Address> resultDO = getResult0Object(s, new TypeToken<ResultDO<Address>>() {
                            }.getType());
                            if (resultDO.getCode() == 200) {
                                ToastUtils.showToast(mContext, "地址修改成功");
                                // Stores the area as the concatenated names, matching the format
                                // of txtArea.
                                SharePerferenceUtils.getIns().putString("address", mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
                                SharePerferenceUtils.getIns().putString("contactName", userName);
                                SharePerferenceUtils.getIns().putString("contactNumber", userMoble);
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, resultDO.getMessage());
                            }


                        }
                    }, null, this);
                } else {
                    RequestServerClient.getInstance().addressAdd(userName, userMoble, mCurrentProviceId, mCurrentProviceName, mCurrentCityId, mCurrentCityName, mCurrentDistrictId, mCurrentDistrictName, addressInfo, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            onFailure();
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            ResultDO<Address> resultDO = getResult0Object(s, new TypeToken<ResultDO<Address>>() {
                            }.getType());
                            if (resultDO.getCode() == 200) {
                                ToastUtils.showToast(mContext, "地址新增成功");
                                SharePerferenceUtils.getIns().putString("address", mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
                                // Only add stores the new id from the response data, so getData()
                                // must be non-null on success here.
                                SharePerferenceUtils.getIns().putString("addressId", String.valueOf(resultDO.getData().getAddressId()));
                                SharePerferenceUtils.getIns().putString("contactName", userName);
                                SharePerferenceUtils.getIns().putString("contactNumber", userMoble);
                                // Add and delete post their result on EventBus; modify does not.
                                EventBus.getDefault().post(resultDO.getData());
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, resultDO.getMessage());
                            }


                        }
                    }, null, this);
                }
            }
            break;


        }
    }


}
