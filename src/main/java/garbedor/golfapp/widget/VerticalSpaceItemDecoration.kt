/*
 * Adds the item_margin dimension as a bottom gap under each RecyclerView row except the last.
 */
package garbedor.golfapp.widget

import garbedor.golfapp.R

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Puts item_margin of space below every row but the last.
 */
class VerticalSpaceItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(R.dimen.item_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: with 3 items, positions 0 and 1 get the gap and position 2 does not.
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = space
        }
    }
}
