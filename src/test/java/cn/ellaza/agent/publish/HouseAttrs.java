/*
 * Loads the recorded houseAttrData JSON and saves it in two forms: a one-element list holding a
 * map from each top-level key to its value's text, and the whole JSON string in preferences. Tests
 * call store before opening a screen that reads the options.
 */
package cn.ellaza.agent.publish;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;

/** The house options (the start data's PublicAttr/houseAttrData) stored as the house tab keeps them. */
final class HouseAttrs {

    private HouseAttrs() {
    }

    static void store() throws Exception {
        JSONObject all = new JSONObject(TestApp.read("/start/api/PublicAttr/houseAttrData.json"));
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Nested objects and arrays are turned into their JSON text by toString, so every map
            // value is a String.
            map.put(key, all.get(key).toString());
        }
        AndroidUtils.saveInfo(RuntimeEnvironment.getApplication(), "ellaza_houseAttrData", Collections.singletonList(map));
        PerferencesHelper.setInfo("ellaza_houseAttrData_string", all.toString());
    }
}
