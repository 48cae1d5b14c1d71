/*
 * Lists tags by name, reusing the search colour row layout, and reports a tap through the same
 * three-part callback shape as SearchColorAdapter. The id and name come from the tag, and the
 * colour flag is fixed.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.wallpaper.databinding.SearchColorLayoutBinding
import com.solvarex.wallpaper.model.tags.Data

class SearchTagsAdapter(private val list: List<Data>, private val onClick: (id: String?, isColor: Boolean, name: String?) -> Unit) :
    RecyclerView.Adapter<SearchTagsAdapter.SearchTagViewHolder>() {

    class SearchTagViewHolder(val binding: SearchColorLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTagViewHolder {
        val binding = SearchColorLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchTagViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
        // Only the text is bound here; this adapter never sets colorImage, so the swatch stays as
        // the layout inflates it.
        holder.binding.textTv.text = list[position].name

        // The listener keeps the position from this bind and reads list[position] when tapped.
        holder.itemView.setOnClickListener {
            // isColor is always false, so the shared callback can tell a tag from a colour.
            onClick.invoke(
                list[position]._id,
                false,
                list[position].name
            )
        }
    }
}
