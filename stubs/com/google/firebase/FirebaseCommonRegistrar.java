// Stand-in for Firebase's common component registrar (not served here): makes a value safe for a user agent.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** Replaces spaces and slashes with '_'. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
