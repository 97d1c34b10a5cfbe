/*
 * Covers what a user does on a mortgage or warrant task. The user can edit it, reveal owner
 * phones, reassign the executor, apply for outside handling, or apply for a transfer. mortgage()
 * and warrant() open contract 31's task screens. Each test taps an action there and fills the
 * screen it returns. It then checks the saved request with app.sent and, where the screen saves,
 * requires it to close with RESULT_OK via assertDone.
 */
package cn.ellaza.agent.contracts;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ContractNewMyMortgageApproveOutActivity;
import cn.ellaza.agent.activities.ContractNewMyMortgageDetailActivity;
import cn.ellaza.agent.activities.ContractNewMyMortgageEditActivity;
import cn.ellaza.agent.activities.ContractNewMyWarrantApproveTransferActivity;
import cn.ellaza.agent.activities.ContractNewMyWarrantDetailActivity;
import cn.ellaza.agent.activities.ContractNewMyWarrantEditActivity;
import cn.ellaza.agent.activities.ContractNewSearchMenberActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 按揭管理 and 权证管理: what a user does on a mortgage or warrant task. */
@RunWith(RobolectricTestRunner.class)
public class MortgageWarrantTest {

    @Rule
    public final AppDriver app = TestApp.login("contracts");

    /**
     * Fails unless the screen both finishes and reports RESULT_OK.
     */
    private void assertDone(Activity screen) {
        assertTrue(screen + " still open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * The view must be a TextView; the text is set without focus or keyboard events.
     */
    private void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Each call opens a new detail screen for contract 31, so a test uses the screen that one call
     * returns.
     */
    private Activity mortgage() throws Exception {
        return app.open(intent(ContractNewMyMortgageDetailActivity.class).putExtra("deed_id", "31"));
    }

    private Activity warrant() throws Exception {
        return app.open(intent(ContractNewMyWarrantDetailActivity.class).putExtra("deed_id", "31"));
    }

    @Test
    public void editsMortgage() throws Exception {
        // The title bar's right-hand action on the task opens the mortgage edit screen.
        Activity edit = app.tap(mortgage(), R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof ContractNewMyMortgageEditActivity);
        type(edit, R.id.edt_sign_money, "1000000");
        app.tap(edit, R.id.tv_save);

        // mortgagor_id=9 is never typed here, so the edit screen must carry it over from the
        // loaded task together with the typed amount.
        app.sent("POST /api/DeedMortgage/editDeedMortgage", "deed_id=31", "mortgagor_id=9",
                "sign_confirmation_price=1000000");
        assertDone(edit);
    }

    @Test
    public void revealsOwnerPhones() throws Exception {
        TestApp.addData("contracts-mortgage-owners"); // the second owner has no mobile
        // Owner rows sit in ll_owner_layout in data order, so child 0 and child 1 are the first
        // and second owner.
        ViewGroup owners = (ViewGroup) mortgage().findViewById(R.id.ll_owner_layout);
        // Only the first owner's reveal control is tapped.
        app.tap(owners.getChildAt(0).findViewById(R.id.rela_pass));

        assertEquals("13800000001", ((TextView) owners.getChildAt(0).findViewById(R.id.tv_phone)).getText().toString());
        // The second row is never tapped, and its phone field is expected to hold the text 王五.
        assertEquals("王五", ((TextView) owners.getChildAt(1).findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void reassignsMortgageTask() throws Exception {
        Activity pick = app.tap(mortgage(), R.id.tv_allot);
        assertTrue("on " + pick, pick instanceof ContractNewSearchMenberActivity);
        // Opening the member picker must request the candidates for contract 31.
        app.sent("GET /api/DeedMortgage/selectMortgageUser", "deed_id=31");
        app.tapRow(pick.findViewById(R.id.ptrListView), 0);

        // Row 0 of the picker gives executor_id=202. mortgage_id=5 is not entered anywhere, so it
        // must come from the loaded task.
        app.sent("POST /api/DeedMortgage/editMortgageUser", "deed_id=31", "executor_id=202", "mortgage_id=5");
        assertDone(pick);
    }

    @Test
    public void appliesForOutsideMortgage() throws Exception {
        Activity apply = app.tap(mortgage(), R.id.tv_outdo);
        assertTrue("on " + apply, apply instanceof ContractNewMyMortgageApproveOutActivity);
        type(apply, R.id.edt_my_assess_money, "1500000");
        type(apply, R.id.edt_loan_money, "900000");
        type(apply, R.id.edt_outdo_user, "赵六");
        type(apply, R.id.edt_outdo_phone, "13800000003");
        type(apply, R.id.edt_assess_money, "1400000");
        type(apply, R.id.edt_loan_percent, "6.5");
        type(apply, R.id.edt_loan_price, "800000");
        type(apply, R.id.edt_bank, "工商银行");
        type(apply, R.id.edt_get_price, "2000");
        app.tap(apply, R.id.tv_save);

        // Only some of the typed fields are checked here, together with mortgage_id=5 and
        // mortgagor_id=9 from the task. The typed loan percent 6.5 goes out as loan_number.
        app.sent("POST /api/DeedMortgage/applyMortgageOut", "deed_id=31", "mortgage_id=5", "mortgagor_id=9",
                "loan_number=6.5", "loan_bank=工商银行", "charge_price=2000");
        assertDone(apply);
    }

    @Test
    public void editsWarrant() throws Exception {
        Activity edit = app.tap(warrant(), R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof ContractNewMyWarrantEditActivity);
        // Picking the first status is expected to send transfer_status=1.
        app.pick(edit, R.id.tv_status);
        app.tap(edit, R.id.tv_save);

        // No pictures are added, so transfer_pics is an empty JSON array. price=1200000 is never
        // typed, so it must come from the loaded contract.
        app.sent("POST /api/DeedFollow/editDeedTransfer", "deed_id=31", "price=1200000", "transfer_status=1",
                "transfer_pics=[]");
        assertDone(edit);
    }

    @Test
    public void appliesForTransfer() throws Exception {
        Activity apply = app.tap(warrant(), R.id.tv_approve_transfer);
        assertTrue("on " + apply, apply instanceof ContractNewMyWarrantApproveTransferActivity);
        app.pick(apply, R.id.tv_type);
        app.pick(apply, R.id.tv_time);
        app.tap(apply, R.id.tv_save);

        // transfer_id=6 is not entered anywhere, so it must come from the loaded warrant task.
        // type=1 comes from the first pick.
        app.sent("POST /api/DeedFollow/addTransferApply", "deed_id=31", "transfer_id=6", "type=1");
        assertDone(apply);
    }
}
