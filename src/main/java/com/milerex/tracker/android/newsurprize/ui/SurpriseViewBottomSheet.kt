/*
 * A bottom sheet for picking a surprise receiver. It opens fully expanded and fills its labels
 * from RemoteStringHelper. It asks UserListViewModel for the user list and registers itself as
 * that model's listener, so load progress shows and hides through the three status callbacks.
 * Choosing a receiver opens SurpriseMessageActivity with that entry's Id and Name, then closes the
 * sheet.
 */
package com.milerex.tracker.android.newsurprize.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.newsurprize.viewmodel.UserListViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.R
import java.util.HashMap

class SurpriseViewBottomSheet : BottomSheetDialogFragment(), IClickListener, IGroupListener {

    /**
     * Scoped to this fragment and created on first access, which happens in onViewCreated.
     */
    val viewModel by lazy { ViewModelProvider(this).get(UserListViewModel::class.java) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The Material container view is only reachable once the dialog is showing, so the sheet
        // is set to STATE_EXPANDED here to open at full height instead of its peek height.
        dialog.setOnShowListener { d ->
            val bottomSheet =
                (d as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val parent = bottomSheet ?: FrameLayout(this.requireContext())
            val behavior = BottomSheetBehavior.from(parent)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_sheet_surprise, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored strings are loaded before any getString call. Each lookup passes a key along with
        // a bundled resource id.
        RemoteStringHelper.loadFromStorage(requireContext())

        val tapToRevealLabel = view.findViewById<AppCompatTextView>(R.id.txt_tap_to_reveal)
        // The safe call skips the assignment when the layout has no view with this id.
        tapToRevealLabel?.text = RemoteStringHelper.getString(requireContext(), "str_tap_to_reveal", R.string.str_tap_to_reveal)

        val messageLabel = view.findViewById<AppCompatTextView>(R.id.txt_message)
        messageLabel?.text = RemoteStringHelper.getString(requireContext(), "str_surprise_message", R.string.str_surprise_message)

        // Any exception from the view model setup is printed and swallowed; the labels set above
        // stay in place.
        try {
            // The listener is assigned before getUserList so that its onStarted, onSuccess and
            // onFailure callbacks reach this sheet.
            viewModel.listener = this
            viewModel.getUserList()

            val frinedsListLiveData = viewModel.frinedsListLiveData;
            // the list itself is not shown on this sheet
            frinedsListLiveData.observe(getViewLifecycleOwner()) { _ ->
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStarted() {
        // requireActivity throws once the fragment is detached, so the indicator is not shown in
        // that case.
        if (!isAdded) return
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        // No isAdded check is needed, since hiding uses no fragment context.
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // A detached fragment hides the progress indicator and returns here without the toast.
        if (!isAdded) {
            ProgressHUD.hide()
            return
        }
        toast(
            this, RemoteStringHelper.getString(
                requireContext(),
                "str_internet_error",
                R.string.str_internet_error
            )
        )
        ProgressHUD.hide()
    }

    /**
     * The plain-string click variant does nothing here.
     */
    override fun itemClick(value: String) {

    }


    override fun itemClick(map: HashMap<String, String>) {
        // receiver selected
        val intent = Intent(context, SurpriseMessageActivity::class.java)
        // A key missing from the map puts a null extra.
        intent.putExtra("Id", map["Id"])
        intent.putExtra("Name", map["Name"])
        startActivity(intent)
        // The activity is started first, and then the sheet dismisses itself.
        dismiss()
    }


    /**
     * This override and the two below only delegate to the superclass.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
