// Stand-in for the JMessage IM SDK's MessageContent: a message's content with its string extras.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent {
    private final Map<String, String> extras = new HashMap<>();

    public abstract ContentType getContentType();

    public String getStringExtra(String key) {
        return extras.get(key);
    }

    public Map<String, String> getStringExtras() {
        return new HashMap<>(extras);
    }

    public void setExtras(Map<String, String> values) {
        extras.putAll(values);
    }

    /** A "download" of a file that is on this device: the file while it exists. */
    static void local(File file, DownloadCompletionCallback callback) {
        if (file.exists()) {
            callback.onComplete(0, "Success", file);
        } else {
            callback.onComplete(-1, "file not found: " + file.getPath(), null);
        }
    }
}
