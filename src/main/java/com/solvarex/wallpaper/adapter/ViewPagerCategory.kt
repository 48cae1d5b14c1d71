/*
 * Shows each category as a pager page with its name and an image loaded by Coil from img. The
 * placeholder_horizontal drawable shows while the image loads. Pages have no click handling.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.PagerCategoryLayoutBinding
import com.solvarex.wallpaper.model.category.Data

class ViewPagerCategory(
    private val list: List<Data>,
) :
    RecyclerView.Adapter<ViewPagerCategory.ViewHolder>() {

    class ViewHolder(val binding: PagerCategoryLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PagerCategoryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) { with(holder.binding){
        // Set on every bind, so a recycled page never keeps the previous category's name.
        categoryName.text = list[position].name

        val loader = Coil.imageLoader(imageView.context)
        // Only a placeholder is given and no error drawable, unlike the other image adapters here.
        val request = ImageRequest.Builder(imageView.context)
            .data(list[position].img)
            .target(imageView)
            .placeholder(R.drawable.placeholder_horizontal)
            .build()
        loader.enqueue(request)
    }
    }
}
