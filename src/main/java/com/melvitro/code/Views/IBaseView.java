package com.melvitro.code.Views;

/**
 * Names are exactly Toast, ShowLoading and hidesLoading, with that casing.
 */
public interface IBaseView {

	//显示信息
	void Toast(String msg);

	//显示加载
	void ShowLoading();

	//隐藏加载
	void hidesLoading();



}
