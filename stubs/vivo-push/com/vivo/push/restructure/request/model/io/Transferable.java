package com.vivo.push.restructure.request.model.io;

/** Stand-in for vivo push's Transferable: an object written to a DataStream and rebuilt from one by its Creator. */
public interface Transferable {
    void writeTo(DataStream out);

    interface Creator<T extends Transferable> {
        T createFromStream(DataStream in);
    }
}
