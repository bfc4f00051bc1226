/* Replaces outside library code: writes a client's sign-in options (account and scopes) into a bundle. */
package k6;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import b5.ClientSettings;

public final class SignInOptionsUtil {

    private SignInOptionsUtil() {
    }

    public static Bundle toBundle(ClientSettings settings) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", settings.getAccount());
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : settings.getRequiredScopes()) {
            scopes.add(scope.getScopeUri());
        }
        bundle.putStringArrayList("scopes", scopes);
        return bundle;
    }
}
