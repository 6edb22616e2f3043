/*
 * Interface with a single no-argument loadData method for implementers to fill in.
 */
package com.melvitro.code.Model;

public interface CommonModel {
    void loadData();
}
