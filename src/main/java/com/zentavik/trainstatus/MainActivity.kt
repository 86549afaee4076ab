/*
 * Starts Bugsnag, then on a fresh launch adds a WebListFragment, given an empty string, as the
 * window's whole content.
 */
package com.zentavik.trainstatus

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bugsnag.android.Bugsnag
import com.zentavik.trainstatus.fragment.WebListFragment

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Bugsnag.start(this)
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WebListFragment.newInstance("")).commit()
        }
    }
}
