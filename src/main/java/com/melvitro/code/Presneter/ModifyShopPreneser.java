/*
 * Presenter for a shop's edit screen. It shows the shop passed in the Intent, pages through its
 * goods, opens a goods editor for a tapped item, and submits the main image, theme and intro.
 * Every request shares one callback, so the int field request records the call in flight (0
 * commit, 1 full reload, 3 next page). onServerResponse switches on that field and then resets it
 * to 0. Paging state is copied from the shop's goods meta by initPageInfo after each load, and
 * setLoadMore shows or hides the load-more control from it.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;
import android.os.Bundle;

import com.sunday.common.event.EventBus;
import com.melvitro.code.Activity.twdian.EditGoodsActivity;
import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.ResultGetShop;
import com.melvitro.code.Bean.ResultModifyShop;
import com.melvitro.code.Views.IModifyShopView;
import com.melvitro.code.net.RequestServerClient;

import java.util.List;

import okhttp3.Call;

public class ModifyShopPreneser extends BasePreneser {

    /**
     * The request code used to launch the goods editor and matched again in onActivityResult.
     */
    final int REQUEST_CODE_EDIT_GOODS = 124;

    public ModifyShopPreneser(IModifyShopView modifyShopView, Intent intent) {
        this.modifyShopView = modifyShopView;
        // The shop must be present in the extras. Its business id and type are kept for every
        // later detail request.
        shop = (ResultGetShop.Data) intent.getExtras().getSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE");
        businessId = shop.getBusinessId();
        businessType = shop.getBusinessType();
        communityType = shop.getCommunityType();
    }

    /**
     * Tags the request in flight. Only one tag is held, so a response is dispatched by whichever
     * value was set last.
     */
    int request = 0;
    private IModifyShopView modifyShopView;
    private ResultGetShop.Data shop;
    int businessId;
    int businessType;
    int communityType;

    private int currentPage = 0;
    private int totalPage = 0;
    private int paageSize = 0;
    private int totalCount = 0;
    private boolean isLoadMore = false;
    private ResultModifyShop resultModifyShop;
    private List<GoodsData> shopItems;

    @Override
    public void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
        // Resets the tag so that a later response is not treated as a reload or a page.
        request = 0;
        modifyShopView.hideLoading();
    }

    @Override
    public void onServerResponse(String response, int id) {

        switch (request) {
            case 0:
                ResultModifyShop modifyShop = getObject(response, ResultModifyShop.class);
                modifyShopView.hideLoading();
                EventBus.getDefault().post(modifyShop);
                break;
            case 1:
                // A full reload replaces the shop and redraws everything through fillData.
                ResultGetShop data = getObject(response, ResultGetShop.class);
                shop = data.getData();
                fillData();
                break;

            case 3://下一页数据

                // A next page appends its items to the view's list instead of replacing it. It
                // then adopts the new meta so that currentPage advances and load-more is
                // recomputed.
                ResultGetShop shopNext = getObject(response, ResultGetShop.class);
                modifyShopView.addShopItems(shopNext.getData().getGoods().getItems());
                modifyShopView.reloadItems();
                shop.getGoods().set_meta(shopNext.getData().getGoods().get_meta());
                initPageInfo();
                setLoadMore();
                break;
            default:
                break;
        }
        request = 0;
        modifyShopView.hideLoading();
    }

    public void editGoods(int position) {
        GoodsData goodsData = null;
        if (shop != null) {
            // The position indexes the goods list currently held by the shop.
            goodsData = (GoodsData) shop.getGoods().getItems().get(position);
        }
        Intent intent = new Intent();

        // The shop id is always passed to the editor. The item is passed only when its commodity
        // id is non-zero; otherwise the editor receives no item.
        intent.putExtra("KEYWORD_EXTRA_TYPE_STRING", shop.getMicroShopId());
        if (goodsData != null && goodsData.getCommodityId() != 0) {

            Bundle bd = new Bundle();
            bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", goodsData);
            intent.putExtras(bd);

        }
        modifyShopView.onClickItem(intent, REQUEST_CODE_EDIT_GOODS, EditGoodsActivity.class);

    }

    /**
     * Switches on the second argument. A match with REQUEST_CODE_EDIT_GOODS triggers a full reload
     * whatever the first argument holds.
     */
    public void onActivityResult(int resultCode, int requestCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_EDIT_GOODS:
                reloadData();
                break;
        }
    }


    void reloadItemData() {

    }


    void fillData() {
        if (shop != null) {
            initPageInfo();
            modifyShopView.setShopName(shop.getShopName());
            modifyShopView.setShopIntro(shop.getShopRemark());
            modifyShopView.setShopTheme(shop.getShopTheme());
            modifyShopView.setShopMainImage(shop.getShopMasterPic());
            // Keeps a reference to the shop's item list so that reloadData can clear it before
            // fetching.
            shopItems = shop.getGoods().getItems();
            modifyShopView.setShopItems(shopItems);
            setLoadMore();
            reloadItemData();


        } else {
            // With no shop, the view is given null as its item list.
            modifyShopView.setShopItems(null);
        }
    }


    @Override
    public void commitData() {
        request = 0;
        modifyShopView.getShopMainImage();
        if (shop != null) {
            modifyShopView.showLoading();
            // Sends only the main image, theme and intro, keyed by the micro shop id. The reply is
            // handled as request 0 and posted on the EventBus.
            RequestServerClient.getInstance().modityShop(String.valueOf(shop.getMicroShopId()), modifyShopView.getShopMainImage(),
                    modifyShopView.getShopTheme(), modifyShopView.getShopIntro(),
                    getStringCallBack(), this);
        }

    }

    void reloadData() {
        // Clears the held item list, then always requests page 1 again.
        request = 1;
        if (shopItems != null) {
            shopItems.clear();
        }

        modifyShopView.showLoading();
        RequestServerClient.getInstance().getShopDetail(String.valueOf(businessId), String.valueOf(businessType), 1, getStringCallBack(), this);
    }

    @Override
    public void loadData() {

        reloadData();
    }

    void getNextPageData() {
        // Requests page currentPage + 1. For example, after page 2 of 5 has loaded, page 3 is
        // fetched; at page 5 of 5 nothing is sent.
        if (hasNextPage()) {
            modifyShopView.showLoading();
            request = 3;
            RequestServerClient.getInstance().getShopDetail(String.valueOf(businessId), String.valueOf(businessType), currentPage + 1, getStringCallBack(), this);
        }
    }

    /**
     * Needs the shop and its goods meta to be non-null. It runs after every reload and page load,
     * so paging follows the latest meta from the server.
     */
    void initPageInfo() {

        paageSize = shop.getGoods().get_meta().getPerPage();//每页数据大小
        currentPage = shop.getGoods().get_meta().getCurrentPage();
        totalPage = shop.getGoods().get_meta().getPageCount();
        totalCount = shop.getGoods().get_meta().getTotalCount();
    }

    boolean hasNextPage() {
        // With currentPage 0 and totalPage 0 there is no next page.
        return currentPage < totalPage;
    }

    private void setLoadMore() {
        if (hasNextPage()) {
            modifyShopView.showLoadMore();
        } else {
            modifyShopView.hideLoadMore();
        }
    }

    public void loadMore() {

        getNextPageData();
    }
}
