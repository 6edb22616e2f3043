/*
 * Adds nothing to IBaseView, so an implementer provides only its three display methods.
 */
package com.melvitro.code.Views;

public interface IAddShopView extends IBaseView{
}
