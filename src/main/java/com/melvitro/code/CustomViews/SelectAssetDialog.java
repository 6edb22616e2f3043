/*
 * Dialog offering three asset choices, cash, credit and melvitro, whose layout is built in
 * onCreate() and whose buttons all share one caller-supplied click listener. The caller tells the
 * choices apart by the clicked view's id and must dismiss the dialog itself.
 */
package com.melvitro.code.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.sunday.common.widgets.UIAlertView;
import com.zk.melvitro.R;

/**
 * 选择资产
 *
 */
public class SelectAssetDialog extends Dialog {
    /**
     * Read only in initView(), so it must be set before the dialog is first created; setting it
     * later does not rebind the buttons.
     */
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private View contentView;
    private Context context;

    public SelectAssetDialog(Context context,View.OnClickListener onClickListener) {
        super(context);
        this.context=context;
        this.onClickListener=onClickListener;
    }

    /**
     * No listener is set here; call setOnClickListener() before showing.
     */
    public SelectAssetDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    protected SelectAssetDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    private UIAlertView.ClickListenerInterface clickListenerInterface;

    private String title;
    private String message;
    private String buttonLeftText;
    private String buttonRightText;


    @Override
    public void create() {
        super.create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once, when the dialog is first created by show() or create(), so the layout is
        // built then and not in the constructors.
        initView();
    }

    void initView() {

        // Inflated with the stored context and no parent, then installed as the whole content.
        contentView = LayoutInflater.from(context).inflate(R.layout.select_asset_type, null);
        setContentView(contentView);
        contentView.findViewById(R.id.cash).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.credit).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.melvitro).setOnClickListener(onClickListener);

    }

}
