package com.zk.melvitro.model;

import java.util.List;

/**
 * An area of the city asset: province, city or district, with its sub-areas.
 */
public class Province {
    private int areaId;
    private String areaName;
    private List<Province> subList;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<Province> getSubList() {
        return subList;
    }
}
