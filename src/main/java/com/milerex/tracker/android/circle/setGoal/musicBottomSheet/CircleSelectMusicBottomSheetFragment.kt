/*
 * Shows a bottom sheet of music items held in a view model shared with the host activity, lets the
 * user pick one, and writes the pick back to that view model only when they confirm. When the view
 * is created it inflates the binding, subscribes to the music and loading LiveData, fetches a user
 * token on the IO dispatcher and then asks the view model to load music with it. Each music
 * emission rebuilds the adapter from the sections whose type matches the type argument and
 * restores any selection the view model already holds. Search text goes to the adapter's filter,
 * and onStart opens the sheet fully expanded.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.adapter.CircleMusicAdapter
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicSection
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.FragmentCircleGuidedMusicBottomSheetBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleSelectMusicBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentCircleGuidedMusicBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; once _binding is cleared, this accessor
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CircleCreateViewModel
    /**
     * A tapped item stays here and reaches the view model only in onConfirmClicked, so closing the
     * sheet drops an unconfirmed pick.
     */
    private var selectedItem: CircleMusicItem? = null
    private var circleMusicAdapter: CircleMusicAdapter? = null

    // Holds the "arg_type" passed via newInstance()
    private var selectedType: String? = null

    private var title: String? = null

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_TITLE = "arg_title"

        /**
         * Type and title are stored in the arguments Bundle so they survive fragment recreation;
         * onCreate reads them back with the same keys.
         */
        fun newInstance(type: String, title: String): CircleSelectMusicBottomSheetFragment {
            val fragment = CircleSelectMusicBottomSheetFragment()
            val args = Bundle()
            args.putString("arg_type", type)
            args.putString("arg_title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedType = arguments?.getString(ARG_TYPE)
        title = arguments?.getString(ARG_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCircleGuidedMusicBottomSheetBinding.inflate(inflater, container, false)

        // Shared with the hosting activity
        viewModel = ViewModelProvider(requireActivity())[CircleCreateViewModel::class.java]

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even though the fragment lives on.
        observeViewModel()

        // This coroutine runs in the fragment's lifecycleScope; the token is fetched off the main
        // thread, and loadCircleMusic runs back on the main thread.
        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            viewModel.loadCircleMusic(token)
        }

        setupSearch()

        binding.btnAdd.setOnClickListener { onConfirmClicked(it) }
        binding.imgBack.setOnClickListener { onCloseClicked(it) }

        binding.edtSearch.hint = RemoteStringHelper.getString(
            requireContext(),
            "str_search",
            R.string.str_search
        )
        binding.btnAdd.text = RemoteStringHelper.getString(
            requireContext(),
            "add",
            R.string.add
        )

        return binding.root
    }

    private fun observeViewModel() {
        viewModel.music.observe(viewLifecycleOwner) { handleMusicList(it) }
        binding.tvTitle.text = title
        viewModel.loading.observe(viewLifecycleOwner) { handleLoadingState(it) }
    }

    private fun handleMusicList(list: List<CircleMusicSection>) {
        // 1. Get the filter type (passed via newInstance())
        val filterType = selectedType

        // 2. Filter sections by type, then flatten their values into [CircleMusicItem]
        val filteredSections = if (!filterType.isNullOrEmpty()) {
            // The match is a case-insensitive substring test, so a type of "calm" keeps a section
            // typed "Calm Music"; sections with a null type are dropped.
            list.filter { group ->
                group.type?.contains(filterType, ignoreCase = true) == true
            }
        } else {
            list // no filtering if type is null or empty
        }

        // 3. Flatten values from filtered sections
        val filteredItems = filteredSections.flatMap { it.values } as ArrayList<CircleMusicItem>

        // 4. Create & set adapter
        circleMusicAdapter = CircleMusicAdapter(filteredItems) { item ->
            onMusicItemSelected(item)
        }
        // Every emission creates a new adapter, so text already in the search field is not applied
        // to the new list until it changes again.
        binding.recyclerView.adapter = circleMusicAdapter

        // 5. If previously selected item exists in viewModel, restore selection
        viewModel.selectedMusic.value?.let { selected ->
            circleMusicAdapter?.setSelectedMusic(selected.id)
            // Keeping selectedItem in step means pressing Add without a new tap saves the earlier
            // choice again.
            selectedItem = selected
        }
    }

    /**
     * This only records the item locally and shows a toast such as "Selected: <name>"; the view
     * model is not touched until confirm.
     */
    private fun onMusicItemSelected(item: CircleMusicItem) {
        selectedItem = item
        Toast.makeText(
            context,
            "${
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_selected",
                    R.string.str_selected
                )
            }: ${item.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun handleLoadingState(isLoading: Boolean) {
        // The progress indicator is attached to the host activity, not to this dialog.
        if (isLoading) ProgressHUD.show(requireActivity()) else ProgressHUD.hide()
    }

    private fun onConfirmClicked(view: View) {
        // With no selection the sheet stays open and only a toast is shown.
        selectedItem?.let {
            viewModel.setSelectedMusic(it)
            dismiss()
        } ?: Toast.makeText(
            requireContext(), RemoteStringHelper.getString(
                requireContext(),
                "str_please_select_an_item",
                R.string.str_please_select_an_item
            ), Toast.LENGTH_SHORT
        ).show()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun setupSearch() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The adapter is filtered with the whole current text on every change, and
                // clearing the field passes an empty string.
                circleMusicAdapter?.filter(s.toString())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so the Material sheet container can be found by its id and
        // expanded.
        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging down skips the collapsed peek state on the way to
            // hidden.
            behavior.skipCollapsed = true
            behavior.isDraggable = true
        }
    }
}
