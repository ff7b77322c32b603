/*
 * Shows a transparent, nearly full-width alert with a title, message, optional image and one yes
 * button. Callers use the companion helpers, or build an instance and call its setters before it
 * is shown. The setters only store values, and onCreateDialog reads them when it builds the
 * dialog. Resource ids set this way take priority over plain strings. The image id lives in the
 * companion, so one id is shared by every instance.
 */
package garbedor.golfapp.widget

import garbedor.golfapp.R
import garbedor.golfapp.databinding.GenericModelTransparentBinding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class ModelTransparentDialog: DialogFragment() {

    private var mTitle = ""
    private var mMessage: String? = null
    /**
     * 0 means no resource was set; onCreateDialog swaps in the resolved string only for positive
     * ids.
     */
    private var mMessageRes: Int = 0
    private var mTitleRes: Int = 0
    private var mListener: DialogInterface.OnClickListener? = null
    private var yesButtonText: String? = null

    companion object {
        private const val DIALOG_TAG = "LOADER_DIALOG"
        /**
         * This is shared state, not per dialog. Once show(..., drawable) or setDrawableResource
         * sets it, later dialogs show the same image until it is set again.
         */
        private var drawableResource: Int = 0

        /**
         * Both factories only store values; nothing is resolved until onCreateDialog runs.
         */
        fun getInstance(title: String, message: String?): ModelTransparentDialog {
            val dialog = ModelTransparentDialog()
            dialog.setTitle(title)
            dialog.setMessage(message)
            return dialog
        }

        fun getInstance(titleRes: Int, messageRes: Int): ModelTransparentDialog {
            val dialog = ModelTransparentDialog()
            dialog.setTitleRes(titleRes)
            dialog.setMessageRes(messageRes)
            return dialog
        }

        /**
         * This goes through the overridden show, which ignores DIALOG_TAG and adds the fragment
         * without a tag.
         */
        fun show(activity: AppCompatActivity, title: String, message: String?) {
            ModelTransparentDialog.getInstance(title, message).show(activity.supportFragmentManager, DIALOG_TAG)
        }

        fun show(activity: AppCompatActivity, title: String, message: String?, drawable: Int) {
            ModelTransparentDialog.drawableResource = drawable
            ModelTransparentDialog.getInstance(title, message).show(activity.supportFragmentManager, DIALOG_TAG)
        }

        /**
         * This skips the overridden show and adds to the fragment's child manager with DIALOG_TAG.
         * Allowing state loss lets it run after the host has saved its state.
         */
        fun show(frag: androidx.fragment.app.Fragment, title: String, message: String?) {
            val transaction: FragmentTransaction = frag.childFragmentManager.beginTransaction()
            // Added to the fragment's own manager without a container, so it shows as a dialog.
            transaction.add(getInstance(title, message), DIALOG_TAG).commitAllowingStateLoss()
        }
    }

    /**
     * Sizes the window after it exists. On a 1080 px wide screen, for example, the dialog becomes
     * 972 px wide with wrapped height. Any failure here, such as a missing window or activity, is
     * only printed, and the dialog keeps its default size.
     */
    override fun onStart() {
        super.onStart()
        try {
            val dialog: Dialog = dialog!!
            val window: Window = dialog.window!!

            // let's set the width of the dialog to match the screen width...
            val size = displaySize(activity)
            val params = window.attributes
            params.width = size.x
            params.height = WindowManager.LayoutParams.WRAP_CONTENT

            // this is how we actually set the new width (90%) and height of the dialog...
            window.setLayout((params.width * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun displaySize(context: Context?): Point {
        // The cast fails when context is null; onStart catches that.
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }


    /**
     * String resources are resolved here because getString needs the fragment to be attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (mTitleRes > 0) {
            mTitle = getString(mTitleRes)
        }
        if (mMessageRes > 0) {
            mMessage = getString(mMessageRes)
        }
        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.full_screen_dialog_transparent)).create()
        // Both the window and the inflated root are cleared to transparent, so only the layout's
        // own drawables show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DataBindingUtil.inflate<GenericModelTransparentBinding>(LayoutInflater.from(context), R.layout.generic_model_transparent, null, false)
        dialogBinding.root.setBackgroundColor(Color.TRANSPARENT)

        dialogBinding.title.text = mTitle
        dialogBinding.subHeading.text = mMessage
        // 0 keeps whatever image the layout defines.
        if(drawableResource != 0) {
            dialogBinding.image.setImageResource(drawableResource)
        }

        if(yesButtonText != null) {
            dialogBinding.yesButton.text = yesButtonText
        }

        // The listener is called with which = 0 before the dialog closes; with no listener the
        // button only dismisses.
        dialogBinding.yesButton.setOnClickListener {
            if (mListener != null) {
                mListener!!.onClick(dialog, 0)
            }
            dialog.dismiss()
        }


        dialog.setView(dialogBinding.root)
        dialog.show()
        return dialog
    }



    /**
     * The tag argument is ignored, and committing with state loss allowed avoids an exception when
     * shown after onSaveInstanceState.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, null).commitAllowingStateLoss()
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setTitleRes(titleRes: Int) {
        mTitleRes = titleRes
    }

    fun setMessage(message: String?) {
        mMessage = message
    }

    fun setMessageRes(messageRes: Int) {
        mMessageRes = messageRes
    }

    fun setListener(listener: DialogInterface.OnClickListener?) {
        mListener = listener
    }

    fun setDrawableResource(drawable: Int) {
        drawableResource = drawable
    }

    fun setYesButtonText(string: String?) {
        yesButtonText = string
    }

}
