/*
 * Shows a bottom sheet listing a group's widgets and sends an admin's widget changes back through
 * GroupFeedViewModel. After the activity is created, the "GroupId" argument is read, the list is
 * requested, and the results are appended to a list the adapter shares and then redrawn. When the
 * adapter reports a click with a map, the group id is added and the update is sent. Each result
 * from that update asks the host to reload. The view model reports through the listener methods,
 * which show the loader on start and hide it on success or failure.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetGroupWidgetBinding
import com.milerex.tracker.android.group.listener.IFragmentCallback
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.group.model.GroupWidgetModel
import com.milerex.tracker.android.group.ui.adapter.GroupAdminWidgetAdapter
import com.milerex.tracker.android.group.viewmodel.GroupFeedViewModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.util.HashMap

class GroupAdminWidgetsBottomSheet : BottomSheetDialogFragment(), IClickListener, IGroupListener {
     /**
      * Empty until onActivityCreated reads the argument, and still empty if "GroupId" is missing.
      */
     private var groupId: String = ""
    /**
     * The view model is created on first access and scoped to this fragment, not to the host
     * activity.
     */
    val viewModel by lazy { ViewModelProvider(this)[GroupFeedViewModel::class.java] }
    private lateinit var binding: LayoutSheetGroupWidgetBinding
    /**
     * Stays null when the host does not implement IFragmentCallback, so reload requests are then
     * skipped.
     */
    private var fragmentCallback: IFragmentCallback? = null
    private lateinit var adapter: GroupAdminWidgetAdapter
    /**
     * The adapter holds this same list, so items added here appear after notifyDataSetChanged.
     */
    private val groupWidgetList = arrayListOf<GroupWidgetModel.Response.Item>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The throw below is caught by this block, so a host that does not implement the
            // interface only logs a stack trace.
            fragmentCallback = if (context is IFragmentCallback) {
                context
            } else {
                throw RuntimeException (
                    "$context must implement OnFragmentCommunicationListener"
                )
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded once it is shown
        (dialog as BottomSheetDialog).setOnShowListener { shownDialog: DialogInterface ->
            val bottomSheet = (shownDialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext())).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutSheetGroupWidgetBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // A missing argument gives "", which is still sent to groupWidgets.
            groupId = arguments?.getString("GroupId") ?: ""

            viewModelInitiate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun viewModelInitiate() {

        binding.imClose.setOnClickListener { dismiss() }
        viewModel.listener = this
        viewModel.groupWidgets(groupId)
        // The fragment is only CREATED during onActivityCreated, so this observer cannot run
        // before the adapter is assigned below.
        viewModel.groupWidgetLiveData.observe(this) { groupWidgetModel: GroupWidgetModel ->
            println(groupWidgetModel)
            with(groupWidgetList) {
                // New items are added after the existing ones rather than replacing them.
                addAll(groupWidgetModel.response.items)
            }
            binding.txtHeading.text = groupWidgetModel.response.title
            binding.txtDes.text = groupWidgetModel.response.subTitle
            binding.imgMilestone.visible()
            val controller =
                AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation)
            // The controller runs on the next layout pass, which notifyDataSetChanged triggers.
            binding.recyclerView.layoutAnimation = controller
            adapter.notifyDataSetChanged()
        }
        // The adapter receives groupWidgetList by reference, and clicks come back through
        // itemClick.
        adapter = GroupAdminWidgetAdapter(groupWidgetList, this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

    }

     /**
      * Clicks that carry a single value are ignored.
      */
     override fun itemClick(value: String) {


     }

    override fun itemClick(map: HashMap<String, String>) {
        println(map)
        // This adds the id to the adapter's own map before the map is sent to updateWidgets.
        map["GroupId"] = groupId
        viewModel.updateWidgets(map)
        // Each emission from commonModelLiveData asks the host to reload with "Y".
        viewModel.commonModelLiveData.observe(this) { it: CommonModel? -> fragmentCallback?.onReload("Y") }


    }

    override fun onFailure() {
        // RemoteStringHelper is given R.string.str_internet_error along with the key.
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
        binding.pLoader.gone()

    }

    override fun onStarted() {
       // The loader stays visible until onSuccess or onFailure hides it.
       binding.pLoader.visible()
    }

    override fun onSuccess() {
        binding.pLoader.gone()
    }


}
