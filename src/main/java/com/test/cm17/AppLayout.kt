/*
 * Drives one theme activity's screen. onCreate starts the ad and image libraries, inflates the
 * layout, wires the app list, the preview lists and the bottom buttons, then hands this object to
 * AppHelper.execute; onDone fills the screen from AppHelper's fields. The host activity has to
 * forward onCreate, onBackPressed and onDestroy, and onCreate has to run first because every lazy
 * view lookup reads the inflated layout. Both preview adapters call back into toggleFull to open
 * or close the full-screen pager. One grid layout manager is shared and switches between a one-row
 * strip and a three-column list.
 */
package com.test.cm17

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener
import com.startapp.sdk.ads.splash.SplashConfig
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import io.pixel.android.Pixel
import java.util.Random

class AppLayout(private val act: Activity) {
    @SuppressLint("WrongConstant")
    fun onCreate(savedInstanceState: Bundle?) {
        // PreAdapter's holders call Pixel.load, so Pixel gets its context here, before any list is
        // bound; the application context is used so it does not tie Pixel to this activity.
        Pixel.setContext(act.applicationContext)
        when {
            // The ad SDK is started only on API 21 and up, and every other ad call in this class
            // repeats the same version check.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ->
                StartAppSDK.init(act, "YOUR_STARTAPP_APP_ID", true)
        }
        // Must come before any lazy view property is read, since they all look up views in this
        // layout.
        act.setContentView(R.layout.layout_dark)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ->
                StartAppAd.showSplash(act, savedInstanceState, SplashConfig().setTheme(SplashConfig.Theme.GLOOMY))
        }
        // The list starts as the horizontal one-row strip with the horizontal adapter; the more
        // button switches it.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter

        // The app strip stays hidden until onDone finds items, and the full-screen pager stays
        // hidden until a preview is tapped.
        moreApps.visibility = View.INVISIBLE
        viewPager2.visibility = View.GONE
        loadBottomBar()


        // Read once here; showUserPromptForRate clears it after the prompt is shown, so this
        // object shows the prompt at most once.
        showRateAlertDialog = AppHelper.shouldAskForRating(act)

