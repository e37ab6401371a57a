/*
 * Binds the shared AppHelper.items list to a RecyclerView, inflating one of two row layouts
 * depending on the vertical flag and sizing each thumbnail when its holder is created. Tapping a
 * row passes that item's package name to appLayout.openApp. In horizontal mode the first measured
 * image height is stored in AppHelper.moreHeight, and holders created after that reuse it with a
 * width of height divided by 1.2.
 */
package com.test.cm17

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.pixel.android.Pixel

class Adapter(private val vertical: Boolean = false, val appLayout: AppLayout) : RecyclerView.Adapter<Adapter.Companion.Holder>() {

	companion object {

		open class Holder(itemView: View, vertical: Boolean) : RecyclerView.ViewHolder(itemView) {
			val image: ImageView = itemView.findViewById(R.id.im)
			private val text: TextView = itemView.findViewById(R.id.tx)

			init {
				if (vertical) {
					val displayMetrics = itemView.context.resources.displayMetrics
					// The width is a little under a third of the screen width, and the height
					// keeps a 1.2 ratio: a 1080 px screen gives 348 by 417.
					image.layoutParams.width = (displayMetrics.widthPixels / 3.1f).toInt()
					image.layoutParams.height = (image.layoutParams.width * 1.2f).toInt()
				} else {
					if (AppHelper.moreHeight > 0) {
						// For example, a stored height of 240 gives a width of 200.
						image.layoutParams.width = (AppHelper.moreHeight / 1.2f).toInt()
						image.layoutParams.height = AppHelper.moreHeight
					} else {
						// Measure the first laid-out image once and reuse its height for later items
						itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
							override fun onGlobalLayout() {
								// The listener is removed first so it fires only once per holder;
								// holders created before any measurement each register one, and
								// the last to fire sets the stored value.
								itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
								AppHelper.moreHeight = image.height
							}
						})
					}
				}
			}

			fun bind(app: App) {
				text.text = app.title
				Pixel.load(app.thumbUrl, null, image)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
		return Holder(LayoutInflater.from(parent.context).inflate(if (vertical) R.layout.itv else R.layout.it, parent, false), vertical)
	}

	/**
	 * The position indexes AppHelper.items directly, which AppHelper only replaces on the main
	 * thread.
	 */
	override fun onBindViewHolder(holder: Holder, position: Int) {
		val app = AppHelper.items[position]
		holder.bind(app)
		holder.itemView.setOnClickListener {
			appLayout.openApp(app.packageName)
		}
	}

	override fun getItemCount(): Int {
		return AppHelper.items.size
	}


}
