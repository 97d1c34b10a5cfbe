package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.R;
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
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen (gear icon of the "mine" tab) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private StubServer server;
    private Driver d;
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        d = Driver.on("settings");
        server = d.server;
        d.login("0");
        d.mineTab().getView().findViewById(R.id.img_setting).performClick();
        settings = d.run(SingleSettingActivity.class);
    }

    @After
    public void tearDown() {
        d.stop();
    }

    private Activity open(int row, Class<?> screen) throws Exception {
        settings.findViewById(row).performClick();
        return (Activity) d.run(screen);
    }

    @Test
    public void logoutClearsAccountAndOpensLogin() throws Exception {
        settings.findViewById(R.id.btn_out).performClick();

        assertTrue(d.run(LoginActivity.class) instanceof LoginActivity);
        assertTrue(settings.isFinishing());
        assertFalse(UserAccountUtils.isLogined(d.app));
    }

    @Test
    public void changePasswordPostsAndLogsOut() throws Exception {
        Activity pass = open(R.id.tv_changepsd, UpdatePassActivity.class);
        ((TextView) pass.findViewById(R.id.tvMobile)).setText("oldpass1");
        ((TextView) pass.findViewById(R.id.tvnewpass)).setText("newpass1");
        ((TextView) pass.findViewById(R.id.tvnewpass_com)).setText("newpass1");
        pass.findViewById(R.id.btnSubmit).performClick();
        d.run(null);
        assertTrue(Driver.dialogText(), Driver.dialogText().contains("密码修改成功"));
        Driver.tapDialogButton("确定");

        assertTrue(d.run(LoginActivity.class) instanceof LoginActivity);
        String sent = server.requests().toString();
        assertTrue(sent, sent.contains("POST /api/user/changePass") && sent.contains("oldpass=oldpass1")
                && sent.contains("newpass=newpass1") && sent.contains("newpass1=newpass1"));
        assertFalse(UserAccountUtils.isLogined(d.app));
    }

    @Test
    public void helpListOpensArticlePage() throws Exception {
        Activity help = open(R.id.tv_help, HelpListActivity.class);
        ListView list = (ListView) help.findViewById(R.id.lv_list);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Activity page = d.run(WebComActivity.class);
        assertEquals("如何录入房源", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("http://127.0.0.1:8077/help/1.html", Driver.loadedUrl(page.findViewById(R.id.webView)));
    }

    @Test
    public void aboutShowsCompanyAndUpToDate() throws Exception {
        Activity about = open(R.id.tv_about, AboutAppActivity.class);
        assertTrue(server.requests().toString(), server.requests().get(server.requests().size() - 1).startsWith("GET /api/app/about"));
        assertEquals("测试科技", ((TextView) about.findViewById(R.id.tv_titlecompany)).getText().toString());
        assertEquals("020-12345678", ((TextView) about.findViewById(R.id.tv_phone)).getText().toString());
        about.findViewById(R.id.ll_update).performClick();
        assertEquals("已是最新版本", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionIsSentAndShown() throws Exception {
        Activity suggest = open(R.id.tv_suggest, SettingSuggestActivity.class);
        ((TextView) suggest.findViewById(R.id.et_msg)).setText("列表太慢");
        suggest.findViewById(R.id.btn_send).performClick();
        d.run(null, 1500, 30000);

        assertTrue(server.requests().toString(), server.requests().contains("POST /api/center/responses type=1 content=列表太慢")
                || server.requests().contains("POST /api/center/responses content=列表太慢 type=1"));
        StringBuilder shown = new StringBuilder();
        for (Object item : ((ChatMultiAdapter) ((RecyclerView) suggest.findViewById(R.id.recycleview_chat)).getAdapter()).getData()) {
            shown.append(((ChatMultipleItem) item).getContent()).append('|');
        }
        assertTrue(shown.toString(), shown.toString().startsWith("欢迎反馈|") && shown.toString().endsWith("|列表太慢|已收到您的反馈|"));
        assertEquals("", ((TextView) suggest.findViewById(R.id.et_msg)).getText().toString());
    }
}
