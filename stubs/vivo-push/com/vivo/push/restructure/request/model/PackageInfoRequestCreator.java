package com.vivo.push.restructure.request.model;

import com.vivo.push.restructure.request.model.io.DataStream;
import com.vivo.push.restructure.request.model.io.Transferable;

/** Stand-in for vivo push's creator of PackageInfoRequest (PackageInfoRequest.CREATOR): rebuilds one from a DataStream. */
final class PackageInfoRequestCreator implements Transferable.Creator<PackageInfoRequest> {
    @Override
    public PackageInfoRequest createFromStream(DataStream in) {
        return new PackageInfoRequest(in);
    }
}
