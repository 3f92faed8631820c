/*
 * Shows a vertical list of CircleSettingsModel value items taken from the fragment arguments.
 * newInstance stores the list in the arguments bundle, onCreate reads it back into items, and
 * onViewCreated gives items to MemberOptionsAdapter.
 */
package com.milerex.tracker.android.circle.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.adapter.MemberOptionsAdapter
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.databinding.FragmentMemberBinding

class MemberFragment : Fragment(R.layout.fragment_member) {

    private var _binding: FragmentMemberBinding? = null
    /**
     * Works only between onViewCreated and onDestroyView; at any other time _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var items: ArrayList<CircleSettingsModel.Item.ValueItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the arguments set by newInstance; requireArguments throws IllegalStateException
        // when none were set.
        items =
            requireArguments().getSerializable(ARG_ITEMS) as ArrayList<CircleSettingsModel.Item.ValueItem>
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding while the fragment instance may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentMemberBinding.bind(view)

        binding.recycleView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recycleView?.layoutManager = layoutManager
        binding.recycleView.adapter = MemberOptionsAdapter(items)

    }

    companion object {
        private const val ARG_ITEMS = "arg_items"

        fun newInstance(listItem: List<CircleSettingsModel.Item.ValueItem>): MemberFragment {
            val fragment = MemberFragment()
            val bundle = Bundle().apply {
                // The list is copied into an ArrayList so it can be stored as a Serializable.
                putSerializable(ARG_ITEMS, ArrayList(listItem))
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
