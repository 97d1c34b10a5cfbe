/*
 * Reads and writes plain values and Gson-serialized objects in one private SharedPreferences file,
 * which each call reaches through the application singleton. Every write uses commit, so it
 * completes synchronously on the calling thread before returning. Objects are stored as JSON
 * strings under an ordinary string key, so getStringData and getObject read the same entry.
 * Missing keys come back as "", false, 0 or 0L, which cannot be told apart from stored values
 * equal to those.
 */
package cn.ellaza.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ellaza.agent.applications.AppApplication;

import com.google.gson.Gson;

/**
 * 应用设置与缓存数据的存储（城市、属性、搜索历史、计数等）。对象以 JSON 字符串保存，
 * 可用 getStringData 取出 JSON，或用 getObject 取回对象。
 */
public class PerferencesHelper {

    private static final String PREF_NAME = "ellaza_info";

    private PerferencesHelper() {
    }

    /**
     * This is looked up on every call rather than cached, so the application instance must already
     * exist.
     */
    private static SharedPreferences getSp() {
        return AppApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setInfo(String key, String value) {
        getSp().edit().putString(key, value).commit();
    }

    public static void setInfo(String key, boolean value) {
        getSp().edit().putBoolean(key, value).commit();
    }

    public static void setInfo(String key, int value) {
        getSp().edit().putInt(key, value).commit();
    }

    public static void setInfo(String key, long value) {
        getSp().edit().putLong(key, value).commit();
    }

    /**
     * 未保存时返回 ""
     */
    public static String getStringData(String key) {
        return getSp().getString(key, "");
    }

    /**
     * 未保存时返回 defValue
     */
    public static String getStringData(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static boolean getBooleanData(String key) {
        return getSp().getBoolean(key, false);
    }

    public static int getIntData(String key) {
        return getSp().getInt(key, 0);
    }

    public static long getLongData(String key) {
        return getSp().getLong(key, 0L);
    }

    /**
     * 以 JSON 保存对象，null 清除该项
     */
    public static void putObject(String key, Object object) {
        if (object == null) {
            // Removing the key makes a later getObject find the empty default and return null.
            getSp().edit().remove(key).commit();
        } else {
            setInfo(key, new Gson().toJson(object));
        }
    }

    /**
     * 取回 putObject 保存的对象，没有时返回 null
     */
    public static <T> T getObject(String key, Class<T> cls) {
        String json = getStringData(key);
        // The empty-string default from getStringData marks an entry that was never saved or was
        // removed.
        if (json.length() == 0) {
            return null;
        }
        return new Gson().fromJson(json, cls);
    }
}
