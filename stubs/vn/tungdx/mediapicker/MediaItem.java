// Stand-in for the MediaPicker module's MediaItem (vn.tungdx.mediapicker), which no registry serves.
package vn.tungdx.mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * A picked photo (type 1) or video (type 2): its content Uri and its file path.
 */
public class MediaItem implements Parcelable {

    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    private final int type;
    private final Uri uriOrigin;
    private final String imagePath;

    public MediaItem(int type, Uri uriOrigin, String imagePath) {
        this.type = type;
        this.uriOrigin = uriOrigin;
        this.imagePath = imagePath;
    }

    protected MediaItem(Parcel in) {
        type = in.readInt();
        uriOrigin = in.readParcelable(Uri.class.getClassLoader());
        imagePath = in.readString();
    }

    public int getType() {
        return type;
    }

    public Uri getUriOrigin() {
        return uriOrigin;
    }

    public String getImagePath() {
        return imagePath;
    }

    /** The file path of uriOrigin, looked up in the media store; imagePath when it has none. */
    public String getPathOrigin(Context context) {
        if (uriOrigin == null) {
            return imagePath;
        }
        if ("file".equals(uriOrigin.getScheme())) {
            return uriOrigin.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uriOrigin, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return imagePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(uriOrigin, flags);
        dest.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
