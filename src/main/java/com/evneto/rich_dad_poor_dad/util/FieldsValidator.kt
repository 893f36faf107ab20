package com.evneto.rich_dad_poor_dad.util

import android.widget.EditText
import com.evneto.rich_dad_poor_dad.R

/**
 * Checks the form fields of the screens; a failed check puts its error on the field.
 */
class FieldsValidator {
    fun hasText(editText: EditText): Boolean {
        if (editText.text.toString().trim().isEmpty()) {
            editText.error = editText.context.getString(R.string.field_required)
            return false
        }
        return true
    }
}
