/*
 * Lists friends in letter groups. Each row's section is the char code of the first letter of its
 * sort letters, and a row shows the letter header only when it is the first row with that section.
 * The list must already be ordered so that equal letters sit next to each other, for example by
 * PinyinComparator. updateListView swaps the list and redraws.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.model.SortModel;

import java.util.List;

/**
 * Friends by the first letter of their nickname: a row shows the letter when it is the first of its section.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private List<SortModel> data;
    private Context ct;

    public SortAdapter(Context ct, List<SortModel> data) {
        this.ct = ct;
        this.data = data;
    }

    /**
     * Replaces the list outright and redraws. The new list must already be sorted, or headers
     * repeat or appear in the wrong places.
     */
    public void updateListView(List<SortModel> list) {
        this.data = list;
        notifyDataSetChanged();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(ct).inflate(R.layout.item, parent, false);
        }
        SortModel friend = data.get(position);
        TextView alpha = (TextView) convertView.findViewById(R.id.catalog);
        ((TextView) convertView.findViewById(R.id.title)).setText(friend.getFriendPersonNickname());
        SearchAdapter.showImage(ct, friend.getPersonImage(), (ImageView) convertView.findViewById(R.id.person_img));
        // For letters A, A, B the sections are 65, 65, 66. Row 0 is the first 65, so it shows "A".
        // Row 1 maps back to row 0, so its header is hidden. Row 2 is the first 66, so it shows
        // "B".
        if (position == getPositionForSection(getSectionForPosition(position))) {
            alpha.setVisibility(View.VISIBLE);
            alpha.setText(friend.getSortLetters());
        } else {
            // Set explicitly because a recycled row may still show a header from its last use.
            alpha.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        String letters = data.get(position).getSortLetters();
        // Only the first char counts. A null or empty value falls into the '#' section (35), the
        // same section as friends whose letter is "#".
        return letters == null || letters.isEmpty() ? '#' : letters.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan from the top, so each row's header check costs up to one pass over the
        // list. It returns the first match, or -1 when no row has that section.
        for (int i = 0; i < getCount(); i++) {
            if (getSectionForPosition(i) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
