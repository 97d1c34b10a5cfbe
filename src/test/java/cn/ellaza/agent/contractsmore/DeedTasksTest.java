/*
 * Opens deed record screens by intent on the contracts and contractsmore/deeds data and drives the
 * edits made on them. Each test checks the request a save sends and how the editing screen closes.
 * Chosen fields go through app.pick, and people or houses come from app.tapRow on the list of the
 * screen that a tap returns. Some tests add a further data set first to reach one case, such as an
 * expense saved without an account or a contract that lets only one house field change.
 */
package cn.ellaza.agent.contractsmore;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ContractNewAddActivity;
import cn.ellaza.agent.activities.ContractNewCommissionDetailActivity;
import cn.ellaza.agent.activities.ContractNewDepositDetailActivity;
import cn.ellaza.agent.activities.ContractNewDetailActivity;
import cn.ellaza.agent.activities.ContractNewHouseDetailActivity;
import cn.ellaza.agent.activities.ContractNewEditHouseDetailActivity;
import cn.ellaza.agent.activities.ContractNewDepositInexpensesAddPayActivity;
import cn.ellaza.agent.activities.ContractNewFollowListActivity;
import cn.ellaza.agent.activities.ContractNewFollowWriteActivity;
import cn.ellaza.agent.activities.ContractNewListActivity;
import cn.ellaza.agent.activities.ContractNewMyMortgageDetailActivity;
import cn.ellaza.agent.activities.ContractNewPayHouseEditActivity;
import cn.ellaza.agent.activities.ContractNewTaskDetailActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work on a deed's records: a contract's house facts (seen, and corrected while adding one), a deposit's 支出, a mortgage task's follow-ups,
 * the 交房 task. */
@RunWith(RobolectricTestRunner.class)
public class DeedTasksTest {

    /**
     * Each test gets the driver from TestApp.login on two data sets, contracts then
     * contractsmore/deeds.
     */
    @Rule
    public final AppDriver app = TestApp.login("contracts", "contractsmore/deeds");

