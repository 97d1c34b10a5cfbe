/*
 * Opens the new-resource house detail for house 401 before each test and follows it into the
 * records screen and the key address form. One test builds the records adapter directly and feeds
 * a row back to it, as list recycling does, to check that a rejected record's button and
 * strike-through do not carry over. The two key address tests fill the form in its free-text kind
 * and its company kind and check every parameter of the add request.
 */
package cn.ellaza.agent.housetools;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseDetailRecordFollowActivity;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.KayAddressAddActivity;
import cn.ellaza.agent.activities.KayAddressChoseDepartActivity;
import cn.ellaza.agent.activities.KayMemberChoseActivity;
import cn.ellaza.agent.adapters.RecordSeeAdapter;
import cn.ellaza.agent.beans.RecordSeeBean;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A house's detail as the house list opens it: its records (price changes) and its key address. */
@RunWith(RobolectricTestRunner.class)
public class HouseRecordsTest {

    @Rule
    public final AppDriver app = TestApp.launch("housetools");
    /**
     * Set anew in setUp; addsKeyAddress checks that this same instance is back on top after
     * saving.
     */
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        detail = app.open(intent(HouseNewResourceDetailActivity.class).putExtra("id", "401"));
        app.sent("GET /api/HouseBroker/detail", "id=401");
    }

    @Test
    public void listsPriceChanges() throws Exception {
        Activity records = app.tap(detail, R.id.tv_follow_two);
        assertTrue("on " + records, records instanceof HouseDetailRecordFollowActivity);
        // The tab tagged "view_3" requests follow_log_type=2, the log that holds price changes
        // such as 180万 to 170万.
        app.tap(records.getWindow().getDecorView().findViewWithTag("view_3"));
        app.sent("GET /api/houseFollows/loglist", "house_id=401", "follow_log_type=2");
        List<String> texts = AppDriver.texts(records.findViewById(R.id.ptrListView));
        assertTrue(texts.toString(), texts.contains("总价由180万调为170万"));
    }

    @Test
    public void recycledRecordRowDropsStaleButtonAndStrike() throws Exception {
        // The first bean has status -1 and the second has none, so any state set for the first
        // must be undone for the second.
        List<RecordSeeBean> beans = new Gson().fromJson("[{\"follow_type\": \"2\", \"status\": \"-1\", \"content\": \"驳回\"},"
                + " {\"follow_type\": \"2\", \"content\": \"降价\"}]", new TypeToken<List<RecordSeeBean>>() {
        }.getType());
        RecordSeeAdapter adapter = new RecordSeeAdapter(detail, beans, "");
        // The row made for position 0 is passed back as the recycled view for position 1, as a
        // ListView does when scrolling.
        View row = adapter.getView(1, adapter.getView(0, null, null), null);
        TextView content = (TextView) row.findViewById(R.id.tv_more_content);
        assertEquals(View.GONE, row.findViewById(R.id.tv_more_state).getVisibility());
        // Only the anti-alias and strike flags are masked in: anti-alias must stay on and
        // strike-through must be cleared.
        assertEquals(Paint.ANTI_ALIAS_FLAG, content.getPaintFlags() & (Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @Test
    public void addsKeyAddress() throws Exception {
        Activity add = app.tap(detail, R.id.tv_keyaddress_add);
        assertTrue("on " + add, add instanceof KayAddressAddActivity);
        // Choosing the "else" kind posts key_type=3 with the typed text as keyaddress.
        app.tap(add, R.id.ll_else_top);
        ((EditText) add.findViewById(R.id.edt_else)).setText("物业前台");
        app.tap(add, R.id.tv_save);
        app.sent("POST /api/houseBroker/add_keyaddress", "key_type=3", "keyaddress=物业前台", "house_id=401");
        // After saving, the form closes and the same detail instance must be on top, showing the
        // new address in its list.
        Activity top = app.run(HouseNewResourceDetailActivity.class);
        assertTrue("on " + top, top == detail);
        assertEquals("钥匙所在地已添加", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.texts(detail.findViewById(R.id.listview_keyaddr)).contains("物业前台"));
    }

    @Test
    public void addsCompanyKeyAddress() throws Exception {
        Activity add = app.tap(detail, R.id.tv_keyaddress_add);
        ((EditText) add.findViewById(R.id.edt_no)).setText("K-07");
        app.pick(add, R.id.tv_from);
        Activity people = app.tap(add, R.id.tv_person);
        assertTrue("on " + people, people instanceof KayMemberChoseActivity);
        // Choosing oneself posts the logged-in user's id as key_uid=202.
        app.tap(people, R.id.rela_me);
        Activity shops = app.tap(add, R.id.tv_addr);
        assertTrue("on " + shops, shops instanceof KayAddressChoseDepartActivity);
        app.sent("GET /api/NewHouse/new_keyaddress");
        // The first shop row supplies keyaddress 东区店 and org_id=21, and choosing it closes the
        // shop screen.
        app.tapRow(shops.findViewById(R.id.listview), 0);
        assertTrue("on " + app.top(), app.top() == add);
        app.tap(add, R.id.tv_save);
        // The company kind posts key_type=1 with the code typed into edt_no.
        app.sent("POST /api/houseBroker/add_keyaddress", "key_type=1", "key_uid=202", "keyaddress=东区店", "code=K-07",
                "org_id=21", "house_id=401");
        assertTrue("on " + app.run(null), app.top() == detail);
    }
}
