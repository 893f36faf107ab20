package com.evneto.rich_dad_poor_dad.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.util.other_models.UserModel
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

val databaseReference: DatabaseReference? = FirebaseDatabase.getInstance().reference
val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

/** Today's date as stored by ThoughtFragment and compared by the splash. */
fun getCurrentDate(): String = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())

/** A number from min to max, both ends included. */
fun getRandomNumber(min: Int, max: Int): Int = Random().nextInt(max - min + 1) + min

/** This device's referral code: the last six characters of its device id, in capitals. */
fun getReferralCode(context: Context): String =
    PreferenceProvider(context).getDeviceId().orEmpty().takeLast(6).uppercase(Locale.US)

/** Writes this device's record `users/<deviceId>` with its referral code when it is not there yet. */
fun registerUser(context: Context, preferences: PreferenceProvider) {
    val deviceId = preferences.getDeviceId() ?: return
    val userReference = databaseReference?.child("users")?.child(deviceId)
    userReference?.addValueEventListener(object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (dataSnapshot.getValue(UserModel::class.java) == null) {
                val user = UserModel()
                user.deviceId = deviceId
                user.referralCode = getReferralCode(context)
                userReference.setValue(user)
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {}
    })
}

fun copyTextOnClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.referral_program), text))
    toast(context, context.getString(R.string.copied))
}

fun hideSoftKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: return
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showProgress(progressDialogAvl: ProgressDialogAvl) {
    if (!progressDialogAvl.isShowing) progressDialogAvl.show()
}

fun snackBar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
