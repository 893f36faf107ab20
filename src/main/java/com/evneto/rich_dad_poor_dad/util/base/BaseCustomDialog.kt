/*
 * A CustomDialog-styled dialog whose content is a data-bound layout chosen by id. The binding is
 * inflated lazily by init, reached either through getBinding before showing or through onCreate.
 * Callers can therefore fill the binding before show, and that same instance is displayed. When a
 * listener was given, init sets it on binding variable 1 on every call.
 */
package com.evneto.rich_dad_poor_dad.util.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.evneto.rich_dad_poor_dad.R

class BaseCustomDialog<V : ViewDataBinding> : Dialog {

    private var layoutId: Int = 0
    private var listener: DialogListener? = null
    private var binding: V? = null

    interface DialogListener {
        fun onViewClick(view: View)

    }

    constructor(context: Context) : super(context, R.style.CustomDialog)

    constructor(context: Context, layoutId: Int, dialogListener: DialogListener) : this(context) {
        this.layoutId = layoutId
        this.listener = dialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setContentView(binding!!.root)
    }

    fun getBinding(): V {
        init()
        return binding!!
    }

    private fun init() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                layoutId,
                null,
                false
            )
        }
        if (listener != null) binding!!.setVariable(1, listener)
    }

}
