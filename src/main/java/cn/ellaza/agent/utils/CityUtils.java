/*
 * Puts "不限" (no limit) entries with id "0" at the front of nested area lists, so each selection
 * level offers an unrestricted choice. addAllLimitSeach covers three levels and adds a top entry
 * whose own children are also "不限". addTwoLimtSeach covers the two lower levels. addAttrNoLimit
 * covers a flat attribute list. Each method changes the lists passed in and returns them.
 */
package cn.ellaza.agent.utils;

import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.ArrayList;
import java.util.List;

public class CityUtils {

    /**
     * 给 城区列表 配置 不限选项
     */

    public static ArrayList<ItemAreaBean> addAllLimitSeach(ArrayList<ItemAreaBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Each top-level item's contain list must not be null here. Inner lists that are
                // null are skipped.
                List<ItemAreaBean> Lists = data.get(i).getContain();
                for (int j = 0; j < Lists.size(); j++) {
                    List<ItemAreaBean> mList = Lists.get(j).getContain();
                    if (mList != null) {
                        addOneLimit(mList); // 一级配置
                    }
                }
                // This runs after the inner loop on purpose. If it ran first, the loop would also
                // reach the new entry and add a second "不限" to its child list.
                addTowLimitSeach(Lists); // 二级配置
            }
        }

        // 三级配置
        ItemAreaBean bean = new ItemAreaBean("0", "不限", "0", gettwolimitList());
        // Null data skips all steps and comes back as null.
        if (data != null) {
            data.add(0, bean);
        }
        return data;
    }


    /**
     * 给 城区列表 配置 不限选项
     */

    public static ArrayList<ItemAreaBean> addTwoLimtSeach(ArrayList<ItemAreaBean> data) {
        // No null checks here: data, every contain list and every inner list must be non-null.
        for (int i = 0; i < data.size(); i++) {
            List<ItemAreaBean> Lists = data.get(i).getContain();
            for (int j = 0; j < Lists.size(); j++) {
                List<ItemAreaBean> mList = Lists.get(j).getContain();
                addOneLimit(mList); // 一级配置
            }
            addTowLimitSeach(Lists); // 二级配置
        }
        return data;
    }


    //三级配置
    private static void addTowLimitSeach(List<ItemAreaBean> Lists) {
        // Inserting at index 0 puts "不限" first, and it carries a one-item "不限" child list.
        ItemAreaBean bean = new ItemAreaBean("0", "不限", "0", getOnelimitList());
        Lists.add(0, bean);
    }

    //二级筛选配置
    private static void addOneLimit(List<ItemAreaBean> mList) {
        ItemAreaBean bean = new ItemAreaBean("0", "不限", "0");
        mList.add(0, bean);
    }


    /**
     * 给城市列表增加 不限选项
     */
    public static List<AttrItemBean> addAttrNoLimit(List<AttrItemBean> mList) {
        AttrItemBean bean = new AttrItemBean("0", "不限");
        mList.add(0, bean);
        return mList;
    }

    private static ArrayList<ItemAreaBean> gettwolimitList() {
        ArrayList<ItemAreaBean> lists = new ArrayList<>();
        lists.add(new ItemAreaBean("0", "不限", "0", getOnelimitList()));
        return lists;
    }


    private static ArrayList<ItemAreaBean> getOnelimitList() {
        ArrayList<ItemAreaBean> lists = new ArrayList<>();
        lists.add(new ItemAreaBean("0", "不限", "0"));
        return lists;
    }

}
