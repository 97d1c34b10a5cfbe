/*
 * Supplies PublishBaseActivity with the settings for the residential lease form. It shares
 * getCateType "35" with PublishHouseActivity but returns 10 and "2" instead of 9 and "1". It also
 * points to the lease versions of the next, detail and check screens.
 */
package cn.ellaza.agent.activities;

public class PublishHouseLeaseActivity extends PublishBaseActivity {

    @Override
    protected String getMyTile() {
        return "创建住宅出租信息";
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
        return "35";
    }

    @Override
    protected Class<?> getNextActivty() {
        return PublishHouseNextLeaseActivity.class;
    }

    @Override
    protected Class<?> getDetailClass() {
        return HouseResourceDetailLeaseActivity.class;
    }

    @Override
    protected Class<?> getCheckActivity() {
        return CheckHouseResourceInfoLeaseActivity.class;
    }
}
