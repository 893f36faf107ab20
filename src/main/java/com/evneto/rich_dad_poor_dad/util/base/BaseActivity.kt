/*
 * An abstract activity base. In onCreate it inflates the subclass's layout through data binding,
 * gets the subclass's ViewModel and builds a non-cancelable loader, then hands control to
 * onViewReady. Subclasses supply the layout id and ViewModel class, and binding and viewModel are
 * usable from onViewReady on. Between onStart and onStop the activity is registered on the default
 * EventBus and receives String events on the main thread through onEventFire. Helpers wrap back
 * navigation and finishing with the back transition animations.
 */
package com.evneto.rich_dad_poor_dad.util.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.util.ProgressDialogAvl

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This is the base activity using Data binding and viewmodel binding it also sets up the loader */
abstract class BaseActivity<T : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    protected lateinit var binding: T
    protected lateinit var viewModel: VM
    protected var context: Context? = null
    private var progressDialogAvl: ProgressDialogAvl? = null


    abstract fun getContentView(): Int
    abstract fun getViewModelClass(): Class<VM>
    protected open fun logoutUser() {}
    protected open fun goToHomeScreen() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentView())
        // ViewModelProvider(this) scopes the ViewModel to this activity, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        context = this
        progressDialogAvl = ProgressDialogAvl(this)
        progressDialogAvl!!.setCancelable(false)
        // Runs last, so overrides see binding, viewModel and the loader already assigned.
        onViewReady(savedInstanceState, intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBackAnimation()
    }

    override fun onDestroy() {
        // Relies on onCreate having built the loader. Dismissing it here keeps its window from
        // outliving the activity.
        if (progressDialogAvl!!.isShowing) {
            progressDialogAvl?.dismiss()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registration is undone in onStop, so events posted while the activity is stopped are not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    open fun showBaseProgress(){
        progressDialogAvl!!.show()
    }

    open fun hideBaseProgress() {
        if (progressDialogAvl != null) {
            if (progressDialogAvl!!.isShowing) progressDialogAvl!!.dismiss()
        }
    }

    open fun onViewReady(savedInstanceState: Bundle?, intent: Intent?) {}

    protected open fun getHeader(): Map<String, String> {
        return HashMap()
    }

    protected open fun goBack() {
        // The onBackPressed override already applies the back animation, and this call sets the
        // same transition again.
        onBackPressed()
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    protected open fun finishActivityWithBackAnim() {
        finish()
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    protected open fun goNextAnimation() {
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    protected open fun goBackAnimation() {
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventFire(message: String) {

    }

}
