/* Replaces outside library code: one achievement, as the row it was read from. */
package x5;

/**
 * Holds only the id, state and current steps, unlike the fuller library achievement.
 */
public final class Achievement {

    public static final int STATE_UNLOCKED = 0;

    public static final int STATE_REVEALED = 1;

    public static final int STATE_HIDDEN = 2;

    private final String achievementId;

    private final int state;

    private final int currentSteps;

    public Achievement(String achievementId, int state, int currentSteps) {
        this.achievementId = achievementId;
        this.state = state;
        this.currentSteps = currentSteps;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public int getState() {
        return state;
    }

    public int getCurrentSteps() {
        return currentSteps;
    }
}
