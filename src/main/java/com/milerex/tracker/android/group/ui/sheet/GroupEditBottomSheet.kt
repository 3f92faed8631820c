/*
 * Shows a bottom sheet with edit and delete actions for one group, using string arguments read
 * once the host activity exists. Edit passes the same four values as intent extras to the group
 * creation screen and closes the sheet. Delete opens a confirmation alert. Its positive button
 * sends the group id to the view model and then observes the delete result, returning to the group
 * list on success. Labels and the alert message come from remote strings, with bundled resources
 * as fallback. The listener callbacks show and hide a progress overlay.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetEditGroupBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.group.ui.activity.CreateGroupActivity
import com.milerex.tracker.android.group.ui.activity.GroupActivity
import com.milerex.tracker.android.group.viewmodel.CreateGroupViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import java.util.HashMap

class GroupEditBottomSheet : BottomSheetDialogFragment(), IClickListener, IGroupListener {

    private lateinit var binding: LayoutSheetEditGroupBinding

    private var groupId = ""
    private var groupName = ""
    private var groupDes = ""
    private var mediaId = ""
    private var message = ""
    private var map: HashMap<String, String> = HashMap()

    val viewModel: CreateGroupViewModel by viewModels()

    override fun itemClick(value: String) {}

    override fun itemClick(item: HashMap<String, String>) {
        // Keeps a reference to the caller's map rather than copying its entries.
        map = item
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener {
                // The show listener always receives the dialog itself, which is cast to
                // BottomSheetDialog in setupBottomSheet.
                setupBottomSheet(it!!)
            }
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // Falls back to a detached layout when the sheet container is missing
        val bottomSheet = (dialogInterface as BottomSheetDialog)
            .findViewById<FrameLayout>(com.milerex.tracker.android.R.id.design_bottom_sheet)
            ?: FrameLayout(requireContext())
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet at full height instead of stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Replaces the container's default background so only the inflated layout's own drawing
        // shows.
        bottomSheet.setBackgroundResource(R.color.clr_transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false because the dialog fragment attaches the returned root itself.
        binding = LayoutSheetEditGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any missing argument becomes an empty string, so edit and delete still run with blank
        // values. If anything in this block throws, the listener wiring below is skipped and the
        // three controls stay inert.
        try {
            groupName = arguments?.getString("GroupName") ?: ""
            groupDes = arguments?.getString("GroupDes") ?: ""
            groupId = arguments?.getString("GroupId") ?: ""
            mediaId = arguments?.getString("MediaId") ?: ""
            message = arguments?.getString("Message")
                ?: RemoteStringHelper.getString(requireContext(), "str_delete_group_message", R.string.str_delete_group_message)

            // Listeners are set here, after onCreateView has already assigned binding.
            binding.txtEditInfo.setOnClickListener { onEditInfoClick(it) }
            binding.txtDeleteGroup.setOnClickListener { onDeleteClick(it) }
            binding.llCancel.setOnClickListener { onCancelClick(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onEditInfoClick(view: View) {
        // Forwards the arguments under the same keys, so a GroupId of "42" reaches
        // CreateGroupActivity unchanged.
        val intent = Intent(requireActivity(), CreateGroupActivity::class.java)
        intent.putExtra("GroupId", groupId)
        intent.putExtra("GroupName", groupName)
        intent.putExtra("GroupDes", groupDes)
        intent.putExtra("MediaId", mediaId)
        startActivity(intent)
        // Dismisses after starting the activity, so the sheet closes as the new screen opens.
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        showAlert()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun showAlert() {
        try {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle("")
            // Back and outside taps close the alert, and Cancel backs out without deleting.
            builder.setCancelable(true)
            // A null listener means Cancel only closes the alert.
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.setMessage(message)
            builder.setPositiveButton(RemoteStringHelper.getString(requireContext(), "ok", R.string.ok)) { dialog, which ->
                confirmDeleteGroup(dialog, which)
            }
            val alertDialog = builder.create()
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun confirmDeleteGroup(dialog: DialogInterface, which: Int) {
        // The request body carries only the group id.
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["GroupId"] = groupId
        viewModel.deleteGroup(hashMap)
        // Clearing earlier observers first stops repeated confirmations from stacking observers
        // that would each react to the same result and start GroupActivity more than once.
        viewModel.groupDeleteLiveData.removeObservers(viewLifecycleOwner)
        viewModel.groupDeleteLiveData.observe(viewLifecycleOwner) { handleDeleteResponse(it) }
    }

    private fun handleDeleteResponse(response: CommonModel) {
        // Only a success value of "Y" acts here. Any other value leaves the sheet open with no
        // action from this method.
        if (response.response.success == "Y") {
            if (!response.response.message.isNullOrEmpty()) {
                toast(this, response.response.message)
            }
            val intent = Intent(requireContext(), GroupActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // NEW_TASK lets the start work from a non-activity context. CLEAR_TOP with SINGLE_TOP
            // reuses a GroupActivity already in the stack and clears the screens above it.
            // NO_HISTORY keeps it out of history once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always load remote strings from storage before applying them.
        RemoteStringHelper.loadFromStorage(requireContext())

        // Apply remote strings to the static texts
        view.findViewById<AppCompatTextView>(R.id.txtEditInfo)?.let { tv ->
            tv.text = RemoteStringHelper.getString(
                requireContext(),
                "str_edit_info",
                R.string.str_edit_info
            )
        }
        // The safe call skips the label if the view is absent from the layout.
        view.findViewById<AppCompatTextView>(R.id.txtDeleteGroup)?.let { tv ->
            tv.text = RemoteStringHelper.getString(
                requireContext(),
                "str_delete_group",
                R.string.str_delete_group
            )
        }
    }

    override fun onStarted() {
        // Pairs with onSuccess and onFailure, which both hide the overlay shown here.
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // The error toast is shown before the overlay is hidden.
        toast(this, RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

}
