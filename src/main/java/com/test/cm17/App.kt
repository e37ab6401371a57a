package com.test.cm17

data class App(

	val t: String, // title
	val p: String, // package
	val u: String, // image url
	val d: Int, 	// downloads
	val r: Float, 	// rating
	val l: Long		// time, newer items sort first

)
