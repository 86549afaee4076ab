/*
 * Checks that AdUtils.setAdListener installs a callback that ignores showing and impressions, has
 * run the given function exactly once, with that same ad, after a click and then a dismissal.
 */
package com.zentavik.trainstatus.util

import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AdUtilsTest {
    @Test
    fun runsGivenFunctionOnceForClickThenDismissal() {
        val ad = InterstitialAd()
        var calls = 0
        AdUtils.setAdListener(ad) { assertSame(ad, it); calls++ }
        val callback = ad.fullScreenContentCallback!!
        callback.onAdShowedFullScreenContent()
        callback.onAdImpression()
        assertEquals(0, calls)
        callback.onAdClicked()
        callback.onAdDismissedFullScreenContent()
        assertEquals(1, calls)
    }
}
