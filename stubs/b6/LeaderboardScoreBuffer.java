/* Replaces outside library code: the scores a load answers, one a row, with the header that pages them. */
package b6;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import z4.AbstractDataBuffer;

public final class LeaderboardScoreBuffer extends AbstractDataBuffer<LeaderboardScore> {

    public LeaderboardScoreBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public LeaderboardScore get(int position) {
        return new LeaderboardScoreEntity(dataHolder.getString("player_id", position),
                dataHolder.getLong("rank", position), dataHolder.getLong("raw_score", position));
    }

    public Header getHeader() {
        return new Header(dataHolder.getMetadata());
    }

    /** The query behind the scores, which the service reads to fetch the next or previous page. */
    public static final class Header {

        private final Bundle bundle;

        Header(Bundle bundle) {
            this.bundle = bundle;
        }

        public Bundle asBundle() {
            return bundle;
        }
    }
}
