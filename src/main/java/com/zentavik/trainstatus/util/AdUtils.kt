package com.zentavik.trainstatus.util

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdUtils {
    @JvmStatic
    fun setAdListener(
        interstitialAd: InterstitialAd?,
        adClicked: (InterstitialAd) -> Unit
    ) {
        // A null ad registers nothing. Otherwise this callback replaces any one already set on the
        // ad.
        interstitialAd?.let {
            it.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        adClicked(interstitialAd)
                    }

                    override fun onAdShowedFullScreenContent() {
                       // nothing
                    }

                    // adClicked also runs on dismissal, so clicking and then closing the ad calls
                    // it twice.
                    override fun onAdClicked() {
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
