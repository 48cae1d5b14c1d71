/*
 * Lists colour and tag search entries by name, painting a swatch only for entries whose type is
 * "COLOR". A tap reports the entry's id, whether it is a colour, and its name.
 */
package com.solvarex.wallpaper.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.wallpaper.databinding.SearchColorLayoutBinding
import com.solvarex.wallpaper.model.colors.Data

class SearchColorAdapter(private val list: List<Data>, private val onClick: (id: String?, isColor: Boolean, name: String?) -> Unit) :
    RecyclerView.Adapter<SearchColorAdapter.SearchColorViewHolder>() {

    class SearchColorViewHolder(val binding: SearchColorLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchColorViewHolder {
        val binding = SearchColorLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchColorViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchColorViewHolder, position: Int) {
        holder.binding.textTv.text = list[position].name

        // Only COLOR entries get a swatch, and other types get none, so a recycled row keeps no
        // earlier colour.
        if (list[position].type == "COLOR") {
            // Color.parseColor turns a code such as "#FF0000" into opaque red, and a code it
            // cannot parse makes it throw. A null code falls back to 0, which is fully
            // transparent.
            holder.binding.colorImage.setBackgroundColor(list[position].code?.let { Color.parseColor(it) } ?: 0)
        } else {
            holder.binding.colorImage.setBackgroundColor(0)
        }

        // The colour flag repeats the type == "COLOR" test above, so the callback splits entries
        // the same way the swatch does.
        holder.itemView.setOnClickListener {
            onClick.invoke(
                list[position]._id,
                list[position].type == "COLOR",
                list[position].name
            )
        }
    }
}
