/*
 * Presenter for a goods detail screen. The item comes either as a serialized GoodsData in the
 * launching Intent or, failing that, is fetched by its commodityId; in both cases fillData pushes
 * its fields to the IGoodsDetail view. The user's chosen size and count are written back into the
 * same GoodsData, which commitData hands to the view's buy action.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.ResultGetGoods;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IGoodsDetail;
import com.melvitro.code.net.RequestServerClient;

import okhttp3.Call;

public class GoodsDetailPreneser extends BasePreneser {
    private GoodsData data;
    private IGoodsDetail iGoodsDetail;
    private ResultGetGoods goods;
    private int GoodsId;

    public GoodsDetailPreneser(Intent intent, IGoodsDetail goodsDetail) {
        data = (GoodsData) intent.getExtras().getSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE");
        this.iGoodsDetail = goodsDetail;
        // When no GoodsData is attached, the commodity id is read instead, and it is -1 when
        // absent.
        if (data == null) {
            GoodsId = intent.getIntExtra("commodityId", -1);
        }
    }

    @Override
    public void loadData() {
        if (data != null) {
            fillData(data);
        } else {
            // Ids of 0 or below, including the -1 default, send no request and leave the screen
            // unfilled.
            if (GoodsId > 0) {
                RequestServerClient.getInstance().getGoodsDetail(String.valueOf(GoodsId), getStringCallBack(), this);
            }
        }
    }

    public void setGoodsBuycount(int goodsBuycount) {
        data.setBuyNumber(goodsBuycount);
    }

    public void commitData() {
        // The count text is parsed with Integer.valueOf, so a non-numeric count throws before
        // onClickBuy is reached.
        data.setBuyNumber(Integer.valueOf(iGoodsDetail.getGoodsCount()));
        iGoodsDetail.onClickBuy(data);
    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void onServerResponse(String response, int id) {
        if (!Utils.isEmpty(response)) {
            goods = getObject(String.valueOf(response), ResultGetGoods.class);
            // Only code 200 replaces data and fills the view; any other code leaves data as it
            // was.
            if (Integer.valueOf(goods.getCode()) == 200) {
                data = goods.getGoodsData();
                fillData(goods.getGoodsData());
            }
        }
    }

    public void setSizeContent(int position) {
        // Positions at or past the end of the size list are ignored; position 2 with three sizes
        // picks the third entry's product size.
        if (data != null && position < data.getSizeContentList().size()) {
            data.setSizeContent(data.getSizeContentList().get(position).getProductsize());
        }
    }

    private void fillData(GoodsData data1) {
        if (data1 != null) {
            iGoodsDetail.setGoodsIntro(data1.getShopTheme());
            iGoodsDetail.setGoodsName(data1.getShopName());
            iGoodsDetail.setGoodsPrice(String.valueOf(data1.getCommodityMoney()));
            // The same share type value feeds both setShareType and setShareReward below.
            iGoodsDetail.setShareType(data1.getCommodityShareType());
            iGoodsDetail.setGoodsSizeName(data1.getSizeName());
            iGoodsDetail.setGoodsImages(data1.getPictureUrl());
            iGoodsDetail.setGoodsSize(data1.getSizeContent());
            iGoodsDetail.setGoodsold(String.valueOf(data1.getCommunityOriginalMoney()));
            iGoodsDetail.setShareReward(data1.getCommodityShareType());
        }
    }

    public GoodsData getData() {
        return data;
    }

}
