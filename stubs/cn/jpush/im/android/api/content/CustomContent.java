// Stand-in for the JMessage IM SDK's CustomContent: string and boolean values by key.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

public class CustomContent extends MessageContent {
    private final Map<String, String> strings;
    private final Map<String, Boolean> booleans;

    public CustomContent(Map<String, String> strings, Map<String, Boolean> booleans) {
        this.strings = new HashMap<>(strings);
        this.booleans = new HashMap<>(booleans);
    }

    public Map<String, String> getAllStringValues() {
        return new HashMap<>(strings);
    }

    /** Null when the key is absent. */
    public Boolean getBooleanValue(String key) {
        return booleans.get(key);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
