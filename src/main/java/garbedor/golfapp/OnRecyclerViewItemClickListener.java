/*
 * Callback for a tapped list row: its view, position and item.
 */
package garbedor.golfapp;

import android.view.View;

public interface OnRecyclerViewItemClickListener<T> {
    void onClick(View view, int position, T item);
}
