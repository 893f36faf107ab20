/*
 * A loading dialog styled with Loader. It inflates its layout through data binding in onCreate and
 * starts the binding's avi indicator when attached to a window. It hides the indicator again when
 * detached.
 */
package com.evneto.rich_dad_poor_dad.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.databinding.DialogProgressAvlBinding

class ProgressDialogAvl(context: Context) : Dialog(context, R.style.Loader) {

    /**
     * Assigned in onCreate. Dialog.show runs onCreate before the window attaches, so the attach
     * and detach hooks find it set.
     */
    lateinit var binding: DialogProgressAvlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_progress_avl,
            null,
            false
        )


        setContentView(binding.root)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.avi.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.avi.hide()
    }
}
