/*
 * Groups three independent lists of HortProduct, each null until its own setter runs.
 */
package com.zk.melvitro.model;

import java.util.List;

public class MainProduct {

    private  List<HortProduct> Cashing; //待结算
    private  List<HortProduct> newsAndHot; //最新最热
    private  List<HortProduct> Ending;  //即将结束


    public List<HortProduct> getCashing() {
        return Cashing;
    }

    /**
     * The field is Cashing and the parameter cashing, so the names differ and the assignment needs
     * no this; setEnding works the same way.
     */
    public void setCashing(List<HortProduct> cashing) {
        Cashing = cashing;
    }

    public List<HortProduct> getNewsAndHot() {
        return newsAndHot;
    }

    public void setNewsAndHot(List<HortProduct> newsAndHot) {
        this.newsAndHot = newsAndHot;
    }

    public List<HortProduct> getEnding() {
        return Ending;
    }

    public void setEnding(List<HortProduct> ending) {
        Ending = ending;
    }
}
