/*
 * Shows news grouped by month as a list of month rows, each holding its own nested list of news
 * events. Every bind labels the row with the group's month and builds a fresh NewsListAdapter for
 * that group's events. It then shows or hides the nested list from the item's isExpanded flag.
 * Tapping a month name flips the flag in the shared ExpandableItem and rebinds that row, so the
 * expanded state lives in the data objects rather than in the views. updateData swaps in a new
 * list and lets DiffUtil dispatch the changes computed against the previous one.
 */
package garbedor.golfapp.news

import garbedor.golfapp.R
import garbedor.golfapp.api.beans.news.NewsEvent
import garbedor.golfapp.databinding.ItemMonthNameBinding
import garbedor.golfapp.extension.hide
import garbedor.golfapp.extension.show
import garbedor.golfapp.widget.VerticalSpaceItemDecoration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class ExpandableAdapter(
    private var parentItems: List<ExpandableItem>,
    private val onItemClick: (NewsEvent) -> Unit,
    val sTopRadiusTransform: RoundedCornersTransformation
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Enables stable IDs
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMonthNameBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_month_name, parent, false
        )
        return MonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MonthViewHolder) {
            // The first row's month header is hidden, so its events appear without a label above
            // them.
            if (position == 0) {
                holder.binding.monthName.hide()
            } else {
                holder.binding.monthName.show()
            }
            holder.binding.monthName.text = parentItems[position].month

            // Set up child RecyclerView (nested list)
            val context = holder.binding.root.context
            val itemDecoration = VerticalSpaceItemDecoration(context)
            // A rebound row keeps the spacing it got at its first bind.
            if (holder.binding.news.itemDecorationCount == 0) holder.binding.news.addItemDecoration(itemDecoration)

            // Every bind replaces the nested adapter; its cards get a ten-dp radius on all
            // corners, and a tapped event is passed on to onItemClick.
            holder.binding.news.adapter = NewsListAdapter(parentItems[position].newsList as MutableList<NewsEvent>,
                RoundedCornersTransformation(
                    holder.binding.root.resources.getDimensionPixelOffset(R.dimen.ten_dp),0,
                    RoundedCornersTransformation.CornerType.ALL)) { newsEvent ->
                onItemClick(newsEvent)
            }

            // Expand/collapse logic
            holder.binding.monthName.setOnClickListener {
                parentItems[position].isExpanded =
                    !parentItems[position].isExpanded
                // Rebinding re-runs onBindViewHolder for this row, which applies the new
                // visibility set below.
                notifyItemChanged(position)
            }

            // Show/hide the child RecyclerView based on expanded state
            holder.binding.news.visibility =
                if (parentItems[position].isExpanded) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int = parentItems.size

    fun updateData(newItems: List<ExpandableItem>) {
        val diffCallback = ExpandableDiffCallback(parentItems, newItems)
        // The diff is computed against the old list before parentItems is replaced, because
        // dispatchUpdatesTo makes the view read the new list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        parentItems = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long {
        // Uses the position as the item ID
        return position.toLong()
    }
}
