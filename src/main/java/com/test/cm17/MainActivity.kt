/*
 * Forwards the activity's create, destroy and back-press callbacks to one AppLayout built with
 * this activity; on destroy, AppLayout goes before the framework teardown.
 */
package com.test.cm17

import android.app.Activity
import android.os.Bundle

class MainActivity : Activity() {
	private val appLayout = AppLayout(this)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		appLayout.onCreate(savedInstanceState)
	}

	override fun onDestroy() {
		appLayout.onDestroy()
		super.onDestroy()
	}

	@Deprecated("Deprecated in Java")
	override fun onBackPressed() {
		appLayout.onBackPressed()
	}
}
