// Stand-in for the JMessage IM SDK's VoiceContent: a recording on this device. There is no server;
// a "download" hands back the local file while it exists.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

public class VoiceContent extends MessageContent {
    private final File file;
    private final int duration;

    public VoiceContent(File file, int duration) throws FileNotFoundException {
        if (!file.exists()) throw new FileNotFoundException(file.getPath());
        this.file = file;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    /** The file name's extension, e.g. "amr"; null without one. */
    public String getFormat() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(dot + 1);
    }

    public String getLocalPath() {
        return file.getPath();
    }

    public void downloadVoiceFile(Message message, DownloadCompletionCallback callback) {
        local(file, callback);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.voice;
    }
}
