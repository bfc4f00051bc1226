/* Replaces outside library code: a frozen player, parcelable. */
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import w5.Player;

public final class PlayerEntity implements Player, Parcelable {

    public static final Creator<PlayerEntity> CREATOR = new Creator<PlayerEntity>() {
        @Override
        public PlayerEntity createFromParcel(Parcel in) {
            return new PlayerEntity(in.readString(), in.readString());
        }

        @Override
        public PlayerEntity[] newArray(int size) {
            return new PlayerEntity[size];
        }
    };

    private final String playerId;

    private final String displayName;

    public PlayerEntity(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    @Override
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Player freeze() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the id and the name as two strings, whereas the library's PlayerEntity parcels
     * many more fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(playerId);
        out.writeString(displayName);
    }
}
