// Stand-in for the Google Mobile Ads SDK: no ad network is reached here.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            callback.onAdLoaded(InterstitialAd())
    }
}
