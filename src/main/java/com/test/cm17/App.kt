package com.test.cm17

/**
 * Fields follow the "themes" entries read in AppHelper.execute.
 */
data class App(

	val title: String,
	val packageName: String,
	val thumbUrl: String,
	val downloads: Int,
	val rating: Float,
	val time: Long		// newer items sort first

)
