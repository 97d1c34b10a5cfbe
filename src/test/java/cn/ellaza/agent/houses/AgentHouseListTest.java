/*
 * Tests a colleague's house list opened with agent extras. It covers the sale list and a house's
 * detail, the new-building tab and its detail, and the floor range filter. openList sets agentid,
 * agentname and type, and openFirst clicks the first row after any header views, so both detail
 * tests share one entry path. The floor test enters a basement range, checks how it is sent on the
 * sale tab, and checks that it is gone after switching to the rent tab.
 */
package cn.ellaza.agent.houses;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.HouseResourceNewActivity;
import cn.ellaza.agent.activities.NeewHouseDetailActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A colleague's houses (HouseResourceNewActivity, opened from a share circle's member) and one's
 * detail; its new-building tab and a new building's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentHouseListTest {

    @Rule
    public final AppDriver app = TestApp.launch("houses/base");

    private Activity openList() throws Exception {
        Activity list = app.open(intent(HouseResourceNewActivity.class)
                .putExtra("agentid", "205").putExtra("agentname", "李经纪").putExtra("type", true));
        return list;
    }

    private void openFirst(Activity list) {
        ListView rows = (ListView) list.findViewById(R.id.ptrListView);
        // Passing getHeaderViewsCount() as the position skips any headers, so the click lands on
        // the first data row.
        rows.performItemClick(rows.getChildAt(rows.getHeaderViewsCount()), rows.getHeaderViewsCount(), 0);
    }

    @Test
    public void listsAgentHousesAndOpensDetail() throws Exception {
        Activity list = openList();
        // The sale tab loads first, as trade_type=1.
        app.sent("GET /api/House/houseLists", "trade_type=1");
        assertTrue(AppDriver.texts(list.getWindow().getDecorView()).toString(),
                AppDriver.texts(list.getWindow().getDecorView()).contains("东湖花园"));

        openFirst(list);
        Activity detail = app.run(HouseNewResourceDetailActivity.class);
        assertTrue("on " + detail, detail instanceof HouseNewResourceDetailActivity);
        app.sent("GET /api/HouseBroker/detail", "id=301");
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).toString(),
                AppDriver.texts(detail.getWindow().getDecorView()).contains("CS301"));
    }

    @Test
    public void listsNewBuildingsAndOpensOne() throws Exception {
        Activity list = openList();
        // tab_rb_3 switches to new buildings, which are loaded from the newBuilding endpoint
        // instead.
        list.findViewById(R.id.tab_rb_3).performClick();
        app.run(null);
        app.sent("GET /api/newBuilding/lists");
        assertTrue(AppDriver.texts(list.getWindow().getDecorView()).toString(),
                AppDriver.texts(list.getWindow().getDecorView()).contains("湖畔新城"));

        openFirst(list);
        Activity detail = app.run(NeewHouseDetailActivity.class);
        assertTrue("on " + detail, detail instanceof NeewHouseDetailActivity);
        app.sent("GET /api/newBuilding/detail", "id=901");
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("湖畔新城"));
    }

    @Test
    public void basementFloorRangeIsSentFromZeroAndDroppedOnRentTab() throws Exception {
        Activity list = openList();
        // The more filter is found by its tag, view_4.
        app.tap(list.getWindow().getDecorView().findViewWithTag("view_4")); // 更多
        View more = AppDriver.popup();
        app.tap(more.findViewById(R.id.tv_custom_input));
        // The custom floor input opens as a second popup over the first.
        View input = AppDriver.popup();
        ((EditText) input.findViewById(R.id.et_input1)).setText("-2");
        ((EditText) input.findViewById(R.id.et_input2)).setText("5");
        // The inner input is confirmed first, then the outer popup, which sends the request.
        app.tap(input.findViewById(R.id.btn_confirm));
        app.tap(more.findViewById(R.id.btn_confirm));
        // A lower bound of -2 is sent as 0, so the range goes out as 0-5.
        app.sent("GET /api/House/houseLists", "trade_type=1", "house_floor_s=0-5");

        list.findViewById(R.id.tab_rb_2).performClick();
        app.run(null);
        String rent = app.sent("GET /api/House/houseLists", "trade_type=2");
        // Switching to the rent tab (trade_type=2) must drop the floor range entirely.
        assertFalse(rent, rent.contains("house_floor_s"));
    }
}
