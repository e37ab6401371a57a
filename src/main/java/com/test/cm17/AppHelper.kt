/*
 * Keeps process-wide state for the promoted theme list and the rating prompt. execute fetches the
 * list on a single background thread, falls back to or refreshes a cache file, parses and filters
 * the entries, then posts the new items and finally layout.onDone to the main thread in that
 * order. cancel shuts the executor down, and execute replaces a shut-down executor, so it still
 * works after cancel. shouldAskForRating only reads timestamps and a count from SharedPreferences.
 */
package com.test.cm17

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppHelper {
	const val PREFERENCES = "pref"
	const val THEME_APPLY_MILLIS = "aplytime"
	const val RATE_MILLIS = "rettime"
	const val POPUP_TIME = "sowtime"
	const val RATE_COUNT = "retcount"

	internal var moreHeight = 0
	internal var launcherPackage = ""
	internal var launcherClass = ""

	internal val items: MutableList<App> = ArrayList()
	private var executor = Executors.newSingleThreadExecutor()
	private val mainThread = MainThreadExecutor()


	internal var downloads = 500
	internal var rating = 4.8f


	/**
	 * Returns true only if a theme was applied after the last popup, the rate pause has passed
	 * since the last rate time, and at least 5 minutes have passed since the last popup; missing
	 * keys read as 0.
	 */
	internal fun shouldAskForRating(activity: Activity): Boolean {
		var ret = false
		val prefs = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
		val applyTime = prefs.getLong(THEME_APPLY_MILLIS, 0)
		val rateTime = prefs.getLong(RATE_MILLIS, 0)
		val popupTime = prefs.getLong(POPUP_TIME, 0)
		val count = prefs.getInt(RATE_COUNT, 0)
		if (applyTime > popupTime) {
			// A count up to 3 waits 15 minutes; above that it waits count × 5 hours, so a count of
			// 4 waits 20 hours.
			val pause = if (count > 3) (count * 5) * 3600000L else 15 * 60000L
			if (System.currentTimeMillis() - rateTime > pause) {
				if (System.currentTimeMillis() - popupTime > 5 * 60000L) {
					ret = true
				}
			}
		}
		return ret
	}

	fun execute(context: Context, layout: AppLayout) {
		val cacheFile = File(context.cacheDir, "daik.temp")
		// A shut-down executor rejects new tasks, so a fresh one is made after cancel.
		if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
		executor.submit {

			var data = ""
			if (isNetOn(context)) {
				try {
					// Any network or read failure leaves data empty, which triggers the cache
					// fallback below.
					data = String(URL(System.getProperty("daik.url", "http://203.0.113.10/daik.json")).readBytes())
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}

			// Fall back to the cached copy when nothing was downloaded
			try {
				// A successful download overwrites the cache; if writing fails, the downloaded
				// data is still used.
				if (data.isEmpty()) {
					if (cacheFile.exists()) data = cacheFile.readText()
				} else {
					cacheFile.writeText(data)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}


			if (data.isNotEmpty()) {
				val temp = ArrayList<App>()

				try {
					val base = JSONObject(data)
					try {
						// The launcher fields change only when the decoded value splits on "~"
						// into exactly two parts; otherwise they keep their earlier values. A
						// failure here does not stop the theme parsing.
						val launcher = String(Base64.decode(base.getString("daik"), Base64.DEFAULT))
						if (launcher.contains("~")) {
							val split = launcher.split("~")
							if (split.size == 2) {
								launcherPackage = split[0]
								launcherClass = split[1]
							}
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}

					try {
						val ownPackage = context.packageName
						val array = base.getJSONArray("themes")
						for (i in 0 until array.length()) {
							var themeObj: JSONObject? = null
							try {
								// Entries that are not objects are skipped.
								themeObj = array.getJSONObject(i)
							} catch (e: JSONException) {
								e.printStackTrace()
							}
							if (themeObj != null) {
								// Missing fields default to empty strings, 500 downloads, a 4.8
								// rating and a time of 0.
								val theme = App(
									themeObj.optString("name", ""),
									themeObj.optString("packageName", ""),
									themeObj.optString("urlThumb", ""),
									themeObj.optInt("downloads", 500),
									themeObj.optDouble("rating", 4.8).toFloat(),
									themeObj.optLong("time")
								)
								// The entry for this app's own package is never listed; it only
								// updates the shown downloads and rating. Other entries are listed
								// only when they are not installed.
								if (theme.packageName == ownPackage) {
									downloads = theme.downloads
									rating = theme.rating
								} else {
									if (!isInstalled(context, theme.packageName)) {
										temp.add(theme)
									}
								}
							}
						}
						// An empty result leaves the current items unchanged. The replacement runs
						// on the main thread so the adapter never reads a half-filled list.
						if (temp.isNotEmpty()) {
							if (temp.size > 1) temp.sortByDescending { it.time }
							mainThread.execute {
								items.clear()
								items.addAll(temp)
							}
						}

					} catch (e: Exception) {
						e.printStackTrace()
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}

			// Posted after the items update, so onDone sees the new list. It reports true whenever
			// any text was obtained, even if parsing failed or nothing was listed.
			mainThread.execute { layout.onDone(data.isNotEmpty()) }
		}

	}


	internal fun isNetOn(context: Context): Boolean {
		var result = false
		try {
			val connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
			if (connectivityService != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					val capabilities = connectivityService.getNetworkCapabilities(connectivityService.activeNetwork);
					if (capabilities != null) {
						// Only cellular, Wi-Fi or Ethernet transports count as online, and any
						// exception yields false.
						result = (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
					}
				} else {
					val activeNetworkInfo = connectivityService.activeNetworkInfo
					if (activeNetworkInfo != null) {
						result = activeNetworkInfo.isConnected
					}
				}
			}
		} catch (e: Exception) {

		}
		return result
	}

	fun cancel() {
		// shutdown does not interrupt a running task, so a fetch in progress still finishes and
		// posts onDone.
		if (!executor.isTerminated) executor.shutdown()
	}

	fun isInstalled(context: Context, pack: String): Boolean {
		return try {
			// A missing package makes getPackageInfo throw, and any exception is treated as not
			// installed.
			context.packageManager.getPackageInfo(pack, 0)
			true
		} catch (e: Exception) {
			false
		}
	}


	private class MainThreadExecutor : Executor {
		private val mainThreadHandler = Handler(Looper.getMainLooper())
		override fun execute(command: Runnable) {
			// Commands run on the main looper in the order they were posted.
			mainThreadHandler.post(command)
		}
	}


}
