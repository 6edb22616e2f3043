/*
 * Declares an empty class; an instance holds no fields or data.
 */
package com.melvitro.code.Bean;

public class ResultGetRedInfo {
}
