/* Replaces outside library code: the achievements a load answers, one a row. */
package x5;

import com.google.android.gms.common.data.DataHolder;

import z4.AbstractDataBuffer;

public final class AchievementBuffer extends AbstractDataBuffer<Achievement> {

    public AchievementBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Achievement get(int position) {
        return new Achievement(dataHolder.getString("achievement_id", position),
                dataHolder.getInteger("state", position), dataHolder.getInteger("current_steps", position));
    }
}
