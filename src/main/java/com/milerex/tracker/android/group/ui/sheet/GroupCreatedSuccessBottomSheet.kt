/*
 * A bottom sheet that opens fully expanded and shows the result of creating a group. It parses a
 * JSON string from its "Data" argument into a CreateGroupModel and fills an image, a title, a
 * message and a highlighted description from the response details. Tapping the add-member view
 * opens ProfileListBottomSheet for the new group and closes this sheet. The group listener
 * callbacks show a progress overlay, hide it, and show a toast when a call fails. Parsing waits
 * until onActivityCreated, by which point onCreateView has set binding.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetGroupSuccessBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.CreateGroupModel
import com.milerex.tracker.android.group.viewmodel.CreateGroupViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.toast

class GroupCreatedSuccessBottomSheet : BottomSheetDialogFragment(), IClickListener, IGroupListener {

    private val viewModel by lazy { ViewModelProvider(this)[CreateGroupViewModel::class.java] }

    private lateinit var binding:LayoutSheetGroupSuccessBinding

    companion object {
        private fun expandBottomSheet(m:GroupCreatedSuccessBottomSheet, dialog: DialogInterface){
            // The dialog's own sheet container is looked up by its Material id, with a new
            // FrameLayout used if the lookup returns null.
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: FrameLayout(m.requireContext())
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        private fun openProfileListSheet(map:CreateGroupModel,m:GroupCreatedSuccessBottomSheet,ref:View){
            val btmSheet = ProfileListBottomSheet()
            val bundle = Bundle()
            // The group id is stored under the key "GroupId", which the profile list sheet must
            // read under the same key.
            bundle.putSerializable("GroupId",map.response.details.groupId)
            btmSheet.arguments = bundle
            btmSheet.show(m.requireActivity().supportFragmentManager, btmSheet.tag)
            // This sheet is dismissed right after the new one is shown, so only the profile list
            // stays on screen.
            m.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The expanded state is set from the show listener because the sheet container only exists
        // once the dialog is shown.
        dialog.setOnShowListener { expandBottomSheet(this, it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutSheetGroupSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // A missing argument becomes an empty string, and Gson returns null for empty input.
            // The first map.response access then throws, the catch below handles it, and the views
            // keep their layout defaults.
            val map = Gson().fromJson(arguments?.getString("Data") ?: "",CreateGroupModel::class.java)
            binding.imgGroupSuccess.load(map.response.details.groupImage) {
                placeholder(R.drawable.image_placeholder)
                error(R.drawable.image_placeholder)
            }

            binding.txtSuccessMsg.text = map.response.details.successMsg
            binding.txtSuccessTitle.text = map.response.details.successTitle
            // The words in highlightArray are styled within successDesc, and the context is passed
            // along for font lookup.
            binding.txtDesc.text = map.response.details.successDesc.highLightWithMultiFont(map.response.details.highlightArray,requireContext())
            binding.txtAddMember.setOnClickListener { openProfileListSheet(map, this, it) }
        }
        catch (e:Exception){ e.printStackTrace() }
    }

    /**
     * This holds the last map passed to itemClick, and each new call replaces it entirely.
     */
    private var map = HashMap<String,String>()
    override fun itemClick(item: HashMap<String, String>) {
        map = item
    }

    override fun itemClick(value: String) { }

    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // The message is looked up by its remote key, with the bundled string resource passed
        // alongside it.
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error",R.string.str_internet_error))
        ProgressHUD.hide()
    }

    override fun onAttach(context: Context) { super.onAttach(context) }
}
