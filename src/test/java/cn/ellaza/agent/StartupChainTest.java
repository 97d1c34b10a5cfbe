/*
 * Runs the app from its launcher intent through the splash screens, against the server on port
 * 8077 answering from the start data. setUp also gives the shadowed TelephonyManager a fixed
 * device id, so the test can check that the splash stores it under my_deviceid. With nothing
 * stored, the chain must end on LoginActivity after first asking for the city attributes. With a
 * login stored through TestApp.storeLogin beforehand, it must end on MainAppActivity with its tabs
 * built.
 */
package cn.ellaza.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.fragment.HouseResourceListFragment;
import cn.ellaza.agent.utils.PerferencesHelper;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash chain, from the launcher intent, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartupChainTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(8077, new File(getClass().getResource("/start").toURI()));
        app = RuntimeEnvironment.getApplication();
        // Set before any launch, because the splash reads the device id during the chain.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstRunReachesLogin() throws Exception {
        AppDriver driver = new AppDriver(server, false, null);
        // Starts from the launcher intent rather than opening a screen directly, so every splash
        // step runs.
        driver.launch();
        Activity top = driver.run(LoginActivity.class, 0, 30000);

        assertTrue("on " + top, top instanceof LoginActivity);
        // The city attribute list must be the very first request the splash sends.
        assertTrue(server.requests().toString(), server.requests().get(0).startsWith("GET /api/publicAttr/city"));
        assertEquals("860000000000002", PerferencesHelper.getStringData("my_deviceid"));
        // The attribute version is copied from the start data's answer into preferences.
        assertEquals("1", PerferencesHelper.getStringData("attrversion"));
    }

    @Test
    public void storedLoginReachesMainWithTabs() throws Exception {
        // The token, user id and current versionCode must be in preferences before launch, because
        // the splash reads storage as it starts.
        TestApp.storeLogin();

        AppDriver driver = new AppDriver(server, false, null);
        driver.launch();
        Activity top = driver.run(MainAppActivity.class, 0, 30000);

        assertTrue("on " + top, top instanceof MainAppActivity);
        RadioGroup tabs = (RadioGroup) top.findViewById(R.id.rg_main_tabs);
        // The main screen must have three tabs with the first one checked, and that tab's fragment
        // must be in tab_content.
        assertEquals(3, tabs.getChildCount());
        assertEquals(R.id.tab_rb_1, tabs.getCheckedRadioButtonId());
        assertTrue(((FragmentActivity) top).getSupportFragmentManager()
                .findFragmentById(R.id.tab_content) instanceof HouseResourceListFragment);
    }
}
