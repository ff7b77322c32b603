/*
 * Shows the tee booking web page in the layout's WebView, with back, forward and home buttons that
 * drive that WebView's history. The page is loaded when the view is created, and again on home,
 * only if Utils reports a connection; otherwise a no-internet dialog is shown instead. onCreate
 * records the visit in analytics and opts into the options menu so the about entry can be hidden
 * here.
 */
package garbedor.golfapp.booking

import garbedor.golfapp.R
import garbedor.golfapp.Utils
import garbedor.golfapp.analytics.AnalyticsHelper
import garbedor.golfapp.databinding.TeeBookingFragmentBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

class TeeBookingFragment : Fragment(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.teeBooking()
        setHasOptionsMenu(true)
    }

    /**
     * Hides the about_app entry while this fragment is shown; the null check covers menus that do
     * not contain that item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

        val item: MenuItem? = menu.findItem(R.id.about_app)
        if (item != null) {
            item.isVisible = false
        }
    }

    /**
     * Assigned in onCreateView; onClick reads it, so button clicks can only work on an inflated
     * layout.
     */
    lateinit var binding: TeeBookingFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.tee_booking_fragment, container, false)

        if (Utils.isInternetConnected(activity)) {
            binding.webview.loadUrl(getString(R.string.teebooking_url))
        } else {
            Utils.showNoInternetDialog(activity)
        }

        binding.imgBack.setOnClickListener(this)
        binding.imgHome.setOnClickListener(this)
        binding.imgForward.setOnClickListener(this)

        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.imgBack -> {
                // Back and forward do nothing when the WebView has no history in that direction.
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                }
            }
            R.id.imgForward -> {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward()
                }
            }
            R.id.imgHome -> {
                if (Utils.isInternetConnected(activity)) {
                    binding.webview.loadUrl(getString(R.string.teebooking_url))
                } else {
                    Utils.showNoInternetDialog(activity)
                }
            }
        }
    }
}
