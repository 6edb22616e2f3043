/*
 * Presenter that loads a shop's details and its paged goods list from the server, then pushes the
 * results into an IShopView. loadData requests page 1 and passes this object as the callback.
 * onServerResponse parses a ResultGetShop. It replaces the view's data on a fresh load and appends
 * items when isLoadMore is set. The shared state is shop, shopItems, the page counters and
 * isLoadMore. loadMore only does anything after a response has set totalPage above currentPage.
 */
package com.melvitro.code.Presneter;

import android.content.Intent;
import android.text.TextUtils;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.ResultGetShop;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IShopView;
import com.melvitro.code.net.RequestServerClient;
import com.zk.melvitro.base.BaseApplication;

import java.util.List;

import okhttp3.Call;

public class ShopPreneser extends BasePreneser {
    /**
     * businessId and businessType default to 0 when the extras are absent. getStringExtra returns
     * null for a missing key, which overwrites the "" initial values of avater and nickName.
     */
    public ShopPreneser(IShopView shopView, Intent intent) {
        this.shopView = shopView;
        businessId = intent.getIntExtra("businessId", 0);
        businessType = intent.getIntExtra("businessType", 0);

        avater = intent.getStringExtra("personImage");
        nickName = intent.getStringExtra("personNickname");
    }

    private IShopView shopView;


    int businessId;
    int businessType;
    private ResultGetShop shop;
    private String shopId;
    private String avater = "";
    private String nickName = "";
    private int currentPage = 0;
    private int totalPage = 0;
    private int paageSize = 0;
    private int totalCount = 0;
    private List<GoodsData> shopItems;

    @Override
    public void loadData() {
        shopView.showLoading();
        // A -1 in either id stops here, before any request is sent.
        if (businessId == -1 || businessType == -1)
            return;
        // A fresh load leaves append mode and empties the list kept from the previous response,
        // then always asks for page 1.
        isLoadMore = false;
        if (shopItems != null)
            shopItems.clear();
        RequestServerClient.getInstance().getShopDetail(String.valueOf(businessId), String.valueOf(businessType), 1, getStringCallBack(), this);
    }

    @Override
    public void commitData() {

    }

    public String getAvater() {
        return avater;
    }

    public String getNickName() {
        return nickName;
    }

    public String getShopName() {
        if (shop == null)
            return "";
        return shop.getData().getShopName();
    }

    public String getShopIntro() {
        if (shop == null)
            return "";
        return shop.getData().getShopRemark();
    }

    public String getOwnerId() {
        return String.valueOf(shop.getData().getCreatePersonId());
    }

    /**
     * True when the logged-in account id equals the shop's creator id.
     */
    public boolean checkSelf() {
        return BaseApplication.getInstance().getPerson().getPersonDetail().getAccountId() == shop.getData().getCreatePersonId();
    }

    public boolean chatAble() {
        // Chat is allowed only when both the avatar and nickname extras are non-empty.
        return !Utils.isEmpty(nickName) && !Utils.isEmpty(avater);
    }

    public void setShop(ResultGetShop shop) {
        if (shop != null) {
            this.shop = shop;
            fillData();
        }
    }

    /**
     * Copies the paging metadata from the goods' _meta block into the counters that hasNextPage
     * and getCurrentPageData use.
     */
    void initPageInfo() {
        paageSize = shop.getData().getGoods().get_meta().getPerPage();
        currentPage = shop.getData().getGoods().get_meta().getCurrentPage();
        totalPage = shop.getData().getGoods().get_meta().getPageCount();
        totalCount = shop.getData().getGoods().get_meta().getTotalCount();
    }

    public void onClickEdit() {
        if (businessId == -1 || businessType == -1)
            return;

        // The ids, community type 1 and the accumulated item list from every loaded page are
        // written into the shop data before it goes to the edit screen.
        shop.getData().setBusinessId(businessId);
        shop.getData().setBusinessType(businessType);
        shop.getData().setCommunityType(1);
        shop.getData().getGoods().setItems(shopItems);
        shopView.onClickModify(shop.getData());
    }


    @Override
    public void onRequestError(Call call, Exception e, int id) {
        if (isLoadMore)
            currentPage--;
        shopView.hideLoading();
    }

    @Override
    public void onServerResponse(String response, int id) {
        try {
            shop = getObject(response, ResultGetShop.class);
            // The code string is parsed with Integer.valueOf. A non-numeric code, like a parse
            // failure, is caught below, and the view is left unchanged.
            if (Integer.valueOf(shop.getCode()) == 200) {
                initPageInfo();
                if (!isLoadMore) {
                    fillData();
                }

                else {
                    // Appends the new page into the same list object that fillData handed to the
                    // view, then asks the view to redraw.
                    shopItems.addAll(shop.getData().getGoods().getItems());
                    shopView.reLoadShopItems();
                    setLoadMore();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every response path, including the caught exception.
        shopView.hideLoading();
    }

    public void onClickItem(int position) {

    }


    public String getShopId() {
        return shopId;
    }

    /**
     * Owner avatar and name are set only when non-empty. shopItems becomes the response's own item
     * list, which later pages are appended into.
     */
    void fillData() {
        if (!TextUtils.isEmpty(avater))
            shopView.setShopOwnerAvater(avater);
        if (!TextUtils.isEmpty(nickName))
            shopView.setShopOwner(nickName);

        if (shop != null) {
            shopView.setMainImageView(shop.getData().getShopMasterPic());
            shopView.setShopIntroduce(shop.getData().getShopRemark());
            shopView.setShopTheme(shop.getData().getShopTheme());
            shopView.setShopName(shop.getData().getShopName());
            shopItems = shop.getData().getGoods().getItems();
            shopView.setShopItems(shopItems);
            setLoadMore();
            shopView.scrollTop();

        }
    }

    private void getCurrentPageData() {
        shopView.showLoading();
        // Example: currentPage 4 with totalPage 3 sends nothing.
        if (currentPage <= totalPage)
            RequestServerClient.getInstance().getShopDetail(String.valueOf(businessId), String.valueOf(businessType), currentPage, getStringCallBack(), this);
    }

    private boolean hasNextPage() {
        // With currentPage 1 and totalPage 3 this is true. With 3 and 3 it is false.
        return currentPage < totalPage;
    }

    private void setLoadMore() {
        if (hasNextPage()) {
            shopView.showLoadMore();
        } else
            shopView.hideLoadMore();
    }

    public void loadMore() {
        if (hasNextPage()) {
            getNextPageData();
        }
    }

    private boolean isLoadMore = false;

    private void getNextPageData() {
        // The flag is set before the check and stays true until loadData resets it.
        isLoadMore = true;
        if (hasNextPage()) {
            currentPage++;
            getCurrentPageData();
        }
    }
}
