/*
 * Lists people found by account number, one avatar-and-nickname row each, in the list's order. It
 * reuses the shared item layout and SearchAdapter's avatar loader.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.model.FindFriend;

import java.util.List;

/**
 * People found by account number: avatar and nickname.
 */
public class FriendFindAdapter extends BaseAdapter {

    /**
     * Held without copying, so changes made by the caller show up after notifyDataSetChanged.
     */
    private List<FindFriend> data;
    private Context ct;

    public FriendFindAdapter(Context ct, List<FindFriend> data) {
        this.ct = ct;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then recycled. Work done only here, such as hiding the letter
        // header, stays in place for every later use of the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(ct).inflate(R.layout.item, parent, false);
            // The shared item layout carries a letter header for the grouped contact list. Found
            // people are not grouped, so the header is hidden for good.
            convertView.findViewById(R.id.catalog).setVisibility(View.GONE);
        }
        FindFriend person = data.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(person.getPersonNickname());
        // Shares SearchAdapter's loader, so a missing or empty avatar address shows the default
        // picture instead of a stale one from a recycled row.
        SearchAdapter.showImage(ct, person.getPersonImage(), (ImageView) convertView.findViewById(R.id.person_img));
        return convertView;
    }
}
