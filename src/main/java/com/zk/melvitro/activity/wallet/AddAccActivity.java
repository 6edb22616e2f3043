/*
 * Screen for adding a payout account, with a type chosen from a sheet and a typed account number.
 * On creation it binds its views, titles the page and shows the header action. Tapping txtType
 * opens an action sheet with two choices, and picking one writes that choice's label into txtType.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.widget.ActionSheetDialog;

public class AddAccActivity extends BaseActivity {
  @Bind(R.id.title) TextView title;
  @Bind(R.id.txtSet) TextView txtSet;
  @Bind(R.id.txtType) TextView txtType;
  @Bind(R.id.txtNumber) EditText txtNumber;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.acticity_acc_account);
    ButterKnife.bind(this);
    title.setText("新增账户");
    txtSet.setText("添加");
    txtSet.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.txtSet) void txtSet() {

  }

  @OnClick(R.id.txtType) void txtType() {
    // Both flags are turned off before items are added. Each item's listener ignores which and
    // writes its own label into txtType, so the shown text is the only record of the choice.
    new ActionSheetDialog(mContext).builder()
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .addSheetItem("微信", ActionSheetDialog.SheetItemColor.Blue,
            new ActionSheetDialog.OnSheetItemClickListener() {
              @Override public void onClick(int which) {
                txtType.setText("微信");
              }
            })
        .addSheetItem("支付宝", ActionSheetDialog.SheetItemColor.Blue,
            new ActionSheetDialog.OnSheetItemClickListener() {
              @Override public void onClick(int which) {
                txtType.setText("支付宝");
              }
            })
        .show();
  }
}
