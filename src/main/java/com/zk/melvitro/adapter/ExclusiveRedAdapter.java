/*
 * Supplies an AdapterView with rows for a list of ExclusiveRed records. Each row shows a nickname,
 * a creation date and, for timed records, an on/off switch. getView reuses or inflates the row,
 * then sets the switch's visibility and state from the record. Toggling the switch leaves the
 * record unchanged: it reports the release id and the opposite shelf flag to the CallBack given at
 * construction, and the host acts on it.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.model.ExclusiveRed;
import com.zk.melvitro.widget.ShSwitchView;

import java.util.List;

public class ExclusiveRedAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExclusiveRed> dataSet;
    /**
     * Receives switch toggles, called on every state change of any row's switch.
     */
    private CallBack callBack;

    public ExclusiveRedAdapter(Context mContext, List<ExclusiveRed> dataSet,CallBack callBack) {
        this.mContext = mContext;
        this.dataSet = dataSet;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        // Logs the list size at error level on every call.
        Log.e("count",String.valueOf(dataSet.size()));
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exclisive_red_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ExclusiveRed item = dataSet.get(position);
        // An isTiming of 0 hides the switch. Any other value shows it, set on when isShelf is 0
        // and off otherwise.
        if (item.getIsTiming() == 0) {
            viewHolder.switchView.setVisibility(View.GONE);
        }else {
            viewHolder.switchView.setVisibility(View.VISIBLE);
            if (item.getIsShelf() == 0) {
                viewHolder.switchView.setOn(true);
            } else {
                viewHolder.switchView.setOn(false);
            }
        }
        viewHolder.txtName.setText(item.getPersonNickname());
        viewHolder.txtTime.setText(item.getCreateDate());
        viewHolder.switchView.setTag(position);
        // A new listener is set on every bind, so a recycled row reports the record now at its
        // position. The flag sent is the inverse of the bound record's isShelf: 0 sends "1" and
        // anything else sends "0". The isOn argument is not read.
        viewHolder.switchView.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                String isShelf;
                if ("0".equals(String.valueOf(item.getIsShelf()))){
                    isShelf = "1";
                }else {
                    isShelf = "0";
                }
                callBack.closeRed(String.valueOf(dataSet.get(position).getReleaseId()),isShelf);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.txtNameLabel)
        TextView txtNameLabel;
        @Bind(R.id.txtTime)
        TextView txtTime;
        @Bind(R.id.txtName)
        TextView txtName;
        @Bind(R.id.txtBack)
        TextView txtBack;
        @Bind(R.id.switch_view)
        ShSwitchView switchView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the host to act on a toggle. releaseId is the record's getReleaseId as text,
     * and isShelf is "0" or "1".
     */
    public interface CallBack{
        void closeRed(String releaseId,String isShelf);
    }
}
