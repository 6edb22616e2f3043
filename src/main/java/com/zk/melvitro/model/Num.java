/*
 * Holds five red-packet counters as primitive ints, each read and written on its own, and a
 * counter never set reads as 0. Nothing links redNum to the others, so it is not computed as their
 * sum here.
 */
package com.zk.melvitro.model;

/**  
* @Description:  (最新写的接口使用的)
*/

public class Num {
	
	private int redNum;//全部红包
	private int supportRedNum;//全民红包
	private int exclusiveRedNum;//专属红包
	private int toMeNum;//给我的
	private int myNum;//我的

	public int getRedNum() {
		return redNum;
	}
	public void setRedNum(int redNum) {
		this.redNum = redNum;
	}
	public int getSupportRedNum() {
		return supportRedNum;
	}
	public void setSupportRedNum(int supportRedNum) {
		this.supportRedNum = supportRedNum;
	}
	public int getExclusiveRedNum() {
		return exclusiveRedNum;
	}
	public void setExclusiveRedNum(int exclusiveRedNum) {
		this.exclusiveRedNum = exclusiveRedNum;
	}
	public int getToMeNum() {
		return toMeNum;
	}
	public void setToMeNum(int toMeNum) {
		this.toMeNum = toMeNum;
	}
	public int getMyNum() {
		return myNum;
	}
	public void setMyNum(int myNum) {
		this.myNum = myNum;
	}
}
