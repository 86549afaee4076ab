// Stand-in for the Google Mobile Ads SDK: no ad network is reached here.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
}
