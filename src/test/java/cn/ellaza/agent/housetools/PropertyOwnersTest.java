/*
 * Follows a property check into its result form, its list of owners on file and the contract's
 * owner list. ownersOnFile() opens the result form for check 61 and goes on to the owners list;
 * two tests start from it. The third test reaches the same result form from the check list
 * instead, expecting the same confirmDetail request with type=2.
 */
package cn.ellaza.agent.housetools;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CheckPropertyDetailActivity;
import cn.ellaza.agent.activities.CheckPropertyManageActivity;
import cn.ellaza.agent.activities.CheckPropertyPersonActivity;
import cn.ellaza.agent.activities.ContractListActivity;
import cn.ellaza.agent.activities.FilePropertyListActivity;
import cn.ellaza.agent.activities.PropertyCheckUpActivity;
import cn.ellaza.agent.activities.PropertyCompanyActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Property checks: the check list leads to the result form, whose owners on file are edited and
 * compared with the contract's.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyOwnersTest {

    @Rule
    public final AppDriver app = TestApp.launch("housetools");

    /**
     * The owners list is loaded by property_confirm_id=61, the id the result form was opened with.
     */
    private Activity ownersOnFile() {
        Activity check = app.open(intent(PropertyCheckUpActivity.class).putExtra("id", "61"));
        app.sent("GET /api/Property/confirmDetail", "id=61", "type=2");
        check.findViewById(R.id.tv_property).performClick();
        Activity owners = app.run(FilePropertyListActivity.class);
        app.sent("GET /api/Property/propertyList", "property_confirm_id=61");
        return owners;
    }

    @Test
    public void editsOwnerOnFile() throws Exception {
        Activity owners = ownersOnFile();
        app.tapRow(owners.findViewById(R.id.listview), 0);
        Activity owner = app.run(CheckPropertyPersonActivity.class);
        app.sent("GET /api/property/personDetail", "id=71");
        ((EditText) owner.findViewById(R.id.edt_phone)).setText("13900000071");
        app.tap(owner, R.id.btn_post);
        // Only the phone is changed by the test; the name, contract id 88 and both card image
        // names are posted back as loaded from the person detail.
        app.sent("POST /api/Property/addPerson", "property_individual_id=71", "property_confirm_id=61", "contract_id=88",
                "zname=王产权", "phone=13900000071", "card_positive_img=f71.jpg", "card_inverse_img=b71.jpg");
        Activity top = app.run(FilePropertyListActivity.class);
        assertTrue("on " + top, top instanceof FilePropertyListActivity);
    }

    @Test
    public void showsContractOwners() throws Exception {
        // The title's right button opens the contract's owners; pid=88 is the same contract id the
        // owner edit posts.
        Activity contract = app.tap(ownersOnFile(), R.id.tv_title_right);
        assertTrue("on " + contract, contract instanceof ContractListActivity);
        app.sent("GET /api/contract/propertyList", "pid=88");
        Activity company = app.tapRow(contract.findViewById(R.id.listview), 0);
        assertTrue("on " + company, company instanceof PropertyCompanyActivity);
        // The first contract owner row opens its detail by id 75, and that owner's name becomes
        // the page title.
        app.sent("GET /api/contract/propertyDetail", "id=75");
        assertEquals("西湖置业有限公司", ((TextView) company.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void opensResultFormFromCheckList() throws Exception {
        Activity checks = app.open(intent(CheckPropertyManageActivity.class));
        app.sent("GET /api/property/index", "pageIndex=1");
        // The first row of the check list is check 61.
        Activity detail = app.tapRow(checks.findViewById(R.id.ptrListView), 0);
        assertTrue("on " + detail, detail instanceof CheckPropertyDetailActivity);
        app.sent("GET /api/property/detail", "id=61");
        Activity form = app.tap(detail, R.id.tv_viewresult);
        assertTrue("on " + form, form instanceof PropertyCheckUpActivity);
        app.sent("GET /api/Property/confirmDetail", "id=61", "type=2");
        // The form's title shows the house name from confirmDetail, matching the form opened
        // directly in ownersOnFile().
        assertEquals("西湖公寓", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
    }
}
