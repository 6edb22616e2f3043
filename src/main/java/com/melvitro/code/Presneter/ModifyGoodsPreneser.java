/*
 * Presenter for editing one goods item. It takes the item and a shop id from the launching Intent
 * and copies the item's fields into an EditGoodsView. On commit it reads the view's fields back
 * and sends them in one addGoodsInfo request. The reply arrives in onServerResponse or
 * onRequestError, which end the loading state that commitData began. A parsed reply is broadcast
 * on the EventBus rather than returned to the caller, so the same view object is written when
 * loading and read when committing.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sunday.common.event.EventBus;
import com.umeng.socialize.utils.Log;
import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.RequestResult;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.EditGoodsView;
import com.melvitro.code.net.RequestServerClient;

import java.util.ArrayList;

import okhttp3.Call;

public class ModifyGoodsPreneser extends BasePreneser {

    private EditGoodsView editGoodsView;

    private GoodsData data;
    private String shopId;

    public ModifyGoodsPreneser(EditGoodsView view, Intent data) {
        editGoodsView = view;
        // This is null when the Intent carries no serialized item under this key. In that case
        // loadData skips filling and commitData sends an empty string as the commodity id.
        this.data = (GoodsData) data.getSerializableExtra("KEYWORD_EXTRA_TYPE_SERIALIZABLE");

        // The shop id arrives as an int extra and is kept as text. When the extra is missing, the
        // default -1 becomes the string "-1".
        this.shopId = String.valueOf(data.getIntExtra("KEYWORD_EXTRA_TYPE_STRING", -1));
    }

    @Override
    public void loadData() {
        // This guards fillData, which dereferences both without further checks.
        if (data != null && editGoodsView != null)
            fillData();
    }

    void fillData() {


        editGoodsView.setSizeContent(data.getSizeContent());
        editGoodsView.setSizeName(data.getSizeName());
        editGoodsView.setShareType(String.valueOf(data.getCommodityShareType()));
        editGoodsView.setGoodsPrice(data.getCommodityMoney() + "");
        // The original price is shown only when it is positive. At 0.0 the old-price field is left
        // as it was.
        if (data.getCommunityOriginalMoney() > 0.0) {
            editGoodsView.setGoodsOldPrice(data.getCommunityOriginalMoney() + "");
        }
        editGoodsView.setGoodsIntro(data.getShopTheme());
        editGoodsView.setGoodsName(data.getShopName());
        editGoodsView.setGoodsServiceMoney(String.valueOf(data.getCommodityInterestMoney()));
        // Only share type 1 fills the red-packet count and money, and each of them only when
        // positive. A count of 0 leaves that view field untouched.
        if (Integer.valueOf(data.getCommodityShareType()) == 1) {
            if (data.getRedCount() > 0) {
                editGoodsView.setGoodsRedCount(String.valueOf(data.getRedCount()));
            }
            if (data.getRedMoeny() > 0) {
                editGoodsView.setGoodsRedMoney(String.valueOf(data.getRedMoeny()));
            }
        }


        editGoodsView.setMainImages(data.getPictureUrl());
    }


    public GoodsData getData() {
        return data;
    }

    public void setData(GoodsData data) {
        this.data = data;
    }


    /**
     * Appends str to list, creating the list first when it is null, and skips null or empty
     * strings. Callers must use the returned list, since it may be a new object.
     */
    ArrayList<String> addString(ArrayList<String> list, String str) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(str)) {

            list.add(str);
        }
        return list;
    }

    @Override
    public void commitData() {
        String redmoney = editGoodsView.getGoodsRedMoney();
        String redcount = editGoodsView.getGoodsRedCount();
        // The share type comes from the view, not from the loaded item. Both red-packet fields
        // must be non-empty by Utils.isEmpty to give "1". For example, count "5" with an empty
        // money field sends "0".
        String shareType = "0";
        if (!Utils.isEmpty(redcount) && !Utils.isEmpty(redmoney)) {
            shareType = "1";
        }
        // Nothing is sent and no loading is shown unless the view accepts its own input.
        if (editGoodsView.checkCommit()) {
            editGoodsView.showLoading();
            // Arguments are positional, and the two "1" literals sit between the service money and
            // the pay type. This order must match the addGoodsInfo parameters. The presenter
            // itself goes last, after getStringCallBack().
            RequestServerClient.getInstance().addGoodsInfo(editGoodsView.getMainImages(), editGoodsView.getSizeContent(),
                    editGoodsView.getGoodsName(), editGoodsView.getGoodsIntro(), editGoodsView.getGoodsPrice(), editGoodsView.getGoodsOldPrice(), editGoodsView.getGoodsRedMoney(), editGoodsView.getGoodsRedCount(), shareType, editGoodsView.getGoodsServiceMoney(),
                    "1", "1",
                    editGoodsView.getPayType(), editGoodsView.getBankId(), editGoodsView.getAssetType(), String.valueOf(data == null ? "" : data.getCommodityId()), editGoodsView.getSizeName(), shopId, editGoodsView.getPassWord(), getStringCallBack(), this);
        }


    }


    @Override
    public void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
        // Ends the loading state begun in commitData.
        editGoodsView.hideLoading();
    }

    @Override
    public void onServerResponse(String response, int id) {
        Log.i("response", response);
        try {
            RequestResult resultAddGoods = getObject(response, RequestResult.class);
            // On code 200, the result is wrapped in a Bundle for pay types other than 4 and posted
            // bare for pay type 4. Non-200 results are also posted bare, so subscribers tell these
            // cases apart by event type.
            if (Integer.valueOf(resultAddGoods.getCode()) == 200) {
                if (Integer.valueOf(editGoodsView.getPayType()) != 4) {
                    Bundle bd = new Bundle();
                    bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", resultAddGoods);

                    EventBus.getDefault().post(bd);
                } else {
                    EventBus.getDefault().post(resultAddGoods);
                }

            } else {
                EventBus.getDefault().post(resultAddGoods);
            }
        } catch (Exception e) {
            // Parse and number-format failures are only printed, and loading is still hidden
            // below.
            e.printStackTrace();
        }
        editGoodsView.hideLoading();

    }
}
