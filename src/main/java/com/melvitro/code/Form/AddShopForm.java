package com.melvitro.code.Form;

/**
 * The add-shop form of IAddShopModel; nothing fills or reads it yet.
 */
public class AddShopForm {
}
