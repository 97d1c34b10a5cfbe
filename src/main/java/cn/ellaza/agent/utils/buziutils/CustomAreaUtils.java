/*
 * Counts the selections in a list of custom area entries and turns the counts into a summary
 * label. An entry with a district counts as a district when its business-circle text is empty or
 * '不限', and as a business circle when that text names a circle and no houses are chosen. Any entry
 * with houses_ids set counts once per house id. getShowChooseText joins the non-zero counts.
 */
package cn.ellaza.agent.utils.buziutils;

import android.text.TextUtils;

import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.ArrayList;

/**
 * 自定义区域
 */
public class CustomAreaUtils {

    public static final int LLIMIT_COUNT= 20;

    /**
     * 获取已选总数（有楼盘时按楼盘个数计，否则计1）
     */
    public static int getAllChooseNum(ArrayList<CustomAreaBean> upLists) {
        // Example: entries with houses_ids '12,15,20' and '' give 3 + 1 = 4; a null or empty list
        // gives 0.
        int count= 0;
        if(upLists!=null && upLists.size()>0) {
            for (int j = 0; j < upLists.size(); j++) {
                CustomAreaBean bean = upLists.get(j);
                if(!TextUtils.isEmpty(bean.getHouses_ids())){
                    String[] strAr= bean.getHouses_ids().split(",");
                    count+= strAr.length;
                }else{
                    count++;
                }
            }
        }
        return count;
    }


    /**
     * 获取设置区域显示文字
     */
    public static String getShowChooseText(ArrayList<CustomAreaBean> upLists) {
        // upLists must not be null here, because getAreaCount and getBuzCount call size() on it
        // without a check.
        int areaCount= getAreaCount(upLists);
        int buzCount= getBuzCount(upLists);
        int builCount= getBuildCount(upLists);

        String reStr= getNotNullText(areaCount, "个区域•")+
                getNotNullText(buzCount, "个商圈•")+
                getNotNullText(builCount, "个楼盘");

        // Drops the trailing separator left when the house count is 0, so '2个区域•1个商圈•' becomes
        // '2个区域•1个商圈'. When all counts are 0 the result is ''.
        if(reStr.endsWith("•")){
            reStr= reStr.substring(0, (reStr.length()-1));
        }
        return reStr;
    }

    /**
     * 获取对应楼盘数量
     */
    private static int getBuildCount(ArrayList<CustomAreaBean> upLists) {
        int count=0;
        if(upLists!=null && upLists.size()>0){
            for (int i = 0; i < upLists.size(); i++) {
                CustomAreaBean bean= upLists.get(i);
                if(!TextUtils.isEmpty(bean.getHouses_ids())){
                    // split(',') drops trailing empty pieces, so '12,' counts as 1.
                    String[] strAr= bean.getHouses_ids().split(",");
                    count+= strAr.length;
                }
            }
        }
        return count;
    }

    /**
     * 获取对应商圈数量
     */
    private static int getBuzCount(ArrayList<CustomAreaBean> upLists) {
        int count= 0;
        for (int i = 0; i < upLists.size(); i++) {
            CustomAreaBean bean= upLists.get(i);


            if(!TextUtils.isEmpty(bean.getDist()) && !TextUtils.isEmpty(bean.getBusiness_circle_text())){
                if(!"不限".equals(AndroidUtils.getText(bean.getBusiness_circle_text())) && TextUtils.isEmpty(bean.getHouses_ids())){
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 获取对应区域数量
     */
    private static int getAreaCount(ArrayList<CustomAreaBean> upLists) {
        int count= 0;
        for (int i = 0; i < upLists.size(); i++) {
            CustomAreaBean bean= upLists.get(i);
            if(!TextUtils.isEmpty(bean.getDist()) && ("不限".equals(bean.getBusiness_circle_text()) || TextUtils.isEmpty(bean.getBusiness_circle_text()))){
                count++;
            }
        }
        return count;
    }

    /**
     * 获取对应文字
     */
    private static String getNotNullText(int areaCount, String tips) {
        return areaCount>0 ? (areaCount + tips) : "";
    }




}
