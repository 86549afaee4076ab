/*
 * Receives interstitial load results; a loaded ad goes only to the base callback and is not kept
 * here, so no caller gets a reference to it.
 */
package com.zentavik.trainstatus.fragment

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Load failures are ignored.
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)

    }
}
