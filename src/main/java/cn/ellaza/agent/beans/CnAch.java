/*
 * Holds a list of achievement items and a money-change listener. otherCalculation adds up the
 * calculation results of the items whose name text equals a given deed name.
 */
package cn.ellaza.agent.beans;

import cn.ellaza.agent.utils.AndroidUtils;

import java.util.ArrayList;

public class CnAch {
    public ArrayList<CnAchItemBean> list;
    private MoneyChangeLisener lisener;
   double calculation(String hash){
        lisener.MoneyChange((CnAchItemBean) this);
        return 0.0;
    }

    // Sums the results of all items whose name matches deedName.
    double otherCalculation(String hash,String deedName){
        double result = 0.0;
        // Returns 0.0 when the list is null or empty, or when no item's name matches.
        if (list!=null&&list.size()>0){
            for (int i = 0;i<list.size();i++){
                if (deedName.equals(AndroidUtils.getText(list.get(i).getName()))){
                   result += list.get(i).calculation(hash);

                }
            }
        }
        return result;
    }

    /**
     * The listener must be set before calculation runs, since calculation calls it directly.
     */
    public void setMoneyChangeLisener(MoneyChangeLisener lisener){
       this.lisener = lisener;
   }

    public interface MoneyChangeLisener{
        void MoneyChange(CnAchItemBean itemBean);
    }
}
