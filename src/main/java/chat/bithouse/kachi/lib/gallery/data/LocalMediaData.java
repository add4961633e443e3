/*
 * Describes one local image or video by its path, name, type, thumbnail, dates, size, duration and
 * pixel size. It is Parcelable so it can pass between components, and it sorts by timestamp
 * through compareTo. Two items count as equal when their url strings match, and hashCode is built
 * from the same url so sets and maps agree with equals. New instances start with an empty url and
 * name and the type "image".
 */
package chat.bithouse.kachi.lib.gallery.data;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMediaData implements Comparable, Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; Android looks this object up by the field
     * name CREATOR.
     */
    public static final Creator<LocalMediaData> CREATOR = new Creator<LocalMediaData>() {
        @Override
        public LocalMediaData createFromParcel(Parcel parcel) {
            return new LocalMediaData(parcel);
        }

        @Override
        public LocalMediaData[] newArray(int size) {
            return new LocalMediaData[size];
        }
    };
    public int id;
    public int selectState;
    public String url = "";
    public String name = "";
    public String type = "image";
    public long timestamp;
    public long duration;
    public long size;
    public long dateAdded;
    public long dateModified;
    public String thumbnail;
    public int height;
    public int width;

    public LocalMediaData() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other. id and selectState are not part of the parcel and come back as 0.
     */
    public LocalMediaData(Parcel parcel) {
        this.url = parcel.readString();
        this.name = parcel.readString();
        this.thumbnail = parcel.readString();
        this.dateAdded = parcel.readLong();
        this.dateModified = parcel.readLong();
        this.type = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.timestamp = parcel.readLong();
        this.duration = parcel.readLong();
        this.size = parcel.readLong();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeString(this.name);
        parcel.writeString(this.thumbnail);
        parcel.writeLong(this.dateAdded);
        parcel.writeLong(this.dateModified);
        parcel.writeString(this.type);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.duration);
        parcel.writeLong(this.size);
    }

    // Newer items first; the timestamp difference is clamped to the int range
    @Override
    public final int compareTo(Object obj) {
        // Example: other.timestamp 5000 and this 2000 give 3000, so this item sorts after the
        // newer one. A gap of 3,000,000,000 returns Integer.MAX_VALUE instead of wrapping to a
        // negative int.
        if (((LocalMediaData) obj).timestamp - this.timestamp > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (((LocalMediaData) obj).timestamp - this.timestamp < -2147483647L) {
            return -2147483647;
        }
        return (int) (((LocalMediaData) obj).timestamp - this.timestamp);
    }

    @Override
    public final String toString() {
        return "local media: type: " + this.type + " width: " + this.width + " height: " + this.height + " url: " + this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocalMediaData) {
            // Calls equals on obj's url, so a null url there throws NullPointerException, while
            // hashCode maps a null url to 0.
            return ((LocalMediaData) obj).url.equals(this.url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url == null ? 0 : this.url.hashCode();
    }
}
