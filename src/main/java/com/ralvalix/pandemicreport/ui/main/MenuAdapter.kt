/*
 * Shows MenuOption rows, each with an icon and a name, and reports taps through
 * OnMenuItemClickListener. ViewHolder is an inner class so it can read both items and the
 * listener. It registers itself for clicks once, when it is created, and it resolves the tapped
 * option by the position the holder has at click time rather than the position it was bound at.
 */
package com.ralvalix.pandemicreport.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.MenuOption

class MenuAdapter(val items : ArrayList<MenuOption>, private val menuItemClickListener: OnMenuItemClickListener) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.menu_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with (holder.itemView) {
            // Both views are looked up by id again on every bind.
            findViewById<ImageView>(R.id.itemImageView).setImageResource(items[position].drawableId)
            findViewById<TextView>(R.id.itemTextView).text = items[position].name
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            menuItemClickListener.onMenuOptionClick(items[adapterPosition])
        }
    }
}
