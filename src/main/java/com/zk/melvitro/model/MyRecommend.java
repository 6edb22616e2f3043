/*
 * Wraps a list of MyRecom entries, stored and returned as given.
 */
package com.zk.melvitro.model;

import java.util.List;

public class MyRecommend {		//我推荐

	private List<MyRecom> items;

	public List<MyRecom> getItems() {
		return items;
	}

	public void setItems(List<MyRecom> items) {
		this.items = items;
	}
}
