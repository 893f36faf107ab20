/*
 * Shows the user's own referral code with copy and share actions, lets them enter another user's
 * code, and keeps a live referral count on screen. onViewCreated fills the views, routes every
 * click to onClick and starts a persistent listener on the user's own "users" node, keyed by
 * device id; onDestroyView detaches it. A submitted code goes through submitReferralCode, then
 * getReferralUser with a one-shot query, then updateReferralData, which writes to the referrer's
 * node and marks this user's codeApplied. progressDialogAvl is shown in getReferralUser and hidden
 * on each ending path of that chain.
 */
package com.evneto.rich_dad_poor_dad.ui.referral_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.util.FieldsValidator
import com.evneto.rich_dad_poor_dad.util.ProgressDialogAvl
import com.evneto.rich_dad_poor_dad.util.copyTextOnClipboard
import com.evneto.rich_dad_poor_dad.util.databaseReference
import com.evneto.rich_dad_poor_dad.util.firebaseAuth
import com.evneto.rich_dad_poor_dad.util.getReferralCode
import com.evneto.rich_dad_poor_dad.util.hideSoftKeyboard
import com.evneto.rich_dad_poor_dad.util.shareAppOnWhatsApp
import com.evneto.rich_dad_poor_dad.util.shareApplication
import com.evneto.rich_dad_poor_dad.util.showProgress
import com.evneto.rich_dad_poor_dad.util.snackBar
import com.evneto.rich_dad_poor_dad.util.toast
import com.evneto.rich_dad_poor_dad.util.other_models.ReferralModel
import com.evneto.rich_dad_poor_dad.util.other_models.UserModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import timber.log.Timber

class ReferralProgramFragment : Fragment(),View.OnClickListener,KodeinAware {

    /**
     * The fragment's container; fieldsValidator and preferenceProvider are resolved from it
     * lazily, on first use.
     */
    override val kodein: Kodein by kodein()
    private val fieldsValidator : FieldsValidator by instance()
    private val preferenceProvider : PreferenceProvider by instance()
    /**
     * Created in onViewCreated, so reading it earlier throws.
     */
    private lateinit var progressDialogAvl : ProgressDialogAvl
    /**
     * userReference and userListener are kept only so onDestroyView can detach the listener. They
     * stay null if databaseReference is null.
     */
    private var userReference : DatabaseReference? = null
    private var userListener : ValueEventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_referall_program, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Not cancellable, so the dialog stays until the code hides it.
        progressDialogAvl = ProgressDialogAvl(requireContext())
        progressDialogAvl.setCancelable(false)

