package com.youth.banner.a;

/**
 * Replaces Banner 1.4's click listener (OnBannerListener) under the obfuscated name the app uses:
 * told the position of the picture tapped.
 */
public interface b_2 {
    void a(int position);
}
