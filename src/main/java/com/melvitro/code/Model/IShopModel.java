/*
 * Contract for storing and reading back a single ShopInfo value.
 */
package com.melvitro.code.Model;

import com.melvitro.code.Bean.ShopInfo;

public interface IShopModel {

    void setShopInfo(ShopInfo info);

    ShopInfo getShopInfo();
}
