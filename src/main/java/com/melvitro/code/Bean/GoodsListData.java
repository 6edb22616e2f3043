/*
 * Gson target for a page of goods. The _meta object sits beside an items list of GoodsData, and
 * absent keys leave either field null.
 */
package com.melvitro.code.Bean;

import java.util.List;

/**
 * description :
 * 商品列表类     含商品主图和详情图
 *
 */
public class GoodsListData extends BaseBean {
    private _meta _meta;
    private List<GoodsData> items;

    public void set_meta(_meta _meta) {
        this._meta = _meta;
    }

    public _meta get_meta() {
        return _meta;
    }

    public void setItems(List<GoodsData> items) {
        this.items = items;
    }

    public List<GoodsData> getItems(){
        return items;
    }
}
