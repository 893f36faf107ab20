/*
 * Forwards a back click to the listener; if no listener is set, the click does nothing.
 */
package com.evneto.rich_dad_poor_dad.ui.choose_language

import android.view.View
import androidx.lifecycle.ViewModel

class ChooseLanguageViewModel : ViewModel() {
    var listener: ChooseLanguageListener? = null

    fun goBack(view: View){
        listener?.onBackClick()
    }

}
