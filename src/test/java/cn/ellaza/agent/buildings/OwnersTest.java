/*
 * Tests room owners against the buildings data with a stored login. room() opens a unit's room
 * list the way a tapped push does: it broadcasts the push-opened intent and returns a room view
 * from floor 1. Some tests first lay extra folders over the server data to change one answer. Room
 * index 0 holds owner 51 (room 41), index 1 is room 42, and index 2 leads to owner 53's phone
 * check. The tests add owners, unmask and edit an owner, list rooms with no estate part, close the
 * wait dialog on a refused check, and open an owner by phone number.
 */
package cn.ellaza.agent.buildings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.OwerPhoneCheckActivity;
import cn.ellaza.agent.activities.OwnerAddActivity;
import cn.ellaza.agent.activities.OwnerInfoDetailActivity;
import cn.ellaza.agent.activities.OwnerNameListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From a unit's owner-list push, the agent adds the owners of an empty room, unmasks and edits a
 * room's owner, or opens a filed room's owner by checking the owner's phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnersTest {

    @Rule
    public final AppDriver app = TestApp.login("buildings");

    /** Opens the owner-list push (type 832) of unit 31; returns the room with this index on floor 1. */
    private View room(int index) {
        // The push JSON has type 832, and its action 31 is the unit id, which shows up as
        // units_id=31 in the list request.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"832\",\"msgtype\":\"2\",\"action\":\"31\",\"data\":{}}"));
        Activity rooms = app.run(null);
        assertTrue("on " + rooms, rooms instanceof OwnerNameListActivity);
        app.sent("GET /api/HousesOwner/lists", "units_id=31", "type=1");
        ListView floors = (ListView) rooms.findViewById(R.id.lv_roomlist);
        // Child 0 of the list is floor 1, so index picks a room on that floor.
        return ((LinearLayout) floors.getChildAt(0).findViewById(R.id.ll_room)).getChildAt(index);
    }

    private static void fill(View row, String name, String phone) {
        ((EditText) row.findViewById(R.id.et_add_ownername)).setText(name);
        ((EditText) row.findViewById(R.id.et_add_ownerphone)).setText(phone);
    }

    @Test
    public void addOwnerToEmptyRoom() throws Exception {
        // Laid before the room is tapped, so the details request for room 42 gets the empty-room
        // answer.
        TestApp.addData("buildings/emptyroom");
        Activity add = app.tap(room(1));
        assertTrue("on " + add, add instanceof OwnerAddActivity);
        app.sent("GET /api/HousesOwner/ownerDetails", "houses_house_no_id=42");

        LinearLayout rows = (LinearLayout) add.findViewById(R.id.ll_addowner);
        // Adds an owner row to ll_addowner, and fill then writes into row 0.
        app.tap(add, R.id.tv_addall);
        fill(rows.getChildAt(0), "赵六", "13800000002");
        int before = app.server.requests().size();
        Activity back = app.tap(add, R.id.btn_ok);
        app.sent("POST /api/HousesOwner/addOwner", "houses_house_no_id=42",
                "owners=[{\"owner_name\":\"赵六\",\"owner_tel\":\"13800000002\",\"owner_type\":\"1\"}]");
        assertTrue("on " + back, back instanceof OwnerNameListActivity);
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/HousesOwner/lists"));
    }

    @Test
    public void unmaskAndEditOwner() throws Exception {
        Activity detail = app.tap(room(0));
        assertTrue("on " + detail, detail instanceof OwnerInfoDetailActivity);
        app.sent("GET /api/HousesOwner/ownerDetails", "owner_id=51", "houses_house_no_id=41");
        // The name stays masked as ****** until the check below succeeds.
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("******"));

        // The check sends checkLimit with type=3 for owner 51. Once it succeeds, the real name 王五
        // is shown.
        app.tap(detail, R.id.tv_check);
        app.sent("GET /api/user/checkLimit", "type=3", "target_id=51");
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("王五"));

        Activity edit = app.tap(detail, R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof OwnerAddActivity);
        View row = ((LinearLayout) edit.findViewById(R.id.ll_addowner)).getChildAt(0);
        assertEquals("王五", ((TextView) row.findViewById(R.id.et_add_ownername)).getText().toString());
        fill(row, "王五", "13800000009");
        app.tap(edit, R.id.btn_ok);
        app.sent("POST /api/HousesOwner/recovery", "owner_id=51", "houses_house_no_id=41",
                "owners=[{\"owner_name\":\"王五\",\"owner_tel\":\"13800000009\",\"owner_type\":\"1\"}]");
        // After the recovery POST a dialog asks for confirmation. Tapping 确定 returns to the same
        // detail instance.
        AppDriver.tapInDialog("确定");
        assertTrue("on " + app.run(null), app.top() == detail);
    }

    @Test
    public void roomListWithoutEstateStillShowsRooms() throws Exception {
        TestApp.addData("buildings/no-estate"); // the answer carries no "houses" part
        View room = room(0);
        assertTrue(AppDriver.texts(room).toString(), AppDriver.texts(room).contains("101"));
    }

    @Test
    public void refusedListingCheckClosesWaitDialog() throws Exception {
        // Laid before opening the room, so the validity check answers with the refusal.
        TestApp.addData("buildings/listing-refused"); // checkHouseValid answers with code 201
        Activity detail = app.tap(room(0));
        app.tap(detail, R.id.tv_check);
        // The sale tap sends owner 51's mobile number, visible only after the tv_check unmask
        // above.
        app.tap(detail, R.id.iv_sale_click);
        app.sent("GET /api/newHouse/checkHouseValid", "house_owner_id=51", "mobile=13800000001", "trade_type=1");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void checkPhoneOpensFiledRoomsOwner() throws Exception {
        Activity check = app.tap(room(2));
        assertTrue("on " + check, check instanceof OwerPhoneCheckActivity);
        ((EditText) check.findViewById(R.id.edt_phone)).setText("13800000003");
        Activity detail = app.tap(check, R.id.btn_checkphone);
        // The owner_id 53 and houses_id 11 come from the tapped room, and the phone number from
        // the typed text.
        app.sent("GET /api/housesOwner/checkOwner", "houses_id=11", "moblie=13800000003", "owner_id=53");
        app.sent("GET /api/user/checkLimit", "type=3", "target_id=53");
        assertTrue("on " + detail, detail instanceof OwnerInfoDetailActivity);
        app.sent("GET /api/HousesOwner/ownerDetails", "owner_id=53", "houses_house_no_id=43");
    }
}
