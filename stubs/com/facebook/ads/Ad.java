// Stand-in for the Audience Network ads SDK, which is not served here: an ad the app loads.
package com.facebook.ads;

public interface Ad {
}
