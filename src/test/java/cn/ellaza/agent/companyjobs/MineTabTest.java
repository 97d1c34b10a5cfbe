package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.CalculateHouseActivity;
import cn.ellaza.agent.fragment.MineCenterNewFragment;
import cn.ellaza.agent.utils.PerferencesHelper;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "mine" tab: the account header, the tiles the server turns on, and the data sync tile. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private StubServer server;
    private Driver d;
    private MineCenterNewFragment mine;

    @Before
    public void setUp() throws Exception {
        d = Driver.on("mine");
        server = d.server;
        d.login("0");
        mine = d.mineTab();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void showsAccountAndTheTilesTheServerTurnsOn() {
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/message/msgcount"));
        assertEquals("测试经纪人", ((TextView) mine.getView().findViewById(R.id.tv_membername)).getText().toString());
        assertEquals("测试地产", ((TextView) mine.getView().findViewById(R.id.tv_membercompany)).getText().toString());
        assertEquals("广州-天河", ((TextView) mine.getView().findViewById(R.id.tv_memberaddr)).getText().toString());
        assertEquals(2, PerferencesHelper.getIntData("unsysnum"));
        String build = Driver.texts(mine.getView().findViewById(R.id.gv_build)).toString();
        String contract = Driver.texts(mine.getView().findViewById(R.id.gv_contract)).toString();
        assertTrue(build, build.contains("精耕楼盘"));
        assertTrue(contract, contract.contains("按揭管理") && !contract.contains("权证管理"));
    }

    @Test
    public void syncTileFetchesAttributesAndReportsDone() throws Exception {
        int before = server.requests().size();
        Driver.tapTile((AdapterView<?>) mine.getView().findViewById(R.id.gv_else), "同步数据");
        d.run(null, 1000, 30000);

        String sent = server.requests().subList(before, server.requests().size()).toString();
        assertTrue(sent, sent.contains("GET /api/PublicAttr/houseAttrData_version") && sent.contains("GET /api/publicAttr/city"));
        assertTrue(Driver.dialogText(), Driver.dialogText().contains("同步数据完成"));
    }

    @Test
    public void calculatorTileOpensCalculatorPage() throws Exception {
        Driver.tapTile((AdapterView<?>) mine.getView().findViewById(R.id.gv_else), "房贷计算器");
        Activity calc = d.run(CalculateHouseActivity.class);
        assertEquals("http://127.0.0.1:8077/jsq/index.html", Driver.loadedUrl(calc.findViewById(R.id.webview_calc)));
    }

    @Test
    public void companyStationShareFetchesContentAndTriesWeChat() throws Exception {
        Driver.tapTile((AdapterView<?>) mine.getView().findViewById(R.id.gv_house), "企业微站");
        Driver.tapDialogButton("确定");
        d.run(null);
        assertEquals("GET /api/Message/companyShare type=2", server.requests().get(server.requests().size() - 1));

        Driver.popup().findViewById(R.id.ll_share_wechat).performClick();
        d.run(null);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
