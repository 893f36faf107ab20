/*
 * Shows a thought of the day read from preferences, then moves to the chapters screen when the
 * home text is tapped. On display it reads the stored thought index. If that index is zero it
 * picks a random one, shows that entry and saves the pick, so later displays repeat the same
 * thought. Tapping home stores the current date and navigates only if that write reports success.
 */
package com.evneto.rich_dad_poor_dad.ui.thought_of_day.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.data.preferences.PreferenceProvider
import com.evneto.rich_dad_poor_dad.util.getCurrentDate
import com.evneto.rich_dad_poor_dad.util.getRandomNumber

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ThoughtFragment : Fragment(), KodeinAware, View.OnClickListener {
    override val kodein by kodein()
    private val preferences: PreferenceProvider by instance()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_thought, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showThought()
        requireView().findViewById<AppCompatTextView>(R.id.tvHome)
            .setOnClickListener(this)

    }

    private fun showThought() {


        // With no stored list the text view keeps whatever the layout gave it.
        if (preferences.getThoughtsList()!=null){

            // Zero counts as "no pick stored", so a saved index of 0 is never read back through
            // this branch.
            if (preferences.getThoughtNumber()!=0) {
                requireView().findViewById<AppCompatTextView>(R.id.textThought).text =
                    preferences.getThoughtsList()!!.get(preferences.getThoughtNumber()).thought
            }
           else {
                // The stored list must hold more entries than the largest value getRandomNumber
                // returns here, or get throws.
                val randomNumber = getRandomNumber(1, 99)
                requireView().findViewById<AppCompatTextView>(R.id.textThought).text =
                    preferences.getThoughtsList()!!.get(randomNumber).thought


                // Once a nonzero index is saved, later calls take the branch above and show the
                // same entry again.
                preferences.setThoughtNumber(randomNumber)

            }
        }

    }


    override fun onClick(v: View?) {

        if (v == null) return
        when(v.id){
            R.id.tvHome->{
                // A false result from setCurrentDate leaves the user on this screen with no
                // navigation.
                val prefIsDone = preferences.setCurrentDate(getCurrentDate())
                if (prefIsDone) {

                    // Popping up to and including thoughtFragment removes it from the back stack,
                    // so Back from chapters does not return here.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.thoughtFragment, true)
                        .build()
                    Navigation.findNavController(v).navigate(
                        ThoughtFragmentDirections.actionThoughtFragmentToChaptersFragment(),
                        navOptions
                    )
                }

            }

        }

    }
}
