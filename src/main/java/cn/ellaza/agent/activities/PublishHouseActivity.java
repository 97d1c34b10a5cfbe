/*
 * Supplies PublishBaseActivity with the settings for the residential sale form. These are its
 * title text, the values it returns for getFloorTradeType, getTradeType and getCateType, and the
 * activity classes used as the next, detail and check screens.
 */
package cn.ellaza.agent.activities;

public class PublishHouseActivity extends PublishBaseActivity {

    @Override
    protected String getMyTile() {
        return "创建住宅出售信息";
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
        return "35";
    }

    @Override
    protected Class<?> getNextActivty() {
        return PublishHouseNextActivity.class;
    }

    @Override
    protected Class<?> getDetailClass() {
        return HouseResourceDetailActivity.class;
    }

    @Override
    protected Class<?> getCheckActivity() {
        return CheckHouseResourceInfoActivity.class;
    }
}
