/* Replaces outside library code: a game as a buffer row or a frozen entity. */
package w5;

public interface Game {

    String getApplicationId();

    String getDisplayName();

    Game freeze();
}
