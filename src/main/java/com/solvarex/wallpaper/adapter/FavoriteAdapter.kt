/*
 * Binds favorite wallpapers into image tiles that crossfade in from a placeholder and report the
 * tapped item's _id through an optional callback.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.WallpaperLayoutBinding
import com.solvarex.wallpaper.model.fav.Data

class FavoriteAdapter(
    private val list: List<Data>,
    private val onItemClick: ((String?) -> Unit)? = null
) :
    RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {
    class ViewHolder(val binding: WallpaperLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WallpaperLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val imageView = holder.binding.wallpaperImage
        val imageLoader = Coil.imageLoader(imageView.context)
        // Only a loading placeholder is set here; no error drawable is given, unlike in
        // CategoryAdapter.
        val request = ImageRequest.Builder(imageView.context)
            .data(data.img)
            .target(imageView)
            .placeholder(R.drawable.placeholder)
            .crossfade(true)
            .build()
        imageLoader.enqueue(request)
        holder.binding.root.setOnClickListener {
            // Because of ?.invoke, a null onItemClick (the default) makes taps do nothing; the id
            // is read from list[position] as captured at bind time.
            onItemClick?.invoke(list[position]._id)
        }
    }
}
