// Small replacement of the outside library com.sunday.common (SwipeMenuCreator) for this app.
package com.sunday.common.widgets.swipemenulistview;

/** Fills the menu shown behind each row of a SwipeMenuListView. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
