package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.ExtensionActivity;
import cn.ellaza.agent.activities.ExtensionRankActivity;
import cn.ellaza.agent.activities.ExtensionRolActivity;
import cn.ellaza.agent.activities.MyExtendsActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "推广有奖" tile of the "mine" tab: my promotions and their ranking, and the rules page. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

    private StubServer server;
    private Driver d;
    private Activity extension;

    @Before
    public void setUp() throws Exception {
        d = Driver.on("extension");
        server = d.server;
        d.login("0");
        Driver.tapTile((AdapterView<?>) d.mineTab().getView().findViewById(R.id.gv_else), "推广有奖");
        extension = d.run(ExtensionActivity.class);
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void myPromotionsAndRanking() throws Exception {
        extension.findViewById(R.id.tv_myextension).performClick();
        Activity mine = d.run(MyExtendsActivity.class);
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/user/promotion"));
        assertEquals("李明", ((TextView) mine.findViewById(R.id.tv_extend_name)).getText().toString());
        assertEquals("会员总数(8)", ((TextView) mine.findViewById(R.id.radio_totalpeople)).getText().toString());

        mine.findViewById(R.id.tv_extendsort).performClick();
        Activity rank = d.run(ExtensionRankActivity.class);
        assertEquals("GET /api/user/promotionRank", server.requests().get(server.requests().size() - 1));
        String rows = Driver.texts(rank.findViewById(R.id.listview)).toString();
        assertTrue(rows, rows.contains("王五") && rows.contains("30"));
    }

    @Test
    public void rulesPageLoadsFromServer() throws Exception {
        extension.findViewById(R.id.ll_move_rol).performClick();
        Activity rules = d.run(ExtensionRolActivity.class);
        assertEquals("http://127.0.0.1:8077/api/helpCenter/promotion", Driver.loadedUrl(rules.findViewById(R.id.wbview)));
    }
}
