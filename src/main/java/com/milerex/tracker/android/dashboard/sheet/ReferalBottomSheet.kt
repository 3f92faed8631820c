package com.milerex.tracker.android.dashboard.sheet

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.BottomsheetReferalLayoutBinding
import com.milerex.tracker.android.utils.Models.ProfileModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs

/**
 * Invite-a-friend sheet. Its arguments hold the profile response as JSON under "data" and the
 * opening screen under "page"; the invite link is the cached branch referral URL.
 */
class ReferalBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomsheetReferalLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetReferalLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = arguments?.getSerializable("data") as? String
        val invite = json?.let { Gson().fromJson(it, ProfileModel.ResponseModel::class.java) }?.inviteSection
        if (invite != null) {
            binding.txtHeader.text = invite.title
            binding.txtDescription.text = invite.description
            binding.txtJoinedCount.text = invite.joinText
            binding.imgTopIcon.load(invite.icon)
        }
        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnShareInvite.setOnClickListener { onShareInviteClick(it) }
        binding.btnCopyLink.setOnClickListener { onCopyLinkClick(it) }
        binding.llWhatsApp.setOnClickListener { onWhatsAppClick(it) }
        binding.llMessages.setOnClickListener { send(Intent(Intent.ACTION_VIEW, Uri.parse("sms:")).putExtra("sms_body", prefs.branchReferalUrl)) }
        binding.llEmail.setOnClickListener { send(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, prefs.branchReferalUrl)) }
    }

    fun onShareInviteClick(view: View) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, prefs.branchReferalUrl)
        send(Intent.createChooser(intent, RemoteStringHelper.getString(requireContext(), "str_share_via", R.string.str_share_via)))
    }

    fun onCopyLinkClick(view: View) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", prefs.branchReferalUrl))
        Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "str_added_to_clipboard", R.string.str_added_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    fun onWhatsAppClick(view: View) {
        send(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, prefs.branchReferalUrl).setPackage("com.whatsapp"))
    }

    // Starts the share target and closes the sheet; a missing app only shows a message.
    private fun send(intent: Intent) {
        try {
            startActivity(intent)
            dismiss()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "something_went_wrong", R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
