/*
 * Shows each wallpaper in list as a page whose image Coil loads from its img value, with the same
 * placeholder drawable during loading and on failure. Each bind also sets a fresh click listener
 * on the page, so a recycled holder always routes taps for the item it currently shows.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.RecentlyAddedPagerLayoutBinding
import com.solvarex.wallpaper.model.wallpaper.Data

/**
 * With isPreview set, every tap goes to onClickItem and the item is ignored; otherwise onClick gets
 * the item, its image view and its position.
 */
class RecentlyAddedPagerAdapter(
    val isPreview: Boolean = false,
    val list: List<Data>,
    private val onClick: (wallpaper: Data, imageView: ImageView, position: Int) -> Unit,
    private val onClickItem: () -> Unit
) :
    RecyclerView.Adapter<RecentlyAddedPagerAdapter.MyViewHolder>() {


    class MyViewHolder(val binding: RecentlyAddedPagerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecentlyAddedPagerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.binding) {
            // Uses the shared Coil loader for the view's context; enqueue returns at once and the
            // image is set on the target view later.
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(list[position].img)
                .target(imageView)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .build()
            loader.enqueue(request)
            // The lambda keeps this bind's position and reads list[position] only when tapped, so
            // a later rebind of the holder replaces it with the newer position.
            holder.itemView.setOnClickListener {
                if (isPreview) {
                    onClickItem.invoke()
                } else {
                    // The same imageView bound above is handed out, so the caller gets the view
                    // that shows this item's image.
                    onClick.invoke(list[position], imageView, position)
                }
            }
        }
    }
}
