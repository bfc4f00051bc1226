/* Replaces outside library code: a frozen game, parcelable. */
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import w5.Game;

public final class GameEntity implements Game, Parcelable {

    public static final Creator<GameEntity> CREATOR = new Creator<GameEntity>() {
        @Override
        public GameEntity createFromParcel(Parcel in) {
            return new GameEntity(in.readString(), in.readString());
        }

        @Override
        public GameEntity[] newArray(int size) {
            return new GameEntity[size];
        }
    };

    private final String applicationId;

    private final String displayName;

    public GameEntity(String applicationId, String displayName) {
        this.applicationId = applicationId;
        this.displayName = displayName;
    }

    @Override
    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Game freeze() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the id and the name as two strings, whereas the library's GameEntity parcels
     * many more fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(applicationId);
        out.writeString(displayName);
    }
}
