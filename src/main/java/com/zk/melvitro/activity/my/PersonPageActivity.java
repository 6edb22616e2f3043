/*
 * An empty class with no fields, methods or declared supertype.
 */
package com.zk.melvitro.activity.my;

public class PersonPageActivity  {
}
