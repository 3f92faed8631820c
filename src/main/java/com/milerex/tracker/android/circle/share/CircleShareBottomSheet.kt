/*
 * Shows a bottom sheet that loads a circle's share details and offers ways to send its invite or
 * copy its code. The circle id and flag arrive as fragment arguments, are read in onCreate, and
 * drive the view model request started in onViewCreated after a user token is fetched on the IO
 * dispatcher. LiveData observers on the view model hide or show the progress HUD, fill the title,
 * subtitle and icon, and wire each share button to the loaded details. Each share path builds an
 * Intent and dismisses the sheet once an activity starts.
 */
package com.milerex.tracker.android.circle.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.circle.share.mode.CircleShareDetails
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.CircleBottomSheetBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleShareBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_CIRCLE_ID = "circle_id"
        private const val ARG_IS_GURUDEV = "is_gurudev"

        /**
         * Use this instead of the constructor so the two values are kept in the arguments Bundle,
         * which the platform restores when it recreates the fragment.
         */
        fun newInstance(circleId: String, isGuruDevCircle: String): CircleShareBottomSheet {
            val fragment = CircleShareBottomSheet()
            val args = Bundle()
            args.putString(ARG_CIRCLE_ID, circleId)
            args.putString(ARG_IS_GURUDEV, isGuruDevCircle)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: CircleBottomSheetBinding? = null
    /**
     * Throws if touched outside the window between onCreateView and onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = _binding!!

    private var circleId: String = ""
    /**
     * Compared against "Y" to decide whether the copy-code button is shown; any other value,
     * including the empty default, shows it.
     */
    private var isGurudevCircle: String = ""
    private lateinit var viewModel: CircleCreateViewModel

    override fun getTheme(): Int = R.style.CustomCircleBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default of "" means missing arguments still give non-null strings, so an absent
            // id reaches loadCircleShare as an empty string.
            circleId = it.getString(ARG_CIRCLE_ID, "")
            isGurudevCircle = it.getString(ARG_IS_GURUDEV, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CircleBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the view tree after the view is gone while the
        // fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so a recreated view after a configuration change reuses the
        // same view model and its LiveData values.
        viewModel = ViewModelProvider(this)[CircleCreateViewModel::class.java]

        // Labels come from RemoteStringHelper with the bundled string resource passed alongside
        // each key.
        binding.tvEmail.text = RemoteStringHelper.getString(requireContext(), "email", R.string.email)
        binding.tvWhatsApp.text = RemoteStringHelper.getString(requireContext(), "whatsapp", R.string.whatsapp)
        binding.tvMessages.text = RemoteStringHelper.getString(requireContext(), "messages", R.string.messages)
        binding.btnShareInvite.text = RemoteStringHelper.getString(requireContext(), "share_invite", R.string.share_invite)
        binding.btnCopyLink.text = RemoteStringHelper.getString(requireContext(), "copy_code", R.string.copy_code)

        if(isGurudevCircle=="Y"){
            binding.btnCopyLink.gone()
        }else{
            binding.btnCopyLink.visible()
        }

        // Shown before the request starts; only a details, error or not-loading emission hides it.
        showProgressHud()

        // Observers use viewLifecycleOwner so they stop when the view is destroyed and never write
        // to a cleared binding.
        viewModel.circleShareDetails.observe(viewLifecycleOwner) { details ->
            onDetailsLoaded(details)
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            onErrorChanged(error)
        }

        // Tied to the view lifecycle, so leaving the sheet cancels the token fetch and skips the
        // load call.
        viewLifecycleOwner.lifecycleScope.launch {
            val userToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            viewModel.loadCircleShare(circleId, userToken)
        }

        // Registered after the load is launched; LiveData still delivers its current value when
        // observation starts.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            onLoadingChanged(loading)
        }
    }

    private fun hideProgressHud() { ProgressHUD.hide() }

    /**
     * The context is cast to Activity with a safe cast, so a non-Activity context passes null to
     * ProgressHUD.show.
     */
    private fun showProgressHud() {
        ProgressHUD.show(
            requireContext() as? Activity,
            RemoteStringHelper.getString(requireContext(), "str_loadings", R.string.str_loadings)
        )
    }

    /**
     * Runs on each details emission and sets new click listeners each time, so the buttons always
     * share the latest details.
     */
    private fun onDetailsLoaded(details: CircleShareDetails) {
        hideProgressHud()

        binding.apply {
            tvTitle.text = details.title
            tvSubtitle.text = details.description
            imgCircle.contentDescription = details.title
            // Loads the icon URL or data with Coil's ImageView extension.
            imgCircle.load(details.icon) // Coil load
            btnShareInvite.setSoftTouchButtonEffect()
            btnShareInvite.setOnClickListener {
                onShareInviteClick(details, it)
            }

            btnCopyLink.setSoftClickEffect()
            btnCopyLink.setOnClickListener {
                onCopyCodeClick(details, it)
            }

            whatsAppCircleShare.setSoftTouchButtonEffect()
            whatsAppCircleShare.setOnClickListener {
                onWhatsAppClick(details, it)
            }

            messageSmsCircleShare.setSoftTouchButtonEffect()
            messageSmsCircleShare.setOnClickListener {
                onMessageClick(details, it)
            }

            emailCircleShare.setSoftTouchButtonEffect()
            emailCircleShare.setOnClickListener {
                onEmailClick(details, it)
            }
        }
    }

    private fun onShareInviteClick(details: CircleShareDetails, view: View) {
        shareText(details.inviteText)
    }

    private fun onCopyCodeClick(details: CircleShareDetails, view: View) {
        copyToClipboard(details.circleCopyCode)
    }

    private fun onWhatsAppClick(details: CircleShareDetails, view: View) {
        shareToWhatsApp(details.inviteText)
    }

    private fun onMessageClick(details: CircleShareDetails, view: View) {
        shareToMessage(details.inviteText)
    }

    private fun onEmailClick(details: CircleShareDetails, view: View) {
        // The subject line is a remote string under the "join_this_circle" key, while the body is
        // the same invite text the other channels send.
        shareToEmail(details.inviteText, RemoteStringHelper.getString(requireContext(), "join_this_circle", R.string.join_this_circle))
    }

    /**
     * A null error falls back to the generic remote "something_went_wrong" string so the toast
     * never shows empty.
     */
    private fun onErrorChanged(error: String?) {
        hideProgressHud()
        Toast.makeText(
            requireContext(),
            error ?: RemoteStringHelper.getString(requireContext(), "something_went_wrong", R.string.something_went_wrong),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) showProgressHud() else hideProgressHud()
    }

    /**
     * Puts the circle copy code on the system clipboard as plain text with the fixed label
     * "label", then confirms with a toast.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = requireActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            requireActivity(),
            RemoteStringHelper.getString(requireActivity(), "str_added_to_clipboard", R.string.str_added_to_clipboard),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Wraps a plain-text send in a system chooser so the user picks any app that handles it.
     */
    private fun shareText(text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(sendIntent, RemoteStringHelper.getString(requireContext(), "str_share_via", R.string.str_share_via)))
        // The sheet closes right after the chooser opens.
        dismiss()
    }

    private fun shareToEmail(text: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The mailto scheme with ACTION_SENDTO limits the handlers to email apps; subject and
            // body travel as extras.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // dismiss sits inside the try so a missing handler leaves the sheet open and only shows
        // the toast.
        try {
            startActivity(intent)
            dismiss()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                RemoteStringHelper.getString(requireContext(), "no_email_app_found", R.string.no_email_app_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun shareToMessage(text: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // An sms URI with ACTION_VIEW opens a messaging app, and the "sms_body" extra
            // pre-fills the text.
            data = Uri.parse("sms:")
            putExtra("sms_body", text)
        }
        try {
            startActivity(intent)
            dismiss()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                RemoteStringHelper.getString(requireContext(), "something_went_wrong", R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Sends the invite as plain text to one app package only, with no chooser.
     */
    private fun shareToWhatsApp(text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            // Setting the package means startActivity throws ActivityNotFoundException when no
            // installed app in that package accepts the intent.
            `package` = "com.whatsapp"
        }
        // On failure the sheet stays open with a not-installed toast, so the user can pick another
        // channel.
        try {
            startActivity(intent)
            dismiss()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                RemoteStringHelper.getString(requireContext(), "whatsapp_not_installed", R.string.whatsapp_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
