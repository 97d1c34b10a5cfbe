/*
 * Supplies PublishBaseActivity with the settings for the office sale form. It returns the same 9
 * and "1" as the other sale forms and differs from them in getCateType, which is "36". It names
 * the office screens to open next, to show detail and to check the entry.
 */
package cn.ellaza.agent.activities;

public class PublishHouseOfficeActivity extends PublishBaseActivity {

    @Override
    protected String getMyTile() {
        return "创建写字楼出售信息";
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
        return "36";
    }

    @Override
    protected Class<?> getNextActivty() {
        return PublishHouseOfficeNextActivity.class;
    }

    @Override
    protected Class<?> getDetailClass() {
        return HouseResourceDetailOfficeActivity.class;
    }

    @Override
    protected Class<?> getCheckActivity() {
        return CheckHouseResourceInfoOfficeActivity.class;
    }
}
