/*
 * Supplies PublishBaseActivity with the settings for the office lease form. It returns getCateType
 * "36", as the office sale form does, and 10 and "2", as the other lease forms do. It also names
 * the office lease classes for the next, detail and check screens.
 */
package cn.ellaza.agent.activities;

public class PublishHouseOfficeLeaseActivity extends PublishBaseActivity {

    @Override
    protected String getMyTile() {
        return "创建写字楼出租信息";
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
        return "36";
    }

    @Override
    protected Class<?> getNextActivty() {
        return PublishHouseOfficeNextLeaseActivity.class;
    }

    @Override
    protected Class<?> getDetailClass() {
        return HouseResourceDetailOfficeLeaseActivity.class;
    }

    @Override
    protected Class<?> getCheckActivity() {
        return CheckHouseResourceInfoOfficeLeaseActivity.class;
    }
}
