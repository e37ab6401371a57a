/*
 * Shows five fixed preview screenshots for AppLayout, either inline or as full-screen pages,
 * loading each image with Pixel. Position n binds screens/screen_(n+1).webp, so positions 0 to 4
 * map to screen_1 to screen_5. A tap on any item calls AppLayout.toggleFull with that position.
 */
package com.test.cm17

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.pixel.android.Pixel

class PreAdapter(private val fullscreen: Boolean, private val appLayout: AppLayout) :
    RecyclerView.Adapter<PreAdapter.Companion.Holder>() {
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind((position + 1).toString())
        // The position is captured at bind time, which stays correct because the item count never
        // changes.
        holder.itemView.setOnClickListener { appLayout.toggleFull(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        return Holder(

            fullscreen,
            LayoutInflater.from(parent.context).inflate(R.layout.prev, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // A fixed count; bind turns positions 0 to 4 into names 1 to 5.
        return 5
    }

    companion object {
        open class Holder(fullScreen: Boolean, itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val image: ImageView = itemView.findViewById<ImageView>(R.id.im)

            init {
                // Full-screen pages are stretched to fill the parent, as ViewPager2 requires of
                // its pages, while inline items keep the size from R.layout.prev.
                if (fullScreen) {
                    itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            fun bind(path: String) {
                Pixel.load<Any>("screens/screen_$path.webp", null, image)
            }
        }
    }
}
