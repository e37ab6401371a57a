// Stand-in for the Pixel image loader (io.pixel.android, not served by any registry): loads a picture
// from an http(s) URL or from a path in the app's assets, decodes it off the main thread and sets it
// on the ImageView on the main thread.
package io.pixel.android

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

object Pixel {
	private lateinit var context: Context
	private val loader = Executors.newFixedThreadPool(2)
	private val mainThread = Handler(Looper.getMainLooper())

	fun setContext(context: Context) {
		this.context = context
	}

	fun <T> load(path: String, options: T?, imageView: ImageView) {
		loader.execute {
			try {
				val input = if (path.startsWith("http")) URL(path).openStream() else context.assets.open(path)
				val bitmap = input.use { BitmapFactory.decodeStream(it) }
				mainThread.post { imageView.setImageBitmap(bitmap) }
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
}
