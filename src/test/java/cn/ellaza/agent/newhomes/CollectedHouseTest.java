/*
 * Tests a collected house's detail, opened by id as the collected list opens it, under the
 * newhomes/collect login data. Tagging goes through the tag chooser and the tag editor; after the
 * mark is posted, the chooser must be finishing and the detail must reload. A second test imports
 * a house whose trade type is empty in simple mode, and a third checks that the lease tab of the
 * collected list keeps the user's stored city.
 */
package cn.ellaza.agent.newhomes;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CollectEditTagActivity;
import cn.ellaza.agent.activities.CollectHouseListActivity;
import cn.ellaza.agent.activities.CollectTagChooseActivity;
import cn.ellaza.agent.activities.HouseCollectResourceDetailActivity;
import cn.ellaza.agent.utils.PerferencesHelper;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A collected house's detail (as the collected list opens it), tagged with a tag of one's own. */
@RunWith(RobolectricTestRunner.class)
public class CollectedHouseTest {

    @Rule
    public final AppDriver app = TestApp.login("newhomes/collect");

    @Test
    public void tagsCollectedHouseWithOwnTag() {
        Activity detail = app.open(intent(HouseCollectResourceDetailActivity.class).putExtra("id", "401"));
        app.sent("GET /api/house/getherDetail", "id=401");
        List<String> texts = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("湖景两房急售"));

        Activity tags = app.tap(detail, R.id.tv_tagg);
        assertTrue("on " + tags, tags instanceof CollectTagChooseActivity);
        ListView list = (ListView) tags.findViewById(R.id.listview);
        // Row 1, the second row, opens the editor for a tag of one's own.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Activity edit = app.run(CollectEditTagActivity.class);
        ((EditText) edit.findViewById(R.id.et_title)).setText("满五");
        edit.findViewById(R.id.tv_title_right).performClick();
        Activity top = app.run(HouseCollectResourceDetailActivity.class);

        // sent returns the matched request line, used below to find its place in the server's
        // request log.
        String mark = app.sent("POST /api/House/houseMark", "house_id=401", "remark=满五", "type=5");
        // The detail on top must be the same instance, and the chooser must be finishing so back
        // does not return to it.
        assertTrue("on " + top, top == detail && tags.isFinishing());
        assertEquals("标注成功", ShadowToast.getTextOfLatestToast());
        List<String> after = app.requestsFrom(app.server.requests().indexOf(mark));
        // The last request after the mark must be a fresh detail load, so the shown detail
        // reflects the new tag.
        assertTrue(after.toString(), after.get(after.size() - 1).startsWith("GET /api/house/getherDetail"));
    }

    @Test
    public void simpleModeImportsCollectedHouseWithoutTradeType() throws Exception {
        TestApp.addData("newhomes/collect-no-trade"); // getherDetail answers with an empty trade_type
        PerferencesHelper.setInfo("simplemode", "1");
        Activity detail = app.open(intent(HouseCollectResourceDetailActivity.class).putExtra("id", "402"));
        app.sent("GET /api/house/getherDetail", "id=402");
        app.tap(detail, R.id.tv_import);
        // With trade_type empty, the import still sends trade_type=1 along with grab_id=402.
        app.sent("GET /api/HouseBroker/detail", "grab_id=402", "trade_type=1");
    }

    @Test
    public void leaseTabKeepsTheUsersCity() throws Exception {
        PerferencesHelper.setInfo("ellaza_houseAttrData_string", TestApp.read("/start/api/PublicAttr/houseAttrData.json"));
        PerferencesHelper.setInfo("ucityid", "9");
        Activity list = app.open(CollectHouseListActivity.class);
        app.sent("GET /api/house/houselistMobile", "trade_type=1", "now_city=9");
        // Requests counted before the tab tap, so the lease request found below must be a new one.
        int n = app.server.requests().size();
        app.tap(list, R.id.tab_rb_2);
        String lease = app.sent("GET /api/house/houselistMobile", "trade_type=2");
        // The leading space makes the match start at a parameter, so a longer name ending in
        // now_city cannot pass.
        assertTrue(lease, app.server.requests().indexOf(lease) >= n && lease.contains(" now_city=9"));
    }
}
