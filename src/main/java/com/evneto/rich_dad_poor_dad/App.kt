package com.evneto.rich_dad_poor_dad

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.ui.thought_of_day.model.ThoughtModel
import com.evneto.rich_dad_poor_dad.util.FieldsValidator
import com.evneto.rich_dad_poor_dad.util.registerUser
import com.folioreader.FolioReader
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Binds what the screens take `by instance()`, and at start stores the thought list and this
 * device's id and referral record.
 */
class App : Application(), KodeinAware {
    override val kodein = Kodein.lazy {
        import(androidXModule(this@App))
        bind() from singleton { PreferenceProvider(instance()) }
        bind() from singleton { FieldsValidator() }
    }
    private val preferences: PreferenceProvider by instance()

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()
        FolioReader.init(this)
        if (preferences.getThoughtsList() == null) {
            val thoughts = resources.getStringArray(R.array.array_thoughts).map { ThoughtModel(it) }
            preferences.setThoughtsList(ArrayList(thoughts))
        }
        if (preferences.getDeviceId() == null) {
            // ANDROID_ID is missing on some devices and emulators: a random id stands in for it.
            preferences.setDeviceId(
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: UUID.randomUUID().toString()
            )
        }
        registerUser(this, preferences)
    }
}
