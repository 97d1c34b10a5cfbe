/*
 * Checks each contract list reachable from the mine tab: mortgage and warrant share one list
 * screen picked by a "type" extra, while sincere money and custody have their own. Each test opens
 * the list and checks its first request. It then taps row 0 and checks that the detail requests
 * the right id and shows that record's number. The text helper reads a TextView's text on any
 * screen.
 */
package cn.ellaza.agent.contracts;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ContractNewDepositDetailActivity;
import cn.ellaza.agent.activities.ContractNewDepositListActivity;
import cn.ellaza.agent.activities.ContractNewMyListActivity;
import cn.ellaza.agent.activities.ContractNewMyMortgageDetailActivity;
import cn.ellaza.agent.activities.ContractNewMyWarrantDetailActivity;
import cn.ellaza.agent.activities.ContractNewSincereDetailActivity;
import cn.ellaza.agent.activities.ContractNewSincereListActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The contract tiles of the mine tab: each list loads and opens a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class MenuListsTest {

    /**
     * The record numbers expected below (HT031, CY041, TG051) must come from the "contracts" data
     * set.
     */
    @Rule
    public final AppDriver app = TestApp.login("contracts");

    /**
     * The view must be a TextView, or the cast fails with a ClassCastException rather than an
     * assertion message.
     */
    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void mortgageListOpensTask() throws Exception {
        // Type "1" must make the shared list show the mortgage title and load DeedMortgage data.
        // Type "2" in the next test switches it to warrants.
        Activity list = app.open(intent(ContractNewMyListActivity.class).putExtra("type", "1"));
        assertEquals("按揭管理", text(list, R.id.tv_title_name));
        app.sent("GET /api/DeedMortgage/deedMortgageLists", "pageIndex=1");

        Activity task = app.tapRow(list.findViewById(R.id.ptrListView), 0);
        assertTrue("on " + task, task instanceof ContractNewMyMortgageDetailActivity);
        // Both task screens request contract 31 from row 0, so the mortgage and warrant lists must
        // carry the same contract.
        app.sent("GET /api/DeedMortgage/detailDeedMortgage", "deed_id=31");
        assertEquals("HT031", text(task, R.id.tv_top));
    }

    @Test
    public void warrantListOpensTask() throws Exception {
        Activity list = app.open(intent(ContractNewMyListActivity.class).putExtra("type", "2"));
        assertEquals("权证管理", text(list, R.id.tv_title_name));
        app.sent("GET /api/DeedFollow/getDeedTransferLists", "pageIndex=1");

        Activity task = app.tapRow(list.findViewById(R.id.ptrListView), 0);
        assertTrue("on " + task, task instanceof ContractNewMyWarrantDetailActivity);
        app.sent("GET /api/DeedFollow/deedTransferDetail", "deed_id=31");
        assertEquals("HT031", text(task, R.id.tv_contract_code));
    }

    @Test
    public void sincereListOpensDetail() throws Exception {
        Activity list = app.open(ContractNewSincereListActivity.class);
        // Unlike the other lists, only the sincere type is checked here, not the page index.
        app.sent("GET /api/DeedSincere/lists", "deed_sincere_type=1");

        Activity detail = app.tapRow(list.findViewById(R.id.ptrListView), 0);
        assertTrue("on " + detail, detail instanceof ContractNewSincereDetailActivity);
        app.sent("GET /api/DeedSincere/details", "id=41");
        assertEquals("CY041", text(detail, R.id.tv_contract_no));
    }

    @Test
    public void depositListOpensDetail() throws Exception {
        Activity list = app.open(ContractNewDepositListActivity.class);
        app.sent("GET /api/DeedDeposit/deed_deposit_list", "pageIndex=1");

        Activity detail = app.tapRow(list.findViewById(R.id.ptrListView), 0);
        assertTrue("on " + detail, detail instanceof ContractNewDepositDetailActivity);
        // The custody detail is requested by its own id 51, not by the contract id 31.
        app.sent("GET /api/DeedDeposit/details", "id=51");
        assertEquals("TG051", text(detail, R.id.tv_contract_no));
    }
}
