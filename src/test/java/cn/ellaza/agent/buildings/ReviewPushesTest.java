/*
 * Sends push-opened broadcasts for review pushes through the logged-in app and checks which screen
 * each lands on, which request that screen makes and, for detail screens, what the agent can do
 * next. Every test starts with push, which builds the payload, broadcasts it and asserts the class
 * of the screen that opens. app.sent then checks the request that screen made against the recorded
 * server requests. The detail tests go on to edit and save, and expect the save to post the edited
 * values and return to the same detail instance.
 */
package cn.ellaza.agent.buildings;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AddBansActivity;
import cn.ellaza.agent.activities.BanDetailActivity;
import cn.ellaza.agent.activities.FlatsDetailActivity;
import cn.ellaza.agent.activities.HouseUnitMineActivity;
import cn.ellaza.agent.activities.MyBanListActivity;
import cn.ellaza.agent.activities.MyBuildingManageActivity;
import cn.ellaza.agent.activities.UnitChangeActivity;
import cn.ellaza.agent.activities.UnitDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Pushes about estates, buildings and units the agent submitted (types 833-838) open the item's
 * detail when they carry a title, else the agent's list of submissions.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewPushesTest {

    /**
     * The rule is built by TestApp.login with the buildings data, and its server field records the
     * requests the tests inspect.
     */
    @Rule
    public final AppDriver app = TestApp.login("buildings");

    /** What the push service broadcasts when the user taps the notification; returns the screen it opens. */
    private Activity push(String type, String action, String data, Class<?> opens) {
        // The extra is a JSON object. Its type picks the screen, and its action carries the item's
        // id, so action 11 leads to a request with id=11. Its data is pasted in raw, so callers
        // must pass valid JSON such as {} or an object with a title.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"msgtype\":\"2\",\"action\":\"" + action
                        + "\",\"data\":" + data + "}"));
        // The activity run returns after the broadcast is handled is the one the tests treat as
        // the opened screen.
        Activity screen = app.run(null);
        assertTrue("on " + screen, opens.isInstance(screen));
        return screen;
    }

    private static List<String> texts(Activity screen) {
        return AppDriver.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void estatePushOpensEstateAndAgentTakesItOn() throws Exception {
        // Type 836 with a title opens the estate detail, which fetches estate 11, the id taken
        // from the action.
        Activity detail = push("836", "11", "{\"title\":\"阳光花园\"}", FlatsDetailActivity.class);
        app.sent("GET /api/houses/housesDetails", "id=11");
        assertTrue(texts(detail).toString(), texts(detail).contains("天河路1号") && texts(detail).contains("添加成为我的楼盘"));

        // Counting the requests first lets requestsFrom(before) list only what the tap and the
        // dialog caused.
        int before = app.server.requests().size();
        app.tap(detail, R.id.tv_tobe);
        app.sent("POST /api/HousesFloors/director", "houses_id=11");
        AppDriver.tapInDialog("确定");
        app.run(null);
        // Index 1 is the second request after the tap: the first is the director POST, and the
        // reload of estate 11 follows once the dialog is confirmed.
        assertEquals("GET /api/houses/housesDetails id=11", app.requestsFrom(before).get(1));
    }

    @Test
    public void buildingPushOpensBuildingAndAgentCorrectsIt() throws Exception {
        Activity detail = push("837", "21", "{\"title\":\"阳光花园\"}", BanDetailActivity.class);
        app.sent("GET /api/HousesFloors/detail", "id=21");
        assertTrue(texts(detail).toString(), texts(detail).contains("18层") && texts(detail).contains("普通住宅"));

        // The right button of the title bar opens the building editor.
        Activity edit = app.tap(detail, R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof AddBansActivity);
        ((EditText) edit.findViewById(R.id.et_addbans_num)).setText("20");
        Activity back = app.tap(edit, R.id.btn_ok);
        // Only the floor count, 20, was typed; the other fields are expected as loaded from
        // building 21, whose id goes out as target_id.
        app.sent("POST /api/housesFeedback/floors", "target_id=21", "title=1", "total=20", "units_total=2",
                "house_type=1,", "house_category=5");
        // Saving finishes the editor and returns to the very same detail instance, not a new one.
        assertTrue("on " + back, back == detail);
    }

    @Test
    public void unitPushOpensUnitAndAgentCorrectsIt() throws Exception {
        Activity detail = push("838", "31", "{\"title\":\"阳光花园\"}", UnitDetailActivity.class);
        app.sent("GET /api/units/details", "id=31");
        assertTrue(texts(detail).toString(), texts(detail).contains("1单元") && texts(detail).contains("6层"));

        Activity edit = app.tap(detail, R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof UnitChangeActivity);
        ((EditText) edit.findViewById(R.id.edt_liftnum)).setText("2");
        Activity back = app.tap(edit, R.id.btn_ok);
        // The post carries unit 31 as the target with its estate 11 and building 21, the typed
        // lift count 2, and the layers as a JSON array.
        app.sent("POST /api/housesFeedback/units", "target_id=31", "houses_id=11", "floors_id=21", "units_name=1",
                "total=6", "ladder=2", "has_negative=0", "layer=[{\"end\":\"6\",\"start\":\"1\",\"family\":\"2\",\"type\":\"0\"}]");
        assertTrue("on " + back, back == detail);
    }

    @Test
    public void pushesWithoutTitleOpenMySubmissions() throws Exception {
        // Adds the mine responses so the submission lists have rows to show.
        TestApp.addData("buildings/mine");
        Activity estates = push("833", "11", "{}", MyBuildingManageActivity.class);
        app.sent("GET /api/housesExamine", "pageIndex=1");
        assertTrue(texts(estates).toString(), texts(estates).contains("新园"));

        Activity buildings = push("834", "11", "{}", MyBanListActivity.class);
        app.sent("GET /api/HousesExamine/floors", "houses_id=11");
        assertTrue(texts(buildings).toString(), texts(buildings).contains("2栋"));

        // Type 835 with action 21 opens the unit list of building 21, and the request also carries
        // the agent's uid 202.
        Activity units = push("835", "21", "{}", HouseUnitMineActivity.class);
        app.sent("GET /api/HousesUnits/meCreate", "floors_id=21", "uid=202");
        assertTrue(texts(units).toString(), texts(units).contains("2单元"));
    }
}
