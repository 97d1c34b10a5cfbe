/*
 * Opens the service provider list with one invited provider passed in and no server answers set.
 * It checks that the invited name shows, that the list holds four rows, and that tapping the first
 * row opens that provider's profile by uid.
 */
package cn.ellaza.agent.newhomes;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ServiceProviderListActivity;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.beans.SeverBean;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A contract's service providers (as the contract's "服务人员" opens them): the invited one's profile. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProvidersTest {

    @Rule
    public final AppDriver app = TestApp.login();

    @Test
    public void listsProvidersAndOpensInvitedOne() {
        // The invited provider has type 2 and uid 205; the profile must receive that uid as its id
        // extra.
        SeverBean invited = new SeverBean();
        invited.setType("2");
        invited.setUid("205");
        invited.setNickname("李律师");
        Activity list = app.open(intent(ServiceProviderListActivity.class)
                .putParcelableArrayListExtra("data", new ArrayList<>(Collections.singletonList(invited))));
        List<String> texts = AppDriver.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("李律师"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        assertEquals(4, rows.getAdapter().getCount()); // the invited one and three not yet invited

        // Row 0 is the invited provider, so the profile it opens must carry uid 205.
        Activity profile = app.tapRow(rows, 0);
        assertTrue("on " + profile, profile instanceof UserProFileNewActivity);
        assertEquals("205", profile.getIntent().getStringExtra("id"));
    }
}