    @Test
    public void addsDepositExpense() throws Exception {
        // The deposit is opened with deed_id 51, yet the expense is posted with deed_id 31, so the
        // form sends a deed id other than the one in this intent.
        Activity detail = app.open(intent(ContractNewDepositDetailActivity.class).putExtra("deed_id", "51"));
        app.tap(detail, R.id.tv_deposit_add);
        // The add button raises a dialog whose list offers expense kinds, and its row 1 opens the
        // pay form.
        Activity pay = app.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.listView_toast), 1);
        assertTrue("on " + pay, pay instanceof ContractNewDepositInexpensesAddPayActivity);
        app.pick(pay, R.id.tv_price_type);
        ((TextView) pay.findViewById(R.id.edt_price)).setText("2000");
        // tv_get_person opens a people list. Its first row becomes the payee, sent as 202.
        app.tapRow(app.tap(pay, R.id.tv_get_person).findViewById(R.id.ptrListView), 0);
        app.pick(pay, R.id.tv_get_time);
        app.pick(pay, R.id.tv_get_source);
        app.pick(pay, R.id.tv_get_type);
        app.tap(pay, R.id.tv_save);

        // The typed price 2000 is sent unchanged, next to the values from the four app.pick calls.
        app.sent("POST /api/DeedDeposit/add_commission", "deed_id=31", "price_type=2", "price=2000", "payee=202",
                "cost_type=1", "receive_payment=1", "accounts=1");
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void editsPublicAccountExpenseSavedWithoutAccount() throws Exception {
        TestApp.addData("contractsmore/deeds-public-account"); // 支出 61 to 业主 by 账户对公, no account saved; the owner has one account
        Activity detail = app.open(intent(ContractNewCommissionDetailActivity.class).putExtra("commission_id", "61"));
        Activity pay = app.tap(detail, R.id.tv_title_right);
        assertTrue("on " + pay, pay instanceof ContractNewDepositInexpensesAddPayActivity);
        // Editing first runs the deposit check for deed 31. With no account saved, the screen must
        // not show the deleted-account warning.
        app.sent("GET /api/DeedDeposit/add_deed_deposit_check", "deed_id=31");

        assertFalse(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("提交的账户已被删除，请重新选择"));
    }

    @Test
    public void followsUpFromMortgageFollowList() throws Exception {
        Activity task = app.open(intent(ContractNewMyMortgageDetailActivity.class).putExtra("deed_id", "31"));
        Activity list = app.tap(task, R.id.tv_follow_more);
        assertTrue("on " + list, list instanceof ContractNewFollowListActivity);
        // The follow list of a mortgage task asks for type 2 tasks from page 1, and the new
        // follow-up is posted with the same type.
        app.sent("GET /api/Deed/taskLists", "deed_id=31", "type=2", "pageIndex=1");
        Activity write = app.tap(list, R.id.ll_bottom);
        assertTrue("on " + write, write instanceof ContractNewFollowWriteActivity);
        ((TextView) write.findViewById(R.id.edt_cont)).setText("已联系银行");
        app.tap(write, R.id.tv_save);

        app.sent("POST /api/Deed/addTask", "deed_id=31", "type=2", "content=已联系银行");
        assertTrue(write.isFinishing());
        // After saving, the follow list must reload, as its last request shows.
        assertTrue(app.server.requests().get(app.server.requests().size() - 1).startsWith("GET /api/Deed/taskLists"));
    }

    @Test
    public void correctsHouseWhileAddingContract() throws Exception {
        Activity add = app.tap(app.open(ContractNewListActivity.class), R.id.tv_title_right);
        assertTrue("on " + add, add instanceof ContractNewAddActivity);
        // The house picker's first row supplies house 1605, which is sent later as house_id.
        app.tapRow(app.tap(add, R.id.tv_house).findViewById(R.id.ptrListView), 0);
        Activity house = app.tap(add, R.id.ll_house_det);
        assertTrue("on " + house, house instanceof ContractNewEditHouseDetailActivity);
        ((TextView) house.findViewById(R.id.edt_area)).setText("89.5");
        app.tap(house, R.id.tv_save);
        // The corrected area 89.5 must outlive the house screen closing and reach editDeed as
        // building_area.
        assertTrue(house.isFinishing());
        ((TextView) add.findViewById(R.id.edt_cnum)).setText("HT100");
        ((TextView) add.findViewById(R.id.edt_price)).setText("1200000");
        ((TextView) add.findViewById(R.id.edt_sale_taxation)).setText("3000");
        app.pick(add, R.id.tv_time);
        app.tapRow(app.tap(add, R.id.tv_sign_person_sale).findViewById(R.id.ptrListView), 0);
        app.tapRow(app.tap(add, R.id.tv_sale_person_sale).findViewById(R.id.ptrListView), 0);
        android.view.ViewGroup customers = (android.view.ViewGroup) add.findViewById(R.id.ll_allview_customer);
        ((TextView) customers.getChildAt(0).findViewById(R.id.edt_name)).setText("李四");
        app.tap(add, R.id.tv_save);

        // Only the house id, contract number and area are checked. The other typed values are not.
        app.sent("POST /api/Deed/editDeed", "house_id=1605", "deed_no=HT100", "building_area=89.5");
    }

    @Test
    public void editsOnlyModifiableHouseField() throws Exception {
        TestApp.addData("contractsmore/deeds-modify"); // the contract's modify_field: building_area
        Activity edit = app.tap(app.open(intent(ContractNewDetailActivity.class).putExtra("id", "31")), R.id.tv_title_right);
        Activity house = app.tap(edit, R.id.ll_house_det);
        assertTrue("on " + house, house instanceof ContractNewEditHouseDetailActivity);
        // With building_area the only field allowed to change, the area input shows and the floor
        // input is gone.
        assertEquals(android.view.View.VISIBLE, house.findViewById(R.id.edt_area).getVisibility());
        assertEquals(android.view.View.GONE, house.findViewById(R.id.edt_nfloor).getVisibility());
    }

    @Test
    public void editsHandOverTask() throws Exception {
        // As the contract's progress list opens its 交房 row (ContractNewDetailActivity.taskClick).
        Activity task = app.open(intent(ContractNewTaskDetailActivity.class).putExtra("deed_id", "31").putExtra("type", "6"));
        // Opened with type 6, the task screen loads the other-task detail for deed 31.
        app.sent("GET /api/DeedFollow/detailDeedOthers", "deed_id=31");
        Activity edit = app.tap(task, R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof ContractNewPayHouseEditActivity);
        app.pick(edit, R.id.tv_sign_time);
        app.pick(edit, R.id.tv_status);
        app.tap(edit, R.id.tv_save);

        // The save sends others_id 95 with status 1 for deed 31.
        app.sent("POST /api/DeedFollow/editDeedOthers", "deed_id=31", "others_id=95", "status=1");
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void showsContractHouse() throws Exception {
        Activity deed = app.open(intent(ContractNewDetailActivity.class).putExtra("id", "31"));
        android.widget.ListView lv = (android.widget.ListView) deed.findViewById(R.id.ptrListView);
        // Position 0's view is built straight from the adapter and its ll_hosue_detail clicked,
        // without scrolling the list.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_hosue_detail).performClick();
        // run is given no expected class here, and the screen it returns is checked below.
        Activity house = app.run(null);

        assertTrue("on " + house, house instanceof ContractNewHouseDetailActivity);
        java.util.List<String> texts = AppDriver.texts(house.getWindow().getDecorView());
        // Both the building name and the full unit name must be shown.
        assertTrue(texts.toString(), texts.contains("东门小区1栋") && texts.contains("东门小区1栋101"));
    }
}
