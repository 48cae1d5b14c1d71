/*
 * Binds a notification row layout in a RecyclerView. The holder looks up the title, description,
 * time and image views once, when it is created. The count is fixed at one row, and binding sets
 * nothing, so the row shows the layout as inflated.
 */
package com.solvarex.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.solvarex.wallpaper.R

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {


    /**
     * The views are found once per holder, so binding does not need to search again.
     */
    class MyViewHolder (item : View) : RecyclerView.ViewHolder(item){
        val titleTv : TextView = item.findViewById(R.id.titleTv)
        val descTv : TextView = item.findViewById(R.id.descTv)
        val timeTv : TextView = item.findViewById(R.id.timeTv)
        val notificationImg : ShapeableImageView = item.findViewById(R.id.notificationImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.notification_layout,parent,false))
    }

    /**
     * This returns a single row whatever the data is.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    }
}
