/*
 * Robolectric tests of what a logged-in user does from deal contract 31's detail screen:
 * follow-ups, review, progress and net-sign tasks, commission entries, achievement splits, files,
 * cancel and settlement requests, and the tab lists. setUp opens the detail with id 31, so most
 * requests checked carry deed_id=31 or id=31. app.tap returns the screen shown after a tap.
 * app.sent matches a recorded request and returns its line for further checks. assertDone confirms
 * a form closed with RESULT_OK, and tab, tapInRow and collect work on the first row view built
 * from the list adapter.
 */
package cn.ellaza.agent.contracts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AttendanceAddActivity;
import cn.ellaza.agent.activities.ContractNewAchievementAddActivity;
import cn.ellaza.agent.activities.ContractNewAddActivity;
import cn.ellaza.agent.activities.ContractNewCancelOrderActivity;
import cn.ellaza.agent.activities.ContractNewCommissionCutAddActivity;
import cn.ellaza.agent.activities.ContractNewCommissionInexpensesAddActivity;
import cn.ellaza.agent.activities.ContractNewDetailActivity;
import cn.ellaza.agent.activities.ContractNewFileAddActivity;
import cn.ellaza.agent.activities.ContractNewFollowWriteActivity;
import cn.ellaza.agent.activities.ContractNewNetSignEditActivity;
import cn.ellaza.agent.activities.ContractNewOverOrderActivity;
import cn.ellaza.agent.activities.ContractNewTaskDetailActivity;
import cn.ellaza.agent.activities.ContractNewVerifyMoreActivity;
import cn.ellaza.agent.activities.ContractNewVerifyReasonActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does from a deal contract's detail: follow-up, review, progress tasks. */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailTest {

    @Rule
    public final AppDriver app = TestApp.login("contracts");
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        // Every test starts here; the id extra selects contract 31 in the contracts data.
        detail = app.open(intent(ContractNewDetailActivity.class).putExtra("id", "31"));
    }

    /** The screen finished itself and told its caller RESULT_OK. */
    private void assertDone(Activity screen) {
        // The screen is the failure message, so a form that stayed open is named.
        assertTrue(screen + " still open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void writesFollowUp() throws Exception {
        Activity write = app.tap(detail, R.id.tv_follow);
        assertTrue("on " + write, write instanceof ContractNewFollowWriteActivity);
        ((TextView) write.findViewById(R.id.edt_cont)).setText("客户已付定金");
        // Saving must land back on the detail activity itself, and the follow-up posts with
        // type=5.
        assertEquals(detail, app.tap(write, R.id.tv_save));

        app.sent("POST /api/Deed/addTask", "deed_id=31", "type=5", "content=客户已付定金");
        assertDone(write);
    }

    @Test
    public void approvesContract() throws Exception {
        Activity verify = app.tap(detail, R.id.tv_verify);
        assertTrue("on " + verify, verify instanceof ContractNewVerifyMoreActivity);
        // The review screen loads the exam entry for target_id=7 on opening. Approving then posts
        // status=1, type=1 and that target with the typed reason.
        app.sent("GET /api/DeedExam/info", "target_id=7");
        Activity reason = app.tap(verify, R.id.tv_approve);
        assertTrue("on " + reason, reason instanceof ContractNewVerifyReasonActivity);
        ((TextView) reason.findViewById(R.id.edt_cont)).setText("资料齐全");
        app.tap(reason, R.id.tv_save);

        app.sent("POST /api/DeedExam/exam", "status=1", "deed_id=31", "target_id=7", "type=1", "content=资料齐全");
        assertDone(reason);
    }

    @Test
    public void editsNetSignTask() throws Exception {
        // Tabs are found by the view_ tag and index; index 3 is the progress list whose rows open
        // tasks.
        detail.getWindow().getDecorView().findViewWithTag("view_3").performClick();
        app.run(null);
        app.sent("GET /api/DeedFollow/progressDetails", "deed_id=31");
        ListView lv = (ListView) detail.findViewById(R.id.ptrListView);
        // The row view is built fresh by the adapter, so the click runs the listener set in
        // getView rather than one on a shown row.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_more).performClick();
        Activity task = app.run(null);
        assertTrue("on " + task, task instanceof ContractNewTaskDetailActivity);
        assertEquals("网签", ((TextView) task.findViewById(R.id.tv_title_name)).getText().toString());

        Activity edit = app.tap(task, R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof ContractNewNetSignEditActivity);
        ((TextView) edit.findViewById(R.id.edt_sign_no)).setText("WQ002");
        app.tap(edit, R.id.tv_save);

        // Besides the typed number WQ002, the post carries online_id=91, the price and status=1,
        // none of which the test typed.
        app.sent("POST /api/DeedFollow/deedOnlineEdit", "online_id=91", "deed_id=31", "online_no=WQ002",
                "price=1200000", "status=1");
        assertDone(edit);
    }

    @Test
    public void showsEmptyProgress() throws Exception {
        TestApp.addData("contracts-progress-empty"); // progressDetails answers an empty body
        detail.getWindow().getDecorView().findViewWithTag("view_3").performClick();
        app.run(null);
        app.sent("GET /api/DeedFollow/progressDetails", "deed_id=31");
        // With the empty progress answer, the tvMask view is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvMask).getVisibility());
    }

    /** Types a reason on the text screen the form opens from view id, and hands it back. */
    private void writeReason(Activity form, int id, String text) throws Exception {
        Activity reason = app.tap(form, id);
        // Reason text for these forms is written on an AttendanceAddActivity screen and saved back
        // to the form before the form's own save.
        assertTrue("on " + reason, reason instanceof AttendanceAddActivity);
        ((TextView) reason.findViewById(R.id.edt_cont)).setText(text);
        app.tap(reason, R.id.tv_save);
    }

    @Test
    public void appliesForCommissionSettlement() throws Exception {
        Activity apply = app.tap(detail, R.id.tv_commission);
        assertTrue("on " + apply, apply instanceof ContractNewOverOrderActivity);
        // The settlement form asks for the undo counts on opening. Its post carries only the deed
        // and the reason.
        app.sent("GET /api/DeedUndo/apply_count", "deed_id=31");
        writeReason(apply, R.id.tv_reason, "已收齐佣金");
        app.tap(apply, R.id.tv_save);

        app.sent("POST /api/DeedCommission/apply_commission", "deed_id=31", "content=已收齐佣金");
        assertDone(apply);
    }

    @Test
    public void showsDecimalRefund() throws Exception {
        TestApp.addData("contracts-refund-decimal"); // apply_count answers a refund of 1500.50
        Activity apply = app.tap(detail, R.id.tv_commission);
        assertTrue("on " + apply, apply instanceof ContractNewOverOrderActivity);
        // With the decimal refund data, the refund row ll_back is visible.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_back).getVisibility());
    }

    @Test
    public void appliesForCancel() throws Exception {
        Activity cancel = app.tap(detail, R.id.tv_cancel);
        assertTrue("on " + cancel, cancel instanceof ContractNewCancelOrderActivity);
        app.sent("GET /api/DeedUndo/deed_count", "deed_id=31");
        ((TextView) cancel.findViewById(R.id.edt_price)).setText("30000");
        writeReason(cancel, R.id.tv_reason, "客户放弃购买");
        app.tap(cancel, R.id.tv_save);

        // ubdo_price is the field name the post uses for the typed 30000.
        app.sent("POST /api/DeedUndo/add_undo", "deed_id=31", "ubdo_price=30000", "content=客户放弃购买");
        assertDone(cancel);
    }

    @Test
    public void editsContract() throws Exception {
        Activity edit = app.tap(detail, R.id.tv_title_right);
        assertTrue("on " + edit, edit instanceof ContractNewAddActivity);
        app.sent("GET /api/Deed/owneruserDetail", "id=31");
        assertEquals("修改买卖合同", ((TextView) edit.findViewById(R.id.tv_title_name)).getText().toString());
        ((TextView) edit.findViewById(R.id.edt_cnum)).setText("HT031-1");
        app.tap(edit, R.id.tv_save);

        String post = app.sent("POST /api/Deed/editDeed", "id=31", "deed_no=HT031-1", "house_id=1605",
                "signing_user_id=202", "deed_way=1");
        // The post embeds the customers as JSON with titles 张三 and 李四, and must not include
        // deal_user_id at all.
        assertTrue(post, post.contains("\"title\":\"张三\"") && post.contains("\"title\":\"李四\"")
                && !post.contains("deal_user_id"));
        assertDone(edit);
    }

    /** Taps view id in the contract row of the detail tab. */
    private void tapInRow(int id) throws Exception {
        ListView lv = (ListView) detail.findViewById(R.id.ptrListView);
        // Works on a fresh view of row 0, then lets the app run so the screen the click opened is
        // current for the caller.
        lv.getAdapter().getView(0, null, lv).findViewById(id).performClick();
        app.run(null);
    }

    /** Shows the tab at index, as a user taps it, and returns the texts of the list's first row. */
    private String tab(int index) throws Exception {
        // The tab is clicked by its view_ tag, such as view_2 for index 2. Texts then come from
        // row 0 only.
        detail.getWindow().getDecorView().findViewWithTag("view_" + index).performClick();
        app.run(null);
        ListView lv = (ListView) detail.findViewById(R.id.ptrListView);
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(lv.getAdapter().getView(0, null, lv), texts);
        return texts.toString();
    }

    /**
     * Walks the view tree depth first: a TextView adds its text, a ViewGroup recurses into its
     * children in order, and anything else adds nothing. A row LinearLayout[TextView a,
     * FrameLayout[TextView b]] yields [a, b].
     */
    private static void collect(View v, java.util.List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void showsCustomersFilesAndRecords() throws Exception {
        // Each tab click triggers its own request, checked right after the tab: customers, files,
        // task records and change records.
        assertTrue(tab(1).contains("张三"));
        app.sent("GET /api/Deed/owneruserDetail", "id=31");
        assertTrue(tab(2).contains("购房合同"));
        app.sent("GET /api/Deed/FileDetail", "id=31");
        assertTrue(tab(4).contains("客户已看房"));
        app.sent("GET /api/Deed/taskLists", "deed_id=31", "type=0", "pageIndex=1");
        assertTrue(tab(5).contains("修改了成交价"));
        app.sent("GET /api/Deed/changeLists", "deed_id=31");
    }

    @Test
    public void dialsTaskExecutor() throws Exception {
        TestApp.addData("contracts-task-phone"); // the net-sign task's executor is 王五, 13800000009
        detail.getWindow().getDecorView().findViewWithTag("view_3").performClick();
        app.run(null);
        ListView lv = (ListView) detail.findViewById(R.id.ptrListView);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_phone).performClick();
        android.content.Intent dial = shadowOf(detail).getNextStartedActivity();
        // getNextStartedActivity may be null when nothing was started. That case fails as a
        // mismatch with null instead of a NullPointerException.
        assertEquals("tel:13800000009", dial == null ? null : dial.getDataString());
    }

    @Test
    public void revealsOnlyOwnerPhonesTheUserMaySee() throws Exception {
        TestApp.addData("contracts-owner-rights"); // owner 王五 (13800000003) has is_see "0"
        tab(1);
        ListView lv = (ListView) detail.findViewById(R.id.ptrListView);
        ViewGroup owners = (ViewGroup) lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_owner_layout);
        // Only the first owner's rela_pass is clicked, revealing its full number. The second
        // owner, 王五 in this data, stays masked.
        owners.getChildAt(0).findViewById(R.id.rela_pass).performClick();
        assertEquals("13800000001", ((TextView) owners.getChildAt(0).findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("138****0003", ((TextView) owners.getChildAt(1).findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void addsCommissionIncome() throws Exception {
        tapInRow(R.id.tv_commission_add);
        // Row 0 of the commission dialog opens the income form; row 2 opens the cut form in
        // reducesCommission.
        Activity income = app.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.listView_toast), 0);
        assertTrue("on " + income, income instanceof ContractNewCommissionInexpensesAddActivity);
        app.pick(income, R.id.tv_price_type);
        ((TextView) income.findViewById(R.id.edt_price)).setText("10000");
        // tv_get_person opens a list whose first row becomes payee=202 in the post.
        app.tapRow(app.tap(income, R.id.tv_get_person).findViewById(R.id.ptrListView), 0);
        app.pick(income, R.id.tv_get_time);
        app.pick(income, R.id.tv_get_source);
        app.pick(income, R.id.tv_get_type);
        app.tap(income, R.id.tv_save);

        app.sent("POST /api/DeedCommission/add", "deed_id=31", "price_type=1", "price=10000", "payee=202",
                "cost_type=1");
        assertDone(income);
    }

    @Test
    public void reducesCommission() throws Exception {
        tapInRow(R.id.tv_commission_add);
        Activity cut = app.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.listView_toast), 2);
        assertTrue("on " + cut, cut instanceof ContractNewCommissionCutAddActivity);
        ((TextView) cut.findViewById(R.id.edt_price)).setText("3000");
        app.pick(cut, R.id.tv_get_person);
        app.pick(cut, R.id.tv_get_time);
        app.tap(cut, R.id.tv_save);

        // The cut posts price_type=3 and the income in addsCommissionIncome posts price_type=1,
        // both to the same add endpoint.
        app.sent("POST /api/DeedCommission/add", "deed_id=31", "price_type=3", "price=3000", "receive_payment=1");
        assertDone(cut);
    }

    @Test
    public void savesAchievementSplit() throws Exception {
        tapInRow(R.id.tv_achievement_distribution);
        Activity split = app.run(null);
        assertTrue("on " + split, split instanceof ContractNewAchievementAddActivity);
        app.sent("GET /api/DeedAchievement/deedAchievementTypeList", "deed_id=31");
        app.tap(split, R.id.tv_save);

        String post = app.sent("POST /api/DeedCommission/addDeedAchievement");
        // The split is posted as JSON. The default single row gives user 202 a type 1 share of 100
        // with formula 3.
        assertTrue(post, post.contains("\"user_id\":\"202\"") && post.contains("\"deed_id\":\"31\"")
                && post.contains("\"type\":\"1\"") && post.contains("\"ratio\":\"100\"")
                && post.contains("\"formula_id\":\"3\""));
        assertDone(split);
    }

    @Test
    public void keepsSplitRowWithoutMemberFromServer() throws Exception {
        tapInRow(R.id.tv_achievement_distribution);
        Activity split = app.run(null);
        // Adds a row, then chooses only its type through the popup, so the new row has no member
        // picked.
        app.tap(split, R.id.tv_add);
        ViewGroup rows = (ViewGroup) split.findViewById(R.id.ll_allview);
        app.tap(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_type));
        app.tap(AppDriver.popup().findViewById(R.id.btnOk));
        // Counting requests first limits the check to what the save sent, which must not contain a
        // user_id that begins with name.
        int n = app.server.requests().size();
        app.tap(split, R.id.tv_save);

        assertTrue(app.requestsFrom(n).toString(), !app.requestsFrom(n).toString().contains("\"user_id\":\"name"));
    }

    @Test
    public void editsFiles() throws Exception {
        tab(2);
        tapInRow(R.id.tv_file_change);
        Activity files = app.run(null);
        assertTrue("on " + files, files instanceof ContractNewFileAddActivity);
        // The first file row is renamed. The post keeps its id 12 and picture t1 and carries no
        // medias key.
        ViewGroup row = (ViewGroup) ((ViewGroup) files.findViewById(R.id.ll_allview)).getChildAt(0);
        ((TextView) row.findViewById(R.id.edt_name)).setText("购房合同扫描件");
        app.tap(files, R.id.tv_save);

        String post = app.sent("POST /api/Deed/editDeedFile", "deed_id=31");
        assertTrue(post, post.contains("\"title\":\"购房合同扫描件\"") && post.contains("\"id\":\"12\"")
                && post.contains("\"pics\":[\"t1\"]") && !post.contains("medias"));
        assertDone(files);
    }

    @Test
    public void showsCommissionCountWithoutRefund() throws Exception {
        TestApp.addData("contracts-verify-refund-empty"); // a cancel review whose refund total is ""
        // Opened directly with type 2 and the refund-empty data, the first count cell must still
        // open the commission record dialog.
        Activity verify = app.open(intent(ContractNewVerifyMoreActivity.class).putExtra("deed_id", "31")
                .putExtra("target_id", "7").putExtra("type", "2"));
        GridView counts = (GridView) verify.findViewById(R.id.gv_cont);
        counts.getAdapter().getView(0, null, counts).findViewById(R.id.ll_cont).performClick();
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("佣金记录统计"));
    }
}
