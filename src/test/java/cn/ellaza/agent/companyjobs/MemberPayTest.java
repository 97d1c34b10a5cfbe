package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.MenberPayActivity;
import cn.ellaza.agent.utils.UserAccountUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Membership payment: the server answers 403 while the membership is expired (msgcount.403.json);
 * the app sends the user to the payment screen, which asks the server for the membership state
 * (the stand-in: expired) and logs out a user who leaves without paying.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPayTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/pay");

    @Test
    public void expiredAnswerLeadsToPaymentAndLeavingLogsOut() {
        Driver.mineTab(app, "0");
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().toString().contains("会员已过期,请充值"));
        AppDriver.tapInDialog("确定");
        Activity pay = app.run(MenberPayActivity.class);

        app.sent("GET /api/MemberOrder/orderInfo", "mobile=13900000000");
        assertEquals("测试经纪人", ((TextView) pay.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_is_exprice).getVisibility());
        pay.onBackPressed();
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().toString().contains("是否确认退出充值?"));
        AppDriver.tapInDialog("退出");

        assertTrue(app.run(LoginActivity.class) instanceof LoginActivity);
        assertFalse(UserAccountUtils.isLogined(pay));
    }
}
