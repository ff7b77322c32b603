/*
 * Shows notifications in a RecyclerView, one data-bound row each, and reports taps to an optional
 * listener. setNotificationsList replaces the backing list but does not notify the RecyclerView
 * itself. Each bind fills the icon, title, message and formatted date from the item at that
 * position.
 */
package garbedor.golfapp.notification

import garbedor.golfapp.OnRecyclerViewItemClickListener
import garbedor.golfapp.R
import garbedor.golfapp.api.beans.OneSignalNotification
import garbedor.golfapp.databinding.OneSignalNotificationListElemBinding
import garbedor.golfapp.extension.formatTo
import garbedor.golfapp.extension.getOneSignalImageResource

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

/**
 * One row a notification: its section icon, title, message and date.
 */
class NotificationListAdapter(
    private var notifications: List<OneSignalNotification>,
    private val activity: Activity?
) : RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {

    private var callback: OnRecyclerViewItemClickListener<OneSignalNotification>? = null

    fun setCallback(callback: OnRecyclerViewItemClickListener<OneSignalNotification>) {
        this.callback = callback
    }

    fun setNotificationsList(notifications: List<OneSignalNotification>) {
        this.notifications = notifications
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The activity's inflater is used when an activity was given, otherwise the parent's
        // context. attachToRoot is false because RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<OneSignalNotificationListElemBinding>(
            LayoutInflater.from(activity ?: parent.context), R.layout.one_signal_notification_list_elem, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = notifications[position]
        holder.binding.icon.setImageDrawable(holder.binding.icon.getOneSignalImageResource(item))
        holder.binding.title.text = item.headings?.en
        holder.binding.message.text = item.contents?.en
        // Date takes milliseconds, so queuedAt is treated as seconds; 1,700,000,000 becomes
        // 1,700,000,000,000 ms.
        holder.binding.date.text = Date(item.queuedAt * 1000).formatTo("d MMM yyyy, HH:mm")
        holder.binding.root.setOnClickListener {
            // The position is read when the row is tapped, so it reflects any moves since binding;
            // the item is the one captured at bind time.
            callback?.onClick(it, holder.absoluteAdapterPosition, item)
        }
    }

    override fun getItemCount(): Int = notifications.size

    class ViewHolder(val binding: OneSignalNotificationListElemBinding) : RecyclerView.ViewHolder(binding.root)
}
