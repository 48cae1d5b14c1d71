/*
 * Shows one splash image per page, taken from each ExploreWallpaper's img and loaded by Coil. The
 * splash_bg drawable fills the page while loading and when the load fails. Pages have no click
 * handling.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.SplashImageLayoutBinding
import com.solvarex.wallpaper.model.splash_wallpaper.ExploreWallpaper

class SplashPagerAdapter(private val list: List<ExploreWallpaper>
) :
    RecyclerView.Adapter<SplashPagerAdapter.ViewHolder>() {

    class ViewHolder(val binding: SplashImageLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SplashImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    /**
     * Coil puts splash_bg on splashImg when the request starts, so a recycled page does not keep
     * its old image while the new one loads.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) { with(holder.binding){
        val loader = Coil.imageLoader(splashImg.context)
        val request = ImageRequest.Builder(splashImg.context)
            .data(list[position].img)
            .target(splashImg)
            .placeholder(R.drawable.splash_bg)
            .error(R.drawable.splash_bg)
            .build()
        // enqueue is asynchronous; the page can show before its image arrives.
        loader.enqueue(request)
        } }
}
