/*
 * Presenter for adding goods: it reads every field from an AddGoodsView, sends them in one
 * addGoodsInfo request and reacts to the reply. commitData is the entry point; it shows loading
 * before the request, and the overridden onServerResponse and onRequestError each hide it again.
 * The shop id comes from the launching Intent, and an optional GoodsData supplies the commodity id
 * sent with the request. On success the outcome is posted over EventBus rather than returned to
 * the view.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sunday.common.event.EventBus;
import com.umeng.socialize.utils.Log;
import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.ResultAddGoods;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.AddGoodsView;
import com.melvitro.code.net.RequestServerClient;

import java.util.ArrayList;

import okhttp3.Call;

public class AddGoodsPreneser extends BasePreneser {
    private AddGoodsView editGoodsView;
    private String shopId;
    private GoodsData data;

    @Override
    public void loadData() {

    }

    public GoodsData getData() {
        return data;
    }

    public void setData(GoodsData data) {
        this.data = data;
    }

    public AddGoodsPreneser(AddGoodsView GoodsView, Intent intent) {
        editGoodsView = GoodsView;
        // The shop id is stored as the string form of an int extra; when the Intent lacks it, the
        // default -1 yields "-1".
        shopId = String.valueOf(intent.getIntExtra("KEYWORD_EXTRA_TYPE_STRING", -1));
    }

    void fillData() {

    }

    /**
     * Appends s only when it is non-empty, creating the list if it is null; e.g. (null, "a") gives
     * ["a"], and (list, "") returns list unchanged.
     */
    ArrayList<String> addString(ArrayList<String> list, String s) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(s)) {
            list.add(s);
        }
        return list;
    }

    public void commitData() {
        String sizeName, sizeSizeContent, goodsNmae, goodsIntro, goodsPrice, goodsredMoney, goodsMoney;
        // shareMethod stays "0" unless both the old price and the red money are filled in, in
        // which case it becomes "1"; it is decided before the required-field check.
        String shareMethod="0";
        sizeName = editGoodsView.getSizeName();
        sizeSizeContent = editGoodsView.getSizeContent();
        goodsNmae = editGoodsView.getGoodsName();
        goodsIntro = editGoodsView.getGoodsIntro();
        goodsPrice = editGoodsView.getGoodsPrice();
        goodsredMoney = editGoodsView.getGoodsRedMoney();
        goodsMoney = editGoodsView.getGoodsOldPrice();
        if (!Utils.isEmpty(goodsMoney) && !Utils.isEmpty(goodsredMoney)) {
            shareMethod="1";
        }
        // Size name, size content, goods name and price are required; if any is empty the method
        // returns without showing loading or sending anything.
        if (Utils.isEmpty(sizeName)||Utils.isEmpty(sizeSizeContent)||Utils.isEmpty(goodsNmae)||Utils.isEmpty(goodsPrice)){
            return;
        }
        editGoodsView.showLoading();
        // The request re-reads its values from the view; the commodity id is empty when no
        // GoodsData was set, and otherwise is data's commodity id as a string.
        RequestServerClient.getInstance().addGoodsInfo(editGoodsView.getMainImages(), editGoodsView.getSizeContent(),
                editGoodsView.getGoodsName(), editGoodsView.getGoodsIntro(), editGoodsView.getGoodsPrice(),
                editGoodsView.getGoodsOldPrice(), editGoodsView.getGoodsRedMoney(),
                editGoodsView.getGoodsRedCount(), shareMethod, editGoodsView.getGoodsServiceMoney(),
                "1", editGoodsView.getWithPay(), editGoodsView.getPayType(),
                editGoodsView.getBankId(), editGoodsView.getAssetType(), data == null ? "" : String.valueOf(data.getCommodityId()),
                editGoodsView.getSizeName(), shopId,editGoodsView.getPassWord(), getStringCallBack(), this);
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        editGoodsView.hideLoading();
        e.printStackTrace();
    }

    @Override
    public void onServerResponse(String response, int id) {
        Log.i("response", response);
        try {
            ResultAddGoods result = getObject(response, ResultAddGoods.class);
            // The code is parsed as an integer, so a non-numeric code throws and lands in the
            // catch below.
            if (Integer.valueOf(result.getCode()) == 200) {
                Bundle bd = new Bundle();
                bd.putInt("payType", Integer.valueOf(editGoodsView.getPayType()));
                // Pay types 1 and 2 post a Bundle carrying payType; any other number posts the
                // whole ResultAddGoods. A non-numeric pay type throws NumberFormatException, the
                // catch absorbs it, and nothing is posted.
                switch (Integer.valueOf(editGoodsView.getPayType())) {
                    case 1:
                        EventBus.getDefault().post(bd);
                        break;
                    case 2:
                        EventBus.getDefault().post(bd);
                        break;
                    default:
                        EventBus.getDefault().post(result);
                        break;
                }
            } else {
                editGoodsView.Toast(result.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try/catch, so loading is hidden on success, on a server error code
        // and on a parse failure alike.
        editGoodsView.hideLoading();
    }
}
