/*
 * Fetches a list of web items over HTTP, parses the JSON reply with Gson and shows the items in a
 * four-column grid, and starts loading an interstitial ad when its view is built. onCreateView
 * inflates the layout, assigns rv and begins the ad load. onViewCreated then sends the request.
 * The OkHttp callback runs off the main thread, parses the body and hops to the UI thread to call
 * setData. Because onCreateView runs before onViewCreated, rv is set before any data can arrive.
 */
package com.zentavik.trainstatus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.bugsnag.android.Bugsnag
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import com.zentavik.trainstatus.R
import com.zentavik.trainstatus.adapter.WebViewAdapter
import com.zentavik.trainstatus.model.WebItem
import com.zentavik.trainstatus.model.WebResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class WebListFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * setData reads this, so it must be assigned before a reply is shown.
     */
    lateinit var rv: RecyclerView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Bugsnag.leaveBreadcrumb("WebListFragmentCreated")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var v = inflater.inflate(R.layout.weblist_fragment, container, false)
        ButterKnife.bind(this, v)
        rv = v.findViewById(R.id.rv)
        requestInterstitialFT()
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getWebItems()


    }

    private fun setData(items: List<WebItem>) {
        // The reply can arrive after the fragment is detached; returning here keeps context and rv
        // untouched then.
        if (!isAdded) {
            return
        }
        if (isAdded && context != null) {
            // Each call builds a new adapter and layout manager, replacing whatever list was shown
            // before.
            val adapter = WebViewAdapter(context!!, items)
            // Four spans per row with default single-span items, so 10 items fill rows of 4, 4 and
            // 2.
            val manager = GridLayoutManager(context, 4)
            rv.layoutManager = manager
            rv.adapter = adapter
        }
    }

    // INTERSTITIAL
    private fun requestInterstitialFT() {
        val adRequest = AdRequest.Builder().build()

        // The load finishes asynchronously and reports to InterstitialLoadCallback; requireContext
        // throws if the fragment is not attached.
        InterstitialAd.load(
            requireContext(),
            getString(R.string.interstitial_ad_id),
            adRequest,
            InterstitialLoadCallback()
        )
    }

    private fun getWebItems() {
        val client = OkHttpClient()

        // A system property named web_items_url replaces the default endpoint.
        val BASE_URI_API = System.getProperty("web_items_url", "https://service.example/api/web_items")

        // toHttpUrlOrNull gives null for text that is not an http or https URL, and the !! then
        // throws NullPointerException.
        val url = BASE_URI_API.toHttpUrlOrNull()!!


        val request = Request.Builder()
            .url(url)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {

                // The body can be read only once, so it is kept in json.
                val json = response.body?.string()

                try {
                    val webResponse = Gson().fromJson(json, WebResponse::class.java)
                    // An empty body gives null and a reply without items leaves items null; both
                    // leave the list as it was too.
                    if (webResponse?.items == null) return

                    // View changes must run on the UI thread; if the activity is gone, nothing is
                    // shown.
                    activity?.runOnUiThread {
                        setData(webResponse.items)

                    }
                } catch (e: Exception) {

                }
            }

            // An I/O failure leaves the grid as it was.
            override fun onFailure(call: Call, e: IOException) {

            }


        })

    }

    /**
     * The framework recreates fragments with the no-argument constructor but keeps arguments, so
     * values passed through newInstance survive recreation.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment WebListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            WebListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
