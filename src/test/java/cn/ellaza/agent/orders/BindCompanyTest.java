/*
 * Logs in with an account that the 'orders/bind' answers send to BindCompanyActivity instead of
 * the home screen, then enters a company code. getCompanyName looks the code up and a dialog asks
 * to join the named company. After 确定, bindCompany applies and the app returns to the same login
 * screen with a toast and the password cleared.
 */
package cn.ellaza.agent.orders;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.BindCompanyActivity;
import cn.ellaza.agent.activities.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An agent of no company logs in, is sent to bind one by its code, and applies to join it. */
@RunWith(RobolectricTestRunner.class)
public class BindCompanyTest {

    @Rule
    public final AppDriver app = TestApp.login("orders/bind");

    @Test
    public void agentWithoutCompanyBindsOneAtLogin() {
        Activity login = app.open(LoginActivity.class);
        ((TextView) login.findViewById(R.id.etMobile)).setText("13900000000");
        ((TextView) login.findViewById(R.id.etPass)).setText("secret123");
        Activity bind = app.tap(login, R.id.btnLogin);
        assertTrue("on " + bind, bind instanceof BindCompanyActivity);

        ((TextView) bind.findViewById(R.id.edt_num)).setText("CQ001");
        app.tap(bind, R.id.tv_save);
        app.sent("POST /api/Member/getCompanyName", "ident=CQ001");
        // The dialog must quote the name returned for CQ001 before anything is bound.
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("确定加入测试地产公司"));
        AppDriver.tapInDialog("确定");
        Activity back = app.run(LoginActivity.class);
        // Only after 确定 does bindCompany go out, with the same code that was looked up.
        app.sent("POST /api/Member/bindCompany", "ident=CQ001");
        assertEquals("已申请加入，请等待公司审核", ShadowToast.getTextOfLatestToast());
        assertTrue("on " + back, back == login);
        // The password field is empty on return, so the agent has to log in again once the company
        // approves.
        assertEquals("", ((TextView) login.findViewById(R.id.etPass)).getText().toString());
    }
}
