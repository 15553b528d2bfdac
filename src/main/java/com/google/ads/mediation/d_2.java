package com.google.ads.mediation;

import ads.InterstitialAdListener;

/**
 * The interstitial's full-screen callback, registered when an interstitial has loaded.
 */
public final class d_2 {
    public final InterstitialAdListener listener;

    public d_2(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
