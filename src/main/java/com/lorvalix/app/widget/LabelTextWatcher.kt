/*
 * Shows the input's hint text and edit icon only while the feedback box is empty, and hides both
 * once it has any text.
 */
package com.lorvalix.app.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.lorvalix.app.databinding.FeedbackDialogBinding
import app.ext.hide
import app.ext.show

class LabelTextWatcher(private val binding: FeedbackDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Only this callback acts; a null or empty sequence shows the hint again, so clearing the box
     * restores it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(s)) {
            binding.tvHint.hide()
            binding.ivEdit.hide()
        } else {
            binding.tvHint.show()
            binding.ivEdit.show()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
