package com.evneto.rich_dad_poor_dad.ui.welcome

import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.databinding.ActivityMainBinding
import com.evneto.rich_dad_poor_dad.util.base.BaseActivity
import com.evneto.rich_dad_poor_dad.util.base.BaseViewModel

/**
 * The launcher: its layout holds the navigation host, which starts at the splash.
 */
class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel>() {
    override fun getContentView(): Int = R.layout.activity_main

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
