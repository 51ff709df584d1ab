/*
 * Feeds a RecyclerView with a flat list in which NewsDate entries act as date headers and
 * NewsAlert entries as expandable alert rows, plus an optional trailing loading row. update
 * replaces the list and notifies the view. getItemViewType maps each position to a row type.
 * onBindViewHolder fills headers through the same bindHeaderData that the sticky-header code uses.
 * Expansion state is a Boolean list indexed by adapter position and shared by all alert holders,
 * and newsTypes decides the tint of each alert's info icon.
 */
package com.ralvalix.pandemicreport.ui.news

import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.NewsAlert
import com.ralvalix.pandemicreport.core.model.NewsDate
import com.ralvalix.pandemicreport.core.model.NewsItem
import com.ralvalix.pandemicreport.core.model.SettingsItem
import com.ralvalix.pandemicreport.core.utils.themeColor
import com.ralvalix.pandemicreport.ui.views.StickyHeaderInterface
import java.text.SimpleDateFormat
import java.util.Locale

class NewsAdapter(
    private var alerts: List<NewsItem> = arrayListOf(),
    var newsTypes: List<SettingsItem> = arrayListOf()
) : RecyclerView.Adapter<ViewHolder>(),
    StickyHeaderInterface {
    /**
     * Expansion flag per adapter position, read and flipped by AlertHolder. It needs at least as
     * many entries as alerts, and update supplies them.
     */
    private var isExpanded: ArrayList<Boolean> = ArrayList()
    /**
     * Added to alerts.size in getItemCount. A value of 1 appends the loading row that
     * getItemViewType reports at position alerts.size.
     */
    var addLoading = 0

    companion object {
        const val DATE = 1
        const val NEWS = 2
        const val LOADING = 3
    }

    inner class LoadingHolder(itemView: View) : ViewHolder(itemView)

    inner class DateHolder(itemView: View) : ViewHolder(itemView)

    inner class AlertHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.findViewById<TextView>(R.id.sourceTextView).setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.sourceTextView -> {
                    openLink(view)
                }
                else -> {
                    toggleExpanded()
                }
            }
        }

        private fun openLink(view: View?) {
            // The as? cast yields null for a position that does not hold a NewsAlert, so no intent
            // is sent then, nor when source is null.
            val alert = alerts[adapterPosition] as? NewsAlert
            alert?.source?.let {
                val uri = Uri.parse(it)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view?.context?.startActivity(intent)
            }
        }

        private fun toggleExpanded() {
            // Flips the flag for this row and redraws it in place, without notifying the adapter.
            isExpanded[adapterPosition] = !isExpanded[adapterPosition]
            showViews()
        }

        fun showViews() {
            // Expanded rows show the whole title and, only when present, the description and
            // source. Collapsed rows show one title line and hide both.
            itemView.findViewById<TextView>(R.id.newsTitleTextView).maxLines =
                if (isExpanded[adapterPosition]) Integer.MAX_VALUE else 1
            itemView.findViewById<TextView>(R.id.newsDetailsTextView).visibility =
                if (isExpanded[adapterPosition] && (alerts[adapterPosition] as? NewsAlert)?.description != null) {
                    VISIBLE
                } else {
                    GONE
                }
            itemView.findViewById<TextView>(R.id.sourceTextView).visibility =
                if (isExpanded[adapterPosition] && (alerts[adapterPosition] as? NewsAlert)?.source != null) {
                    VISIBLE
                } else {
                    GONE
                }

            // Expanded rows get the selected-news color and an up arrow. Collapsed rows return to
            // the theme's colorBackground and a down arrow.
            if (isExpanded[adapterPosition]) {
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.newsSelectedColor
                    )
                )

                itemView.findViewById<ImageView>(R.id.arrowImageView).setImageResource(
                    R.drawable.ic_keyboard_arrow_up_black_24dp
                )
            } else {
                val background = itemView.context.themeColor(android.R.attr.colorBackground)
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, background))

                itemView.findViewById<ImageView>(R.id.arrowImageView).setImageResource(
                    R.drawable.ic_keyboard_arrow_down_black_24dp
                )
            }
        }
    }

    /**
     * DATE and NEWS get their own layouts. LOADING and any other type fall through to the loading
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            DATE -> {
                DateHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.news_date, parent, false
                    )
                )
            }
            NEWS -> {
                AlertHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.news_alert, parent, false
                    )
                )
            }
            else -> {
                LoadingHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.news_loading, parent, false
                    )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This is checked before indexing alerts. Position alerts.size exists only when addLoading
        // adds a row: for example, 5 alerts and addLoading 1 give 6 rows, with the loading row at
        // position 5.
        if (position == alerts.size) return LOADING
        return if (alerts[position] is NewsDate) DATE else NEWS
    }

    override fun getItemCount(): Int {
        return alerts.size + addLoading
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is DateHolder) {
            bindHeaderData(holder.itemView, position)
        } else if (holder is AlertHolder) {
            // A direct cast, because an AlertHolder is only created for NEWS positions, which are
            // the items that are not NewsDate.
            val alert = alerts[position] as NewsAlert

            val formatter = DateFormat.getTimeFormat(holder.itemView.context)
            holder.itemView.findViewById<TextView>(R.id.newsTitleTextView).text = alert.title
            holder.itemView.findViewById<TextView>(R.id.newsDateTextView).text =
                formatter.format(alert.createdAt)
            holder.itemView.findViewById<TextView>(R.id.newsDetailsTextView).text =
                alert.description

            // Called after the texts are set so that visibility and colors reflect this position's
            // expansion flag, even when the recycled holder was last shown expanded for another
            // row.
            holder.showViews()

            // The normal type is matched by value, ignoring case. Alerts of that type get the info
            // color and any other type gets red. No tint is applied when newsTypes has no normal
            // entry.
            val normal = newsTypes.firstOrNull {
                it.value.lowercase(Locale.ROOT) == "normal"
            }
            if (normal != null) {
                if (alert.typeId == normal.id) {
                    val color = ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.infoColor
                    )
                    holder.itemView.findViewById<ImageView>(R.id.infoButton)
                        .setColorFilter(color)
                } else {
                    val color = ContextCompat.getColor(holder.itemView.context, R.color.red)
                    holder.itemView.findViewById<ImageView>(R.id.infoButton)
                        .setColorFilter(color)
                }
            }
        }
    }

    fun update(alerts: List<NewsItem>) {
        this.alerts = alerts
        // Adds one collapsed flag to isExpanded for each item in the new list.
        isExpanded.addAll(arrayListOf(* Array(alerts.size) { false }))
        notifyDataSetChanged()
    }

    // Walks back from the item to the nearest date header, falling back to 0
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var itemPosition = itemPosition
        var headerPosition = 0
        while (itemPosition >= 0) {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition
                break
            }
            itemPosition -= 1
        }
        return headerPosition
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.news_date
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Skips positions past the list, such as the loading row. Any other position is cast to
        // NewsDate, so callers pass only header positions.
        if (headerPosition >= alerts.size) return
        val sdf = SimpleDateFormat("MMMM dd yyyy", Locale.getDefault())
        header.findViewById<TextView>(R.id.dateTextView).text =
            sdf.format((alerts[headerPosition] as NewsDate).createdAt)
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // Positions are classified the same way as for view types, so the loading row and alert
        // rows never count as headers.
        return getItemViewType(itemPosition) == DATE
    }
}
