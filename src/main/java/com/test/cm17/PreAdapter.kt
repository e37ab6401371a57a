package com.test.cm17

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.pixel.android.Pixel

class PreAdapter(private val fullscreen: Boolean, private val appLayout: AppLayout) :
    RecyclerView.Adapter<PreAdapter.Companion.RV>() {
    override fun onBindViewHolder(holder: RV, position: Int) {
        holder.bind((position + 1).toString())
        holder.itemView.setOnClickListener { appLayout.toggleFull(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RV {

        return RV(

            fullscreen,
            LayoutInflater.from(parent.context).inflate(R.layout.prev, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return 5
    }

    companion object {
        open class RV(fullScreen: Boolean, itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val image: ImageView = itemView.findViewById<ImageView>(R.id.im)

            init {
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
