/*
 * Supplies PublishBaseActivity with the settings for the shop sale form. These are its title text,
 * the sale pair 9 and "1", getCateType "37", and the shop sale classes used for the next, detail
 * and check screens.
 */
package cn.ellaza.agent.activities;

public class PublishHouseShopsActivity extends PublishBaseActivity {

    @Override
    protected String getMyTile() {
        return "创建商铺出售信息";
    }

    @Override
    protected int getFloorTradeType() {
        return 9;
    }

    @Override
    protected String getTradeType() {
        return "1";
    }

    @Override
    protected String getCateType() {
        return "37";
    }

    @Override
    protected Class<?> getNextActivty() {
        return PublishHouseShopsNextActivity.class;
    }

    @Override
    protected Class<?> getDetailClass() {
        return HouseResourceDetailShopsActivity.class;
    }

    @Override
    protected Class<?> getCheckActivity() {
        return CheckHouseResourceInfoShopsActivity.class;
    }
}
