/*
 * Intro screen for tee booking whose single button opens the tee booking URL in a Chrome Custom
 * Tab, through a Context extension, instead of an embedded WebView. Creating it logs the same
 * analytics event as the WebView booking screen.
 */
package garbedor.golfapp.booking

import garbedor.golfapp.R
import garbedor.golfapp.analytics.AnalyticsHelper
import garbedor.golfapp.databinding.TeeBookingIntroFragmentBinding
import garbedor.golfapp.extension.openCustomChromTabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

class TeeBookingInfoFragment : Fragment() {

    companion object {
        fun newInstance(): TeeBookingInfoFragment {
            return TeeBookingInfoFragment()
        }
    }

    lateinit var binding: TeeBookingIntroFragmentBinding
    private var teeBookingCallback: TeeBookingCallback? = null

    /**
     * Stores the listener in teeBookingCallback; a later call replaces an earlier one.
     */
    fun setTeeBookingCallback(callback: TeeBookingCallback) {
        teeBookingCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.teeBooking()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.tee_booking_intro_fragment,
            container,
            false
        )

        // The URL comes from string resources, so it matches the address the WebView booking
        // screen loads.
        binding.button.setOnClickListener { requireContext().openCustomChromTabs(getString(R.string.teebooking_url)) }

        return binding.root
    }

    interface TeeBookingCallback {
        fun onTeeBookingButtonClicked()
    }
}
