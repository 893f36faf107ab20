package com.evneto.rich_dad_poor_dad.ui.choose_language

interface ChooseLanguageListener {
    fun onBackClick()
}
