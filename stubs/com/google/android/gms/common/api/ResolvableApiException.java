// Stand-in for Google Play services' com.google.android.gms.common.api.ResolvableApiException: a failed call with a status code and the intent that can fix it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class ResolvableApiException extends Exception {
    private final int statusCode;
    private final PendingIntent resolution;

    public ResolvableApiException(int statusCode, PendingIntent resolution) {
        super(statusCode + ": resolution required");
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