        requireView().findViewById<ImageView>(R.id.imgMenu).setImageResource(R.drawable.ic_back)
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.referral_program)
        // The user's own code is shown here, compared against in submitReferralCode, and read back
        // from this view when copying.
        requireView().findViewById<TextView>(R.id.tvReferralCode).text = getReferralCode(requireContext())
        requireView().findViewById<TextView>(R.id.tvDescription).text = HtmlCompat.fromHtml(getString(R.string.share_app_description), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // All five clickable views share this fragment's onClick, which tells them apart by id.
        requireView().findViewById<ImageView>(R.id.imgMenu).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imgCopy).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvShareVia).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnShareOther).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSubmit).setOnClickListener(this)

        // Hide code apply layout if already applied
        if (preferenceProvider.getUser()?.codeApplied == true) {
            // This reads the cached user. The live listener later overwrites that cache, so after
            // a successful apply the layout is hidden on later visits too.
            requireView().findViewById<RelativeLayout>(R.id.rlEnterCode).visibility = View.GONE
        }
        // Started after the views are set up, because its callback writes into tvReferralCount and
        // tvNowYouAre.
        getUserLatestReferralCount()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops later snapshots from reaching requireView() once the view is gone.
        userListener?.let { userReference?.removeEventListener(it) }
    }



    override fun onClick(view: View?) {
        // A null view or an unmatched id does nothing.
        when(view?.id){
            R.id.imgMenu -> requireActivity().onBackPressed()
            R.id.imgCopy -> copyTextOnClipboard(requireContext(), requireView().findViewById<TextView>(R.id.tvReferralCode).text.toString())
            R.id.tvShareVia -> shareAppOnWhatsApp(requireContext())
            R.id.btnShareOther -> shareApplication(requireContext())
            R.id.tvSubmit -> {
                /*
                    First Login Annoymously so app has the authority to perform any task
                */

                try {
                    try {
                        // signInAnonymously is called only when the listener sees no current user.
                        // submitReferralCode runs straight after registering, without waiting for
                        // the listener.
                        firebaseAuth.addAuthStateListener {
                            if(it.currentUser == null) {
                                firebaseAuth.signInAnonymously()
                                Timber.d("Login Success")
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    submitReferralCode()

                }catch (e:java.lang.Exception){
                    // Hides the dialog only when submission throws synchronously.
                    progressDialogAvl.hide()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     *  to enter code successfully
     *  three condition must be full fill
     *  1. Referral code not applied and
     *  2. Refer code different from your own
     *  3. entered Referral code exist in database
     *  */
    private fun submitReferralCode() {
        // The keyboard is hidden on every submit, even when the field turns out empty.
        hideSoftKeyboard(requireActivity())
        // An empty field stops here, and no query is sent.
        if (fieldsValidator.hasText(requireView().findViewById<AppCompatEditText>(R.id.etReferralCode))){
            // The comparison is exact and case-sensitive. If the own code is "ABC12" and the user
            // enters "abc12", it passes this check and goes on to the query.
            if (requireView().findViewById<AppCompatEditText>(R.id.etReferralCode).text.toString().equals(getReferralCode(requireContext()))){
                progressDialogAvl.hide()
                snackBar(requireView().findViewById<LinearLayout>(R.id.containerReferProgram),getString(R.string.you_can_not_refer_to))
            }else{
                getReferralUser()
            }
        }
    }

    private fun getReferralUser(){
        // The dialog is shown here. The empty result, onCancelled and updateReferralData each hide
        // it.
        showProgress(progressDialogAvl)
        // Collects every match, but only the first is used.
        val userInfo : MutableList<UserModel>  = ArrayList()

        try {
            // A one-shot read of users whose referralCode equals the entered text.
            databaseReference
                ?.child("users")
                ?.orderByChild("referralCode")
                ?.equalTo(requireView().findViewById<AppCompatEditText>(R.id.etReferralCode).text.toString())
                ?.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // Children that map to null are skipped.
                        for (data in dataSnapshot.children) {
                            val user = data.getValue(UserModel::class.java)
                            if (user != null) {
                                userInfo.add(user)
                            }
                        }

                        //Get Data of user in particual variable
                        if (userInfo.size > 0) {
                            // If several users share the code, the first in snapshot order gets
                            // the credit. With no matches, the code is reported invalid.
                            updateReferralData(userInfo[0])
                        } else {
                            progressDialogAvl.hide()
                            toast(requireContext(),"Invalid Referral Code")
                        }

                    }

                    // Reached when the read is denied or fails. The dialog is hidden and the
                    // message is shown.
                    override fun onCancelled(databaseError: DatabaseError) {
                        progressDialogAvl.hide()
                        toast(requireContext(),"Error :" + databaseError.message)
                    }
                })
        }catch (e:Exception){
            // Synchronous exceptions are only printed here.
            e.printStackTrace()
        }

    }

    /**
     *  Entered Code status after send to database---
     *  1. First Update referral count of the person who refer his/her referral code.
     *  2. Then add his/her deviceID into referral path`S deviceID
     *  3. update codeApplied from user path to true
     * */
    private fun updateReferralData(userInfo:UserModel){
        // The stored count is the referralCount read by the query plus one, so 2 becomes 3. It is
        // a plain setValue of that number.
        try {
            //Step 1 update refer count
            databaseReference?.child("users")?.child(userInfo.deviceId)?.child("referralCount")?.setValue(userInfo.referralCount + 1)

            // Step 2 Add user device id into referral device id
            val referralModel = ReferralModel(preferenceProvider.getDeviceId()!!)

            // The entry is keyed by this device's id, so the same device applying again overwrites
            // its entry rather than adding a second one.
            databaseReference
                ?.child("users")?.child(userInfo.deviceId)
                ?.child("referral")?.child(preferenceProvider.getDeviceId()!!)
                ?.setValue(referralModel, DatabaseReference.CompletionListener { databaseError, dbRef ->
                    progressDialogAvl.hide()
                    // Only on success does the code hide the entry layout and set this user's
                    // codeApplied. The live listener then caches that flag for the next visit.
                    if (databaseError==null){
                        requireView().findViewById<RelativeLayout>(R.id.rlEnterCode).visibility = View.GONE
                        snackBar(requireView().findViewById<LinearLayout>(R.id.containerReferProgram),"Code Applied")


                        // Step 3
                        // Code applied status true
                        databaseReference
                            ?.child("users")
                            ?.child(preferenceProvider.getDeviceId()!!)
                            ?.child("codeApplied")?.setValue(true)
                        toast(requireContext(),"Referral Completed")

                    }else{
                        // On failure the layout stays visible for another try. The count write
                        // from step 1 was issued separately and is not reverted.
                        snackBar(requireView().findViewById<LinearLayout>(R.id.containerReferProgram),"Code could not be applied")
                    }
                })

            // Step 4 Add Counter Value in separate child
            databaseReference?.child("app_sharing")?.child(userInfo.deviceId)?.setValue(userInfo.referralCount + 1,
                DatabaseReference.CompletionListener { databaseError, dbRef ->
                    if (databaseError != null){
                        // The outcome is only logged, with no UI feedback. It stores the same
                        // plus-one value as step 1, under "app_sharing".
                        Timber.d("Failed")
                    }else{
                        Timber.d("Sharing app count increased")
                    }
                })


        }catch (e:Exception){
            // Catches synchronous failures, such as the non-null assertion when no device id is
            // stored.
            progressDialogAvl.hide()
            e.printStackTrace()
        }

    }

    /*
        Display referral body count in app
        How much user refer app Display bodies to user
     */
    private fun getUserLatestReferralCount(){
        try {
            // This is the user's own node, keyed by the stored device id.
            userReference = databaseReference
                ?.child("users")?.child(preferenceProvider.getDeviceId()!!)
            // A persistent listener fires once with the current value and again on every change.
            // That includes count increases written from other devices.
            userListener = userReference?.
                addValueEventListener(object : ValueEventListener {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            val user = dataSnapshot.getValue(UserModel::class.java)
                            if (user!=null){
                                // Exceptions such as requireView() failing after the view is gone
                                // are caught and printed, not rethrown.
                                try {
                                    //first save updated data into shared preference
                                    preferenceProvider.setUser(user)

                                    // then show them
                                    requireView().findViewById<TextView>(R.id.tvReferralCount).text = "Referral Count :" + " " + user.referralCount

                                    // A count of 3 or more shows tvNowYouAre. This code never sets
                                    // it back to hidden.
                                    if (user.referralCount>=3)
                                        requireView().findViewById<TextView>(R.id.tvNowYouAre).visibility = View.VISIBLE

                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }

                        // Called if the listener is cancelled, for example when access is denied.
                        // Only a toast is shown, and no retry is made.
                        override fun onCancelled(databaseError: DatabaseError) {
                            toast(requireContext(),"Error :" + databaseError.message)
                        }
                    })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
