// Stand-in for the Audience Network ads SDK, which is not served here: a banner that never fills,
// so it takes no room in its container.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing here, unlike the SDK, which requests a banner.
     */
    public void loadAd() {
    }
}
