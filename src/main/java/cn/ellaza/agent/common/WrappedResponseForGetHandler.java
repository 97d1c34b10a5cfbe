/*
 * Adapts an async HTTP text response into calls on an HttpReqMapCallback. onStart is forwarded,
 * and a successful body is parsed as JSON and flattened into a list of key-to-string maps. A body
 * that is an object with a primitive "code" is treated as an envelope. Code 200 sends its "data"
 * to onSuccess, and any other code goes to onFailure with "msg". A body without that envelope is
 * passed whole to onSuccess as code 200. Failed requests reach onError with a message taken from
 * the body when possible, else a fixed server-error text.
 */
package cn.ellaza.agent.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.Header;

/**
 * @类名: WrappedResponseForGetHandler
 * @类功能描述: get请求的返回处理handler（针对普通get请求）
 */
public class WrappedResponseForGetHandler extends TextHttpResponseHandler {
    private Context mContext = null;
    private HttpReqMapCallback mCallback = null;

    public WrappedResponseForGetHandler(Context context, HttpReqMapCallback callback) {
        // Response bytes are decoded as UTF-8.
        super("UTF-8");
        this.mContext = context;
        this.mCallback = callback;
    }

    /**
     * 请求开始额处理
     */
    @Override
    public void onStart() {
        super.onStart();
        // The callback hears of the start before any result from this handler arrives.
        mCallback.onStart(mContext);
    }

    /**
     * 请求成功处理
     *
     * @param statusCode
     * @param headers
     * @param responseString
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        // A missing body, or one containing this marker text, is reported as a server error even
        // on a 2xx status, before any JSON parsing.
        if (responseString == null || responseString.contains("http://www.thinkphp.cn")) {
            mCallback.onError(mContext, statusCode, "服务器异常", new Throwable());
            return;
        }

        JsonElement jElement;
        try {
            // A parse error reaches onError with the parse exception itself as the cause, not a
            // fresh Throwable.
            jElement = new JsonParser().parse(responseString);
        } catch (Exception e) {
            mCallback.onError(mContext, statusCode, "服务器异常", e);
            return;
        }

        if (jElement != null && jElement.isJsonObject()) {
            JsonElement jCode = jElement.getAsJsonObject().get("code");

            // For example, {"code":200,"msg":"ok","data":[{"id":1}]} gives onSuccess(200, "ok",
            // [{id="1"}]), and {"code":500,"msg":null} gives onFailure(500, ""). The envelope's
            // code replaces the HTTP status.
            if (null != jCode && jCode.isJsonPrimitive()) {
                int code = jCode.getAsInt();

                JsonElement jMsg = jElement.getAsJsonObject().get("msg");
                String msg = (jMsg != null && !jMsg.isJsonNull()) ? jMsg.getAsString() : "";
                if (200 == code) {
                    JsonElement jData = jElement.getAsJsonObject().get("data");
                    // A missing "data" key yields null here, which parseJson turns into an empty
                    // list.
                    mCallback.onSuccess(mContext, code, msg, parseJson(jData));
                } else {
                    mCallback.onFailure(mContext, code, msg);
                }
                return;
            }
        }

        // Reached when the body is not an object, or its "code" is missing or not a primitive. For
        // example, [{"a":1},2] gives two maps, {a="1"} and an empty one, reported as code 200.
        if (jElement != null && jElement.isJsonArray()) {
            JsonArray jArr = jElement.getAsJsonArray();
            mCallback.onSuccess(mContext, 200, "", parseJson(jArr));
        } else if (jElement != null && jElement.isJsonObject()) {
            JsonObject jObj = jElement.getAsJsonObject();
            mCallback.onSuccess(mContext, 200, "", parseJson(jObj));
        } else {
            // A bare primitive body such as 42 gives an empty list.
            mCallback.onSuccess(mContext, 200, "", parseJson(jElement));
        }
    }

    /**
     * 请求失败处理
     *
     * @param statusCode
     * @param headers
     * @param responseString
     * @param throwable
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        String res = responseString;
        if (!TextUtils.isEmpty(res)) {
            // 409 and 410 pass the raw body as the message without parsing it.
            if (statusCode == 410 || statusCode == 409) {
                mCallback.onError(mContext, statusCode, res, throwable);
            } else {
                try {
                    // A body that is not a JSON object, or whose "msg" is absent or null, throws
                    // inside this block and falls back to the fixed text; the request's own
                    // throwable is passed in every branch.
                    JsonElement jElement = new JsonParser().parse(res);
                    JsonElement jMsg = jElement.getAsJsonObject().get("msg");
                    mCallback.onError(mContext, statusCode, jMsg.getAsString(), throwable);
                } catch (Exception e) {
                    mCallback.onError(mContext, statusCode, "服务器异常", throwable);
                }
            }
        } else {
            // An empty or null body is passed unchanged as the message.
            mCallback.onError(mContext, statusCode, res, throwable);
        }
    }

    /**
     * 处理返回得json数据 JsonElement --> Array<Map>
     *
     * @param jElement
     * @return
     */
    private List<Map<String, String>> parseJson(JsonElement jElement) {
        // Always returns a list and never null: an array gives one map per element, an object
        // gives one map, and anything else gives none.
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        if (jElement != null) {
            if (jElement.isJsonArray()) {
                JsonArray jArr = jElement.getAsJsonArray();
                for (JsonElement element : jArr) {
                    Map<String, String> map = new HashMap<String, String>();
                    // Non-object elements still add an empty map, so the list keeps the same
                    // length as the array.
                    if (element.isJsonObject()) {
                        parseJsonObject(element, map);
                    }
                    list.add(map);
                }
            } else if (jElement.isJsonObject()) {
                Map<String, String> map = new HashMap<String, String>();
                parseJsonObject(jElement, map);
                list.add(map);
            }
        }
        return list;
    }

    /**
     * 处理json对象 JsonElement --> Map
     *
     * @param jElement
     * @param map
     */
    private void parseJsonObject(JsonElement jElement, Map<String, String> map) {
        JsonObject jObject = jElement.getAsJsonObject();
        Set<Entry<String, JsonElement>> jSets = jObject.entrySet();
        for (Entry<String, JsonElement> entry : jSets) {
            putEntry2Map(entry, map);
        }
    }

    /**
     * 将Entry赋值给map
     *
     * @param entry
     * @param map
     */
    private void putEntry2Map(Entry<String, JsonElement> entry, Map<String, String> map) {
        // Only the top level is flattened: nested objects and arrays are stored as their JSON
        // text, null becomes "", and primitives become text, so 1 becomes "1" and true becomes
        // "true".
        if (entry.getValue().isJsonNull()) {
            map.put(entry.getKey(), "");
        } else if (entry.getValue().isJsonObject()) {
            map.put(entry.getKey(), entry.getValue().getAsJsonObject().toString());
        } else if (entry.getValue().isJsonArray()) {
            map.put(entry.getKey(), entry.getValue().getAsJsonArray().toString());
        } else {
            map.put(entry.getKey(), entry.getValue().getAsString());
        }
    }
}
