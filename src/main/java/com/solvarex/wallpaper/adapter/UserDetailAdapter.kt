/*
 * Builds classic ViewPager pages, one per entry of list, each a RadioGroup with one button per
 * option string. Picks are kept in selectedAnswers by page position, so when the pager destroys
 * and later recreates a page, the checked button comes back. Each new pick is also passed at once
 * to submitAnswer. The page's root view is itself the key object: instantiateItem returns it,
 * isViewFromObject compares by equality and destroyItem removes it.
 */
package com.solvarex.wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.PagerAdapter
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.RadioGroupBinding

class UserDetailAdapter(
    private val context: Context,
    private val list: List<List<String>>,
    private val submitAnswer: (answer: String, position: Int) -> Unit
) : PagerAdapter() {

    /**
     * Position to chosen option text. It lives as long as the adapter, not the page views, which
     * is what lets recreated pages restore their answer.
     */
    private val selectedAnswers = mutableMapOf<Int, String>() // To store selected answers

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * The view is inflated with attachToParent false and then added by hand, since a PagerAdapter
     * must add its page to the container itself.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val radioGroupBinding = RadioGroupBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        val radioGroup = radioGroupBinding.radioGroup
        val options = list[position]

        // Add radio buttons to the RadioGroup
        addRadioButtons(radioGroup, options, container.context, position)

        container.addView(radioGroupBinding.root)
        return radioGroupBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun addRadioButtons(
        radioGroup: RadioGroup,
        options: List<String>,
        context: Context,
        position: Int
    ) {
        val layoutInflater = LayoutInflater.from(context)

        // Clears any children already in the group before the options are added.
        radioGroup.removeAllViews()
        for (option in options) {
            val radioButton =
                layoutInflater.inflate(R.layout.radio_button, radioGroup, false) as RadioButton
            radioButton.tag = option
            radioButton.text = option
            // Every button comes from one layout with one id; RadioGroup tells them apart by id.
            radioButton.id = View.generateViewId()
            // For example, if page 2 was answered "Yes", recreating page 2 checks its "Yes"
            // button.
            if (selectedAnswers[position] == option) {
                radioButton.isChecked = true
            }
            radioGroup.addView(radioButton)
        }

        // The listener is set after the buttons are added and checked, so restoring a saved answer
        // does not call submitAnswer again.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedAns = group.findViewById<RadioButton>(checkedId).text.toString()
            // The answer is stored before the callback runs, so it is already in the map if the
            // callback leads to this page being rebuilt.
            selectedAnswers[position] = selectedAns
            submitAnswer.invoke(selectedAns, position)
        }
    }
}
