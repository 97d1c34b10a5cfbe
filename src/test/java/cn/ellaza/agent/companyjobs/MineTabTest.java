/*
 * Shows the mine tab for a non-company account and checks what it displays and what its tiles do.
 * That covers header fields from the stored account, tile grids shaped by the server's answers,
 * the sync tile's requests and dialog, the loan calculator page and the company station share.
 * setUp keeps the fragment so texts can read any of its views by id.
 */
package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CalculateHouseActivity;
import cn.ellaza.agent.fragment.MineCenterNewFragment;
import cn.ellaza.agent.utils.PerferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab: the account header, the tiles the server turns on, and the data sync tile. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/mine");
    private MineCenterNewFragment mine;

    @Before
    public void setUp() {
        mine = Driver.mineTab(app, "0");
    }

    private String texts(int id) {
        // Returns the texts found under that view as a list string, so a single field reads like
        // [name].
        return AppDriver.texts(mine.getView().findViewById(id)).toString();
    }

    @Test
    public void showsAccountAndTheTilesTheServerTurnsOn() {
        assertTrue(app.server.requests().toString(), app.server.requests().contains("GET /api/message/msgcount"));
        assertEquals("[测试经纪人]", texts(R.id.tv_membername));
        assertEquals("[测试地产]", texts(R.id.tv_membercompany));
        assertEquals("[广州-天河]", texts(R.id.tv_memberaddr));
        // The count is read from preferences, not from a view, and must be 2 once the tab has
        // loaded.
        assertEquals(2, PerferencesHelper.getIntData("unsysnum"));
        assertTrue(texts(R.id.gv_build), texts(R.id.gv_build).contains("精耕楼盘"));
        // One contract tile being present and another absent shows that the grid holds the tiles
        // turned on, not a fixed set.
        assertTrue(texts(R.id.gv_contract), texts(R.id.gv_contract).contains("按揭管理") && !texts(R.id.gv_contract).contains("权证管理"));
    }

    @Test
    public void syncTileFetchesAttributesAndReportsDone() {
        int before = app.server.requests().size();
        Driver.tapTile((AdapterView<?>) mine.getView().findViewById(R.id.gv_else), "同步数据");
        // The sync makes several requests before its done dialog, and run is given 1000 and 30000
        // for it.
        app.run(null, 1000, 30000);

        String sent = app.requestsFrom(before).toString();
        // Both the attribute version check and the city list must be among the requests made since
        // the tap.
        assertTrue(sent, sent.contains("GET /api/PublicAttr/houseAttrData_version") && sent.contains("GET /api/publicAttr/city"));
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().toString().contains("同步数据完成"));
    }

    @Test
    public void calculatorTileOpensCalculatorPage() {
        Driver.tapTile((AdapterView<?>) mine.getView().findViewById(R.id.gv_else), "房贷计算器");
        Activity calc = app.run(CalculateHouseActivity.class);
        assertEquals("http://127.0.0.1:8077/jsq/index.html", shadowOf((WebView) calc.findViewById(R.id.webview_calc)).getLastLoadedUrl());
    }

    @Test
    public void companyStationShareFetchesContentAndTriesWeChat() {
        Driver.tapTile((AdapterView<?>) mine.getView().findViewById(R.id.gv_house), "企业微站");
        // The share is confirmed in a dialog first, and the content request that follows carries
        // type=2.
        AppDriver.tapInDialog("确定");
        app.run(null);
        assertEquals("GET /api/Message/companyShare type=2", app.server.requests().get(app.server.requests().size() - 1));

        AppDriver.popup().findViewById(R.id.ll_share_wechat).performClick();
        app.run(null);
        // Sharing to WeChat fails in the test environment, so the failure toast is the expected
        // outcome.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
