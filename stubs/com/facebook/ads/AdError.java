// Stand-in for the Audience Network ads SDK, which is not served here: why an ad did not load.
package com.facebook.ads;

public class AdError {
}
