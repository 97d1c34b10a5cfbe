/*
 * Tests estate search and picking against the buildings data with a stored login. The first test
 * searches the mine tab, finds no match and adds the estate from the search row, filling the form,
 * map point and choosers. It then checks the POST and that the same list screen comes back and
 * reloads. The other tests check three things: picking a row returns its PickBean as the result, a
 * failed page 2 load is asked for again, and opening the add screen sends a single city request.
 */
package cn.ellaza.agent.buildings;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AddFlatsActivity;
import cn.ellaza.agent.activities.BuildingManageNewElseActivity;
import cn.ellaza.agent.activities.BuildingSearchActivity;
import cn.ellaza.agent.activities.ChoseMapPointActivity;
import cn.ellaza.agent.activities.ShowListAndSearchActivity;
import cn.ellaza.agent.beans.PickBean;
import cn.ellaza.agent.utils.PerferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the "mine" estates tab the agent searches for an estate, finds none and adds it. */
@RunWith(RobolectricTestRunner.class)
public class AddEstateTest {

    @Rule
    public final AppDriver app = TestApp.login("buildings");

    @Test
    public void addMissingEstate() throws Exception {
        // The city's districts, as the city choice stores them.
        PerferencesHelper.setInfo("cityattr", "[{\"id\":\"3\",\"title\":\"天河\",\"contain\":[{\"id\":\"31\",\"title\":\"石牌\"}]}]");
        Activity estates = app.open(BuildingManageNewElseActivity.class);
        ((RadioButton) estates.findViewById(R.id.tab_rb_2)).performClick();
        app.run(null);
        app.sent("GET /api/houses", "type=1");

        Activity search = app.tap(estates, R.id.tv_title_right);
        assertTrue("on " + search, search instanceof BuildingSearchActivity);
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("新园");
        // Typing alone starts the search, with no button tap. run(null) lets the request go out.
        app.run(null);
        app.sent("GET /api/PublicAttr/selectHouses", "keyword=新园", "type=0");
        // Row 0 of the search answer opens the add screen, with the typed keyword carried over as
        // the estate name.
        Activity add = app.tapRow(search.findViewById(R.id.ptrListView), 0);
        assertTrue("on " + add, add instanceof AddFlatsActivity);
        assertEquals("新园", ((TextView) add.findViewById(R.id.et_addflats_name)).getText().toString());

        ((EditText) add.findViewById(R.id.et_addflats_nm)).setText("4");
        app.pick(add, R.id.tv_addflats_buildyear);
        app.pick(add, R.id.tv_addflats_useryear);
        app.pick(add, R.id.tv_addflats_area);
        Activity map = app.tap(add, R.id.tv_addflats_map);
        assertTrue("on " + map, map instanceof ChoseMapPointActivity);
        app.tap(map, R.id.tvOk);
        ((EditText) add.findViewById(R.id.et_addflats_address)).setText("石牌路1号");

        int before = app.server.requests().size();
        Activity back = app.tap(add, R.id.btn_ok);
        // dist 3 and business 31 match the district and business circle stored in cityattr above.
        // total_limit 4 comes from et_addflats_nm.
        app.sent("POST /api/housesExamine", "title=新园", "total_limit=4", "dist=3", "business=31",
                "address=石牌路1号", "property_right=70", "is_responsible=1");
        // Compares identity, so the estate list must be the same instance resumed, not a new one.
        assertTrue("on " + back, back == estates);
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/houses"));
    }

    @Test
    public void pickingAnEstateFromTheListReturnsIt() throws Exception {
        Activity search = app.open(AppDriver.intent(ShowListAndSearchActivity.class).putExtra("type", 2));
        app.sent("GET /api/houses", "type=0");
        app.tapRow(((PullToRefreshListView) search.findViewById(R.id.ptrListView)).getRefreshableView(), 0);
        // The picked row goes back as the activity result, with a PickBean under the key bean.
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("阳光花园", ((PickBean) result.getParcelableExtra("bean")).getName());
    }

    @Test
    public void estateListLoadMoreAfterNetworkFailureAsksTheSamePage() throws Exception {
        ShowListAndSearchActivity search = (ShowListAndSearchActivity) app.open(ShowListAndSearchActivity.class);
        // The offline call fails page 2 without reaching the server. The second pull must then ask
        // for pageIndex=2 again rather than 3.
        app.offline(search, () -> search.onPullUpToRefresh(null)); // page 2 fails at once: no network
        search.onPullUpToRefresh(null);
        app.run(null);
        app.sent("GET /api/houses", "type=0", "pageIndex=2");
    }

    @Test
    public void asksOnceForAreasMissingFromCityList() throws Exception {
        // No areas stored, and the server's city list lacks the user's city.
        PerferencesHelper.setInfo("ucityid", "9");
        app.open(AddFlatsActivity.class);
        assertEquals(app.server.requests().toString(), 1,
                app.server.requests().stream().filter(r -> r.startsWith("GET /api/publicAttr/city")).count());
    }
}
