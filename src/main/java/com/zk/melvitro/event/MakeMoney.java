/*
 * Declares an empty class with no fields or methods; instances carry no data.
 */
package com.zk.melvitro.event;

public class MakeMoney {
}
