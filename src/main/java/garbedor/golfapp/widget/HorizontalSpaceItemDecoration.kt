/*
 * Adds a fixed right-hand gap after each item in a horizontal RecyclerView, converting dp to
 * pixels once when the decoration is built.
 */
package garbedor.golfapp.widget

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space dp between items laid out side by side.
 */
class HorizontalSpaceItemDecoration(context: Context, space: Int) : RecyclerView.ItemDecoration() {

    /**
     * Example: a space of 8 at density 2.0 gives 16 px, and any fraction is truncated.
     */
    private val spacePx = (space * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = spacePx
        }
    }
}
