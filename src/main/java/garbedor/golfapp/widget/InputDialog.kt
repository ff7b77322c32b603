/*
 * Builds an AlertDialog with one text field, whose title, message and listener are set by
 * getInstance before it is shown. OK passes the field's text to the listener, and Cancel only
 * closes the dialog.
 */
package garbedor.golfapp.widget

import garbedor.golfapp.R

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title, a message and one text field; OK hands the typed text to the listener.
 */
class InputDialog : DialogFragment() {

    /**
     * These are plain fields, not arguments, so a dialog the system re-creates has them all null:
     * it shows no title or message, and OK calls no listener.
     */
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mListener: InputTypedListener? = null

    interface InputTypedListener {
        fun inputTypded(input: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        // The email-address variation only chooses the keyboard; the typed text is not checked.
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        return AlertDialog.Builder(requireContext())
            .setTitle(mTitle)
            .setMessage(mMessage)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ -> mListener?.inputTypded(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun getInstance(title: String, message: String, listener: InputTypedListener): InputDialog {
            val dialog = InputDialog()
            dialog.mTitle = title
            dialog.mMessage = message
            dialog.mListener = listener
            return dialog
        }
    }
}
