/*
 * Shows a list of OneSignal notifications with pull-to-refresh and an empty-state view.
 * onCreateView builds the presenter, the adapter and the refresh listener. onViewCreated then asks
 * OneSignalNotificationPresenter for the first load. Results come in through
 * onAllNotificationRetrieved and setRefreshingStatus. The refresh layout stays hidden until a
 * non-empty list arrives, and tapping a row turns its section data into a MainActivity Intent.
 */
package garbedor.golfapp.notification

import garbedor.golfapp.Constant
import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.api.beans.OneSignalNotification
import garbedor.golfapp.extension.hide
import garbedor.golfapp.extension.provideDataOrEmptyString
import garbedor.golfapp.extension.show

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Opening a notification's target is not done here: the Intent is handed to callBack for the host
 * to act on. A fragment that the system re-created has no callBack and starts the Intent itself.
 */
class FragmentNotification(private val callBack: ((Intent) -> Unit)? = null) : Fragment(), View.OnClickListener {

    private var adapter: NotificationListAdapter? = null
    lateinit var recyclerView: RecyclerView
    private var mPresenter: OneSignalNotificationPresenter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var noNotificationView: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A new presenter is built each time the view is built, so it is non-null by the time
        // onViewCreated asks it for notifications.
        mPresenter = OneSignalNotificationPresenter(this)
        val rootView = inflater.inflate(R.layout.fragment_notification, container, false)

        val appId = "YOUR_ONESIGNAL_APP_ID"
        recyclerView = rootView.findViewById(R.id.notificationRecycler) as RecyclerView
        noNotificationView = rootView.findViewById(R.id.noNotificationView) as FrameLayout

        // The list's container starts hidden, so nothing shows until onAllNotificationRetrieved
        // receives at least one notification.
        swipeRefreshLayout = rootView.findViewById(R.id.swiperefresh) as SwipeRefreshLayout?
        swipeRefreshLayout?.hide()

        adapter = NotificationListAdapter(ArrayList<OneSignalNotification>(), activity)
        // Taps on rows with no data or an empty section are ignored; for example, a section with
        // an empty subsection yields an Intent carrying only SECTION.
        adapter?.setCallback { _, _, oneSignalNotification ->
            if (oneSignalNotification?.data != null
                    && provideDataOrEmptyString(oneSignalNotification.data.section).isNotEmpty()) {
                val intent = Intent(requireContext(), MainActivity::class.java)
                val bundle = Bundle()
                bundle.putString(Constant.SECTION, oneSignalNotification.data.section)
                if (provideDataOrEmptyString(oneSignalNotification.data.subsection).isNotEmpty()){
                    bundle.putString(Constant.SUB_SECTION, oneSignalNotification.data.subsection)
                }
                intent.putExtras(bundle)
                // invoke returns Unit, which is non-null, so startActivity runs only when callBack
                // is null.
                callBack?.invoke(intent) ?: startActivity(intent)
            }
        }

        recyclerView.adapter = adapter

        swipeRefreshLayout?.setOnRefreshListener {
            // Setting the flag first means the presenter receives true here, unlike the first load
            // in onViewCreated, which passes false.
            swipeRefreshLayout?.isRefreshing = true
            mPresenter?.retriveAllOneSignalNotifications(appId, swipeRefreshLayout?.isRefreshing)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appId = "YOUR_ONESIGNAL_APP_ID"
        mPresenter?.retriveAllOneSignalNotifications(appId, false)
    }

    fun onAllNotificationRetrieved(notifications: List<OneSignalNotification>?) {
        swipeRefreshLayout?.isRefreshing = false
        // A null list and an empty list both show the empty view, and the early return leaves the
        // adapter's previous rows in place.
        if (notifications.isNullOrEmpty()) {
            swipeRefreshLayout?.hide()
            noNotificationView.show()
            return
        }
        // The whole list is replaced, so notifyDataSetChanged redraws every row rather than single
        // items.
        adapter?.setNotificationsList(notifications)
        adapter?.notifyDataSetChanged()
        swipeRefreshLayout?.show()
        noNotificationView.hide()
    }

    override fun onClick(view: View) {
    }

    companion object {
        fun newInstance(callBack: ((Intent) -> Unit)): FragmentNotification {
            return FragmentNotification(callBack)
        }
    }

    fun setRefreshingStatus(status: Boolean) {
        swipeRefreshLayout?.isRefreshing = status
    }
}
