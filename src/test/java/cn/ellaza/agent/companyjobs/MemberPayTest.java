package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.MenberPayActivity;
import cn.ellaza.agent.utils.UserAccountUtils;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Membership payment: the server answers 403 while the membership is expired; the app sends the
 * user to the payment screen, which asks the server for the membership state (the stand-in:
 * expired) and logs out a user who leaves without paying.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPayTest {

    private StubServer server;
    private Driver d;

    @Before
    public void setUp() throws Exception {
        d = Driver.on("pay", "/api/message/msgcount", 403, "{\"msg\":\"会员已过期,请充值\"}");
        server = d.server;
        d.login("0");
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void expiredAnswerLeadsToPaymentAndLeavingLogsOut() throws Exception {
        d.mineTab();
        assertTrue(Driver.dialogText(), Driver.dialogText().contains("会员已过期,请充值"));
        Driver.tapDialogButton("确定");
        Activity pay = d.run(MenberPayActivity.class);

        assertTrue(server.requests().toString(), server.requests().contains("GET /api/MemberOrder/orderInfo mobile=13900000000"));
        assertEquals("测试经纪人", ((TextView) pay.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_is_exprice).getVisibility());
        pay.onBackPressed();
        assertTrue(Driver.dialogText(), Driver.dialogText().contains("是否确认退出充值?"));
        Driver.tapDialogButton("退出");

        assertTrue(d.run(LoginActivity.class) instanceof LoginActivity);
        assertFalse(UserAccountUtils.isLogined(d.app));
    }
}
