/*
 * Pair of activity image URLs, held as chinaUrl and enUrl.
 */
package com.solravio.ralnevex.base.festival.data

data class ActiveImgUrl(var chinaUrl: String, var enUrl: String)
