/*
 * Checks the new-home search screen. Typing a name must query newBuilding/lists for that title
 * from page 1, and the matching project must be listed. Picking the first result must finish the
 * screen and hand back the project's id and title as its result.
 */
package cn.ellaza.agent.newhomes;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.SearchHouseNeewResourceActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-home search the home list's search bar opens on its new-home tab: a project picked by name. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeSearchTest {

    @Rule
    public final AppDriver app = TestApp.login("newhomes/search");

    @Test
    public void findsProjectByNameAndHandsItBack() {
        Activity search = app.open(intent(SearchHouseNeewResourceActivity.class));
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("湖畔");
        // No search button is pressed; the query is checked once pending work has run after the
        // text change.
        app.run(null);
        app.sent("GET /api/newBuilding/lists", "houses_title=湖畔", "pageIndex=1");
        List<String> texts = AppDriver.texts(search.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("湖畔新城"));

        ListView rows = (ListView) search.findViewById(R.id.ptrListView);
        int p = rows.getHeaderViewsCount();
        // The position skips header views, so the first result is picked.
        rows.performItemClick(rows.getChildAt(p), p, 0);
        // The result intent is what the calling screen receives: the picked project's new_house_id
        // 901 and its title.
        Intent result = shadowOf(search).getResultIntent();
        assertTrue(search.isFinishing());
        assertEquals("901", result.getStringExtra("new_house_id"));
        assertEquals("湖畔新城", result.getStringExtra("title"));
    }
}
