// Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics: writes the user id, messages and exceptions to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        Log.i(TAG, "user id: " + userId);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
    }
}
