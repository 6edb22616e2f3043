package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zk.melvitro.R;
import com.zk.melvitro.model.Address;

import java.util.List;

/**
 * Shipping address rows: contact, phone and address, with the default check box and the edit and
 * delete buttons. The buttons share one listener and carry their row position as their tag.
 */
public class AddressAdapter extends CommonAdapter<Address> {
    private View.OnClickListener onClickListener;

    public AddressAdapter(Context context, List<Address> data) {
        super(context, R.layout.item_address, data);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Address item, int position) {
        viewHolder.setText(R.id.address_name, item.getContactName())
                .setText(R.id.address_phone, item.getContactNumber())
                .setText(R.id.address_content, item.getAddressContent());
        CheckBox checkBox = viewHolder.getView(R.id.address_checkBox);
        checkBox.setChecked(item.getIsDefault() == 1);
        for (int id : new int[]{R.id.address_checkBox, R.id.address_edit, R.id.address_delete}) {
            viewHolder.getView(id).setTag(position);
            viewHolder.setOnClickListener(id, onClickListener);
        }
    }
}
