package cn.ellaza.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test: surefire's default includes skip this name). It starts the
 * stand-in server on a data folder, then runs the app under Robolectric as the launcher does and
 * prints each screen it reaches with its texts, writing a PNG of each.
 *
 *   mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Properties: launch.data (data folder, default stubs/server-data), launch.port (default 8077, as
 * server_addr), launch.out (PNG folder, default target/launch), launch.login=MOBILE:PASSWORD (types
 * these on the login screen, logs in, then starts the app again from the launcher with the stored
 * login).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        File data = new File(System.getProperty("launch.data", "stubs/server-data"));
        int port = Integer.parseInt(System.getProperty("launch.port", "8077"));
        File out = new File(System.getProperty("launch.out", "target/launch"));
        String login = System.getProperty("launch.login");

        StubServer server = StubServer.start(port, data);
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("[launch] server http://127.0.0.1:" + port + "/ data " + data.getAbsolutePath());
            System.out.println("[launch] application " + app.getClass().getName());
            // The device's IMEI, which the splash stores as the device id.
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                    .setDeviceId("860000000000001");

            AppDriver driver = new AppDriver(server, true, out);
            driver.launch();
            Activity top = driver.run(null, 3000, 60000);
            System.out.println("[launch] settled on " + name(top));

            if (login != null && top != null && top.getClass().getSimpleName().equals("LoginActivity")) {
                String[] parts = login.split(":", 2);
                System.out.println("[launch] typing " + parts[0] + " and the password, tapping login");
                ((android.widget.TextView) top.findViewById(R.id.etMobile)).setText(parts[0]);
                ((android.widget.TextView) top.findViewById(R.id.etPass)).setText(parts.length > 1 ? parts[1] : "");
                top.findViewById(R.id.btnLogin).performClick();
                top = driver.run(null, 3000, 60000);
                System.out.println("[launch] settled on " + name(top));

                System.out.println("[launch] leaving the app; starting it again from the launcher");
                driver.closeAll();
                driver.launch();
                top = driver.run(null, 3000, 60000);
                System.out.println("[launch] settled on " + name(top));
            }
        } finally {
            server.stop();
        }
    }

    private static String name(Activity activity) {
        return activity == null ? "(no screen)" : activity.getClass().getName();
    }
}
