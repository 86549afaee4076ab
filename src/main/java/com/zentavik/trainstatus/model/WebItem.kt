/*
 * One list entry: the text shown in its row and the link opened when tapped.
 */
package com.zentavik.trainstatus.model

data class WebItem(val title: String, val url: String)
