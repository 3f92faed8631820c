/*
 * Lets the user edit an existing circle's name, profile image and invite-approval mode, open its
 * goal or song, and delete the circle. Circle details arrive either as a JSON string in the
 * "Details" intent extra or from a getCircle request; they are copied into detailsModel and then
 * rendered by initViews. Edits build up in circleName, circleStatus and profileImageUrl until Save
 * sends them through viewModel.updateCircle. Every network result comes back as LiveData observed
 * in observeData and is handled by a companion helper that takes the activity as an argument. The
 * companion isRefresh flag, set through setRefresh, makes onResume reload the circle.
 */
package com.milerex.tracker.android.circle.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.InviteApprovalAdapter
import com.milerex.tracker.android.circle.helper.ImagePickerHelper
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.listener.CircleUpdateListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleDataModel
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.circle.setGoal.CircleSetGoalActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCircleEditDetailBinding
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.gotoActivityClearAll
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.loadWithCornersCache
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/**
 * Acting as the CircleUpdateListener, registered with viewModel.setListener in onCreate, its
 * onStarted, onSuccess and onFailure callbacks show or hide the progress HUD.
 */
class CircleEditDetailActivity : BaseActivity(), CircleUpdateListener {
    lateinit var binding: ActivityCircleEditDetailBinding
    /**
     * Read from the "circleId" intent extra in onCreate, or empty when that extra is missing, and
     * sent with every request this screen makes.
     */
    private var circleId = ""
    /**
     * Stays "auto" until initViews finds an invite_approval item marked "Y" or the user picks an
     * option; it is sent to the server as approval_status.
     */
    private var circleStatus = "auto"
    /**
     * Set only when Save is tapped, from the name field's current text.
     */
    private var circleName = ""
    /**
     * Starts empty and is filled from detailsModel.profile_image in initViews only while still
     * empty, so a URL from a finished upload survives later refreshes.
     */
    private var profileImageUrl = ""
    /**
     * An empty model until the "Details" extra or a successful getCircle result replaces it.
     */
    private var detailsModel = CircleSettingsModel.Item.CircleDetailsModel()

    /**
     * Created in initViews, which onCreate calls before any click or activity result can reach it;
     * each later initViews call replaces it with a new helper.
     */
    private lateinit var imagePickerHelper: ImagePickerHelper

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; the picker returns a null uri when the user cancels.
     */
    private val pickSingleMediaLauncher =
        registerForActivityResult(PickVisualMedia()) { uri -> onMediaPicked(this, uri) }

    /**
     * Created on first access, which is viewModel.setListener in onCreate; ViewModelProvider
     * scopes it to this activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }


    companion object {
        /**
         * Shared by every instance of this screen. getData, updateCircle and deleteCircle each
         * clear it, and onResume reloads the circle only while it is true.
         */
        private var isRefresh = false

        fun setRefresh(refresh: Boolean) {
            isRefresh = refresh
            return
        }

