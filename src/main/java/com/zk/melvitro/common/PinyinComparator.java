package com.zk.melvitro.common;

import com.zk.melvitro.model.SortModel;

import java.util.Comparator;

/**
 * Orders contacts by their sort letter A-Z, with "#" (names not starting with a letter) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String a = o1.getSortLetters(), b = o2.getSortLetters();
        boolean aHash = "#".equals(a), bHash = "#".equals(b);
        if (aHash || bHash) {
            return aHash == bHash ? 0 : (aHash ? 1 : -1);
        }
        return a.compareTo(b);
    }
}
