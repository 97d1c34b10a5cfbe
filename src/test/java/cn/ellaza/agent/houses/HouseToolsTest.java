/*
 * Opens each list screen of the personal centre's house tiles directly with the extras its tile
 * passes, against the houses/base data. Each test checks the screen's list request and that a row
 * text from the data appears among the window's texts. The viewing and collected lists also check
 * that switching to the rent tab after a load-more asks for page 1 again, and the circle list goes
 * on to add a circle.
 */
package cn.ellaza.agent.houses;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.BuildManageNewActivity;
import cn.ellaza.agent.activities.CicleManageNewActivity;
import cn.ellaza.agent.activities.CollectHouseListActivity;
import cn.ellaza.agent.activities.FavoriteHouseListsActivity;
import cn.ellaza.agent.activities.HouseSeeRealListActivity;
import cn.ellaza.agent.activities.ImgsHouseHistoryActivity;
import cn.ellaza.agent.activities.KayMemberChoseActivity;
import cn.ellaza.agent.activities.MyHouseShopActivity;
import cn.ellaza.agent.utils.PerferencesHelper;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertTrue;

/** The personal centre's house tiles: each opens its list as the tile does and shows its rows. */
@RunWith(RobolectricTestRunner.class)
public class HouseToolsTest {

    @Rule
    public final AppDriver app = TestApp.launch("houses/base");

    private List<String> open(Intent intent) throws Exception {
        // Texts are taken from the whole decor view, so a check can match a title or tab as well
        // as a row.
        return AppDriver.texts(app.open(intent).getWindow().getDecorView());
    }

    @Test
    public void listsMyViewings() throws Exception {
        // The "type" extra must reach the request as type=1.
        List<String> texts = open(intent(HouseSeeRealListActivity.class).putExtra("type", "1"));
        app.sent("GET /api/MyMember/accompany", "type=1");
        assertTrue(texts.toString(), texts.contains("东湖花园"));
        ((HouseSeeRealListActivity) app.top()).onPullUpToRefresh(); // a load-more, then the 出租 tab from its page 1
        // The load-more runs before the tab tap, so the tab switch starts from an advanced page
        // counter and must still ask for pageIndex=1 with trade_type=2.
        app.run(null);
        app.tap(app.top(), R.id.tab_rb_2);
        app.sent("GET /api/MyMember/accompany", "trade_type=2", "pageIndex=1");
    }

    @Test
    public void listsCollectedHouses() throws Exception {
        List<String> texts = open(intent(CollectHouseListActivity.class));
        app.sent("GET /api/house/houselistMobile");
        assertTrue(texts.toString(), texts.contains("湖景两房急售"));
    }

    @Test
    public void switchesCollectedHousesTabFromFirstPage() throws Exception {
        CollectHouseListActivity list = (CollectHouseListActivity) app.open(intent(CollectHouseListActivity.class));
        // Same order as the viewing list: one load-more first, so the tab's pageIndex=1 shows the
        // counter was reset.
        list.onPullUpToRefresh(); // a load-more, then the 出租 tab from its page 1
        app.run(null);
        app.tap(list, R.id.tab_rb_2);
        app.sent("GET /api/house/houselistMobile", "trade_type=2", "pageIndex=1");
    }

    @Test
    public void listsFavouriteGroups() throws Exception {
        List<String> texts = open(intent(FavoriteHouseListsActivity.class));
        app.sent("GET /api/collection");
        // Group names are matched inside longer texts, so the name may share its text view with
        // other words.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("重点房源")));
    }

    @Test
    public void listsMyShopHouses() throws Exception {
        List<String> texts = open(intent(MyHouseShopActivity.class));
        app.sent("GET /api/Store/storeHouseLists");
        assertTrue(texts.toString(), texts.contains("东湖花园"));
    }

    @Test
    public void listsShopHouseWithoutRegion() throws Exception {
        // A shop house with no region in its data must still be listed by name.
        TestApp.addData("houses/shop-noregion");
        List<String> texts = open(intent(MyHouseShopActivity.class));
        assertTrue(texts.toString(), texts.contains("南湖小区"));
    }

    @Test
    public void listsPhotoAlbums() throws Exception {
        List<String> texts = open(intent(ImgsHouseHistoryActivity.class));
        app.sent("GET /api/atlas/lists");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("东湖花园")));
    }

    @Test
    public void listsBuildings() throws Exception {
        List<String> texts = open(intent(BuildManageNewActivity.class));
        app.sent("GET /api/Houses/lists");
        assertTrue(texts.toString(), texts.contains("东湖花园"));
    }

    @Test
    public void listsCircles() throws Exception {
        List<String> texts = open(intent(CicleManageNewActivity.class));
        app.sent("GET /api/Business/lists");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("东湖")));
        // 录入商圈 in a city of one district
        PerferencesHelper.setInfo("addrattr_business", "[{\"id\":\"1\",\"contain\":[{\"id\":\"11\",\"title\":\"东区\"}]}]");
        Activity add = app.tap(app.top(), R.id.tv_title_right);
        ((EditText) add.findViewById(R.id.edt_title)).setText("北湖");
        app.pick(add, R.id.tv_area);
        app.tap(add, R.id.tv_save);
        app.sent("POST /api/Business/edit", "title=北湖", "area_id=11", "city_id=1");
    }

    @Test
    public void listsKeyKeepers() throws Exception {
        // The screen opens with "isChose" set to false and must list the keeper named in the data.
        List<String> texts = open(intent(KayMemberChoseActivity.class).putExtra("isChose", false));
        app.sent("GET /api/NewHouse/key_person");
        assertTrue(texts.toString(), texts.contains("钥匙管理员"));
    }
}
