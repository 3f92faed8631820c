/*
 * Shows a group's extra members in a bottom sheet dialog that opens fully expanded, with a
 * four-column grid and an animated progress bar. onActivityCreated reads the group id from the
 * arguments, asks GroupFeedViewModel for the members, observes its LiveData and then builds the
 * grid adapter over the moreMemberMembers list. Each emission goes through bindMoreMembers, which
 * fills the headings, appends the items to that list, refreshes the adapter and starts the
 * animations. The loader is shown in onStarted and hidden in onSuccess, in onFailure and when data
 * is bound.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetMoreMembersBinding
import com.milerex.tracker.android.group.listener.IGroupFeedListener
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.GroupMoreMembersModel
import com.milerex.tracker.android.group.ui.adapter.MoreGroupMembersAdapter
import com.milerex.tracker.android.group.viewmodel.GroupFeedViewModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

class GroupMoreMembersBottomSheet : BottomSheetDialogFragment(), IClickListener, IGroupListener, IGroupFeedListener {

    private lateinit var binding: LayoutSheetMoreMembersBinding
    /**
     * Scoped to this fragment's own ViewModelStore, so it is created on first access in
     * observeLiveData and lives only as long as this sheet.
     */
    private val viewModel: GroupFeedViewModel by lazy {
        ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
        )[GroupFeedViewModel::class.java]
    }
    private lateinit var viewPagerAdapter: MoreGroupMembersAdapter
    /**
     * Holds the map from the most recent itemClick(HashMap) call.
     */
    private var map = hashMapOf<String, String>()

    /**
     * Backing list for the grid adapter; bindMoreMembers only appends to it, so a second emission
     * adds its items after the first instead of replacing them.
     */
    private val moreMemberMembers = arrayListOf<GroupMoreMembersModel.Response.Item>()


    companion object {

        fun expandSheet(sheet: GroupMoreMembersBottomSheet, di: DialogInterface) {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                            ?: FrameLayout(sheet.requireContext())
            // STATE_EXPANDED opens the sheet at full height rather than at the collapsed peek
            // height.
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        fun bindMoreMembers(sheet: GroupMoreMembersBottomSheet, model: GroupMoreMembersModel) {
            println("$model")
            gone(sheet.binding.pLoader)
            sheet.binding.txtHeading.text = model.response.title
            sheet.binding.txtDays.text =
                    model.response.subTitle
            sheet.binding.txtDes.text =
                    highLightWithMultiFont(
                            model.response.desc,
                            model.response.highlightArray,
                            sheet.requireContext()
                    )

            // Appending must come before notifyDataSetChanged so the adapter redraws with the new
            // items.
            sheet.moreMemberMembers.addAll(model.response.items)
            sheet.viewPagerAdapter.notifyDataSetChanged()


            // A null percentage falls back to "85". ObjectAnimator.ofInt with a single value
            // animates the bar from its current progress to that value, e.g. "72" moves it to 72
            // over 2000 ms with a decelerating curve.
            val progressPercentage = model.response.progressPercentage ?: "85"
            val progressBarAnimator: ObjectAnimator =
                    ObjectAnimator.ofInt(
                                    sheet.binding.progressBar,
                                    "progress",
                                    Integer.parseInt(progressPercentage)
                            )
                            .apply {
                                duration = 2000
                                interpolator = DecelerateInterpolator()
                            }


            // Counts from 0 to the remaining share, e.g. a percentage of 72 gives 0 to 28 over the
            // same 2000 ms.
            val numberAnimator: ValueAnimator = ValueAnimator().apply {
                try {
                    this.setObjectValues(
                            0,
                            100 - Integer.parseInt(progressPercentage)
                    )
                    addUpdateListener { }
                    duration = 2000
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }



            // Both animators start together and share one duration, so they finish at the same
            // moment.
            progressBarAnimator.start()
            numberAnimator.start()



        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding is deferred to show time so the design_bottom_sheet container can be found in
        // the dialog.
        dialog.setOnShowListener { expandSheet(this, it) }
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any setup exception is printed and swallowed, leaving the sheet open without data.
        try {
            // A missing "GroupId" argument becomes an empty string that is still sent to the
            // request.
            val groupId = arguments?.getString("GroupId") ?: ""

            observeLiveData(groupId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun observeLiveData(groupId: String) {
        viewModel.groupMoreMembers(groupId)
        // The adapter is assigned below, after the observer is registered. bindMoreMembers can
        // still use it, because LiveData delivers to viewLifecycleOwner only once it reaches
        // STARTED, which is after this method returns.
        viewModel.moreMembersLiveData.observe(viewLifecycleOwner) { groupMember ->
            bindMoreMembers(this, groupMember)
        }


        viewPagerAdapter = MoreGroupMembersAdapter(moreMemberMembers, this)

        // Four columns per row, scrolling vertically.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = viewPagerAdapter
    }

    override fun itemClick(value: String) {

    }

    /**
     * Only this click callback acts; the other two have empty bodies.
     */
    override fun itemClick(item: HashMap<String, String>) {
        this.map = item
    }

    override fun feedClick(type: String, map: HashMap<String, String>) {

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = LayoutSheetMoreMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Shows an internet error message and hides the loader, so a failed request leaves no spinner
     * behind.
     */
    override fun onFailure() {
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
        gone(binding.pLoader)
    }

    override fun onStarted() {
        visible(binding.pLoader)
    }

    override fun onSuccess() {
        gone(binding.pLoader)
    }

}
