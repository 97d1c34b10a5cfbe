/*
 * Builds request parameter maps from parallel key and value arrays.
 */
package cn.ellaza.agent.http;

import android.text.TextUtils;

import java.util.HashMap;

public class HttpRequstUtils {
    /**
     * 获取请求的参数
     */
    public static HashMap<String, String> getParams(String[] keys, String[] valuse) {
        HashMap<String, String> map = null;
        // Returns null for null, empty or different-length arrays.
        if (keys == null || keys.length == 0 || valuse == null || valuse.length == 0 || keys.length != valuse.length) {
            return null;
        }
        map = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            addRequestParam(keys[i], valuse[i], map);
        }
        return map;
    }

    private static void addRequestParam(String key, String value, HashMap<String, String> map) {
        // Empty values are skipped, so keys {"a","b"} with values {"1",""} give {a=1}; a repeated
        // key keeps its last non-empty value.
        if (!TextUtils.isEmpty(value))
            map.put(key, value);
    }
}
