/*
 * Robolectric tests that launch MainActivity against a MockWebServer and check the list built from
 * the served body. The web_items_url system property points the app at the server before each
 * launch.
 */
package com.zentavik.trainstatus

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bugsnag.android.Bugsnag
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = MockWebServer()

    /**
     * Queues one reply, launches the activity, then idles the main looper until rows appear or
     * 3000 ms pass; when no rows ever appear, the method returns only after that limit.
     */
    private fun start(body: String): RecyclerView {
        server.enqueue(MockResponse().setBody(body))
        System.setProperty("web_items_url", server.url("/").toString())
        val rv = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv)!!
        // Blocks until the app has sent its request, so idling starts after the fetch has begun.
        server.takeRequest()
        val end = System.currentTimeMillis() + 3000
        while (rv.childCount == 0 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        return rv
    }

    @Test
    fun listsServedItemsFourToARowAndOpensTappedOne() {
        val rv = start("""{"items":[{"title":"A","url":"https://a.example/"},{"title":"B","url":"https://b.example/"}]}""")
        // Expects a four-column grid, two rows, a tap on the second row starting ACTION_VIEW for
        // its url, and a creation breadcrumb in Bugsnag.
        assertEquals(4, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(2, rv.childCount)
        assertEquals("B", (rv.getChildAt(1) as TextView).text)
        rv.getChildAt(1).performClick()
        val intent = shadowOf(rv.context as MainActivity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://b.example/"), intent.data)
        assertTrue(Bugsnag.getBreadcrumbs().any { it.message == "WebListFragmentCreated" })
    }

    @Test
    fun malformedEmptyOrItemlessResponseLeavesListEmpty() {
        // Broken JSON, an empty body and an object without items each leave the RecyclerView with
        // no adapter.
        for (body in listOf("{items", "", "{}")) assertNull(start(body).adapter)
    }
}
