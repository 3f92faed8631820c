/*
 * Shows a screen where the user edits a nudge message and sends it either to a whole circle or to
 * one member of it. The intent supplies a circle id, an optional target user id and a JSON string.
 * Whether the target id is empty decides which model the JSON is parsed into, which fields are
 * shown and which view model call sends the message. The view model reports progress through the
 * listener callbacks, which show and hide a progress overlay. Its result LiveData shows the
 * returned message in a dialog whose OK button closes the screen.
 */
package com.milerex.tracker.android.circle.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivitySendNudgeBinding
import com.milerex.tracker.android.utils.AppPreference
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.profileload
import com.milerex.tracker.android.utils.visible

class SendNudgeActivity : AppCompatActivity(), CircleListener {
    lateinit private var binding: ActivitySendNudgeBinding
    /**
     * Missing extras become empty strings. An empty nudgeUserId selects the whole-circle path,
     * both in initViews and in sendNudge.
     */
    private var circleId = ""
    private var nudgeUserId = ""
    private var nudgeData = ""
    /**
     * Scoped to this activity by viewModels(); send results come back through the LiveData
     * observed in observeData.
     */
    val viewModel: CircleCreateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivitySendNudgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge drawing lets content run under the status and navigation bars, so the
        // scroll view is padded by their sizes. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.nestedScrollView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // initViews registers the listener and fills the message before setAction attaches the
        // text watcher, so initViews sets the starting button state itself.
        initViews()
        setAction()
        observeData()
    }

    fun initViews(){
        // A parse or binding failure is only printed, and the screen stays open with whatever was
        // bound before the failure.
        try {
            viewModel.setListener(this)
            this.circleId = intent.getStringExtra("circleId") ?: ""
            nudgeUserId = intent.getStringExtra("NudgeUserId") ?: ""
            nudgeData = intent.getStringExtra("nudgeData") ?: ""

            // The subtitle row is shown only on the whole-circle path.
            if (nudgeUserId.isNotEmpty()){
                binding.subtitleRow.gone()
            }
            else{
                binding.subtitleRow.visible()
            }
            if(nudgeUserId.isEmpty()){
                // Whole-circle path: the JSON holds the nudge texts under nudge, plus a list of
                // member items for the avatar row.
                val nudgeDetails = Gson().fromJson(nudgeData, CircleDetailsModel.Response.Detail::class.java)
                println(nudgeDetails.nudge)
                binding.tvTitle.text = nudgeDetails.nudge.title
                binding.tvSubtitle.text = nudgeDetails.nudge.sub_title
                binding.etMessage.setText(nudgeDetails.nudge.description)

                binding.etMessage.requestFocus()
                // post defers the keyboard request until the view has been attached and laid out,
                // because a request made directly in onCreate may not take effect.
                binding.etMessage.post {
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT)
                }
                binding.btnSend.text = nudgeDetails.nudge.success_button_text

                val items = nudgeDetails.items
                // There are three avatar slots and a count badge. Up to three items fill slots in
                // order. With more than three, only two avatars show and the badge counts the
                // rest.
                when (items.size) {
                    0 -> {
                        // No items → hide all
                        binding.profile1Container.gone()
                        binding.profile2Container.gone()
                        binding.profile3Container.gone()
                        binding.tvExtraCount.gone()
                    }

                    1 -> {
                        // Only first item
                        binding.imgProfile1.loadOrInitial(
                            items[0].name,
                            items[0].profile_image,
                            binding.tvInitial1
                        )
                        binding.profile2Container.gone()
                        binding.profile3Container.gone()
                        binding.tvExtraCount.gone()
                    }

                    2 -> {
                        // First two items
                        binding.imgProfile1.loadOrInitial(
                            items[0].name,
                            items[0].profile_image,
                            binding.tvInitial1
                        )
                        binding.imgProfile2.loadOrInitial(
                            items[1].name,
                            items[1].profile_image,
                            binding.tvInitial2
                        )
                        binding.profile3Container.gone()
                        binding.tvExtraCount.gone()
                    }

                    3 -> {
                        // All three items
                        binding.imgProfile1.loadOrInitial(
                            items[0].name,
                            items[0].profile_image,
                            binding.tvInitial1
                        )
                        binding.imgProfile2.loadOrInitial(
                            items[1].name,
                            items[1].profile_image,
                            binding.tvInitial2
                        )
                        binding.imgProfile3.loadOrInitial(
                            items[2].name,
                            items[2].profile_image,
                            binding.tvInitial3
                        )
                        binding.tvExtraCount.gone()
                    }

                    else -> {
                        // More than 3 → show first two + count for extra
                        binding.imgProfile1.loadOrInitial(
                            items[0].name,
                            items[0].profile_image,
                            binding.tvInitial1
                        )
                        binding.imgProfile2.loadOrInitial(
                            items[1].name,
                            items[1].profile_image,
                            binding.tvInitial2
                        )
                        binding.profile3Container.gone()
                        // The badge covers every item not drawn, including the one the hidden
                        // third slot could have held; for example, 5 items give "+3".
                        binding.tvExtraCount.text = "+${items.size - 2}"
                        binding.tvExtraCount.visible()
                    }
                }
            }
            else {
                // Single-member path: the JSON is a flat nudge model with the texts at top level
                // and no avatar items, so the avatar row is left as laid out.
                val nudgeDetails = Gson().fromJson(nudgeData, CircleSettingsModel.Item.NudgeDetailModel::class.java)
                println(nudgeDetails)
                binding.tvTitle.text = nudgeDetails.title
                binding.tvSubtitle.text = nudgeDetails.sub_title
                binding.etMessage.setText(nudgeDetails.description)

                binding.etMessage.requestFocus()
                binding.etMessage.post {
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT)
                }

                binding.btnSend.text = nudgeDetails.success_button_text
            }

            // setText above runs before the watcher exists, so the starting enabled state and
            // alpha are computed here once.
            val isEmpty = binding.etMessage.text.toString().trim().isEmpty()
            binding.btnSend.isEnabled = !isEmpty
            binding.btnSend.alpha = if (isEmpty) 0.5f else 1.0f
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    fun setAction(){
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so whitespace-only input also disables the button. Alpha
                // 0.5 dims it while it is disabled.
                val isEmpty = s?.toString()?.trim().isNullOrEmpty()
                binding.btnSend.isEnabled = !isEmpty
                binding.btnSend.alpha = if (isEmpty) 0.5f else 1.0f
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnSend.setOnClickListener {
            // This check does not trim, but blank text does not normally get here because the
            // watcher keeps the button disabled.
            if (binding.etMessage.text.isNotEmpty()) {
                sendNudge(binding.etMessage.text.toString())
            }
        }

        binding.btnClose.apply {
            setOnClickListener {
                finish()
            }
        }
    }
    
    private fun observeData() {
        // Both send results end the same way: the server message is shown in a dialog that closes
        // the screen on OK.
        viewModel.circleNudgeAllDataDetail.observe(this){
            showAlert(it.response.messages)
        }
        viewModel.circleNudgeDataDetail.observe(this){
            showAlert(it.response.messages)
        }
    }

    fun sendNudge(sendMessage: String){
        // The whole-circle request names the sender through AppPreference.userId. The
        // single-member request names the target through NudgeUserId. The map keys are passed to
        // the view model as they stand.
        if(nudgeUserId.isEmpty()){
            val params = hashMapOf(
                "UserId" to AppPreference.userId,
                "CircleId" to circleId,
                "NudgeDescription" to sendMessage
            )
            viewModel.nudgeUserAll(params)
        }
        else{
            val params = hashMapOf(
                "NudgeUserId" to nudgeUserId,
                "CircleId" to circleId,
                "NudgeDescription" to sendMessage
            )
            viewModel.nudgeUser(params)
        }

    }

    /**
     * Called by the view model through the listener set in initViews. The overlay shown here is
     * hidden by onSuccess or onFailure.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }

    /**
     * Shows the image when the URL is non-blank. Otherwise it hides the image and shows the first
     * letter of the name, upper-cased, in initialView. For example, "anna" gives "A", and a null
     * or empty name gives "?".
     */
    fun ShapeableImageView.loadOrInitial(name: String?, imageUrl: String?, initialView: TextView) {
        if (imageUrl.isNullOrBlank()) {
            // Show initials if no image URL
            this.visibility = View.GONE
            initialView.visibility = View.VISIBLE
            val initial = name?.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
            initialView.text = initial

            val colorList = listOf(
                "#E91E63", "#3F51B5", "#009688", "#FF5722", "#9C27B0"
            )
            // A new color is drawn on every call, so the same member can appear in a different
            // color each time the screen is built.
            val chosenColor = colorList.random()
            // The tint is applied to the existing background drawable of initialView, so the shape
            // comes from the layout.
            initialView.background.setTint(Color.parseColor(chosenColor))
        } else {
            // Load image
            this.visibility = View.VISIBLE
            initialView.visibility = View.GONE
            this.profileload(imageUrl)
        }
    }

    // Shows the message; confirming closes the screen
    fun Context.showAlert(message: String) {
        // The builder uses no setCancelable call, so dismissing the dialog with back or an outside
        // tap leaves the screen open; only OK finishes it.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(RemoteStringHelper.getString(this, "ok", R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                // The qualified this is needed because a plain this here is the Context receiver
                // of the extension, not necessarily this activity.
                this@SendNudgeActivity.finish()
            }
            .show()
    }
}
