/*
 * Wraps a list of MyProRecord entries, exposed through one getter and setter pair.
 */
package com.zk.melvitro.model;

import java.util.List;

public class MyRecord {

	private Meta _meta;
	private List<MyProRecord> items;

	public List<MyProRecord> getItems() {
		return items;
	}

	public void setItems(List<MyProRecord> items) {
		this.items = items;
	}
}
