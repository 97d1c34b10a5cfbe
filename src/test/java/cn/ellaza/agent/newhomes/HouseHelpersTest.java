/*
 * Exercises the house helper screens against the 'newhomes/helpers' answers. The invalid-house
 * report posts a chosen reason with a remark, then closes. The owner report posts the owner's name
 * and phone as one JSON string. The house-agent screen adds a member through the member picker and
 * then lists them. The house assistant settings show each switch's state and send a change. A
 * second answer set makes the add call fail, so the test can check that the loading dialog for
 * that post is dismissed.
 */
package cn.ellaza.agent.newhomes;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseAddPersonsActivity;
import cn.ellaza.agent.activities.HouseHelpSetActivity;
import cn.ellaza.agent.activities.HouseReportActivity;
import cn.ellaza.agent.activities.KayMemberChoseActivity;
import cn.ellaza.agent.activities.ReportActivitry;
import cn.ellaza.agent.beans.HouseDetailBrokersBean;
import cn.ellaza.agent.beans.OwnerBean;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The house helpers: marking a house invalid, reporting an owner, adding a house's agent, the house
 * assistant's switches.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseHelpersTest {

    @Rule
    public final AppDriver app = TestApp.login("newhomes/helpers");

    @Test
    public void marksHouseInvalid() {
        // As a house's detail opens it from its "拉失效" menu item.
        Activity report = app.open(intent(ReportActivitry.class).putExtra("tag", true).putExtra("id", "301").putExtra("type", "1"));
        // The reasons list comes from getIncalidConfig for the type extra 1.
        app.sent("GET /api/HouseBroker/getIncalidConfig", "type=1");
        ListView reasons = (ListView) report.findViewById(R.id.listview);
        // Row 1 is picked; the post below expects that reason to go as type 3 with the text 业主不卖.
        reasons.performItemClick(reasons.getChildAt(1), 1, 0);
        ((EditText) report.findViewById(R.id.edt_cont)).setText("业主已自住");
        // rela_bottom submits: house_id comes from the intent, and the reason and typed remark
        // come from the form. On success a toast shows and the screen finishes.
        app.tap(report, R.id.rela_bottom);

        app.sent("POST /api/houseBroker/closeHouse", "house_id=301", "type=3", "type_text=业主不卖", "remark=业主已自住");
        assertEquals("已拉为失效", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportsOwner() {
        OwnerBean owner = new OwnerBean();
        owner.setTitle("东湖花园");
        owner.setFlats("3栋");
        // As the house list opens it when an owner's phone fails the check and the agent reports.
        Activity report = app.open(intent(HouseReportActivity.class).putExtra("data", "77").putExtra("name", "")
                .putExtra("phone", "13900000077").putExtra("cont", owner));
        // The title comes from the OwnerBean and the phone from the intent extra; both must show
        // before the report is sent.
        List<String> texts = AppDriver.texts(report.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("东湖花园") && texts.contains("13900000077"));
        ((EditText) report.findViewById(R.id.et_flat_yzname)).setText("赵先生");
        app.tap(report, R.id.btn_ok);

        // owner_id comes from the data extra, and owners goes as a single JSON string that pairs
        // the typed name with the phone from the intent.
        app.sent("POST /api/report/owner", "owner_id=77", "owners={\"owner_name\":\"赵先生\",\"owner_tel\":\"13900000077\"}");
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void addsHousePerson() {
        // As a house's detail opens it from its "change the house's agents" link.
        Activity persons = app.open(intent(HouseAddPersonsActivity.class).putExtra("type", "房源人")
                .putParcelableArrayListExtra("data", new ArrayList<HouseDetailBrokersBean>()).putExtra("house_id", "301"));
        // tv_add opens the member picker, which must fetch key_person before a member can be
        // chosen.
        Activity members = app.tap(persons, R.id.tv_add);
        assertTrue("on " + members, members instanceof KayMemberChoseActivity);
        app.sent("GET /api/NewHouse/key_person");
        members.findViewById(R.id.rela_me).performClick();
        // Choosing rela_me returns to HouseAddPersonsActivity. It posts add_right with uid 202,
        // type 2 and the house_id extra, then lists the added agent by name.
        app.run(HouseAddPersonsActivity.class);

        app.sent("POST /api/HouseBroker/add_right", "uid=202", "type=2", "house_id=301");
        List<String> texts = AppDriver.texts(persons.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("张经纪"));
    }

    @Test
    public void refusedAddClosesPostDialog() throws Exception {
        TestApp.addData("newhomes/helpers-refused"); // add_right answers code 400
        Activity persons = app.open(intent(HouseAddPersonsActivity.class).putExtra("type", "房源人")
                .putParcelableArrayListExtra("data", new ArrayList<HouseDetailBrokersBean>()).putExtra("house_id", "301"));
        Activity members = app.tap(persons, R.id.tv_add);
        members.findViewById(R.id.rela_me).performClick();
        app.run(HouseAddPersonsActivity.class);

        // Only uid and house_id are checked here; the test cares about the dialog after the
        // refusal, not the full request.
        app.sent("POST /api/HouseBroker/add_right", "uid=202", "house_id=301");
        // Once add_right is refused, the latest dialog (the one shown for the post) must no longer
        // be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void switchesHouseAssistantPush() {
        // As the message list's right button opens it.
        Activity set = app.open(HouseHelpSetActivity.class);
        // The two switches' starting states come from setHouseMessage, which is called with no
        // type.
        app.sent("GET /api/Message/setHouseMessage");
        ImageView invalid = (ImageView) set.findViewById(R.id.tv_sxts);
        ImageView release = (ImageView) set.findViewById(R.id.tv_lrfy);
        // The icons are compared by resource id: tv_sxts starts on and tv_lrfy starts off.
        assertEquals(R.mipmap.ic_mymessage_houseaide_change_on, shadowOf(invalid.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_mymessage_houseaide_change_off, shadowOf(release.getDrawable()).getCreatedFromResId());

        // Tapping the off switch sends setHouseMessage with type 2, the type tied to that switch.
        app.tap(release);
        app.sent("GET /api/Message/setHouseMessage", "type=2");
    }
}
