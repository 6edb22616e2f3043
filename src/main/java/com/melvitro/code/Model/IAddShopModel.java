/*
 * Contract that takes an AddShopForm in and hands back a ResultAddShop.
 */
package com.melvitro.code.Model;

import com.melvitro.code.Bean.ResultAddShop;
import com.melvitro.code.Form.AddShopForm;

public interface IAddShopModel {
    ResultAddShop getResult();

    void setForm(AddShopForm form);
}
