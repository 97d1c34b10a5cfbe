/*
 * Opens the promotion tile and checks both ways out of it. One is the user's own promotions, which
 * load from the server and lead on to the ranking. The other is the rules, a web page loaded from
 * the local server address.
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

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ExtensionActivity;
import cn.ellaza.agent.activities.ExtensionRankActivity;
import cn.ellaza.agent.activities.ExtensionRolActivity;
import cn.ellaza.agent.activities.MyExtendsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "推广有奖" tile of the "mine" tab: my promotions and their ranking, and the rules page. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/extension");
    private Activity extension;

    @Before
    public void setUp() {
        // The promotion tile sits in the gv_else grid of a non-company account's mine tab.
        Driver.tapTile((AdapterView<?>) Driver.mineTab(app, "0").getView().findViewById(R.id.gv_else), "推广有奖");
        extension = app.run(ExtensionActivity.class);
    }

    @Test
    public void myPromotionsAndRanking() {
        extension.findViewById(R.id.tv_myextension).performClick();
        Activity mine = app.run(MyExtendsActivity.class);
        app.sent("GET /api/user/promotion");
        assertEquals("李明", ((TextView) mine.findViewById(R.id.tv_extend_name)).getText().toString());
        // The member total, 8, comes from the promotion answer in the test data.
        assertEquals("会员总数(8)", ((TextView) mine.findViewById(R.id.radio_totalpeople)).getText().toString());

        mine.findViewById(R.id.tv_extendsort).performClick();
        Activity rank = app.run(ExtensionRankActivity.class);
        // The ranking request must be the very last one recorded, so opening the ranking makes no
        // later call.
        assertEquals("GET /api/user/promotionRank", app.server.requests().get(app.server.requests().size() - 1));
        String rows = AppDriver.texts(rank.findViewById(R.id.listview)).toString();
        // Both a name and a score are checked as plain texts inside the list rows.
        assertTrue(rows, rows.contains("王五") && rows.contains("30"));
    }

    @Test
    public void rulesPageLoadsFromServer() {
        extension.findViewById(R.id.ll_move_rol).performClick();
        Activity rules = app.run(ExtensionRolActivity.class);
        // The rules are loaded from the local test server on port 8077.
        assertEquals("http://127.0.0.1:8077/api/helpCenter/promotion", shadowOf((WebView) rules.findViewById(R.id.wbview)).getLastLoadedUrl());
    }
}
