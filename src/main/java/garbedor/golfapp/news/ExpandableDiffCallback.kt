/*
 * Compares two snapshots of month sections for DiffUtil: identity is the month value, and content
 * equality uses ExpandableItem's equals on the whole item.
 */
package garbedor.golfapp.news

import androidx.recyclerview.widget.DiffUtil

/**
 * Month sections are the same item when they name the same month.
 */
class ExpandableDiffCallback(
    private val oldItems: List<ExpandableItem>,
    private val newItems: List<ExpandableItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].month == newItems[newItemPosition].month

    /**
     * A month whose other data changed is kept in place and reported as changed, not as removed
     * and added.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
