// Stand-in for the Google Mobile Ads SDK: no ad network is reached here.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
