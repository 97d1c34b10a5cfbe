/*
 * Callbacks for calling about a collected house, or publishing it with its ids.
 */
package cn.ellaza.agent.listener;

public interface CollectHouseActionListener {

    void makeCalled(String houseId, String houseTitle);

    void makePublish(String unitId, String tagId, String propertyTypeId, String houseTitle);

}
