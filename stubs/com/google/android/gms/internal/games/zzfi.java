/* Replaces outside library code: the parcelable popup token a client hands to the service. */
package com.google.android.gms.internal.games;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzfi implements Parcelable {

    public static final Creator<zzfi> CREATOR = new Creator<zzfi>() {
        @Override
        public zzfi createFromParcel(Parcel in) {
            return new zzfi(in.readBundle(zzfi.class.getClassLoader()));
        }

        @Override
        public zzfi[] newArray(int size) {
            return new zzfi[size];
        }
    };

    private final Bundle info;

    public zzfi(Bundle info) {
        this.info = info;
    }

    public Bundle getInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(info);
    }
}
