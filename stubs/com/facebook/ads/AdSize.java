// Stand-in for the Audience Network ads SDK, which is not served here: a banner's size, which a banner that never fills does not use.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
