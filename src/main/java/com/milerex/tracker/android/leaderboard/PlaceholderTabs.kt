/*
 * Fragment that shows one title string in a text view; newInstance puts the title into the
 * arguments Bundle, and onCreateView reads it back when inflating the binding.
 */
package com.milerex.tracker.android.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.milerex.tracker.android.databinding.FragmentPlaceholderTabsBinding

class PlaceholderTabs : Fragment() {

    private var _binding: FragmentPlaceholderTabsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(title: String): PlaceholderTabs {
            val fragment = PlaceholderTabs()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            // Arguments are kept when the system recreates the fragment, so the title survives
            // recreation.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlaceholderTabsBinding.inflate(inflater, container, false)
        // Missing arguments or title show empty text.
        binding.txtPlaceholder.text = arguments?.getString(ARG_TITLE) ?: ""
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may outlive it.
        _binding = null
    }
}
