package cn.ellaza.agent;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests start from: the stand-in server on port 8077 (the app's server_addr) answering from
 * the start data (src/test/resources/start) with test folders laid on top, a stored login, and an
 * AppDriver on that server (-Dapp.log=true prints each screen it reaches), e.g.
 *   @Rule public final AppDriver app = TestApp.login("contracts");
 */
public final class TestApp {

    /** The folder the server answers from. */
    private static File data;

    private TestApp() {
    }

    /**
     * Stores a login and starts the server on the start data with each folder (under
     * src/test/resources) on top. A folder's attr.json is stored as the attribute lists the splash
     * keeps.
     */
    public static AppDriver login(String... folders) {
        try {
            storeLogin();
            for (String folder : folders) {
                if (TestApp.class.getResource("/" + folder + "/attr.json") != null) {
                    PerferencesHelper.setInfo("ellaza_houseAttrData_string", read("/" + folder + "/attr.json"));
                }
            }
            return new AppDriver(serve(folders), Boolean.getBoolean("app.log"), null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** As login, then starts the app from the launcher and runs it up to the main screen. */
    public static AppDriver launch(String... folders) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        AppDriver driver = login(folders);
        try {
            driver.launch();
            driver.run(MainAppActivity.class);
        } catch (RuntimeException | Error e) { // the rule that would stop the server isn't on yet
            driver.server.stop();
            throw e;
        }
        return driver;
    }

    /** What the login screen leaves for the next start (account 202 of the start data's login answer). */
    public static void storeLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PerferencesHelper.setInfo("now_versionCode",
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        UserAccountUtils.saveBroker(app, "test-token-202");
        UserAccountUtils.saveUserId(app, "202");
    }

    public static StubServer serve(String... folders) throws Exception {
        data = Files.createTempDirectory("stub-data").toFile();
        data.deleteOnExit();
        addData("start");
        for (String folder : folders) {
            addData(folder);
        }
        for (int i = 0; ; i++) {
            try {
                return StubServer.start(8077, data);
            } catch (BindException e) { // another run holds the port for a while
                if (i == 60) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
    }

    /** Lays the folder on the data the server answers from (where two screens read one path). */
    public static void addData(String folder) throws Exception {
        Path from = new File(TestApp.class.getResource("/" + folder).toURI()).toPath();
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path to = data.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
                to.toFile().deleteOnExit();
            }
        }
    }

    /** The text of a resource under src/test/resources. */
    public static String read(String resource) throws Exception {
        return new String(Files.readAllBytes(new File(TestApp.class.getResource(resource).toURI()).toPath()), "UTF-8");
    }
}
