/*
 * Base class for data-bound activities that wires a layout binding and a ViewModel before handing
 * control to subclasses. onCreate inflates the layout returned by getContentView, fetches the
 * ViewModel of the class from getViewModel, stores the activity as context, and only then calls
 * onViewReady. Subclasses should do their setup in onViewReady, because binding and viewModel are
 * not set until just before that call. The remaining methods pair navigation with the custom
 * forward and back transition animations.
 */
package com.evneto.rich_dad_poor_dad.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

abstract class BaseActivity<T : ViewDataBinding, VM : ViewModel> : AppCompatActivity(),
    KodeinAware {
    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the kodein container on first access, so it is not available before
     * kodein is usable.
     */
    val mPrefProvider: PreferenceProvider by instance()
    var context: Context? = null
    lateinit var viewModel: VM
    lateinit var binding: T

    @CallSuper
    open fun onViewReady(savedInstanceState: Bundle?, intent: Intent?) {

    }

    abstract fun getContentView(): Int
    abstract fun getViewModel(): Class<VM>
    open fun goNextAnimation() {
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    open fun goBackAnimation() {
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    /**
     * The transition is set right after finish() so that it applies to this activity's exit.
     */
    open fun finishActivityWithBackAnim() {
        finish()
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    /**
     * Goes through onBackPressed, so any subclass override of it runs before the back transition
     * is set.
     */
    open fun goBack() {
        onBackPressed()
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBackAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentView())
        // ViewModelProvider(this) scopes the ViewModel to this activity, so the same instance is
        // returned after a configuration change.
        viewModel = ViewModelProvider(this).get(getViewModel())
        context = this
        // Called last, so overrides can rely on binding, viewModel and context being set.
        onViewReady(savedInstanceState, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
