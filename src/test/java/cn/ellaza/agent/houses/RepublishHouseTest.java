/*
 * Opens house 301's detail with the houses/invalid data on top of the base data, taps tvSpecial to
 * reach the publish form, and checks that the form loads the owner check. Submitting the untouched
 * form must send openHouse with the house's id and the room and area values on file, then show a
 * dialog that the house is valid again.
 */
package cn.ellaza.agent.houses;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.activities.PublishHouseNextActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertTrue;

/** An invalid sale house turned valid again: its detail's "转为有效", then the publish form with its data. */
@RunWith(RobolectricTestRunner.class)
public class RepublishHouseTest {

    /**
     * Both data sets are loaded for this test; houses/invalid makes the detail offer 转为有效 under
     * tvSpecial.
     */
    @Rule
    public final AppDriver app = TestApp.launch("houses/base", "houses/invalid");

    @Test
    public void invalidHouseIsPublishedAgain() throws Exception {
        Activity detail = app.open(intent(HouseResourceDetailActivity.class).putExtra("id", "301"));
        detail.findViewById(R.id.tvSpecial).performClick();
        Activity form = app.run(PublishHouseNextActivity.class);
        assertTrue("on " + form, form instanceof PublishHouseNextActivity);
        app.sent("GET /api/HouseBroker/checkowner", "house_id=301");

        // The form is submitted unchanged, so room=3 and building_area=98 can only come from the
        // house data it loaded.
        form.findViewById(R.id.tv_submit).performClick();
        app.run(null);
        app.sent("POST /api/HouseBroker/openHouse", "id=301", "room=3", "building_area=98");
        assertTrue(AppDriver.dialogTexts().contains("房源已转为有效"));
    }
}
