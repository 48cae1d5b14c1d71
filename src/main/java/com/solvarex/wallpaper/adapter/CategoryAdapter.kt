/*
 * Binds category items into tiles that show a name and a remotely loaded image. For premium items
 * the name is recolored with alpha_color and a lock badge is shown. Taps report the item's premium
 * flag, id and name to the caller-supplied onClick, which decides what happens next.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.CategoryLayoutBinding
import com.solvarex.wallpaper.model.category.Data

class CategoryAdapter(
    private val list: List<Data>,
    private val onClick: (Boolean?, String?, String?) -> Unit
) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    class ViewHolder(val binding: CategoryLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CategoryLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val data = list[position]
        binding.textTv.setText(data.name)
        // Uses Coil's shared image loader; the same placeholder drawable is shown while loading
        // and again if loading fails.
        val imageLoader = Coil.imageLoader(binding.imageView.context)
        val request = ImageRequest.Builder(binding.imageView.context)
            .data(data.img)
            .target(binding.imageView)
            .placeholder(R.drawable.placeholder_horizontal)
            .error(R.drawable.placeholder_horizontal)
            .build()
        imageLoader.enqueue(request)
        binding.root.setOnClickListener {
            // Reads list[position] using the position captured when this holder was bound.
            onClick(
                data.isPremium, list[position]._id,
                list[position].name
            )
        }
        // isPremium is nullable, so null counts as not premium. Both branches set the text color
        // and the lock visibility because a recycled holder keeps the previous item's state.
        if (data.isPremium == true) {
            binding.textTv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R
                        .color.alpha_color
                )
            )
            binding.lockTextLayout.visibility = View.VISIBLE
        } else {
            binding.textTv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
            binding.lockTextLayout.visibility = View.GONE

        }
    }
}
