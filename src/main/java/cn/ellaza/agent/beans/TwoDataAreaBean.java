/*
 * Holds a top-level list of DefaultPickBean items plus a SparseArray mapping int keys to child
 * lists. It is not Parcelable, and its setters store the references they are given.
 */
package cn.ellaza.agent.beans;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * 两级数据类型
 */

public class TwoDataAreaBean {
    public ArrayList<DefaultPickBean> getCity() {
        return city;
    }

    public void setCity(ArrayList<DefaultPickBean> city) {
        this.city = city;
    }

    public SparseArray<ArrayList<DefaultPickBean>> getChild() {
        return child;
    }

    public void setChild(SparseArray<ArrayList<DefaultPickBean>> child) {
        this.child = child;
    }

    private ArrayList<DefaultPickBean> city;
    /**
     * SparseArray.get returns null for a key that was never put.
     */
    private SparseArray<ArrayList<DefaultPickBean>> child;

}
