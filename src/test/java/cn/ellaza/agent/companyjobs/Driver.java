package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.beans.MineCenterBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.fragment.MineCenterNewFragment;
import cn.ellaza.agent.utils.UserAccountUtils;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * AppDriver with this area's parts: the stand-in on the start data with a companyjobs folder on top,
 * a stored account, the "mine" tab, the system's answers to camera/gallery/crop requests, and a path
 * the driver answers itself (a 403, an upload).
 */
public class Driver extends AppDriver {

    final Application app = RuntimeEnvironment.getApplication();
    /** Requests the driver answered itself. */
    final List<String> frontLog;
    private final HttpServer front;

    private Driver(StubServer server, HttpServer front, List<String> frontLog) {
        super(server, Boolean.getBoolean("app.log"), null);
        this.front = front;
        this.frontLog = frontLog;
    }

    /** The stand-in on port 8077 (server_addr): the start data, companyjobs/name on top. */
    static Driver on(String name) throws Exception {
        return new Driver(TestApp.serve("companyjobs/" + name), null, null);
    }

    /**
     * As on(name), but path is answered here with status and body and logged in frontLog: a 403 is
     * the server's answer while the membership is expired; an image upload is answered here as the
     * stand-in can't read a multipart body.
     */
    static Driver on(String name, final String path, final int status, String body) throws Exception {
        final StubServer stub = StubServer.start(0, data(name));
        final byte[] answer = body.getBytes("UTF-8");
        final List<String> log = Collections.synchronizedList(new ArrayList<String>());
        HttpServer front = null;
        for (int i = 0; front == null; i++) {
            try {
                front = HttpServer.create(new InetSocketAddress("127.0.0.1", 8077), 0);
            } catch (BindException e) { // another run holds the port for a while
                if (i == 300) throw e;
                Thread.sleep(1000);
            }
        }
        front.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                if (!ex.getRequestURI().getPath().equals(path)) {
                    stub.handle(ex);
                    return;
                }
                log.add(ex.getRequestMethod() + " " + path);
                ex.getRequestBody().close();
                ex.sendResponseHeaders(status, answer.length);
                ex.getResponseBody().write(answer);
                ex.close();
            }
        });
        front.start();
        return new Driver(stub, front, log);
    }

    void stop() {
        server.stop();
        if (front != null) front.stop(0);
    }

    private static File data(String name) throws Exception {
        File data = Files.createTempDirectory("companyjobs").toFile();
        for (String from : new String[]{"/start", "/companyjobs/" + name}) {
            Path root = new File(Driver.class.getResource(from).toURI()).toPath();
            try (Stream<Path> paths = Files.walk(root)) {
                for (Path p : (Iterable<Path>) paths::iterator) {
                    Path to = data.toPath().resolve(root.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(to);
                    else Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return data;
    }

    /** A stored login, as the login screen leaves it (isCompany "1": a company's account). */
    void login(String isCompany) throws Exception {
        TestApp.storeLogin();
        UserAccountBean bean = new UserAccountBean();
        bean.setToken("test-token-202");
        bean.setNickname("测试经纪人");
        bean.setCity("广州");
        bean.setDist("天河");
        bean.setCompanyname("测试地产");
        bean.setIs_company(isCompany);
        UserAccountUtils.saveUserAccount(app, bean);
        UserAccountUtils.savePHone(app, "13900000000");
    }

    private void device() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000007");
    }

    /** A first start from the launcher, up to the login screen. */
    Activity launchToLogin() throws Exception {
        device();
        launch();
        return run(LoginActivity.class);
    }

    /** Start from the launcher with the stored login, main screen, "mine" tab; returns the tab. */
    MineCenterNewFragment mineTab() throws Exception {
        device();
        launch();
        Activity main = run(MainAppActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg_main_tabs)).check(R.id.tab_rb_3);
        run(null);
        return (MineCenterNewFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Taps the tile of a grid (adapter items are MineCenterBean) with this title. */
    static void tapTile(AdapterView<?> grid, String title) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (title.equals(((MineCenterBean) grid.getAdapter().getItem(i)).getTitle())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** Clicks the row (a child of the list) showing text. */
    static void tapRowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).toString().contains(text)) {
                if (list instanceof AdapterView) {
                    int pos = ((AdapterView<?>) list).getPositionForView(row);
                    ((AdapterView<?>) list).performItemClick(row, pos, pos);
                } else {
                    row.performClick();
                }
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** Answers the newest request of a that went outside the app (camera, gallery, crop); returns it. */
    static Intent answer(Activity a, int resultCode, Intent data) {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        while (asked.intent.getComponent() != null) asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(asked.intent, resultCode, data);
        return asked.intent;
    }

    /** The last URL the web view was asked to load. */
    static String loadedUrl(View webView) {
        return shadowOf((WebView) webView).getLastLoadedUrl();
    }

    /** The texts of the newest dialog still showing (a wait dialog may have come after it). */
    static String dialogText() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return texts(shown.get(i).getWindow().getDecorView()).toString();
        }
        return "";
    }

    /** Taps the button with this label on the newest dialog showing one. */
    static void tapDialogButton(String label) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            ArrayList<View> found = new ArrayList<>();
            if (shown.get(i).isShowing()) shown.get(i).getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (label.equals(((TextView) v).getText().toString())) {
                    v.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog button " + label);
    }
}
