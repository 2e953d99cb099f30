/*
 * Checks the showCommonDialog extension on a FragmentActivity. The dialog must show the message
 * and confirm label it was given, and its layout must be bound through ShowPrivacyDialogBinding.
 * Tapping confirm must call back with true and dismiss it. The main looper is idled once after the
 * call so the dialog's pending work has run before it is inspected.
 */
package com.melrodor.ai.utils

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ShowPrivacyDialogBinding
import com.norbevex.basal.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ShowCommonDialogTest {

    @Test
    fun theDialogIsBoundFromItsLayoutAndItsConfirmButtonAnswersTrue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()

        activity.showCommonDialog(SpannableString("需要存储权限"), "授权", "拒绝") { answers.add(it) }
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val confirm = dialog.findViewById<TextView>(R.id.privacyFirstText)
        // The layout was inflated through data binding: its root carries the binding.
        var root: View = confirm
        // Walks up from the confirm text through its parents until one carries a binding, since
        // getBinding only answers for the binding's root view. If none does, the cast fails once
        // the walk leaves the view tree.
        while (DataBindingUtil.getBinding<ShowPrivacyDialogBinding>(root) == null) root = root.parent as View
        assertTrue(DataBindingUtil.getBinding<ShowPrivacyDialogBinding>(root) is ShowPrivacyDialogBinding)
        assertEquals("授权", confirm.text.toString())
        assertEquals("需要存储权限", dialog.findViewById<TextView>(R.id.privacySecondText).text.toString())

        confirm.performClick()

        // Exactly one answer, true, must have been delivered, and the dialog must be closed.
        assertEquals(listOf(true), answers)
        assertFalse(dialog.isShowing)
    }
}
