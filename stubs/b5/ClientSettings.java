/* Replaces outside library code: what a client is set up with: account, scopes, popup place and package. */
package b5;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientSettings {

    private final Account account;

    private final Set<Scope> requiredScopes;

    private final int gravityForPopups;

    private final View viewForPopups;

    private final String realClientPackageName;

    public ClientSettings(Account account, Set<Scope> requiredScopes, int gravityForPopups, View viewForPopups,
            String realClientPackageName) {
        this.account = account;
        this.requiredScopes = requiredScopes;
        this.gravityForPopups = gravityForPopups;
        this.viewForPopups = viewForPopups;
        this.realClientPackageName = realClientPackageName;
    }

    public Account getAccount() {
        return account;
    }

    public Set<Scope> getRequiredScopes() {
        return requiredScopes;
    }

    public int getGravityForPopups() {
        return gravityForPopups;
    }

    public View getViewForPopups() {
        return viewForPopups;
    }

    public String getRealClientPackageName() {
        return realClientPackageName;
    }
}
