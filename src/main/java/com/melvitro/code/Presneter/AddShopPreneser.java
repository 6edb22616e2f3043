/*
 * Presenter shell for adding a shop that only stores its IAddShopView. Loading, committing and
 * both request callbacks have empty bodies, so calling them does nothing.
 */
package com.melvitro.code.Presneter;

import com.melvitro.code.Base.BasePreneser;
import com.melvitro.code.Views.IAddShopView;

import okhttp3.Call;

public class AddShopPreneser extends BasePreneser {
    private IAddShopView addShopView;

    public AddShopPreneser(IAddShopView addShopView) {
        this.addShopView=addShopView;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void commitData() {

    }

    @Override
    public void onRequestError(Call call, Exception e, int id) {

    }

    @Override
    public void onServerResponse(String response, int id) {

    }
}
