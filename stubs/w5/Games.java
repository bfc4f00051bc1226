/* Replaces outside library code: the options a games client connects with. */
package w5;

import android.accounts.Account;
import android.os.Bundle;

/**
 * Holds games connection options; toBundle packs three of them under fixed keys and leaves the
 * account out.
 */
public final class Games {

    private Games() {
    }

    public static final class GamesOptions {

        public final boolean isHeadless;

        public final boolean unauthenticated;

        public final int signInMode;

        public final Account googleSignInAccount;

        public GamesOptions(boolean isHeadless, boolean unauthenticated, int signInMode, Account googleSignInAccount) {
            this.isHeadless = isHeadless;
            this.unauthenticated = unauthenticated;
            this.signInMode = signInMode;
            this.googleSignInAccount = googleSignInAccount;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.google.android.gms.games.key.isHeadless", isHeadless);
            bundle.putBoolean("com.google.android.gms.games.key.unauthenticated", unauthenticated);
            bundle.putInt("com.google.android.gms.games.key.signInMode", signInMode);
            return bundle;
        }
    }
}
