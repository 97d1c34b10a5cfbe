/*
 * Turns UTF-8 text HTTP responses carrying a JSON envelope into calls on an HttpReqMapCallback. On
 * a successful response the body is parsed, and its integer "code" picks the callback. Code 200
 * goes to onSuccess with "data" flattened into a list of string maps; any other code goes to
 * onFailure with the "msg" text. Unparsable bodies and transport failures go to onError. Every
 * callback call receives the Context given to the constructor.
 */
package cn.ellaza.agent.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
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
 * 调用http发送请求时，如果有回调函数需要用到，那么需要设置
 */
public class WrappedResponseHandler extends TextHttpResponseHandler{
	private Context mContext = null;
	private HttpReqMapCallback mCallback = null;
	public WrappedResponseHandler(Context context, HttpReqMapCallback callback){
		super(HTTP.UTF_8);
		mContext = context;
		mCallback = callback;
	}
	@Override
	public void onStart() {
		super.onStart();
		mCallback.onStart(mContext);
	}

	@Override
	public void onSuccess(int i, Header[] headers, String s) {
		// A missing body, or one containing this marker string, is reported as a server error,
		// never parsed.
		if(s == null || s.contains("http://www.thinkphp.cn")){
			mCallback.onError(mContext, i, "服务器异常", new Throwable());
		}else{
			JsonParser p = new JsonParser();
			JsonElement je;
			try {
				je = p.parse(s);
			}catch (JsonParseException e){
				mCallback.onError(mContext, i, "服务器异常", e);
				return;
			}
			// A body that parses to something other than an object, or whose "code" is missing or
			// not a primitive, triggers no callback at all.
			if(je != null && je.isJsonObject()){
				JsonElement jecode = je.getAsJsonObject().get("code");
				if(jecode != null && jecode.isJsonPrimitive()){
					int code = jecode.getAsInt();
					JsonElement jemsg = je.getAsJsonObject().get("msg");
					// A missing or JSON-null "msg" becomes the empty string.
					String msg = (jemsg != null && !jemsg.isJsonNull()) ? jemsg.getAsString() : "";
					if(200 == code ){
						JsonElement jedata = je.getAsJsonObject().get("data");
						// Example: {"code":200,"msg":"ok","data":[{"id":1,"sub":null}]} gives
						// onSuccess(200, "ok", [{id=1, sub=}]).
						mCallback.onSuccess(mContext,code,msg, parseJson(jedata));
					}else{
						// Here the envelope's code is reported, not the HTTP status; for example,
						// {"code":401,"msg":"x"} gives onFailure(401, "x").
						mCallback.onFailure(mContext,code, msg);
					}
				}
			}
		}

	}

	@Override
	public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
		if(!TextUtils.isEmpty(s)){
			// For 409 and 410 the raw body is passed through as the message.
			if(i == 410||i == 409){
				mCallback.onError(mContext, i, s , throwable);
				return;
			}
			try {
				JsonParser parser = new JsonParser();
				JsonElement resVal = parser.parse(s);

				// A non-object body or a missing "msg" throws inside the try, and the handler
				// falls back to the generic error text.
				JsonElement msg = resVal.getAsJsonObject().get("msg");
				mCallback.onError(mContext, i, msg.getAsString() , throwable);
			}catch (Exception e){
				mCallback.onError(mContext, i, "服务器异常", throwable);
			}


		}else{
			mCallback.onError(mContext, i, s, throwable);
		}
	}


	/**
	 * 将json字符串转换为List数据
	 * @param element
	 * @return List<Map<String,String>>
	 */
	private List<Map<String,String>> parseJson(JsonElement element){
		// Never returns null: null data, or data that is a JSON primitive, yields an empty list.
		List<Map<String,String>> lists = new ArrayList<Map<String,String>>();
		if(element != null){
			if(element.isJsonArray()){
				Iterator<JsonElement> iterator = element.getAsJsonArray().iterator();
				Map<String,String> map ;
				JsonElement elemItem;
				while(iterator.hasNext()){
					elemItem = iterator.next();
					map = new HashMap<String,String>();
					// A non-object array item still adds an empty map, so list indexes match array
					// positions.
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
			// JSON null is stored as the empty string rather than as a null value.
			map.put(entry.getKey(), "");
		}else{
			// Nested objects and arrays are stored as their JSON text, so callers must parse them
			// again. Primitives go through getAsString, so the number 1 becomes "1".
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
