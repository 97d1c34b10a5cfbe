/*
 * Goes from settings to the unbind screen and confirms the unbind. It checks that the screen first
 * fetches the device state with a GET, then posts the unbind, lands on the login screen and leaves
 * the stored broker empty.
 */
package cn.ellaza.agent.buildings;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.RemoveBuildActivity;
import cn.ellaza.agent.activities.SingleSettingActivity;
import cn.ellaza.agent.utils.UserAccountUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the settings the agent unbinds this phone from the account and is logged out. */
@RunWith(RobolectricTestRunner.class)
public class UnbindDeviceTest {

    @Rule
    public final AppDriver app = TestApp.login("buildings");

    @Test
    public void unbindPhoneLogsOut() throws Exception {
        Activity settings = app.open(SingleSettingActivity.class);
        // The settings entry and the confirm button on the unbind screen share the id
        // tv_removebuild, so the same id is tapped on two different screens.
        Activity unbind = app.tap(settings, R.id.tv_removebuild);
        assertTrue("on " + unbind, unbind instanceof RemoveBuildActivity);
        app.sent("GET /api/device/apply");
        assertTrue(AppDriver.texts(unbind.getWindow().getDecorView()).contains("解绑后需重新登录"));

        Activity login = app.tap(unbind, R.id.tv_removebuild);
        app.sent("POST /api/device/apply");
        assertTrue("on " + login, login instanceof LoginActivity);
        // An empty broker string is what this test accepts as logged out.
        assertEquals("", UserAccountUtils.getBroker(RuntimeEnvironment.getApplication()));
    }
}
