/*
 * Shows wallpapers from a fixed list. Each image loads through Coil into its row, and a progress
 * bar follows the request's lifecycle. Tapping a row passes its wallpaper id to onClick. The
 * member extension dpToPx turns dp into pixels using the system display density and can only be
 * called inside this adapter.
 */
package com.solvarex.wallpaper.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.RandomWallpaperLayoutBinding
import com.solvarex.wallpaper.model.wallpaper.Data

class RandomWallpaperAdapter(
    private val list: List<Data>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<RandomWallpaperAdapter.ViewHolder>() {

    class ViewHolder(val binding: RandomWallpaperLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RandomWallpaperLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The spinner is shown at bind time so a reused row starts in the loading state.
        holder.binding.progressBar.visibility = View.VISIBLE

        val imageView = holder.binding.wallpaperImage
        val progressBar = holder.binding.progressBar
        val imageUrl = list[position].img

        val imageLoader = Coil.imageLoader(imageView.context)
        // The placeholder covers both the loading time and a failed load.
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    progressBar.visibility = View.VISIBLE
                }

                override fun onCancel(request: ImageRequest) {

                }

                override fun onError(
                    request: ImageRequest,
                    result: ErrorResult
                ) {
                    // Error and success both hide the spinner, so a finished request never leaves
                    // it showing.
                    progressBar.visibility = View.GONE
                }

                override fun onSuccess(
                    request: ImageRequest,
                    result: SuccessResult,
                ) {
                    progressBar.visibility = View.GONE
                }
            })
            .build()

        imageLoader.enqueue(request)

        // The listener uses the position from bind time. A null _id means the tap is ignored.
        holder.itemView.setOnClickListener {
            list[position]._id?.let { id -> onClick(id) }
        }

    }

    fun Int.dpToPx(): Int {
        // The result is truncated. At density 2.75, 8 dp gives 22 px and 3 dp gives 8 px (8.25 cut
        // down to 8).
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
