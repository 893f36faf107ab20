package com.evneto.rich_dad_poor_dad.ui.author

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.evneto.rich_dad_poor_dad.R

/**
 * A plain screen of one text under the toolbar, whose menu button goes back.
 */
abstract class TextPageFragment(@StringRes private val title: Int, @StringRes private val text: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvTitle).setText(title)
        view.findViewById<TextView>(R.id.tvText).setText(text)
        val back = view.findViewById<ImageView>(R.id.imgMenu)
        back.setImageResource(R.drawable.ic_back)
        back.setOnClickListener { requireActivity().onBackPressed() }
    }
}

class AuthorFragment : TextPageFragment(R.string.author, R.string.author_text)
