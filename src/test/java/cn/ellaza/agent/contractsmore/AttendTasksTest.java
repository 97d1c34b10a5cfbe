/*
 * Drives the attendance and out-work screens of a test app built on the contractsmore/attend data,
 * and checks what the screens show and which requests reach the test server. One test fires the
 * push-opened broadcast and follows it to the re-clock review screen. The other two start at
 * out-work 41, open its add-task form and pick a house for a task row. Before that, they store the
 * house attribute data in preferences.
 */
package cn.ellaza.agent.contractsmore;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.OutWorkAddHouseChoseActivity;
import cn.ellaza.agent.activities.OutWorkDetailActivity;
import cn.ellaza.agent.activities.OutWorkTaskAddActivity;
import cn.ellaza.agent.activities.ReClockCheckDetailActivity;
import cn.ellaza.agent.utils.PerferencesHelper;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 补卡 review result from a push, and adding a 勘房 task to an out-work. */
@RunWith(RobolectricTestRunner.class)
public class AttendTasksTest {

    /**
     * Each test gets the driver from TestApp.login on the contractsmore/attend data. It reaches
     * screens, taps and the request log through this field.
     */
    @Rule
    public final AppDriver app = TestApp.login("contractsmore/attend");

    @Test
    public void reClockResultOpensFromPush() throws Exception {
        // What the push service broadcasts when the user taps a re-clock review notification.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"9002\",\"msgtype\":\"2\",\"action\":\"71\"}"));
        // The broadcast's action value 71 is the record the screen must query: cardInfo is
        // expected below with id=71.
        Activity detail = app.run(ReClockCheckDetailActivity.class);

        assertTrue("on " + detail, detail instanceof ReClockCheckDetailActivity);
        app.sent("GET /api/Attend/cardInfo", "id=71");
        List<String> texts = AppDriver.texts(detail.getWindow().getDecorView());
        // All three texts are looked for anywhere in the screen's view tree, so their layout
        // position does not matter.
        assertTrue(texts.toString(), texts.contains("已驳回") && texts.contains("店长") && texts.contains("时间不符"));
    }

    @Test
    public void surveyRowAddedAfterADeleteGetsOnlyItsOwnHouse() throws Exception {
        PerferencesHelper.setInfo("ellaza_houseAttrData_string", TestApp.read("/start/api/PublicAttr/houseAttrData.json"));
        // Opening out-work 41 and tapping its add icon are done in one step, and the screen
        // returned is the task form.
        Activity add = app.tap(app.open(intent(OutWorkDetailActivity.class).putExtra("id", "41")), R.id.iv_view_add);
        android.view.ViewGroup rows = (android.view.ViewGroup) add.findViewById(R.id.ll_add_view);
        // The form already has one row (addsSurveyTaskToOutWork reads row 0 without adding), so
        // this tap makes two rows.
        app.tap(add, R.id.tv_addall);
        // Deleting row 0 and confirming leaves a single row, the one added above.
        app.tap(rows.getChildAt(0).findViewById(R.id.iv_item_task_delete));
        AppDriver.tapInDialog("确定");
        // Two rows again: index 0 is the survivor and index 1 the new row, whose house is picked
        // next.
        app.tap(add, R.id.tv_addall);
        Activity chose = app.tap(rows.getChildAt(1).findViewById(R.id.tv_item_task_name));
        app.tapRow(chose.findViewById(R.id.listView), 0);
        assertEquals("西门小区•2栋202", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_item_task_name)).getText().toString());
        // The survivor must stay blank: the picked house goes only to the row whose name was
        // tapped.
        assertEquals("", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_task_name)).getText().toString());
    }

    @Test
    public void addsSurveyTaskToOutWork() throws Exception {
        // The option lists the splash stores from PublicAttr/houseAttrData (the house picker's filters).
        PerferencesHelper.setInfo("ellaza_houseAttrData_string", TestApp.read("/start/api/PublicAttr/houseAttrData.json"));
        Activity detail = app.open(intent(OutWorkDetailActivity.class).putExtra("id", "41"));
        Activity add = app.tap(detail, R.id.iv_view_add);
        assertTrue("on " + add, add instanceof OutWorkTaskAddActivity);
        TextView house = (TextView) ((android.view.ViewGroup) add.findViewById(R.id.ll_add_view))
                .getChildAt(0).findViewById(R.id.tv_item_task_name);
        Activity chose = app.tap(house);
        assertTrue("on " + chose, chose instanceof OutWorkAddHouseChoseActivity);
        // The house list must already have been requested before its first row is tapped.
        app.sent("GET /api/House/outWorkHouseLists");
        app.tapRow(chose.findViewById(R.id.listView), 0);
        assertEquals("西门小区•2栋202", house.getText().toString());
        app.tap(add, R.id.tv_save);

        // The saved task carries the out-work id 41 from the detail intent and outwork_type 2. The
        // text sent returns is searched below.
        String post = app.sent("POST /api/Outwork/add_task", "outwork_id=41", "outwork_type=2");
        // House 1606 is the id behind the first picker row, the one shown as 西门小区•2栋202.
        assertTrue(post, post.contains("\"house_id\":\"1606\""));
        assertTrue(add.isFinishing());
        app.run(OutWorkDetailActivity.class);
        // After the form finishes, the detail's latest request must be a new outWorkDetail fetch,
        // so the added task appears on return.
        assertTrue(app.server.requests().get(app.server.requests().size() - 1).startsWith("GET /api/Outwork/outWorkDetail"));
    }
}
