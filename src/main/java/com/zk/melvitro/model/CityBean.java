package com.zk.melvitro.model;

import java.util.List;

/**
 * The city asset baotuiCity.txt: the list of provinces.
 */
public class CityBean {
    private List<Province> citylist;

    public List<Province> getCitylist() {
        return citylist;
    }
}
