/*
 * Empty class with no fields or methods; holds no data.
 */
package com.melvitro.code.Update;

public class ResultGetVersion {
}
