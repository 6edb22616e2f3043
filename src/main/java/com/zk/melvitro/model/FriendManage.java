/*
 * Declares an empty class with no fields or methods; only its default constructor exists.
 */
package com.zk.melvitro.model;

public class FriendManage   {

}
