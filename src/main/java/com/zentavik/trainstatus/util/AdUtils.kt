/*
 * Wires a caller action to an interstitial ad's full-screen events, using a click flag shared by
 * the click and dismissal handlers; a null ad gets no callback.
 */
package com.zentavik.trainstatus.util

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdUtils {
    @JvmStatic
    fun setAdListener(
        interstitialAd: InterstitialAd?,
        adClicked: (InterstitialAd) -> Unit
    ) {
        interstitialAd?.let {
            // The callback captures this flag for this ad and never resets it, so one click stops
            // the call on every later dismissal.
            var clicked = false
            // This assignment replaces any callback set on this ad before.
            it.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        if (!clicked) adClicked(interstitialAd)
                    }

                    override fun onAdShowedFullScreenContent() {
                       // nothing
                    }

                    // adClicked runs on a click, and on dismissal only when no click came first.
                    override fun onAdClicked() {
                        clicked = true
                        adClicked(interstitialAd)
                        super.onAdClicked()
                    }

                    override fun onAdImpression() {
                     // nothing
                    }
                }
        }
    }
}
