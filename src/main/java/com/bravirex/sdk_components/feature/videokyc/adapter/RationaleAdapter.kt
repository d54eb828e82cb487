/*
 * Supplies a ViewPager2 with one RationaleFragment page for each RationaleMessage, in list order.
 * Each page receives its message as a Parcelable fragment argument.
 */
package com.bravirex.sdk_components.feature.videokyc.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.fragment.RationaleFragment

internal class RationaleAdapter(fragment: Fragment, private val messageList : List<RationaleMessage>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = messageList.size

    override fun createFragment(position: Int): Fragment {
        // Passing the message through arguments instead of a constructor lets it survive fragment
        // recreation.
        val bundle = bundleOf(
            "rationaleMessageFragmentArgument" to messageList[position]
        )
        return RationaleFragment().apply {
            arguments = bundle
        }
    }
}
