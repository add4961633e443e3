/*
 * Carries the app package name, a code, a timestamp and flags as a Transferable request. It can be
 * built from the environment or read back from a DataStream. Reading and writing use the same
 * field order, so one side's output must be the other side's input.
 */
package com.vivo.push.restructure.request.model;

import com.vivo.push.restructure.PushEnvironment;
import com.vivo.push.restructure.request.model.io.DataStream;
import com.vivo.push.restructure.request.model.io.Transferable;

import org.json.JSONException;

public final class PackageInfoRequest implements Transferable {
    /**
     * CREATOR is the Transferable.Creator for this type.
     */
    public static final Transferable.Creator<PackageInfoRequest> CREATOR = new PackageInfoRequestCreator();
    private String packageName;
    private int code;
    private long timestamp;
    private int flags;

    public PackageInfoRequest(int code, int flags) {
        // The package name always comes from the current PushEnvironment context, not from the
        // caller.
        this.packageName = PushEnvironment.getInstance().getContext().getPackageName();
        this.code = code;
        // The timestamp is a fixed constant, not the clock, so every request built here carries
        // the same value.
        this.timestamp = 354L;
        this.flags = flags;
    }

    @Override
    public final void writeTo(DataStream out) {
        out.writeString(packageName);
        out.writeInt(code);
        out.writeLong(timestamp);
        out.writeInt(flags);
    }

    public PackageInfoRequest(DataStream in) {
        try {
            this.packageName = in.readString();
            this.code = in.readInt();
            this.timestamp = in.readLong();
            this.flags = in.readInt();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
