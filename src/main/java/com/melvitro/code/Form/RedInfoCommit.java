/*
 * Declares an empty class with no fields or methods.
 */
package com.melvitro.code.Form;

public class RedInfoCommit {
}
