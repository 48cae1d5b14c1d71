/*
 * Shows plans as radio rows with at most one checked. selectedValue holds the checked position, or
 * -1 for none. A tap changes it, redraws every row so the old choice unchecks, and passes the
 * plan's id to onSelect. setDefault clears the choice.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.wallpaper.databinding.RadioButtonBinding
import com.solvarex.wallpaper.model.plans.Data

class PackageAdapter(
    val list : List<Data>,
    val onSelect : (String) -> Unit
) : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

    private var selectedValue : Int = -1

    fun setDefault(){
        selectedValue = -1
        // Every row is redrawn so the row that was checked before shows as unchecked.
        notifyDataSetChanged()
    }

    class PackageViewHolder(val binding: RadioButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val binding = RadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.binding.apply {
            // For example, duration 3, type "months", amount 99 and name "Gold" give "3 months - ₹
            // 99 (Gold)".
            radio.text = "${list[position].duration} ${list[position].duration_type} - ₹ ${list[position].amount} (${list[position].name})"
            radio.isChecked = selectedValue == position

            root.setOnClickListener {
                // Tapping the row that is already checked does nothing, so onSelect only fires on
                // a change.
                if (selectedValue != holder.adapterPosition){
                    selectedValue = holder.adapterPosition
                    notifyDataSetChanged()
                    // A plan with a null _id still becomes checked, but no callback is made.
                    list[position]._id?.let { id -> onSelect(id) }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
