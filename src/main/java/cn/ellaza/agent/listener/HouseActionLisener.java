/*
 * Actions a house-resource list asks its host to perform. Most receive the whole list bean. Status
 * changes pass an id, a status and the row position, and doFailNotification also passes the
 * original status. enrterUserInfo hands over a UserHXBean.
 */
package cn.ellaza.agent.listener;

import cn.ellaza.agent.beans.HouseResouceListBean;
import cn.ellaza.agent.beans.UserHXBean;

public interface HouseActionLisener {

    void doRefresh(HouseResouceListBean bean);

    void doGoodQulity(HouseResouceListBean bean);

    void doTurnFail(HouseResouceListBean bean);

    void doUpDown(String id, String status, int pos);

    void doFailNotification(String id, String status, String originalStatus);

    void doAgent(String id, String status, int pos);

    void doFollow(HouseResouceListBean bean);

    void enrterUserInfo(UserHXBean bean);

}
