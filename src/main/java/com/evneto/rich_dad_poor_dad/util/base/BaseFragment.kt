/*
 * A fragment base that creates a non-cancelable loader dialog each time its view is created. It
 * offers helpers to show and hide that loader, plus back and transition-animation helpers that act
 * on the host activity. onCreateView returns the superclass result, so subclasses override it to
 * supply a view and must call super to get the loader built.
 */
package com.evneto.rich_dad_poor_dad.util.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.util.ProgressDialogAvl

abstract class BaseFragment : Fragment() {
    private var progressDialogAvl: ProgressDialogAvl? = null


    override fun onDetach() {

        // A fragment detached before onCreateView ran has no loader to dismiss.
        if (progressDialogAvl?.isShowing == true) {
            progressDialogAvl?.dismiss()
        }
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        progressDialogAvl = ProgressDialogAvl(requireContext())
        progressDialogAvl!!.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected fun goBack() {
        requireActivity().onBackPressed()
        requireActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }


    protected fun goNextAnimation() {
        requireActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    protected fun goBackAnimation() {
        requireActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    protected fun showBaseProgress() {
        // Throws if onCreateView has not run, because the loader is created there.
        progressDialogAvl!!.show()
    }

    protected fun hideBaseProgress() {
        if (progressDialogAvl != null) {
            if (progressDialogAvl!!.isShowing) progressDialogAvl!!.dismiss()
        }
    }

}
