/*
 * Drives a drawer menu list in which at most one entry, tracked as a position in selectedValue, is
 * highlighted and briefly pulsed. A tap on another entry moves the selection, rebinds every row
 * and reports that entry's name through onClick. setSelectedValue changes the highlight from
 * outside without calling onClick.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.DrawerLayoutBinding
import com.solvarex.wallpaper.model.DrawerModel

class DrawerAdapter(private val list: List<DrawerModel>, private val onClick: (String) -> Unit) : RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {
    /**
     * Starts at 1, so the second entry is highlighted before any tap or setSelectedValue call.
     */
    private var selectedValue: Int = 1

    public fun setSelectedValue(value: Int) {
        selectedValue = value
        // Rebinds all rows, since both the previously selected row and the newly selected row must
        // be redrawn.
        notifyDataSetChanged()
    }
    class ViewHolder(
        val binding: DrawerLayoutBinding
    ): RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DrawerAdapter.ViewHolder {
        val binding = DrawerLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,false )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: DrawerAdapter.ViewHolder,
        position: Int
    ) {
        val data = list[position]
        val binding = holder.binding
        binding.button.setText(data.name)
        binding.button.icon = ContextCompat.getDrawable(binding.button.context,data.image)

        if (selectedValue == position) {
            binding.button.iconTint = ContextCompat.getColorStateList(binding.button.context, R.color.selected_drawer_stroke_color)
            binding.button.strokeColor = ContextCompat.getColorStateList(binding.button.context, R.color.selected_drawer_stroke_color)
            // Moves the row 15 pixels right and scales it to 105% over 200 ms, then returns it
            // over another 200 ms. This replays on every rebind of the selected row, including
            // after each notifyDataSetChanged.
            binding.button.animate()
                .translationX(15f)
                .scaleX(1.05f)
                .scaleY(1.05f)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    binding.button.animate()
                        .translationX(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .start()
                }
                .start()
        } else {
            binding.button.iconTint = ContextCompat.getColorStateList(binding.button.context, R.color.primary_color)
            binding.button.strokeColor = ContextCompat.getColorStateList(binding.button.context, R.color.unselected_drawer_stroke_color)
            // A zero-duration reset clears any offset or scale that an earlier pulse left on a
            // recycled view.
            binding.button.animate().translationX(0f).scaleX(1f).scaleY(1f).setDuration(0).start()

        }


        binding.button.setOnClickListener {
            // Tapping the already selected entry does nothing; otherwise the selection is redrawn
            // before onClick runs.
            if (selectedValue != position) {
                selectedValue = position
                notifyDataSetChanged()
                onClick(list[position].name)
            }
        }
    }

}
