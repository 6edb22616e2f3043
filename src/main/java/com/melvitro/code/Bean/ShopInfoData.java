/*
 * Holder that pairs a single ShopInfo with a _meta object and a list of GoodsData items. The class
 * has accessors only and does no copying or checks.
 */
package com.melvitro.code.Bean;

import java.util.List;

public class ShopInfoData extends BaseBean {
    private ShopInfo shopInfo;
    /**
     * The field and its type share the name _meta, so inside this class a bare _meta in an
     * expression means the field, and in a type position it means the class.
     */
    private _meta _meta;
    private List<GoodsData> items;

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void set_meta(_meta _meta) {
        this._meta = _meta;
    }

    public _meta get_meta() {
        return _meta;
    }

    public void setItems(List<GoodsData> items) {
        this.items = items;
    }

    public List<GoodsData> getItems() {
        return items;
    }
}
