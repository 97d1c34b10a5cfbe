/*
 * Adapts UTF-8 text HTTP responses into calls on an HttpReqStringCallback, and every one of those
 * calls gets the Context that was given to the constructor. onStart forwards the start notice.
 * onSuccess passes the raw body through, unless the body holds a fixed marker string, in which
 * case it becomes an error. onFailure builds an error message from the body.
 */
package cn.ellaza.agent.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.Header;
import org.apache.http.protocol.HTTP;

/**
 * 页面回调处理
 */

public class WrappedResponseForPostStringHandler extends TextHttpResponseHandler {
    /**
     * Both fields are set once in the constructor; every handler method calls the callback without
     * a null check, so it must be non-null.
     */
    private Context mContext = null;
    private HttpReqStringCallback mCallback = null;
    public WrappedResponseForPostStringHandler(Context context, HttpReqStringCallback callback){
        // The charset tells the base handler how to decode the response bytes into the String
        // passed to onSuccess and onFailure.
        super(HTTP.UTF_8);
        mContext = context;
        mCallback = callback;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The callback runs after the base class has done its own start handling.
        mCallback.onStart(mContext);
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        // A null body skips the marker test and reaches onSuccess as null. A body with the marker
        // is reported as an error, with the real status and a fresh Throwable that has no cause.
        if(s != null && s.contains("http://www.thinkphp.cn")){
            mCallback.onError(mContext, i, "服务器异常", new Throwable());
        }else{
            // The callback always sees 200 here, whatever status arrived; for example, a 201
            // response is reported as 200.
            mCallback.onSuccess(mContext,200,s);
        }

    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        if(!TextUtils.isEmpty(s)  ){
            // For 409 and 410 the raw body becomes the message, with no JSON parsing.
            if(i == 410||i == 409){
                mCallback.onError(mContext, i, s, throwable);
                return;
            }
            try {
                JsonParser parser = new JsonParser();
                JsonElement resVal = parser.parse(s);
                // If the body is not a JSON object or has no "msg" key, the resulting exception
                // lands in the catch and the generic server-error text is used. For example,
                // {"msg":"busy"} yields "busy".
                JsonElement msg = resVal.getAsJsonObject().get("msg");
                mCallback.onError(mContext, i, msg.getAsString(), throwable);
            }catch (Exception e){
                mCallback.onError(mContext, i, "服务器异常", throwable);
            }


        }else{
            // A null or empty body is passed on as it is, so the callback may get null as the
            // message.
            mCallback.onError(mContext, i, s, throwable);
        }

    }


    /**
     * 将json字符串转换为List数据
     * @param element
     * @return List<Map<String,String>>
     */
    private List<Map<String,String>> parseJson(JsonElement element){
        List<Map<String,String>> lists = new ArrayList<Map<String,String>>();
        if(element != null){
            if(element.isJsonArray()){
                Iterator<JsonElement> iterator = element.getAsJsonArray().iterator();
                Map<String,String> map ;
                JsonElement elemItem;
                while(iterator.hasNext()){
                    elemItem = iterator.next();
                    map = new HashMap<String,String>();
                    if(elemItem.isJsonObject()){
                        parseJsonObject(elemItem, map);
                    }
                    lists.add(map);
                }
            }else if(element.isJsonObject()){
                Map<String,String> map = new HashMap<String,String>();
                parseJsonObject(element, map);
                lists.add(map);
            }

        }

        return lists;
    }

    private void parseJsonObject(JsonElement element, Map<String, String> map){
        Iterator<Entry<String, JsonElement>> it = element.getAsJsonObject().entrySet().iterator();
        Entry<String, JsonElement> entry;
        while(it.hasNext()){
            entry = it.next();
            putEntry2Map(entry, map);
        }
    }

    /**
     * 将实体放置到map中
     * @param entry
     * @param map
     */
    private void putEntry2Map(Entry<String, JsonElement> entry, Map<String, String> map){
        if(entry.getValue().isJsonNull()){
            map.put(entry.getKey(), "");
        }else{
            if(entry.getValue().isJsonObject()){
                map.put(entry.getKey(), entry.getValue().getAsJsonObject().toString());
            }else if(entry.getValue().isJsonArray()){
                map.put(entry.getKey(), entry.getValue().getAsJsonArray().toString());
            }else{
                map.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
    }
}
