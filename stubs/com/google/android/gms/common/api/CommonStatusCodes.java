// Stand-in for Google Play services' com.google.android.gms.common.api.CommonStatusCodes: the status code that the stand-ins and the app share.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
