/*
 * Robolectric tests of the referral screen, reached through the pro icon on the chapters screen,
 * against the Firebase Realtime Database "users" node keyed by device id. The first test shows the
 * own code, copy and share, then applies a friend's code. It checks that the friend's count rises,
 * that a referral child names this device, and that this user is marked as having applied a code,
 * both remotely and in preferences. The second test checks the three refusals.
 */
package com.evneto.rich_dad_poor_dad.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.currentDestination
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.idleFor
import com.evneto.rich_dad_poor_dad.startMain
import com.evneto.rich_dad_poor_dad.ui.welcome.MainActivity
import com.evneto.rich_dad_poor_dad.util.getCurrentDate
import com.evneto.rich_dad_poor_dad.util.getReferralCode
import com.evneto.rich_dad_poor_dad.util.other_models.ReferralModel
import com.evneto.rich_dad_poor_dad.util.other_models.UserModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ReferralProgramTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val users get() = FirebaseDatabase.getInstance().reference.child("users")

    private fun openReferralProgram(): MainActivity {
        PreferenceProvider(app).setCurrentDate(getCurrentDate())
        val activity = startMain()
        activity.findViewById<ImageView>(R.id.imgPro).performClick()
        idleFor(100)
        assertEquals(R.id.proFeaturesFragment, activity.currentDestination())
        return activity
    }

    private fun submit(activity: MainActivity, code: String) {
        activity.findViewById<EditText>(R.id.etReferralCode).setText(code)
        activity.findViewById<TextView>(R.id.tvSubmit).performClick()
        idleFor(100)
    }

    /**
     * Registers a value listener and runs the main looper for 10 ms so the callback can deliver.
     * The result is null if no data arrived in that time.
     */
    private fun <T> read(path: String, type: Class<T>): T? {
        var value: T? = null
        users.child(path).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) { value = dataSnapshot.getValue(type) }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        idleFor(10)
        return value
    }

    /**
     * Searches the whole view tree for the exact text, for a message whose view id the test does
     * not know.
     */
    private fun View.showsText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).showsText(text) })

    @Test
    fun applyingAFriendsCodeRaisesTheirCountAndMarksThisCodeApplied() {
        // A random id keeps each run's friend apart in the database. The code is its first six
        // characters upper-cased, and its count of 2 should become 3 after the submit.
        val friendId = UUID.randomUUID().toString()
        val friend = UserModel().apply { deviceId = friendId; referralCode = friendId.take(6).uppercase(); referralCount = 2 }
        users.child(friendId).setValue(friend)

        val activity = openReferralProgram()
        val ownCode = getReferralCode(app)
        assertEquals(ownCode, activity.findViewById<TextView>(R.id.tvReferralCode).text.toString())
        assertEquals("Referral Count : 0", activity.findViewById<TextView>(R.id.tvReferralCount).text.toString())
        activity.findViewById<ImageView>(R.id.imgCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(ownCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.findViewById<TextView>(R.id.tvShareVia).performClick()
        assertEquals("com.whatsapp", shadowOf(app).nextStartedActivity.`package`)
        activity.findViewById<View>(R.id.btnShareOther).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)

        submit(activity, friend.referralCode)
        // The own device id is read only after the submit, from preferences.
        val ownId = PreferenceProvider(app).getDeviceId()!!
        assertEquals(3, read(friendId, UserModel::class.java)!!.referralCount)
        // The friend's referral child is keyed by this device's id and holds a ReferralModel
        // carrying the same id.
        assertEquals(ownId, read("$friendId/referral/$ownId", ReferralModel::class.java)!!.deviceId)
        // After a successful apply the code entry row is hidden, whereas after a refusal it stays
        // visible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlEnterCode).visibility)
        assertTrue(read(ownId, UserModel::class.java)!!.codeApplied)
        assertTrue(PreferenceProvider(app).getUser()!!.codeApplied)

        // A later change to the friend's count is read back as the new value, 4.
        users.child("$friendId/referralCount").setValue(4)
        idleFor(100)
        assertEquals(4, read(friendId, UserModel::class.java)!!.referralCount)
    }

    @Test
    fun anEmptyTheOwnOrAnUnknownCodeIsRefused() {
        val activity = openReferralProgram()
        // An empty code sets an error on the field itself; no toast is shown.
        submit(activity, "")
        assertEquals("Required", activity.findViewById<EditText>(R.id.etReferralCode).error.toString())

        // Submitting the device's own code shows a refusal text found anywhere on screen.
        submit(activity, getReferralCode(app))
        assertTrue(activity.window.decorView.showsText(app.getString(R.string.you_can_not_refer_to)))

        // An unknown code is refused with a toast after the lookup.
        submit(activity, "NO-SUCH-CODE")
        assertEquals("Invalid Referral Code", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlEnterCode).visibility)
    }
}
