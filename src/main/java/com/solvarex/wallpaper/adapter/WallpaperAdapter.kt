/*
 * Shows wallpaper thumbnails whose images Coil loads from img, with a progress bar visible only
 * while a load is in progress. A tap reports just the item's _id to onClick.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.WallpaperLayoutBinding
import com.solvarex.wallpaper.model.wallpaper.Data

class WallpaperAdapter(private val list: List<Data>,
                       private val onClick: (id : String?)-> Unit) :
    RecyclerView.Adapter<WallpaperAdapter.ViewHolder>() {

    class ViewHolder(val binding: WallpaperLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WallpaperLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) { with(holder.binding){
        // Shown before the request so a recycled cell whose bar was hidden by an earlier load
        // shows it again right away; onStart sets it once more when Coil begins.
        progressBar.isVisible = true
        val loader = Coil.imageLoader(wallpaperImage.context)
        val request = ImageRequest.Builder(wallpaperImage.context)
            .data(list[position].img)
            .target(wallpaperImage)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .listener(
                onStart = { progressBar.isVisible = true },
                onError = { _, _ -> progressBar.isVisible = false },
                onSuccess = { _, _ -> progressBar.isVisible = false }
            )
            .build()
        loader.enqueue(request)

        // Only the id goes out, and it may be null, since _id is passed to a String? parameter.
        holder.itemView.setOnClickListener {
            onClick.invoke(list[position]._id)
        }
    }
    }
}
