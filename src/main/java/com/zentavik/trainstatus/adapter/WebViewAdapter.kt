/*
 * Shows each WebItem as a bare TextView row holding its title; tapping a row starts an ACTION_VIEW
 * intent for the item's url through the adapter's context, so the system picks what opens it.
 */
package com.zentavik.trainstatus.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentavik.trainstatus.model.WebItem

class WebViewAdapter(private val context: Context, private val items: List<WebItem>) :
    RecyclerView.Adapter<WebViewAdapter.Holder>() {
    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        /**
         * The listener is replaced on every bind, so a recycled row opens the item it shows now,
         * not the one it showed before.
         */
        holder.title.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        }
    }

    override fun getItemCount() = items.size
}
