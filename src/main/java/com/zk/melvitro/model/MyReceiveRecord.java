/*
 * Wraps a list of received-record entries. The list is stored and returned as given, and is null
 * until set.
 */
package com.zk.melvitro.model;

import java.util.List;

/**  
* @Description: (我的收红包记录) 
*/

public class MyReceiveRecord {

	  private List<ReceiveRecord> items;

	public List<ReceiveRecord> getItems() {
		return items;
	}

	public void setItems(List<ReceiveRecord> items) {
		this.items = items;
	}
}
