/*
 * Stand-in for Play services' com.google.android.gms.auth.api.identity.Identity
 * (play-services-auth, not served here): hands out a sign-in client that answers as a device
 * without Play services. Only the members the app calls.
 */
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
