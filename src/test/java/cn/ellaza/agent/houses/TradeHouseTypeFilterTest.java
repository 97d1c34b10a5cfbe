/*
 * Checks one round trip of the trade filter's house types: the fourth type, 商铺, is checked and
 * confirmed, and the screen's result carries it as an int extra. Reopening the filter with that
 * value must leave exactly that one box checked, read from every row of the grid.
 */
package cn.ellaza.agent.houses;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.FilterTaderActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The trade filter's house types: the one confirmed comes back, and reopening with it chooses it alone. */
@RunWith(RobolectricTestRunner.class)
public class TradeHouseTypeFilterTest {

    @Rule
    public final AppDriver app = TestApp.login("houses/base");

    @Test
    public void confirmedHouseTypeIsChosenAgain() throws Exception {
        Activity filter = app.open(FilterTaderActivity.class);
        GridView types = (GridView) filter.findViewById(R.id.gridview_bookhousetype);
        // Position 3 of the type grid is 商铺; its checkbox is clicked on a row the adapter builds
        // for it.
        types.getAdapter().getView(3, null, types).findViewById(R.id.ck_griditem).performClick(); // 商铺
        app.tap(filter, R.id.tv_confirm);
        // The choice comes back as the int extra "house"; 0 is only getIntExtra's default for a
        // missing extra.
        int house = shadowOf(filter).getResultIntent().getIntExtra("house", 0);

        filter = app.open(intent(FilterTaderActivity.class).putExtra("house", house));
        types = (GridView) filter.findViewById(R.id.gridview_bookhousetype);
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build each row afresh, so every type is read,
            // not only rows on screen.
            CheckBox box = (CheckBox) types.getAdapter().getView(i, null, types).findViewById(R.id.ck_griditem);
            if (box.isChecked()) {
                chosen.add(box.getText().toString());
            }
        }
        // Comparing the whole list means 商铺 must be checked and every other type left unchecked.
        assertEquals(Arrays.asList("商铺"), chosen);
    }
}
