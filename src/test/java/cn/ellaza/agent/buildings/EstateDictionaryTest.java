/*
 * Tests the company estate list against the buildings data with a stored login. openList stores
 * the city tree, opens the list and checks that page 1 was asked for. One test adds an estate
 * through the title button, chooser and map, then checks that the posted ids come from the stored
 * tree. The other opens estate 88 and edits its name. Both tests check that the same screen comes
 * back and reloads as the request after the save.
 */
package cn.ellaza.agent.buildings;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.BuildDetailActivity;
import cn.ellaza.agent.activities.BuildManageNewActivity;
import cn.ellaza.agent.activities.BuildNewAddActivity;
import cn.ellaza.agent.activities.ChoseMapPointActivity;
import cn.ellaza.agent.utils.PerferencesHelper;

import static org.junit.Assert.assertTrue;

/** In the company's estate list ("楼盘管理") the agent adds an estate, or opens one and edits it. */
@RunWith(RobolectricTestRunner.class)
public class EstateDictionaryTest {

    @Rule
    public final AppDriver app = TestApp.login("buildings");

    /**
     * The city tree must be stored before the list opens, because its add and edit screens resolve
     * area and business ids from it.
     */
    private Activity openList() {
        // The cities' districts and business circles, as the splash stores them.
        PerferencesHelper.setInfo("addrattr_business", "[{\"id\":\"1\",\"title\":\"广州\",\"contain\":"
                + "[{\"id\":\"3\",\"title\":\"天河\",\"contain\":[{\"id\":\"31\",\"title\":\"石牌\"}]}]}]");
        Activity list = app.open(BuildManageNewActivity.class);
        app.sent("GET /api/Houses/lists", "pageIndex=1");
        return list;
    }

    @Test
    public void addEstate() throws Exception {
        Activity list = openList();
        Activity add = app.tap(list, R.id.tv_title_right);
        assertTrue("on " + add, add instanceof BuildNewAddActivity);
        ((EditText) add.findViewById(R.id.et_addflats_name)).setText("西湖苑");
        app.pick(add, R.id.tv_addflats_area);
        Activity map = app.tap(add, R.id.tv_addflats_map);
        assertTrue("on " + map, map instanceof ChoseMapPointActivity);
        app.tap(map, R.id.tvOk);

        int before = app.server.requests().size();
        Activity back = app.tap(add, R.id.tv_save);
        // The ids trace through the stored tree: city 1 (广州), district 3 (天河) and business circle
        // 31 (石牌).
        app.sent("POST /api/Houses/edit", "title=西湖苑", "city_id=1", "area_id=3", "business_id=31");
        assertTrue("on " + back, back == list);
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/Houses/lists"));
    }

    @Test
    public void openEstateAndEditIt() throws Exception {
        // Row 0 of the recycler view is estate 88, so its detail asks for info with id=88.
        Activity detail = app.tapRow(openList().findViewById(R.id.recycler_view), 0);
        assertTrue("on " + detail, detail instanceof BuildDetailActivity);
        app.sent("GET /api/Houses/info", "id=88");
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("东湖路1号"));

        Activity edit = app.tap(detail, R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof BuildNewAddActivity);
        ((EditText) edit.findViewById(R.id.et_addflats_name)).setText("东湖花园二期");
        int before = app.server.requests().size();
        Activity back = app.tap(edit, R.id.tv_save);
        // The edit posts the same id 88 with the new title. The unchanged area, business and
        // address go along as well.
        app.sent("POST /api/Houses/edit", "id=88", "title=东湖花园二期", "area_id=3", "business_id=31", "address=东湖路1号");
        // Identity check: saving returns to the same detail instance, which then reloads its info.
        assertTrue("on " + back, back == detail);
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/Houses/info"));
    }
}