        loadBanner()
        // showingAll starts false, so the first tap takes the else branch. It hides appContent,
        // turns the same layout manager into three vertical columns using verticalAdapter, and
        // shows the close icon. The next tap restores the one-row horizontal strip.
        more.setOnClickListener {
            if (showingAll) {
                appContent.visibility = View.VISIBLE
                gridLayoutManager.spanCount = 1
                gridLayoutManager.orientation = RecyclerView.HORIZONTAL
                recyclerView.adapter = adapter
                more.setImageResource(R.drawable.ic_forward)
            } else {
                appContent.visibility = View.GONE
                gridLayoutManager.spanCount = 3
                gridLayoutManager.orientation = RecyclerView.VERTICAL
                recyclerView.adapter = verticalAdapter
                more.setImageResource(R.drawable.ic_close)
            }
            showingAll = !showingAll
        }
        // The inline preview list and the full-screen pager show the same five screens, and a tap
        // on either one calls toggleFull.
        previews.adapter = PreAdapter(false, this)
        viewPager2.adapter = PreAdapter(true, this)
        // Runs last, after every view and adapter is set up.
        AppHelper.execute(act.applicationContext, this)
    }

    /**
     * Does nothing when offline or below API 21, which leaves the banner frame as inflated.
     */
    private fun loadBanner() {
        if (AppHelper.isNetOn(act.applicationContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val content = act.findViewById<FrameLayout>(R.id.banner)
            val banner = Banner(act).apply {
                loadAd()
                // Clearing the frame first keeps a single banner in it.
                content.removeAllViews()
                content.addView(this)
                setBannerListener(object : BannerListener {
                    override fun onReceiveAd(view: View?) {
                    }

                    override fun onFailedToReceiveAd(view: View?) {
                    }

                    override fun onImpression(view: View?) {
                    }

                    override fun onClick(view: View?) {
                    }
                })
            }
            // The width works out to the screen width in dp, and the height scales 50 by the same
            // factor. For example, a screen 1080 px wide at density 3 gives a scale of 3.375, a
            // width of 360 and a height of 56 (truncated from 56.25).
            val dm = act.resources.displayMetrics
            val scale = dm.widthPixels / 320f
            val width = (320 * scale / dm.density).toInt()
            val height = (50 * scale / dm.density).toInt()
            banner.loadAd(width, height)
        }
    }

    /**
     * Each start call here is wrapped so that a missing handler app is ignored instead of
     * crashing. The exception is b_like, which relies on openApp's own fallback.
     */
    private fun loadBottomBar() {
        act.findViewById<ImageButton>(R.id.b_like).setOnClickListener {
            openApp(act.packageName)
        }
        act.findViewById<ImageButton>(R.id.b_share).setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey!!\nI've got this unique themes to decorate my phone, you should try it once, it's free on Google Play, Download Now https://play.google.com/store/apps/details?id=" + act.packageName
                )
                act.startActivity(Intent.createChooser(intent, "Share using..."))
            } catch (ignored: Exception) {
            }
        }
        act.findViewById<Button>(R.id.b_action).setOnClickListener {
            openApply()
        }
        act.findViewById<ImageButton>(R.id.b_policy).setOnClickListener {
            try {
                act.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy")
                    )
                )
            } catch (ignored: Exception) {
            }
        }
        act.findViewById<ImageButton>(R.id.b_delete).setOnClickListener {
            try {
                act.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:${act.packageName}")))
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * There are three outcomes. With a known, installed launcher, it opens the launcher's class
     * and passes this package under "package". With a known launcher that is not installed, it
     * offers the store page. With no launcher name, it shows an error dialog, and only when
     * offline does that dialog add a Reload button that reruns AppHelper.execute.
     */
    fun openApply() {
        if (AppHelper.launcherPackage.isNotBlank()) {
            val packName = AppHelper.launcherPackage
            if (AppHelper.isInstalled(act, packName)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setClassName(packName, AppHelper.launcherClass)
                    intent.putExtra("package", act.packageName)
                    act.startActivity(intent)
                    // Stored only after startActivity returns, so a failed launch records no apply
                    // time.
                    act.getSharedPreferences(AppHelper.PREFERENCES, Context.MODE_PRIVATE).edit()
                        .putLong(AppHelper.THEME_APPLY_MILLIS, System.currentTimeMillis()).apply()
                } catch (ignored: Exception) {
                }
            } else {
                AlertDialog.Builder(act)
                    .setTitle("We can not find supported Launcher(Ad) in phone")
                    .setMessage("Oh,You don't seem to have suitable Launcher app installed in your mobile\nWill you install this same launcher(ad),if so I can redirect to the Play store?")
                    .setPositiveButton("Yes") { dialog: DialogInterface?, which: Int ->
                        openApp(
                            packName
                        )
                    }
                    .setNegativeButton("No", null)
                    .create().show()
            }
        } else {
            if (AppHelper.isNetOn(act)) {
                AlertDialog.Builder(act)
                    .setTitle("Oops!!It seems an error has occurred")
                    .setMessage("We can't locate an supported launcher installed on your smartphone\nTry again later")
                    .setPositiveButton("Ok", null)
                    .create().show()
            } else {
                AlertDialog.Builder(act)
                    .setTitle("Oops!!It seems an error has occurred")
                    .setMessage("We're unable to find an supported launcher installed on your smartphone\nPlease connect to the internet at once and try to reload it once again")
                    .setPositiveButton(
                        "Reload"
                    ) { dialog: DialogInterface?, which: Int ->
                        AppHelper.execute(
                            act.applicationContext, this@AppLayout
                        )
                    }
                    .setNegativeButton("Cancel", null)
                    .create().show()
            }
        }
    }

    /**
     * A pager that is GONE or INVISIBLE is shown at the tapped page without a scroll animation. A
     * visible pager is set to INVISIBLE, which onBackPressed does not treat as open.
     */
    internal fun toggleFull(position: Int) {
        if (viewPager2.visibility != View.VISIBLE) {
            viewPager2.visibility = View.VISIBLE
            viewPager2.setCurrentItem(position, false)
        } else viewPager2.visibility = View.INVISIBLE
    }

    /**
     * Forwards teardown to AppHelper.cancel, so the host must call this from its own onDestroy.
     */
    fun onDestroy() {
        AppHelper.cancel()
    }

    /**
     * True only from onCreate until the rating prompt is first shown.
     */
    private var showRateAlertDialog = false
    fun onDone(success: Boolean) {
        // Skips all UI work once the activity is destroyed, since showing a dialog or touching
        // views then would fail.
        if (act.isDestroyed) return
        if (success && showRateAlertDialog) {
            showRateAlertDialog = false
            showUserPromptForRate()
        }
        // The button reads plain "Apply" only when the launcher name is set and that package is
        // installed. An empty name or a missing package both give "Apply (Ad)", which matches
        // openApply's store-offer and error branches.
        act.findViewById<Button>(R.id.b_action).text =
            if (AppHelper.launcherPackage.isNotEmpty()) if (AppHelper.isInstalled(
                    act,
                    AppHelper.launcherPackage
                )
            ) "Apply" else "Apply (Ad)" else "Apply (Ad)"
        act.findViewById<TextView>(R.id.app_rt).text = AppHelper.rating.toString()
        act.findViewById<TextView>(R.id.app_dl).text = AppHelper.downloads.toString() + "+"
        // An empty list hides the strip entirely; otherwise the horizontal adapter is told to
        // redraw before the strip is shown.
        moreApps.visibility = if (AppHelper.items.isEmpty()) View.GONE else {
            adapter.notifyDataSetChanged()
            View.VISIBLE
        }
    }

    /**
     * False while the one-row strip is shown, true while the three-column list is shown.
     */
    private var showingAll = false
    /**
     * Each view is looked up on first use, so none of them may be read before setContentView in
     * onCreate.
     */
    private val recyclerView by lazy { act.findViewById<RecyclerView>(R.id.items) }
    private val moreApps by lazy { act.findViewById<ShadowView>(R.id.more_apps) }
    private val viewPager2 by lazy { act.findViewById<ViewPager2>(R.id.view_pager2) }
    private val previews by lazy { act.findViewById<RecyclerView>(R.id.view_pager) }
    private val appContent by lazy { act.findViewById<ShadowView>(R.id.app_content) }
    private val more by lazy { act.findViewById<ImageButton>(R.id.btn_more) }
    /**
     * Both adapters get this object, and the more button swaps which one the list uses.
     */
    private val adapter by lazy { Adapter(false, this) }
    private val verticalAdapter by lazy { Adapter(true, this) }
    /**
     * Shared by both modes: the more button rewrites its span count and orientation in place
     * instead of replacing it.
     */
    private val gridLayoutManager by lazy { GridLayoutManager(act, 1, RecyclerView.HORIZONTAL, false) }

    /**
     * Back first closes an open full-screen pager. Only when the pager is not VISIBLE does back
     * finish the activity.
     */
    fun onBackPressed() {
        if (viewPager2.visibility == View.VISIBLE) {
            viewPager2.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // nextInt(4) yields 0 to 3, so an interstitial shows on about one closing in four.
                if (Random().nextInt(4) == 2) {
                    StartAppAd.showAd(act)
                }
            }
        } else
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) act.finishAfterTransition(
            ) else act.finish()
    }

    /**
     * The popup time is stored when the dialog is shown, whatever the user answers.
     */
    private fun showUserPromptForRate() {
        showRateAlertDialog = false
        act.getSharedPreferences(AppHelper.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putLong(AppHelper.POPUP_TIME, System.currentTimeMillis()).apply()
        AlertDialog.Builder(act)
            .setTitle("Do you like this Theme?")
            .setMessage("If you think that this theme deserves a higher rating,\nPlease give us the time to rate this theme with your encouraging words,Thanks:)")
            .setPositiveButton("Rate", { dialog: DialogInterface?, which: Int -> rateFromPopup() })
            .setNegativeButton("Not Now", null)
            .create().show()
    }

    /**
     * RATE_COUNT defaults to 0 when absent, so the first rating stores 1; the store page then
     * opens for this app's own package.
     */
    private fun rateFromPopup() {
        val sp = act.getSharedPreferences(AppHelper.PREFERENCES, Context.MODE_PRIVATE)
        sp.edit().putLong(AppHelper.RATE_MILLIS, System.currentTimeMillis())
            .putInt(AppHelper.RATE_COUNT, sp.getInt(AppHelper.RATE_COUNT, 0) + 1).apply()
        openApp(act.packageName)
    }

    /**
     * Tries the market: scheme first. If that start throws, for example when no store app handles
     * it, it retries with the web URL, and that second start is not wrapped in a try.
     */
    internal fun openApp(p: String) {
        try {
            act.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$p")
                )
            )
        } catch (e: Exception) {
            act.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$p")
                )
            )
        }
    }

}
