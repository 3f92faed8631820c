/*
 * Hosts a three-tab friends screen that switches which fragment fills the listFragment container.
 * onCreate sets the label texts, marks the Friends tab active and shows FriendsFragment. Each
 * label's click listener then clears all tabs with resetTabs, highlights its own tab and swaps in
 * its fragment. Highlighting must always follow resetTabs, or two tabs would look active at once.
 */
package com.milerex.tracker.android.profile_friends

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.SattvausersBinding
import com.milerex.tracker.android.utils.RemoteStringHelper

class SattvaUsers : FragmentActivity() {
    lateinit var binding: SattvausersBinding
    /**
     * Taken from supportFragmentManager when the activity object is constructed, before onCreate
     * runs. Every tab switch begins its transaction on this manager.
     */
    private val mFragmentManager: FragmentManager = supportFragmentManager
    /**
     * Reassigned on each switch because a FragmentTransaction can be committed only once. Only the
     * latest transaction is held.
     */
    lateinit var fragmentTransaction:  FragmentTransaction
    /**
     * Returns all three tabs to their inactive look: indicator views fully transparent, labels
     * black, and each label's top drawable set to its normal variant. The four int arguments are
     * the left, top, right and bottom drawable ids, where 0 means none.
     */
    private fun resetTabs() {
        binding.vwTabFriends.setBackgroundColor(Color.parseColor("#00000000"))
        binding.vwTabRequest.setBackgroundColor(Color.parseColor("#00000000"))
        binding.vwTabUser.setBackgroundColor(Color.parseColor("#00000000"))
        binding.txtAddedFrds.setTextColor(Color.parseColor("#000000"))
        binding.txtRequestFrds.setTextColor(Color.parseColor("#000000"))
        binding.txtAddUser.setTextColor(Color.parseColor("#000000"))
        binding.txtAddedFrds.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friends_added_normal, 0, 0)
        binding.txtRequestFrds.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friends_requet_normal, 0, 0)
        binding.txtAddUser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friends_add_normal, 0, 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SattvausersBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // Cleared first so that only the Friends tab, styled just below, appears active.
        resetTabs()

        // Each label text is looked up by a key together with a string resource id. txtAddedFrds
        // and tvFriends both use the same key.
        binding.txtAddedFrds.setText(
            RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
        )
        binding.tvFriends.setText(
            RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
        )
        binding.txtRequestFrds.setText(
            RemoteStringHelper.getString(this, "str_Requests_friends", R.string.str_Requests_friends)
        )
        binding.txtAddUser.setText(
            RemoteStringHelper.getString(this, "str_add_friends", R.string.str_add_friends)
        )
        binding.vwTabFriends.setBackgroundColor(Color.parseColor("#5b57cc"))
        binding.txtAddedFrds.setTextColor(Color.parseColor("#5b57cc"))
        binding.txtAddedFrds.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friends_added_active, 0, 0)
        // Runs on every onCreate, including after recreation, so the screen always opens on
        // FriendsFragment whichever tab was showing before. commitAllowingStateLoss commits
        // without throwing even if state was already saved, but the change may then be lost on
        // restore.
        fragmentTransaction = mFragmentManager.beginTransaction().replace(R.id.listFragment, FriendsFragment(), null)
        fragmentTransaction.commitAllowingStateLoss()
        binding.txtAddedFrds.setOnClickListener {
            val current =
                supportFragmentManager.findFragmentById(R.id.listFragment)
            // findFragmentById returns the fragment now in the container. The check ignores a tap
            // on the tab already shown. Because null is not a FriendsFragment, it also fills an
            // empty container.
            if (current !is FriendsFragment) {
                resetTabs()
                binding.vwTabFriends.setBackgroundColor(Color.parseColor("#5b57cc"))
                binding.txtAddedFrds.setTextColor(Color.parseColor("#5b57cc"))
                binding.txtAddedFrds.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friends_added_active, 0, 0)
                fragmentTransaction = mFragmentManager.beginTransaction().replace(R.id.listFragment, FriendsFragment(), null)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
        binding.txtRequestFrds.setOnClickListener {
            val current =
                supportFragmentManager.findFragmentById(R.id.listFragment)
            // Same pattern as the Friends tab: restyle and replace only when
            // PendingRequestsFragment is not already shown.
            if (current !is PendingRequestsFragment) {
                resetTabs()
                binding.vwTabRequest.setBackgroundColor(Color.parseColor("#5b57cc"))
                binding.txtRequestFrds.setTextColor(Color.parseColor("#5b57cc"))
                binding.txtRequestFrds.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friends_requet_active, 0, 0)
                fragmentTransaction = mFragmentManager.beginTransaction().replace(R.id.listFragment, PendingRequestsFragment(), null)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
        binding.txtAddUser.setOnClickListener {
            val current =
                supportFragmentManager.findFragmentById(R.id.listFragment)
            // Same pattern for the add-user tab and UsersFragment.
            if (current !is UsersFragment) {
                resetTabs()
                binding.vwTabUser.setBackgroundColor(Color.parseColor("#5b57cc"))
                binding.txtAddUser.setTextColor(Color.parseColor("#5b57cc"))
                binding.txtAddUser.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friends_add_active, 0, 0)
                fragmentTransaction = mFragmentManager.beginTransaction().replace(R.id.listFragment, UsersFragment(), null)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }
}
