// Small replacement of the outside library com.sunday.common (SwipeMenu) for this app.
package com.sunday.common.widgets.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/** The items of one row's swipe menu, left to right. */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
