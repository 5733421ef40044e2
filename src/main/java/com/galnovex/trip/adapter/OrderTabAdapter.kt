/*
 * Supplies a fixed four-page order list, where each page is a CombineOrderFragment given its
 * position and a comma-separated order-status filter.
 */
package com.galnovex.trip.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galnovex.trip.ui.order.CombineOrderFragment

class OrderTabAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Returning the position gives each of the four pages its own view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 1, 2 and 3 map to statuses "0", "1" and "2" (position minus one). Position 0,
        // and any other value, gets all three as "0,1,2".
        val orderStatus =
            when (position) {
                1 -> {
                    "0"
                }
                2 -> {
                    "1"
                }
                3 -> {
                    "2"
                }
                else -> {
                    "0,1,2"
                }
            }

        return CombineOrderFragment(position, orderStatus)
    }

}