        @JvmStatic
        private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            return insets
        }

        @JvmStatic
        private fun onDeleteCircleClick(circleEditDetailActivity: CircleEditDetailActivity, it: View) {
            // Any exception while building or showing the dialog is printed and ignored, which
            // leaves no dialog on screen and deletes nothing.
            try {
                AlertDialog.Builder(circleEditDetailActivity)
                    .setTitle("${RemoteStringHelper.getString(circleEditDetailActivity, "delete_circle", R.string.delete_circle)}..!")
                    .setMessage(RemoteStringHelper.getString(circleEditDetailActivity, "str_del_circle_confirm", R.string.str_del_circle_confirm))
                    .setPositiveButton(
                        RemoteStringHelper.getString(circleEditDetailActivity, "str_yes", R.string.str_yes)
                    ) { dialog, which -> onDeleteConfirmed(circleEditDetailActivity, dialog, which) }
                    .setNegativeButton(
                        RemoteStringHelper.getString(circleEditDetailActivity, "str_no", R.string.str_no)
                    ) { dialog, which -> dismissDialog(dialog, which) }.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        @JvmStatic
        private fun onInviteApprovalSelected(circleEditDetailActivity: CircleEditDetailActivity, inviteApproval: CircleSettingsModel.Item.InviteApproval) {
            // Changes only the local circleStatus; the server hears of it only when Save sends
            // updateCircle.
            circleEditDetailActivity.circleStatus = inviteApproval.type
            Toast.makeText(
                circleEditDetailActivity,
                RemoteStringHelper.getString(circleEditDetailActivity, "str_selected_option", R.string.str_selected_option, inviteApproval.title),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        @JvmStatic
        private fun loadProfileImage(circleEditDetailActivity: CircleEditDetailActivity, imageUrl: String) {
            // An empty URL is ignored, so profileImageUrl keeps its last value. That field starts
            // from the circle's current image, so a save keeps it unless an upload finished first.
            if (imageUrl.length > 0) {
                circleEditDetailActivity.profileImageUrl = imageUrl
                circleEditDetailActivity.binding.imgProfile.load(imageUrl)
            }
            return
        }

        @JvmStatic
        private fun dismissDialog(dialog: DialogInterface, i: Int) {
            dialog.dismiss()
            return
        }

        @JvmStatic
        private fun onLoadingChanged(circleEditDetailActivity: CircleEditDetailActivity, loading: Boolean) {
            if (loading) {
                ProgressHUD.show(circleEditDetailActivity)
            } else {
                ProgressHUD.hide()
            }
            return
        }

        @JvmStatic
        private fun onProfileImageClick(circleEditDetailActivity: CircleEditDetailActivity, it: View) {
            // The picked image comes back through pickSingleMediaLauncher or onActivityResult,
            // then reaches onProfileImagePicked through the helper's callback.
            circleEditDetailActivity.imagePickerHelper.fileUpload()
            return
        }

        @JvmStatic
        private fun onBackClick(circleEditDetailActivity: CircleEditDetailActivity, it: View) {
            circleEditDetailActivity.finish()
            return
        }

        @JvmStatic
        private fun onDeleteConfirmed(circleEditDetailActivity: CircleEditDetailActivity, dialog: DialogInterface, i: Int) {
            // Closes the dialog first, so the progress HUD shown by the delete request is not
            // covered by it.
            dialog.dismiss()
            circleEditDetailActivity.deleteCircle()
            return
        }

        @JvmStatic
        private fun onCircleDetailsLoaded(circleEditDetailActivity: CircleEditDetailActivity, result: CircleDataModel) {
            // Only success "Y" updates the screen; any other result leaves the current views as
            // they are. The Gson round trip copies response.details into a CircleDetailsModel by
            // matching JSON field names, and initViews then redraws everything.
            if (result.response.success == "Y") {
                circleEditDetailActivity.detailsModel = Gson().fromJson(
                    Gson().toJson(result.response.details),
                    CircleSettingsModel.Item.CircleDetailsModel::class.java
                )
                circleEditDetailActivity.initViews()
            }
            return
        }

        @JvmStatic
        private fun onSaveClick(circleEditDetailActivity: CircleEditDetailActivity, it: View) {
            // This guard backs up the text watcher, which already disables Save while the name is
            // empty.
            if (circleEditDetailActivity.binding.edtCircleName.text.length > 0) {
                circleEditDetailActivity.circleName = circleEditDetailActivity.binding.edtCircleName.text.toString()
                circleEditDetailActivity.updateCircle()
            }
            return
        }

        @JvmStatic
        private fun onErrorMessage(circleEditDetailActivity: CircleEditDetailActivity, error: String?) {
            // Null or empty errors are dropped without a toast.
            if (!error.isNullOrEmpty()) {
                Toast.makeText(circleEditDetailActivity, error, Toast.LENGTH_SHORT).show()
            }
            return
        }

        @JvmStatic
        private fun onProfileImagePicked(circleEditDetailActivity: CircleEditDetailActivity, file: File, imageBitmap: Bitmap) {
            // The picked bitmap is shown at once, and the upload starts. The server URL arrives
            // later through uploadedUrl and loadProfileImage, and only then becomes the
            // profile_image value that Save sends.
            circleEditDetailActivity.binding.imgProfile.setImageBitmap(imageBitmap)
            circleEditDetailActivity.viewModel.uploadImage(
                file, prefs.userToken, circleEditDetailActivity.circleId
            )
            return
        }

        @JvmStatic
        private fun onSongClick(circleEditDetailActivity: CircleEditDetailActivity, it: View) {
            val intent = Intent(circleEditDetailActivity, SongDetailsActivity::class.java)
            // Passes the goal's id as MusicId; the ISFROM_MEDITATE flag goes to
            // SongDetailsActivity as true.
            intent.putExtra("MusicId", circleEditDetailActivity.detailsModel.goal_data.id)
            intent.putExtra("ISFROM_MEDITATE", true)
            circleEditDetailActivity.startActivity(intent)
            return
        }

        @JvmStatic
        private fun onCircleDeleted(circleEditDetailActivity: CircleEditDetailActivity, result: CircleCommonSuccessModel) {
            // A toast shows for every result. For example, a null or empty message shows the
            // something_went_wrong fallback, and only success "Y" then clears the back stack and
            // opens Home.
            var message = result.response.message
            val messageStr = message ?: ""
            val displayMessage = if (messageStr.length == 0) {
                RemoteStringHelper.getString(circleEditDetailActivity, "something_went_wrong", R.string.something_went_wrong)
            } else {
                messageStr
            }
            Toast.makeText(
                circleEditDetailActivity,
                displayMessage,
                Toast.LENGTH_SHORT
            ).show()
            if (result.response.success == "Y") {
                circleEditDetailActivity.gotoActivityClearAll(Home::class)
            }
            return
        }

        @JvmStatic
        private fun onEditGoalClick(circleEditDetailActivity: CircleEditDetailActivity, it: View) {
            val activityClass = CircleSetGoalActivity::class
            // The edit-goal icon and the set-goal button both open CircleSetGoalActivity with the
            // same circleId extra.
            circleEditDetailActivity.gotoActivity(activityClass, mapOf("circleId" to circleEditDetailActivity.circleId))
            return
        }

        @JvmStatic
        private fun onCircleEditResult(circleEditDetailActivity: CircleEditDetailActivity, result: CircleCommonSuccessModel) {
            var message: String?
            if (result.response.success == "Y") {
                CircleSettingsActivity.isRefresh = true
                CircleListActivity.setRefresh(true)
                CircleDetailsActivity.setRefresh(true)
                message = result.response.messages
                val messageStr = message ?: ""
                val displayMessage = if (messageStr.length == 0) {
                    RemoteStringHelper.getString(circleEditDetailActivity, "something_went_wrong", R.string.something_went_wrong)
                } else {
                    messageStr
                }
                Toast.makeText(
                    circleEditDetailActivity,
                    displayMessage,
                    Toast.LENGTH_SHORT
                ).show()
            } else if (result.response.success == "N") {
                CircleSettingsActivity.isRefresh = true
                CircleListActivity.setRefresh(true)
                message = result.response.message
                val messageStr = message ?: ""
                val displayMessage = if (messageStr.length == 0) {
                    RemoteStringHelper.getString(circleEditDetailActivity, "something_went_wrong", R.string.something_went_wrong)
                } else {
                    messageStr
                }
                Toast.makeText(
                    circleEditDetailActivity,
                    displayMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }

        @JvmStatic
        private fun onSetGoalClick(circleEditDetailActivity: CircleEditDetailActivity, it: View) {
            val activityClass = CircleSetGoalActivity::class
            circleEditDetailActivity.gotoActivity(activityClass, mapOf("circleId" to circleEditDetailActivity.circleId))
            return
        }

        @JvmStatic
        private fun onMediaPicked(circleEditDetailActivity: CircleEditDetailActivity, uri: Uri?) {
            // A null uri from a cancelled picker is ignored.
            if (uri != null) {
                circleEditDetailActivity.imagePickerHelper.processGalleryFile(uri)
            }
            return
        }

    }

    /**
     * The coroutine in onCreate calls this to read circleId at the moment it sends the
     * goal-contents request.
     */
    fun getCircleId(): String {
        return circleId
    }

    override fun getData() {
        // Clearing the flag before the request stops every later onResume from fetching again; the
        // result arrives through the circleEditDataDetail observer.
        isRefresh = false
        viewModel.getCircle(hashMapOf("CircleId" to circleId))
    }


    /**
     * Runs once from onCreate with the intent's details and again after each successful fetch.
     * Each run sets up the picker helper, listeners and adapter again.
     */
    override fun initViews() {
        binding.tvTitle.setText(detailsModel.name)
        binding.edtCircleName.setText(detailsModel.name ?: "")
        binding.imgProfile.load(detailsModel.profile_image)
        // Fills the URL only when none is known yet; for example, after an upload has set it, a
        // refresh keeps the uploaded URL rather than the server's older image.
        if (profileImageUrl.isEmpty()) {
            profileImageUrl = detailsModel.profile_image.orEmpty()
        }
        profileImagePickerHelperInit()
        binding.imgProfile.setOnClickListener { onProfileImageClick(this, it) }

        // A max_count of "20" limits the name to 20 characters. A non-numeric value, zero or a
        // negative value adds no filter, and any filter set on an earlier run stays.
        val maxCount = detailsModel.max_count.toIntOrNull() ?: 0
        if (maxCount > 0) {
            binding.edtCircleName.filters = arrayOf(android.text.InputFilter.LengthFilter(maxCount))
        }

        // "N" shows the empty-goal banner with its texts. Any other value shows the goal, and the
        // song row appears only when the goal has an image.
        if (detailsModel.is_goal_set == "N") {
            binding.layCircleGoal.gone()
            binding.layCircleMusic.gone()
            binding.layGoalEmpty.visible()
            binding.tvEmptyTitle.setText(detailsModel.goal_banner.title)
            binding.tvEmptyDes.setText(detailsModel.goal_banner.description)
            binding.tvSetGoal.setText(detailsModel.goal_banner.button_text)
        } else {
            binding.setGoalText.setText(detailsModel.goal_data.title)
            if (detailsModel.goal_data.image.isEmpty()) {
                binding.layCircleMusic.gone()
                binding.layGoalEmpty.gone()
                binding.layCircleGoal.visible()
                binding.layCircleMusic.setOnClickListener { onSongClick(this, it) }
            } else {
                binding.setGoalText.setText(detailsModel.goal_data.title)
                binding.imgCircle.loadWithCornersCache(detailsModel.goal_data.image, 16)
                // Here tvTitle, first set to the circle name, is replaced by the goal's name.
                binding.tvTitle.setText(detailsModel.goal_data.name)
                binding.tvDuration.setText(detailsModel.goal_data.duration)
                binding.layGoalEmpty.gone()
                binding.layCircleMusic.visible()
                binding.layCircleMusic.setOnClickListener { onSongClick(this, it) }
                binding.layCircleGoal.visible()
            }
        }

        // The first item marked "Y" wins; for example, if none is marked, circleStatus keeps
        // "auto" or the user's last pick.
        for (i in 0 until detailsModel.invite_approval.size) {
            if (detailsModel.invite_approval[i].is_selected == "Y") {
                circleStatus = detailsModel.invite_approval[i].type
                break
            }
        }

        binding.recyclerInvites.setHasFixedSize(true)
        // A new adapter is built on each run, with the current invite_approval list; a row
        // selection goes to onInviteApprovalSelected.
        val adapter = InviteApprovalAdapter(detailsModel.invite_approval) { onInviteApprovalSelected(this, it) }
        binding.recyclerInvites.layoutManager = LinearLayoutManager(this)
        binding.recyclerInvites.adapter = adapter
        binding.layDeleteCircle.setOnClickListener { onDeleteCircleClick(this, it) }
    }

    private fun profileImagePickerHelperInit() {
        imagePickerHelper = ImagePickerHelper(this, pickSingleMediaLauncher) { file, bitmap ->
            onProfileImagePicked(this, file, bitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before the content is set, and the insets listener added below
        // pads the layout to make up for it.
        enableEdgeToEdge()
        binding = ActivityCircleEditDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSave.setText(RemoteStringHelper.getString(this, "str_save", R.string.str_save))
        binding.circleGoalTxt.setText(RemoteStringHelper.getString(this, "circle_goal", R.string.circle_goal))
        binding.circleNameTxt.setText(RemoteStringHelper.getString(this, "circle_name", R.string.circle_name))
        binding.tvHeader.setText(RemoteStringHelper.getString(this, "str_edit_circle", R.string.str_edit_circle))
        binding.tvInviteApproval.setText(RemoteStringHelper.getString(this, "str_invite_approval", R.string.str_invite_approval))
        binding.tvDeleteCircle.setText(RemoteStringHelper.getString(this, "str_delete_circle", R.string.str_delete_circle))
        binding.imgBack.setContentDescription(RemoteStringHelper.getString(this, "str_back", R.string.str_back))
        binding.imgProfile.setContentDescription(RemoteStringHelper.getString(this, "str_edit_profile_photo", R.string.str_edit_profile_photo))
        binding.imgEdtGoal.setContentDescription(RemoteStringHelper.getString(this, "str_edit_goal", R.string.str_edit_goal))
        // The listener is registered before any request is made, so the HUD callbacks already have
        // a target.
        viewModel.setListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), ::applyWindowInsets)
        // circleId and the intent details must be read before initViews and the goal-contents
        // request, because both of them use these values.
        circleId = intent.getStringExtra("circleId") ?: ""
        val detailsStr = intent.getStringExtra("Details") ?: ""
        if (detailsStr.length > 0) {
            detailsModel = Gson().fromJson(detailsStr, CircleSettingsModel.Item.CircleDetailsModel::class.java)
        }
        lifecycleScope.launch {
            // The token is read on the IO dispatcher, then the goal-contents request is made back
            // on the main thread.
            val token = withContext(Dispatchers.IO) { prefs.userToken }
            viewModel.fetchGoalContents(mapOf("UserId" to token, "CircleId" to getCircleId()))
        }
        viewModel.isLoading.observe(this) { onLoadingChanged(this, it) }
        viewModel.uploadedUrl.observe(this) { loadProfileImage(this, it!!) }
        // initViews creates imagePickerHelper and draws the intent data before the listeners in
        // setAction and the observers in observeData are attached.
        initViews()
        setAction()
        observeData()
    }

    override fun observeData() {
        // Each observer is tied to this activity's lifecycle, so results arrive only while it is
        // started and stop when it is destroyed.
        viewModel.circleDeleteDataDetail.observe(this) { onCircleDeleted(this, it) }
        viewModel.circleUpdateDataDetail.observe(this) { onCircleEditResult(this, it) }
        viewModel.circleEditDataDetail.observe(this) { onCircleDetailsLoaded(this, it) }
        viewModel.error.observe(this) { onErrorMessage(this, it) }
        return
    }

    override fun onStarted() {
        // The progress HUD is shown when a listener-reported request starts and hidden when it
        // succeeds or fails.
        return ProgressHUD.show(this)
    }

    override fun onSuccess() {
        return ProgressHUD.hide()
    }


    override fun onFailure() {
        return ProgressHUD.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the helper, which decides by requestCode whether the result
        // belongs to it.
        imagePickerHelper.handleActivityResult(requestCode, resultCode, data)
        return
    }

    fun updateCircle() {
        isRefresh = false
        // Sends the current local state. For example, if no image was ever known or uploaded,
        // profile_image is sent as an empty string.
        viewModel.updateCircle(
            hashMapOf(
                "UserId" to prefs.userToken,
                "CircleId" to circleId,
                "name" to circleName,
                "approval_status" to circleStatus,
                "profile_image" to profileImageUrl
            )
        )
        return
    }

    fun deleteCircle() {
        // Clears the refresh flag before deleting; the outcome is handled in onCircleDeleted.
        isRefresh = false
        viewModel.deleteCircle(
            hashMapOf(
                "UserId" to prefs.userToken,
                "CircleId" to circleId
            )
        )
        return
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the flag is set; getData clears it, so the next resume does not fetch
        // again.
        if (isRefresh) {
            getData()
            return
        }
        return
    }

    override fun setAction() {
        // Attached after onCreate's initViews, so the first name fill does not run the watcher.
        // Later setText calls from refreshes, and typing, do run it.
        binding.edtCircleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // An empty name dims Save to half opacity and disables it; any text restores full
                // opacity and enables it.
                if ((editable?.length ?: 0) <= 0) {
                    binding.tvSave.alpha = 0.5f
                    binding.tvSave.isEnabled = false
                } else {
                    binding.tvSave.alpha = 1.0f
                    binding.tvSave.isEnabled = true
                }
            }
        })
        binding.imgEdtGoal.setOnClickListener { onEditGoalClick(this, it) }
        binding.imgBack.setOnClickListener { onBackClick(this, it) }
        binding.tvSetGoal.setSoftClickEffect()
        binding.tvSetGoal.setOnClickListener { onSetGoalClick(this, it) }
        binding.tvSave.setOnClickListener { onSaveClick(this, it) }
    }



}
