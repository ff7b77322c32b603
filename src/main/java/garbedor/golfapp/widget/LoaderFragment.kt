/*
 * Shows and hides a spinner dialog that the user cannot cancel, held under the tag
 * LOADER_FRAGMENT. It lives on a fragment's child manager or on an activity's support manager.
 * show adds a dialog only when none is under that tag, and dismiss removes whatever is there, so a
 * show and its dismiss must use the same owner.
 */
package garbedor.golfapp.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * A progress dialog shown while a request runs. At most one is shown per screen; dismiss closes it.
 */
class LoaderFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back and outside taps cannot close it; only dismiss does.
        isCancelable = false
        val dialog = Dialog(requireContext())
        dialog.setContentView(ProgressBar(requireContext()))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {
        private const val TAG = "LOADER_FRAGMENT"

        @JvmStatic
        fun show(fragment: Fragment) = show(fragment.childFragmentManager)

        @JvmStatic
        fun show(activity: FragmentActivity) = show(activity.supportFragmentManager)

        @JvmStatic
        fun dismiss(fragment: Fragment) {
            if (fragment.isAdded) dismiss(fragment.childFragmentManager)
        }

        @JvmStatic
        fun dismiss(activity: FragmentActivity) = dismiss(activity.supportFragmentManager)

        private fun show(manager: FragmentManager) {
            // Skipped once state is saved, because showNow would then throw, and a second show
            // while one is up does nothing.
            if (!manager.isStateSaved && manager.findFragmentByTag(TAG) == null) {
                LoaderFragment().showNow(manager, TAG)
            }
        }

        private fun dismiss(manager: FragmentManager) {
            (manager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
