// Stand-in for the Audience Network ads SDK, which is not served here: it has nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here; the SDK starts itself on this call.
     */
    public static void initialize(Context context) {
    }
}
