/*
 * Shows a DialogFragment from an activity or a fragment, tagged with the dialog's simple class
 * name.
 */
package com.sw.chatgpt.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object DialogHelper {
    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    @JvmStatic
    fun show(fragment: Fragment, dialog: DialogFragment) {
        // The child manager ties the dialog to this fragment.
        dialog.show(fragment.childFragmentManager, dialog.javaClass.simpleName)
    }
}
