/*
 * Waits for the catalog load to end, lets the main looper and background threads run a while
 * longer, then prints the content view tree with one line per view, indented two spaces per depth.
 */
package com.test.cm17

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The README's start command: launches MainActivity under Robolectric and prints what is on its screen. */
@RunWith(RobolectricTestRunner::class)
class ShowScreen {

	@Test
	fun show() {
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		val moreApps = activity.findViewById<View>(R.id.more_apps)
		// more_apps stays INVISIBLE until the load ends; each settle gives other threads 10 ms of
		// real time and runs 10 ms of main looper work.
		while (moreApps.visibility == View.INVISIBLE) settle()
		// Fifty more rounds, about half a second, let pictures decoded on other threads be set on
		// their views.
		repeat(50) { settle() }
		print(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), "")
	}

	private fun settle() {
		Thread.sleep(10)
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
	}

	private fun print(view: View, indent: String) {
		// Only positive ids are looked up, since views without an id hold View.NO_ID.
		val id = if (view.id > 0) " " + view.resources.getResourceEntryName(view.id) else ""
		val text = if (view is TextView) " \"${view.text}\"" else ""
		val picture = if (view is ImageView && view.drawable != null) " [picture]" else ""
		val hidden = if (view.visibility == View.VISIBLE) "" else " (hidden)"
		println("$indent${view.javaClass.simpleName}$id$text$picture$hidden")
		// Children of a hidden group are skipped; the group itself still prints, marked hidden.
		if (view is ViewGroup && view.visibility == View.VISIBLE) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
	}
}
