/*
 * A dialog in the CustomDialog style whose content is a data-binding layout, inflated once on
 * demand. The binding getter and onCreate both go through init. Callers can therefore read binding
 * before the dialog is shown, and onCreate then reuses that same binding as the content view. Each
 * pass through init sets the listener into the binding again.
 */
package com.evneto.rich_dad_poor_dad.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evneto.rich_dad_poor_dad.R

class BaseCustomDialog<V : ViewDataBinding?> : Dialog {
    private var listener: DialogListener? = null
    private var _binding: V? = null

    @LayoutRes
    private var layoutId = 0

    constructor(context: Context) : super(context, R.style.CustomDialog)

    constructor(
        context: Context, @LayoutRes layoutId: Int, listener: DialogListener
    ) : this(context) {
        this.layoutId = layoutId
        this.listener = listener
    }

    private fun init() {
        // Inflated without a parent because setContentView attaches the root later; the null check
        // keeps one binding per dialog.
        if (_binding == null) _binding = DataBindingUtil.inflate<V>(
            LayoutInflater.from(context),
            layoutId,
            null,
            false
        )
        if (listener != null) {
            // data binding variable id of the listener
            _binding!!.setVariable(1, listener)
        }
    }

    /**
     * Reading this before show() creates the binding early, and onCreate then uses the same
     * instance.
     */
    val binding: V
        get() {
            init()
            return _binding!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setContentView(_binding!!.root)
    }

    /**
     * Passed into the layout as a binding variable so views can report clicks with the clicked
     * view.
     */
    interface DialogListener {
        fun onViewClick(view: View?)
    }
}
