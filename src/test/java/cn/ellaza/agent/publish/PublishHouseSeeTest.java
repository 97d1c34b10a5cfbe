/*
 * Covers the survey screen PublishHouseSeeActivity and the album picker ImgsHouseDetailActivity.
 * One test ticks the first album cell, rebuilds that cell and checks that the tick and the
 * returned picture survive. The other stores a location fix in the baidu_location preferences,
 * picks a picture from an album found by search, and checks the release POST and that the screen
 * finishes.
 */
package cn.ellaza.agent.publish;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ImgsHouseDetailActivity;
import cn.ellaza.agent.activities.ImgsHouseSeachActivity;
import cn.ellaza.agent.activities.PublishHouseSeeActivity;
import cn.ellaza.agent.activities.UploadHouseFilesActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A survey of a house ("录勘房" in its detail's menu) with a picture taken from a house album found by search. */
@RunWith(RobolectricTestRunner.class)
public class PublishHouseSeeTest {

    @Rule
    public final AppDriver app = TestApp.login("publish/see");

    @Test
    public void albumKeepsPickAtLimitWhenCellRedrawn() throws Exception {
        // count 1 allows one picture, so the single tick already reaches the limit.
        Activity album = app.open(intent(ImgsHouseDetailActivity.class).putExtra("count", 1)
                .putExtra("ownerid", "91").putExtra("houseid", "401"));
        GridView grid = (GridView) album.findViewById(R.id.gridview_multi);
        // getView with a null convertView builds a fresh cell that the grid does not show, so only
        // the adapter's own state can remember the pick.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ck_choose).performClick();
        View cell = grid.getAdapter().getView(0, null, grid); // the cell drawn again, as after a scroll
        assertTrue("picked picture shown unticked", ((CompoundButton) cell.findViewById(R.id.ck_choose)).isChecked());
        app.tap(album, R.id.tv_title_right);
        // The title button returns the picks as a parcelable list under data, and exactly one is
        // expected.
        assertEquals(1, shadowOf(album).getResultIntent().getParcelableArrayListExtra("data").size());
    }

    @Test
    public void surveyIsRecordedWithAlbumPicture() throws Exception {
        // The fix string holds latitude, longitude and an address; commit writes it synchronously,
        // before the survey screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("baidu_location", Context.MODE_PRIVATE).edit()
                .putString("fix", "29.64,106.57,中国重庆市湖滨路1号").commit();
        Activity see = app.open(intent(PublishHouseSeeActivity.class).putExtra("type", "2").putExtra("id", "301"));
        Activity files = app.tap(see, R.id.ll_pic);
        assertTrue("on " + files, files instanceof UploadHouseFilesActivity);
        app.tap(files, R.id.tvUp);
        Activity albums = app.tap(AppDriver.popup().findViewById(R.id.btnHttpPic));
        Activity search = app.tap(albums, R.id.ll_mes_search);
        assertTrue("on " + search, search instanceof ImgsHouseSeachActivity);
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("东湖");
        app.run(null);
        // The typed keyword must reach the atlas list request as search_title.
        app.sent("GET /api/atlas/lists", "search_title=东湖");
        Activity album = app.tapRow(search.findViewById(R.id.ptrListView), 0);
        assertTrue("on " + album, album instanceof ImgsHouseDetailActivity);
        GridView grid = (GridView) album.findViewById(R.id.gridview_multi);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ck_choose).performClick();
        app.tap(album, R.id.tv_title_right);
        app.run(UploadHouseFilesActivity.class);
        app.tap(files, R.id.btnRight);
        app.run(PublishHouseSeeActivity.class);
        app.tap(see, R.id.tv_save);
        // lat and lng come from the stored fix, and the address is sent without the leading 中国 of
        // the stored text.
        app.sent("POST /api/HouseSee/release", "type=2", "house_id=301", "pic=[{\"hash\":\"hash5001\"}]",
                "lat=29.64", "lng=106.57", "address=重庆市湖滨路1号");
        // isFinishing after the request shows that the screen closed itself once the release was
        // answered.
        assertTrue("survey screen still open", see.isFinishing());
    }
}
