/*
 * Builds one row label per month for a span starting at a given year and zero-based month, with
 * placeholder name, gender and profession text per row.
 */
package cn.ellaza.agent.views.datepicker;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {

    public static final int MODEL_COUNT = 30;

    public static List<StickyExampleModel> getData(DayPickerView.DataModel model) {

        List<StickyExampleModel> stickyExampleModels = new ArrayList<>();
        for (int i = 0; i < model.monthCount; i++) {
            // For example, with monthStart 10 and i 3, month is (3+10)%12 = 1 and the year gains
            // (3+10)/12 = 1, so the label is the next year and month 2.
            int month = (i % 12 + model.monthStart) % 12;
            int year = i / 12 + model.yearStart + (i % 12 + model.monthStart) / 12;
            stickyExampleModels.add(new StickyExampleModel(
                    year + "年" + (month + 1)
                    , "name" + i, "gender" + i, "profession" + i));
        }
        return stickyExampleModels;
    }
}
