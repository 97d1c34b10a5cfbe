/*
 * Supplies PublishBaseActivity with the settings for the shop lease form. These are its title
 * text, the lease pair 10 and "2", and getCateType "37", shared with the shop sale form. It also
 * names the shop lease classes for the next, detail and check screens.
 */
package cn.ellaza.agent.activities;

public class PublishHouseShopsLeaseActivity extends PublishBaseActivity {

    @Override
    protected String getMyTile() {
        return "创建商铺出租信息";
    }

    @Override
    protected int getFloorTradeType() {
        return 10;
    }

    @Override
    protected String getTradeType() {
        return "2";
    }

    @Override
    protected String getCateType() {
        return "37";
    }

    @Override
    protected Class<?> getNextActivty() {
        return PublishHouseShopsNextLeaseActivity.class;
    }

    @Override
    protected Class<?> getDetailClass() {
        return HouseResourceDetailShopsLeaseActivity.class;
    }

    @Override
    protected Class<?> getCheckActivity() {
        return CheckHouseResourceInfoShopsLeaseActivity.class;
    }
}
