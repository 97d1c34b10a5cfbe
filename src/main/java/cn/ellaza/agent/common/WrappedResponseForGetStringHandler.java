/*
 * Adapts an async HTTP text response into calls on an HttpReqStringCallback without parsing the
 * success body. onStart is forwarded, a successful response is passed on as raw text, and failures
 * go to onError with a message drawn from the body. A success body containing the marker text is
 * reported as a server error instead of data.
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

public class WrappedResponseForGetStringHandler extends TextHttpResponseHandler {
    private Context mContext = null;
    private HttpReqStringCallback mCallback = null;

    public WrappedResponseForGetStringHandler(Context context, HttpReqStringCallback callback) {
        // Response bytes are decoded as UTF-8.
        super("UTF-8");
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        mCallback.onStart(mContext);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // Unlike the map handler, a null body is not treated as an error here; it reaches
        // onSuccess as null data.
        if (responseString != null && responseString.contains("http://www.thinkphp.cn")) {
            mCallback.onError(mContext, statusCode, "服务器异常", new Throwable());
            return;
        }
        // Reports 200 whatever the actual 2xx status was, so a 204 still arrives as 200.
        mCallback.onSuccess(mContext, 200, responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        String res = responseString;
        if (!TextUtils.isEmpty(res)) {
            // 409 and 410 pass the raw body as the message without parsing it.
            if (statusCode == 410 || statusCode == 409) {
                mCallback.onError(mContext, statusCode, res, throwable);
            } else {
                try {
                    // Uses the body's "msg" when the body is a JSON object holding one. If it is
                    // not an object, or "msg" is missing or null, the exception is caught and the
                    // fixed server-error text is sent with the request's throwable.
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

    private List<Map<String, String>> parseJson(JsonElement jElement) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        if (jElement != null) {
            if (jElement.isJsonArray()) {
                JsonArray jArr = jElement.getAsJsonArray();
                for (JsonElement element : jArr) {
                    Map<String, String> map = new HashMap<String, String>();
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

    private void parseJsonObject(JsonElement jElement, Map<String, String> map) {
        JsonObject jObject = jElement.getAsJsonObject();
        Set<Entry<String, JsonElement>> jSets = jObject.entrySet();
        for (Entry<String, JsonElement> entry : jSets) {
            putEntry2Map(entry, map);
        }
    }

    private void putEntry2Map(Entry<String, JsonElement> entry, Map<String, String> map) {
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
