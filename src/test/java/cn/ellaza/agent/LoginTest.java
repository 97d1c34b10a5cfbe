/*
 * Tests the login screen under Robolectric against a StubServer on port 8077 that answers from the
 * start resource folder. setUp starts a fresh server and opens LoginActivity before each test, and
 * tearDown stops it so the port is free for the next one. Each test fills the mobile and password
 * fields and clicks login through submit, then lets the AppDriver run the app. It then checks the
 * screen on top, the requests the server recorded, and what UserAccountUtils reads back from
 * storage.
 */
package cn.ellaza.agent;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Reassigned inside refusalWithoutMsgClosesWaitDialog, so tearDown stops whichever server is
     * current at the end of the test.
     */
    private StubServer server;
    /**
     * The false second argument is the flag TestApp.login fills from -Dapp.log, so this driver
     * does not print the screens it reaches.
     */
    private AppDriver driver;
    /**
     * Also serves as the Context for every UserAccountUtils read in the assertions.
     */
    private Activity login;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(8077, new File(getClass().getResource("/start").toURI()));
        driver = new AppDriver(server, false, null);
        login = driver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both fields must be set before the click, because the click handler reads whatever text the
     * fields hold at that moment.
     */
    private void submit(String mobile, String password) {
        ((TextView) login.findViewById(R.id.etMobile)).setText(mobile);
        ((TextView) login.findViewById(R.id.etPass)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void goodInputStoresAccountAndOpensMain() throws Exception {
        submit("13900000000", "secret123");
        Activity top = driver.run(MainAppActivity.class, 0, 30000);

        assertTrue("on " + top, top instanceof MainAppActivity);
        // Index 0 works because this server started in setUp and recorded nothing before the
        // click, so the login POST is its first request.
        String post = server.requests().get(0);
        assertTrue(post, post.startsWith("POST /api/public/login") && post.contains("mobile=13900000000")
                && post.contains("password=secret123"));
        assertTrue(UserAccountUtils.isLogined(login));
        // The expected token is the same value TestApp.storeLogin saves, because it comes from the
        // start data's login answer.
        assertEquals("test-token-202", UserAccountUtils.getBroker(login));
        assertEquals("13900000000", UserAccountUtils.getPhone(login));
        assertEquals("测试经纪人", UserAccountUtils.getUserAccount(login).getNickname());
    }

    /** The area versions stored by an earlier start go along, so the server can answer with changes only. */
    @Test
    public void storedAreaVersionsAreSentOnLogin() throws Exception {
        // Both versions are stored before submitting, so the area request that follows the login
        // can read them.
        PerferencesHelper.setInfo("admin_verison", "3");
        PerferencesHelper.setInfo("business_verison", "4");
        submit("13900000000", "secret123");
        driver.run(MainAppActivity.class, 0, 30000);

        // Checks for a recorded cityEasy request carrying the stored values: 3 as version and 4 as
        // business_version.
        driver.sent("GET /api/publicAttr/cityEasy", "version=3", "business_version=4");
    }

    /** A refusal that carries a code but no msg closes the wait dialog and stays on the login screen. */
    @Test
    public void refusalWithoutMsgClosesWaitDialog() throws Exception {
        // The first server must let go of port 8077 first. Otherwise TestApp.serve would hit a
        // BindException and sleep a second between retries, up to 60 times.
        server.stop();
        // Builds a new data folder from the start data with start-refused laid over it. Assigning
        // it to the field lets tearDown stop it.
        server = TestApp.serve("start-refused");
        submit("13900000000", "secret123");
        Activity top = driver.run(null, 500, 5000);

        assertTrue("on " + top, top instanceof LoginActivity);
        // The latest dialog is the wait dialog opened by the login click, and the refusal must
        // dismiss it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(UserAccountUtils.isLogined(login));
    }

    @Test
    public void emptyMobileShowsMessageWithoutRequest() throws Exception {
        submit("", "secret123");
        Activity top = driver.run(null, 500, 5000);

        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        // An empty list proves the empty mobile number is rejected on the device, before any
        // request goes out.
        assertTrue(server.requests().toString(), server.requests().isEmpty());
        assertTrue("on " + top, top instanceof LoginActivity);
    }
}
