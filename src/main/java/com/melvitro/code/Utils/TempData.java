/*
 * Static list of strings kept by position. Gaps are filled with empty strings, so an index keeps
 * its meaning across calls.
 */
package com.melvitro.code.Utils;

import java.util.ArrayList;

public class TempData {
    public static ArrayList<String> tempString = new ArrayList<String>();
    public static void clearTemp()
    {
        tempString.clear();
    }
    public static void addTemp(String s,int postion)
    {
        // If the slot exists it is removed before the insert, so the net effect is a replace. With
        // size 5 and position 2, the list stays at size 5.
        if(tempString.size()>=postion+1) {
            tempString.remove(postion);
        }
        // Example: with size 2 and position 4, this pads to size 4, then the insert makes the size
        // 5.
        while (tempString.size() < postion) {
            tempString.add("");
        }

        tempString.add(postion,s);
    }
    public static void removeTemp(int postion)
    {
        if(tempString.size()>postion) {
            // Blanks the slot instead of removing it, so later positions do not shift.
            tempString.set(postion,"");
        }
    }
}
