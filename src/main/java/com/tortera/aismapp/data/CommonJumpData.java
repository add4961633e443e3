/*
 * Carries a url and a string-to-string params map through an Android Parcel. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, url first and
 * then the map. The two methods must keep that order in step, or fields come back mismatched.
 */
package com.tortera.aismapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class CommonJumpData implements Parcelable {
    public HashMap<String, String> params;
    public final String url;
    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays of them from a
     * Parcel.
     */
    public static final Creator<CommonJumpData> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new CommonJumpData(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new CommonJumpData[size];
        }
    };

    /**
     * Leaves url and params null. Parcel writes and reads a null string without error, so url
     * round-trips as null.
     */
    public CommonJumpData() {
        this.url = null;
    }

    public CommonJumpData(Parcel parcel) {
        this.url = parcel.readString();
        this.params = parcel.readHashMap(HashMap.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeMap(this.params);
    }
}
