/*
 * Wraps a JPush IM Message with three display flags for a multi-type chat list adapter.
 * getItemType maps the message's direction and content type to one of eight view types. Callers
 * set the flags (time, progress, error) to control how the row is shown. Only the flags are
 * written to a Parcel; the wrapped Message is not.
 */
package cn.ellaza.agent.jpush;

import android.os.Parcel;
import android.os.Parcelable;

import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class JpMessage implements MultiItemEntity, Parcelable {
    /**
     * The chat message being shown; getItemType reads it, so it must be set before the adapter
     * asks for a view type.
     */
    private Message msg;
    private boolean isShowTime, isShowProgress, isShowError;
    /**
     * View type ids returned by getItemType: 1-4 for sent messages and 5-8 for received ones, both
     * in text, image, map, voice order.
     */
    public static final int SEND_TEXT = 1;
    public static final int SEND_IMG = 2;
    public static final int SEND_MAP = 3;
    public static final int SEND_VOICE = 4;

    public static final int RECIVE_TEXT = 5;
    public static final int RECIVE_IMG = 6;
    public static final int RECIVE_MAP = 7;
    public static final int RECIVE_VOICE = 8;

    public Message getMsg() {
        return msg;
    }

    public void setMsg(Message msg) {
        this.msg = msg;
    }

    public JpMessage() {
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public boolean isShowProgress() {
        return isShowProgress;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    public boolean isShowError() {
        return isShowError;
    }

    public void setShowError(boolean showError) {
        isShowError = showError;
    }

    @Override
    public int getItemType() {
        // Stays 0 when the content type is not voice, image, location or text.
        int itemType = 0;
        // Any direction other than send is treated as received, so a received image gives
        // RECIVE_IMG = 6.
        if (msg.getDirect() == MessageDirect.send) {
            if (msg.getContentType() == ContentType.voice) {
                itemType = SEND_VOICE;
            } else if (msg.getContentType() == ContentType.image) {
                itemType = SEND_IMG;
            } else if (msg.getContentType() == ContentType.location) {
                itemType = SEND_MAP;
            } else if (msg.getContentType() == ContentType.text) {
                itemType = SEND_TEXT;
            }
        } else {
            if (msg.getContentType() == ContentType.voice) {
                itemType = RECIVE_VOICE;
            } else if (msg.getContentType() == ContentType.image) {
                itemType = RECIVE_IMG;
            } else if (msg.getContentType() == ContentType.location) {
                itemType = RECIVE_MAP;
            } else if (msg.getContentType() == ContentType.text) {
                itemType = RECIVE_TEXT;
            }
        }
        return itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is one byte, 1 for true and 0 for false; the Parcel constructor reads them
        // back in this same order, so both must change together.
        dest.writeByte((byte) (this.isShowTime ? 1 : 0));
        dest.writeByte((byte) (this.isShowProgress ? 1 : 0));
        dest.writeByte((byte) (this.isShowError ? 1 : 0));
    }

    /**
     * Restores only the three flags; msg stays null in the rebuilt object.
     */
    public JpMessage(Parcel in) {
        this.isShowTime = in.readByte() != 0;
        this.isShowProgress = in.readByte() != 0;
        this.isShowError = in.readByte() != 0;
    }

    /**
     * Lets Android recreate JpMessage instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<JpMessage> CREATOR = new Parcelable.Creator<JpMessage>() {
        @Override
        public JpMessage createFromParcel(Parcel source) {
            return new JpMessage(source);
        }

        @Override
        public JpMessage[] newArray(int size) {
            return new JpMessage[size];
        }
    };
}
