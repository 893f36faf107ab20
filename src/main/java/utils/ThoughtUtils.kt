package utils

import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.util.getCurrentDate

/**
 * Equality only: any stored date other than today's, even a later one, makes a new thought due.
 */
object ThoughtUtils {
    /** A new thought is due when today's thought has not been seen yet. */
    fun shouldPickNewThought(preferenceProvider: PreferenceProvider): Boolean =
        preferenceProvider.getCurrentDate() != getCurrentDate()
}
