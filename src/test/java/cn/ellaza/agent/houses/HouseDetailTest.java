package cn.ellaza.agent.houses;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseDetailFollowUpListActivity;
import cn.ellaza.agent.activities.HouseFollowWriteActivity;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.activities.OwnerInfoListActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A sale house's detail, opened as the list opens it: its owners and its follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailTest {

    @Rule
    public final AppDriver app = TestApp.launch("houses/base");
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        detail = app.open(intent(HouseResourceDetailActivity.class).putExtra("id", "301"));
    }

    @Test
    public void showsOwnerInfo() throws Exception {
        detail.findViewById(R.id.tvMore).performClick();
        Activity owners = app.run(OwnerInfoListActivity.class);
        assertTrue("on " + owners, owners instanceof OwnerInfoListActivity);
        ListView list = (ListView) owners.findViewById(R.id.lvOwnerInfo);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("13700000301", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.tvHouseOwnerPhone)).getText().toString());
    }

    @Test
    public void writesFollowUp() throws Exception {
        detail.findViewById(R.id.tvCommonly).performClick();
        Activity follows = app.run(HouseDetailFollowUpListActivity.class);
        app.sent("GET /api/HouseFollows/followuplist", "house_id=301");

        follows.findViewById(R.id.ll_bottom).performClick();
        Activity write = app.run(HouseFollowWriteActivity.class);
        ((EditText) write.findViewById(R.id.edt_cont)).setText("业主同意降价");
        int n = app.server.requests().size();
        write.findViewById(R.id.tv_save).performClick();
        Activity top = app.run(HouseDetailFollowUpListActivity.class);
        assertTrue("on " + top, top instanceof HouseDetailFollowUpListActivity);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).contains("POST /api/houseFollows/follow house_id=301 content=业主同意降价"));
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
    }
}
