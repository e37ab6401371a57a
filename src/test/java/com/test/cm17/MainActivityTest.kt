/*
 * Drives MainActivity under Robolectric against a local HTTP server that serves the JSON catalog
 * at /daik.json and the same screenshot bytes for every other path, with the daik.url system
 * property pointing the app at it. Each test changes catalog to set what the next request returns,
 * installs packages in the shadow package manager, toggles connectivity, and can swap hold for a
 * one-count latch to stall replies until it counts down. AppHelper keeps its state in static
 * fields, so setUp clears them, and tests clear items again before a relaunch that must reload.
 */
package com.test.cm17

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
	private val app = RuntimeEnvironment.getApplication()
	/**
	 * Package the screen treats as its own: like, share, delete and the rate prompt point at it,
	 * and the catalog lists it so the list can be checked to leave it out.
	 */
	private val own = "vija.city.building.launcher"
	private val launcher = "launcher.city"
	private lateinit var server: HttpServer
	private lateinit var base: String
	/**
	 * Body for /daik.json; an empty string makes the server answer 404.
	 */
	private var catalog = ""
	/**
	 * Every request waits on this latch on the server thread; a count of 0 passes at once.
	 */
	private var hold = CountDownLatch(0)

	@Before
	fun setUp() {
		// These statics outlive each activity, so clearing them keeps one test's catalog out of
		// the next.
		AppHelper.items.clear()
		AppHelper.launcherPackage = ""
		AppHelper.launcherClass = ""
		// The path is relative to the working directory.
		val thumb = File("src/main/assets/screens/screen_1.webp").readBytes()
		// Port 0 lets the system pick a free port, read back for base.
		server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
		server.createContext("/") { ex ->
			hold.await()
			val body = if (ex.requestURI.path == "/daik.json") catalog.toByteArray() else thumb
			// A length of -1 tells the server no body follows, matching the 404 for an empty body.
			ex.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
			ex.responseBody.use { it.write(body) }
		}
		server.start()
		base = "http://127.0.0.1:${server.address.port}"
		System.setProperty("daik.url", "$base/daik.json")
		catalog = catalogOf("$launcher~$launcher.Main")
		// Installed before every test, so this catalog entry is expected to be missing from the
		// list.
		install("theme.installed")
	}

	@After
	fun tearDown() = server.stop(0)

	/**
	 * The daik field is the Base64 of the given text, such as package~class for the launcher to
	 * start.
	 */
	private fun catalogOf(daik: String) = """{"daik":"${Base64.getEncoder().encodeToString(daik.toByteArray())}","themes":[
		{"name":"City Building","packageName":"$own","downloads":10000,"rating":4.6,"time":5},
		{"name":"Old Town","packageName":"theme.old","urlThumb":"$base/old.webp","time":1},
		{"name":"Installed","packageName":"theme.installed","time":9},
		{"name":"New Town","packageName":"theme.new","urlThumb":"$base/new.webp","time":3}]}"""

	private fun install(pack: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pack })

	private fun setOnline(online: Boolean) =
		shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(online)

	/**
	 * Polls for up to 10 s; each round sleeps 10 ms of real time so server and loader threads can
	 * progress, and unless idle is false also advances the main looper 10 ms to run what they
	 * posted.
	 */
	private fun waitFor(idle: Boolean = true, condition: () -> Boolean) {
		val end = System.currentTimeMillis() + 10000
		while (!condition()) {
			assertTrue("timed out", System.currentTimeMillis() < end)
			Thread.sleep(10)
			if (idle) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
		}
	}

	/** Starts MainActivity and waits until its catalog load is done. */
	private fun launch(): MainActivity {
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		// more_apps stays INVISIBLE until the load ends, then turns VISIBLE or GONE.
		waitFor { activity.findViewById<View>(R.id.more_apps).visibility != View.INVISIBLE }
		return activity
	}

	private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
	private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()
	/**
	 * Each call removes and returns the oldest intent not yet taken, so every check reads one
	 * start.
	 */
	private fun MainActivity.started() = shadowOf(this).nextStartedActivity
	private fun MainActivity.items() = findViewById<RecyclerView>(R.id.items)
	private fun MainActivity.prefs() = getSharedPreferences(AppHelper.PREFERENCES, Context.MODE_PRIVATE)
	private fun RecyclerView.item(position: Int): View {
		// A view holder exists only once layout has bound that position, so it is polled for.
		waitFor { findViewHolderForAdapterPosition(position) != null }
		return findViewHolderForAdapterPosition(position)!!.itemView
	}

	private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
	private fun clickDialog() {
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
		// Runs the work the button click posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle()
	}
	private fun store(pack: String) = Uri.parse("market://details?id=$pack")

	@Test
	fun startShowsThemeScreen() {
		val activity = launch()
		for (id in listOf(R.id.app_content, R.id.b_like, R.id.b_share, R.id.b_policy, R.id.b_delete, R.id.b_action, R.id.btn_more))
			assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
		assertEquals(5, activity.findViewById<RecyclerView>(R.id.view_pager).adapter!!.itemCount)
		assertEquals(View.GONE, activity.findViewById<View>(R.id.view_pager2).visibility)
		assertTrue(activity.findViewById<FrameLayout>(R.id.banner).getChildAt(0) is Banner)
	}

	@Test
	fun catalogLoadFillsTheScreen() {
		var activity = launch()
		// With the launcher package not installed the button reads "Apply (Ad)"; a relaunch after
		// installing it reads "Apply".
		assertEquals("Apply (Ad)", activity.text(R.id.b_action))
		assertEquals("4.6", activity.text(R.id.app_rt))
		assertEquals("10000+", activity.text(R.id.app_dl))
		assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.more_apps).visibility)
		// own and theme.installed are dropped from the list, leaving the two uninstalled themes.
		assertEquals(listOf("theme.new", "theme.old"), AppHelper.items.map { it.packageName })
		assertEquals("New Town", activity.items().item(0).findViewById<TextView>(R.id.tx).text)
		assertEquals("Old Town", activity.items().item(1).findViewById<TextView>(R.id.tx).text)

		install(launcher)
		activity = launch()
		assertEquals("Apply", activity.text(R.id.b_action))
	}

	@Test
	fun offlineUsesCachedCatalog() {
		launch()
		// Cleared so the next launch must load again rather than reuse the list in memory.
		AppHelper.items.clear()
		setOnline(false)
		catalog = ""
		// Offline with an empty catalog, the list still fills, from the daik.temp copy the first
		// launch left in the cache directory.
		assertEquals("New Town", launch().items().item(0).findViewById<TextView>(R.id.tx).text)

		File(app.cacheDir, "daik.temp").delete()
		AppHelper.items.clear()
		// With neither the network nor the cached copy, the more-apps section goes GONE.
		assertEquals(View.GONE, launch().findViewById<View>(R.id.more_apps).visibility)
	}

	@Test
	fun moreAppsOpenStorePage() {
		val activity = launch()
		val item = activity.items().item(0)
		waitFor { item.findViewById<ImageView>(R.id.im).drawable != null }
		item.performClick()
		assertEquals(store("theme.new"), activity.started().data)

		val web = Uri.parse("https://play.google.com/store/apps/details?id=theme.new")
		// With this on, only intents that have a registered ResolveInfo can start, so the market:
		// intent fails and the click must fall back to the https page registered below.
		shadowOf(app).checkActivities(true)
		shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web), ResolveInfo().apply {
			activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
		})
		item.performClick()
		assertEquals(web, activity.started().data)
	}

	@Test
	fun applyStartsInstalledLauncher() {
		install(launcher)
		val activity = launch()
		activity.click(R.id.b_action)
		val intent = activity.started()
		assertEquals("$launcher.Main", intent.component!!.className)
		assertEquals(own, intent.getStringExtra("package"))
		// Applying also stores the time it happened, which the rate prompt tests depend on.
		assertTrue(activity.prefs().getLong(AppHelper.THEME_APPLY_MILLIS, 0) > 0)
	}

	@Test
	fun applyOffersStoreForMissingLauncher() {
		val activity = launch()
		activity.click(R.id.b_action)
		// Without the launcher installed, the dialog's positive button opens the launcher's store
		// page.
		clickDialog()
		assertEquals(store(launcher), activity.started().data)
	}

	@Test
	fun applyWithoutLauncherShowsErrorAndReloads() {
		// This daik text names no launcher, so applying shows an error dialog with an Ok button.
		catalog = catalogOf("no launcher")
		launch().click(R.id.b_action)
		assertEquals("Ok", dialog().getButton(AlertDialog.BUTTON_POSITIVE).text)

		setOnline(false)
		launch().click(R.id.b_action)
		setOnline(true)
		catalog = catalogOf("$launcher~$launcher.Main").replace("Old Town", "Older Town")
		// The server holds the reload the dialog click starts, so the test controls when its reply
		// arrives.
		hold = CountDownLatch(1)
		clickDialog()
		hold.countDown()
		// the list that the screen shows changes on the main thread only
		waitFor(idle = false) { File(app.cacheDir, "daik.temp").readText().contains("Older") }
		// Real time passes but the main looper is not run, so the list must still show the old
		// title.
		Thread.sleep(300)
		assertEquals("Old Town", AppHelper.items[1].title)
		waitFor { AppHelper.items[1].title == "Older Town" }
		assertEquals(launcher, AppHelper.launcherPackage)
	}

	@Test
	fun ratePromptAfterApply() {
		install(launcher)
		launch().click(R.id.b_action)
		setOnline(false)
		File(app.cacheDir, "daik.temp").delete()
		// Offline and with no cached copy the load fails, and no rate prompt appears even though a
		// theme was applied.
		launch()
		assertNull(ShadowAlertDialog.getLatestAlertDialog())

		setOnline(true)
		val activity = launch()
		assertEquals("Do you like this Theme?", shadowOf(dialog()).title)
		clickDialog()
		// Accepting the prompt counts one rating, stores its time and opens the app's own store
		// page.
		assertEquals(1, activity.prefs().getInt(AppHelper.RATE_COUNT, 0))
		assertTrue(activity.prefs().getLong(AppHelper.RATE_MILLIS, 0) > 0)
		assertEquals(store(own), activity.started().data)
	}

	@Test
	fun rateStatusPauses() {
		val activity = launch()
		val now = System.currentTimeMillis()
		// Writes the four stored values, then asks AppHelper whether to prompt; 7200000 ms is 2 h,
		// 60000 ms is 1 min, 600000 ms is 10 min and 360000 ms is 6 min.
		fun status(applied: Long, rated: Long, count: Int, shown: Long): Boolean {
			activity.prefs().edit().putLong(AppHelper.THEME_APPLY_MILLIS, applied).putLong(AppHelper.RATE_MILLIS, rated)
				.putInt(AppHelper.RATE_COUNT, count).putLong(AppHelper.POPUP_TIME, shown).commit()
			return AppHelper.shouldAskForRating(activity)
		}
		assertTrue(status(now, now - 7200000, 3, 0))
		assertFalse(status(now, now - 7200000, 4, 0))
		assertFalse(status(now, 0, 0, now - 60000))
		assertFalse(status(now - 600000, 0, 0, now - 360000))
	}

	@Test
	fun reopenedScreenLoadsCatalog() {
		// An apply time of now would make a finished load prompt for a rating.
		launch().prefs().edit().putLong(AppHelper.THEME_APPLY_MILLIS, System.currentTimeMillis()).commit()
		hold = CountDownLatch(1)
		// The activity is destroyed while its catalog request is still held by the server.
		Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
		hold.countDown()
		// Lets the released reply come back before the main looper runs its result.
		Thread.sleep(300)
		shadowOf(Looper.getMainLooper()).idle()
		// a load that ends after the screen has gone shows no rate prompt
		assertNull(ShadowAlertDialog.getLatestAlertDialog())
		AppHelper.items.clear()
		// A new launch still loads and shows the list after the earlier screen was destroyed
		// mid-load.
		assertEquals(View.VISIBLE, launch().findViewById<View>(R.id.more_apps).visibility)
	}

	@Test
	fun moreTogglesGrid() {
		val activity = launch()
		val more = activity.findViewById<ImageButton>(R.id.btn_more)
		val layoutManager = activity.items().layoutManager as GridLayoutManager
		more.performClick()
		assertEquals(View.GONE, activity.findViewById<View>(R.id.app_content).visibility)
		// The grid shows 3 columns in vertical scroll and hides the theme content.
		assertEquals(3, layoutManager.spanCount)
		assertEquals(RecyclerView.VERTICAL, layoutManager.orientation)
		assertEquals(R.drawable.ic_close, shadowOf(more.drawable).createdFromResId)
		// Thumbnail width is the screen width over 3.1, truncated, e.g. 320 px gives 103.
		assertEquals((activity.resources.displayMetrics.widthPixels / 3.1f).toInt(),
			activity.items().item(0).findViewById<View>(R.id.im).layoutParams.width)
		more.performClick()
		assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.app_content).visibility)
		assertEquals(1, layoutManager.spanCount)
		assertEquals(RecyclerView.HORIZONTAL, layoutManager.orientation)
		assertEquals(R.drawable.ic_forward, shadowOf(more.drawable).createdFromResId)
	}

	@Test
	fun screenshotsOpenFullScreenPager() {
		val activity = launch()
		val row = activity.findViewById<RecyclerView>(R.id.view_pager)
		// The first three screenshots must have loaded before one is tapped.
		for (position in 0 until 3) waitFor { row.item(position).findViewById<ImageView>(R.id.im).drawable != null }
		row.item(2).performClick()
		val pager = activity.findViewById<ViewPager2>(R.id.view_pager2)
		assertEquals(View.VISIBLE, pager.visibility)
		// The full-screen pager opens at the tapped screenshot's position.
		assertEquals(2, pager.currentItem)
		(pager.getChildAt(0) as RecyclerView).item(2).performClick()
		assertEquals(View.INVISIBLE, pager.visibility)
	}

	@Test
	fun backClosesPagerThenFinishes() {
		val activity = launch()
		activity.findViewById<RecyclerView>(R.id.view_pager).item(0).performClick()
		// The first back only closes the pager; the second finishes the activity.
		activity.onBackPressed()
		assertEquals(View.GONE, activity.findViewById<View>(R.id.view_pager2).visibility)
		assertFalse(activity.isFinishing)
		activity.onBackPressed()
		assertTrue(activity.isFinishing)
	}

	@Test
	fun bottomBarOpensPages() {
		val activity = launch()
		activity.click(R.id.b_like)
		assertEquals(store(own), activity.started().data)
		activity.click(R.id.b_share)
		// Share starts a chooser that wraps the real share intent under EXTRA_INTENT.
		val share = activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=$own"))
		activity.click(R.id.b_policy)
		assertEquals(Uri.parse("https://policy.example/privacy"), activity.started().data)
		activity.click(R.id.b_delete)
		val delete = activity.started()
		assertEquals(Intent.ACTION_DELETE, delete.action)
		assertEquals(Uri.parse("package:$own"), delete.data)
	}

	@Test
	fun bannerClickReachesListener() {
		val banner = launch().findViewById<FrameLayout>(R.id.banner).getChildAt(0) as Banner
		var clicked: View? = null
		banner.setBannerListener(object : BannerListener {
			override fun onReceiveAd(view: View?) {}
			override fun onFailedToReceiveAd(view: View?) {}
			override fun onImpression(view: View?) {}
			override fun onClick(view: View?) { clicked = view }
		})
		// Banner delivers the click through a runnable it posts, so the main looper must run
		// before the check.
		banner.performClick()
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(banner, clicked)
	}
}
