/*
 * Matches the served JSON shape {"items":[...]}, holding the entries the list shows.
 */
package com.zentavik.trainstatus.model

data class WebResponse(val items: List<WebItem>)
