/*
 * An empty ViewModel subclass with no state or behavior of its own.
 */
package com.evneto.rich_dad_poor_dad.util.base

import androidx.lifecycle.ViewModel

class BaseViewModel : ViewModel()
