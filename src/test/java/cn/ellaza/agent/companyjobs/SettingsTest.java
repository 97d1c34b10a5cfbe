/*
 * Robolectric tests of the settings screen opened from the mine tab's gear icon, and of the
 * screens its rows open: logout, password change, help, about and the suggestion chat. setUp keeps
 * the settings activity, and open clicks one of its rows and returns the screen app.run reports.
 * The suggestion tests read the chat adapter's data list directly. Several swap in other data with
 * TestApp.addData to reach error, empty and offline answers.
 */
package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AboutAppActivity;
import cn.ellaza.agent.activities.HelpListActivity;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.SettingSuggestActivity;
import cn.ellaza.agent.activities.SingleSettingActivity;
import cn.ellaza.agent.activities.UpdatePassActivity;
import cn.ellaza.agent.activities.WebComActivity;
import cn.ellaza.agent.adapters.recycleviewadapter.ChatMultiAdapter;
import cn.ellaza.agent.beans.ChatMultipleItem;
import cn.ellaza.agent.utils.UserAccountUtils;
import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (gear icon of the "mine" tab) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/settings");
    private Activity settings;

    @Before
    public void setUp() {
        Driver.mineTab(app, "0").getView().findViewById(R.id.img_setting).performClick();
        settings = app.run(SingleSettingActivity.class);
    }

    private Activity open(int row, Class<?> screen) {
        // Callers pass the row id and the screen it should open. The click always comes before
        // app.run is asked for that screen.
        settings.findViewById(row).performClick();
        return app.run(screen);
    }

    @Test
    public void logoutClearsAccountAndOpensLogin() {
        settings.findViewById(R.id.btn_out).performClick();

        // Logging out opens login, finishes the settings screen and clears the stored account.
        assertTrue(app.run(LoginActivity.class) instanceof LoginActivity);
        assertTrue(settings.isFinishing());
        assertFalse(UserAccountUtils.isLogined(settings));
    }

    @Test
    public void changePasswordPostsAndLogsOut() {
        // tvMobile takes the old password here; the request below sends it as oldpass, with the
        // new one twice.
        Activity pass = open(R.id.tv_changepsd, UpdatePassActivity.class);
        ((TextView) pass.findViewById(R.id.tvMobile)).setText("oldpass1");
        ((TextView) pass.findViewById(R.id.tvnewpass)).setText("newpass1");
        ((TextView) pass.findViewById(R.id.tvnewpass_com)).setText("newpass1");
        app.tap(pass, R.id.btnSubmit);
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().toString().contains("密码修改成功"));
        AppDriver.tapInDialog("确定");

        assertTrue(app.run(LoginActivity.class) instanceof LoginActivity);
        app.sent("POST /api/user/changePass", "oldpass=oldpass1", "newpass=newpass1", "newpass1=newpass1");
        assertFalse(UserAccountUtils.isLogined(pass));
    }

    @Test
    public void helpListOpensArticlePage() {
        Activity help = open(R.id.tv_help, HelpListActivity.class);
        ListView list = (ListView) help.findViewById(R.id.lv_list);
        // The help data holds a single article. Its row view is built from the adapter and passed
        // to performItemClick at position 0.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Activity page = app.run(WebComActivity.class);
        assertEquals("如何录入房源", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // The title comes from the article, and the WebView's last loaded URL is the article page
        // on the loopback address.
        assertEquals("http://127.0.0.1:8077/help/1.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsCompanyAndUpToDate() {
        Activity about = open(R.id.tv_about, AboutAppActivity.class);
        String last = app.server.requests().get(app.server.requests().size() - 1);
        // Checked by prefix, with the request line as the failure message.
        assertTrue(last, last.startsWith("GET /api/app/about"));
        assertEquals("测试科技", ((TextView) about.findViewById(R.id.tv_titlecompany)).getText().toString());
        assertEquals("020-12345678", ((TextView) about.findViewById(R.id.tv_phone)).getText().toString());
        about.findViewById(R.id.ll_update).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionIsSentAndShown() {
        Activity suggest = open(R.id.tv_suggest, SettingSuggestActivity.class);
        ((TextView) suggest.findViewById(R.id.et_msg)).setText("列表太慢");
        suggest.findViewById(R.id.btn_send).performClick();
        app.run(null, 1500, 30000);

        app.sent("POST /api/center/responses", "type=1", "content=列表太慢");
        StringBuilder shown = new StringBuilder();
        // Joins each chat item's content with a trailing bar, so [欢迎反馈, …, 列表太慢, 已收到您的反馈] becomes
        // 欢迎反馈|…|列表太慢|已收到您的反馈|.
        for (Object item : ((ChatMultiAdapter) ((RecyclerView) suggest.findViewById(R.id.recycleview_chat)).getAdapter()).getData()) {
            shown.append(((ChatMultipleItem) item).getContent()).append('|');
        }
        // Only the first item and the last two are fixed: the greeting, the sent text and the
        // reply. Items loaded between them are not checked.
        assertTrue(shown.toString(), shown.toString().startsWith("欢迎反馈|") && shown.toString().endsWith("|列表太慢|已收到您的反馈|"));
        assertEquals("", ((TextView) suggest.findViewById(R.id.et_msg)).getText().toString());
    }

    @Test
    public void suggestionThatFailsIsMarkedFailed() throws Exception {
        // Added before the screen opens, so the send sees it: the sent text stays as the last item
        // with its error mark shown.
        TestApp.addData("companyjobs/suggest-error"); // center/responses answers the server's error page
        Activity suggest = open(R.id.tv_suggest, SettingSuggestActivity.class);
        ((TextView) suggest.findViewById(R.id.et_msg)).setText("列表太慢");
        suggest.findViewById(R.id.btn_send).performClick();
        app.run(null, 1500, 30000);

        List<ChatMultipleItem> shown = ((ChatMultiAdapter) ((RecyclerView) suggest.findViewById(R.id.recycleview_chat)).getAdapter()).getData();
        assertEquals("列表太慢", shown.get(shown.size() - 1).getContent());
        assertTrue(shown.get(shown.size() - 1).isShowError());
    }

    @Test
    public void sentSuggestionJoinsTheListOnTheMainThread() throws Exception {
        Activity suggest = open(R.id.tv_suggest, SettingSuggestActivity.class);
        // The test relies on this list changing as the screen adds items, so the size taken now is
        // compared after the send.
        List<ChatMultipleItem> shown = ((ChatMultiAdapter) ((RecyclerView) suggest.findViewById(R.id.recycleview_chat)).getAdapter()).getData();
        int before = shown.size();
        ((TextView) suggest.findViewById(R.id.et_msg)).setText("列表太慢");
        suggest.findViewById(R.id.btn_send).performClick();
        // The sleep is on the test thread. The item must only join after app.run lets the main
        // thread work, at index before.
        Thread.sleep(500); // the main thread has not run yet, so the list must not have changed
        assertEquals(before, shown.size());
        app.run(null, 1500, 30000);
        assertEquals("列表太慢", shown.get(before).getContent());
    }

    @Test
    public void pullDownAnsweredEmptyKeepsTheList() throws Exception {
        Activity suggest = open(R.id.tv_suggest, SettingSuggestActivity.class);
        List<ChatMultipleItem> shown = ((ChatMultiAdapter) ((RecyclerView) suggest.findViewById(R.id.recycleview_chat)).getAdapter()).getData();
        int before = shown.size();
        // Added after the first load, so only the pull sees it.
        TestApp.addData("companyjobs/suggest-empty"); // center/responses_list now answers an empty body
        PtrFrameLayout ptr = (PtrFrameLayout) suggest.findViewById(R.id.ptrLayout);
        ptr.autoRefresh(true);
        app.run(null);

        // The pull sends the time value checked here; afterwards the list size is unchanged and
        // the refresh has ended.
        app.sent("GET /api/center/responses_list", "time=1500000000");
        assertEquals(before, shown.size());
        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void pullDownAfterAFailedFirstLoadAsksForTheNewest() throws Exception {
        // Only the click runs offline; the pull below still reaches the recorded requests.
        app.offline(settings, () -> settings.findViewById(R.id.tv_suggest).performClick()); // the first list request fails at once: no network
        Activity suggest = app.run(SettingSuggestActivity.class);
        List<ChatMultipleItem> shown = ((ChatMultiAdapter) ((RecyclerView) suggest.findViewById(R.id.recycleview_chat)).getAdapter()).getData();
        assertTrue(shown.isEmpty());
        TestApp.addData("companyjobs/suggest-empty"); // and the pull finds nothing either: an empty body
        PtrFrameLayout ptr = (PtrFrameLayout) suggest.findViewById(R.id.ptrLayout);
        ptr.autoRefresh(true);
        app.run(null);

        // With nothing loaded, the pull sends time with no value, and the answer leaves the list
        // empty and the refresh ended.
        app.sent("GET /api/center/responses_list", "time=");
        assertTrue(shown.isEmpty());
        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void pickedPictureWithNoFileOnTheDeviceIsRefused() throws Exception {
        // External storage is marked mounted. The picked document URI has no file on the device,
        // so the screen refuses it with a toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity suggest = open(R.id.tv_suggest, SettingSuggestActivity.class);
        suggest.findViewById(R.id.iv_choose).performClick();
        Driver.answer(suggest, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.cloud/document/1")));
        app.run(null);

        assertEquals("该文件不存在!", ShadowToast.getTextOfLatestToast());
    }
}
