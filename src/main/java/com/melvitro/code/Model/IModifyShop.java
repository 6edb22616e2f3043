/*
 * Contract that returns a ResultModifyShop from setResult and the ModifyShopForm being edited.
 */
package com.melvitro.code.Model;

import com.melvitro.code.Bean.ResultModifyShop;
import com.melvitro.code.Form.ModifyShopForm;

public interface IModifyShop {
    ResultModifyShop setResult();

    ModifyShopForm getModifyshopForm();
}
