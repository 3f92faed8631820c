/*
 * Shows one announcement's details in a bottom sheet that opens fully expanded. onViewCreated
 * takes the "Id" argument, registers the fragment as the view model's listener, starts the details
 * request and observes the result LiveData. The listener callbacks show and hide a progress HUD
 * and toast on failure. Each emitted result fills the title, description, optional action button
 * and image area, and the button opens the announcement's link in an external app.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetAnnouncementDetailsBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.AnnouncementDetailsModel
import com.milerex.tracker.android.group.viewmodel.AnnouncementDetailViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

class AnnouncementBottomSheet : BottomSheetDialogFragment(),
    IClickListener, IGroupListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on first access,
     * which happens in onViewCreated.
     */
    val viewModel: AnnouncementDetailViewModel by lazy {
        ViewModelProvider(this)[AnnouncementDetailViewModel::class.java]
    }
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: LayoutSheetAnnouncementDetailsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs each time the dialog is shown and forces the sheet to the expanded state, so the
        // whole detail layout is visible without dragging it up.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Fall back to a detached layout so the behavior lookup never receives null
            val behavior = BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext()))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSheetAnnouncementDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A missing argument becomes an empty string rather than null before it reaches the
            // view model.
            val id = arguments?.getString("Id") ?: ""
            // Set before the request starts so the onStarted, onSuccess and onFailure callbacks
            // reach this fragment.
            viewModel.listener = this
            viewModel.getAnnouncementDetails(id)
            // Tied to the view lifecycle, so emissions stop once the sheet's view is destroyed and
            // binding is never touched afterwards.
            viewModel.announcementDetailsLiveData.observe(viewLifecycleOwner) {
                try {
                    val details = it.response.details
                    binding.txtTitle.text = details.title
                    binding.txtDes.text = details.desc

                    // A null or empty btnText hides the button, so it appears only when there is a
                    // label to show.
                    if(!details.btnText.isNullOrEmpty()) {
                        visible(binding.txtRegister)
                    } else {
                        gone(binding.txtRegister)
                    }

                    binding.txtRegister.text = details.btnText
                    // Re-attached on every emission, so a click always uses the details from the
                    // latest result.
                    binding.txtRegister.setOnClickListener {
                        openDetailLink(details, this, it)
                    }

                    // Media wins over thumbNail. For example, with media empty and thumbNail set,
                    // the thumbnail loads and the placeholder is hidden. Only when both are null
                    // or empty do the placeholder icon and title show.
                    if(!details.media.isNullOrEmpty()) {
                        binding.imgAnnouncement.load(details.media)
                        gone(binding.imgAnnouncementIcon)
                        gone(binding.txtAnnouncementTitle)
                    } else if(!details.thumbNail.isNullOrEmpty()) {
                        binding.imgAnnouncement.load(details.thumbNail)
                        gone(binding.imgAnnouncementIcon)
                        gone(binding.txtAnnouncementTitle)
                    } else {
                        visible(binding.imgAnnouncementIcon)
                        visible(binding.txtAnnouncementTitle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStarted() {
        // Shown when the request starts and hidden by onSuccess or onFailure.
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // Uses the remotely provided string, with the bundled resource as its fallback.
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

    override fun itemClick(value: String) {
    }

    override fun itemClick(map: HashMap<String, String>) {
    }

    private fun openDetailLink(details: AnnouncementDetailsModel.Response.Detail,
                               announcementBottomSheet: AnnouncementBottomSheet, view: View) {
        val linkUrl = details.linkUrl
        // Blank or null links do nothing. If no installed app can handle the URI, the
        // ActivityNotFoundException is logged and the sheet stays open.
        if(!linkUrl.isNullOrBlank()) {
            try {
                announcementBottomSheet.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
