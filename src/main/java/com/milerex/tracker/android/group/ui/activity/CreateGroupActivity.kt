/*
 * Collects a group name and description, prefilled from intent extras, and passes them with the
 * group and media ids to an image picker bottom sheet. onCreate binds the layout, fills its labels
 * from RemoteStringHelper, and sets up a 40-character countdown and the click handlers. It then
 * asks the view model for group images. The IGroupListener callbacks show a progress overlay and
 * hide it again, adding an error toast on failure.
 */
package com.milerex.tracker.android.group.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.ActivityCreateGroupBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.ui.sheet.GroupImagePickerBottomSheet
import com.milerex.tracker.android.group.viewmodel.CreateGroupViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast

class CreateGroupActivity : BaseActivity(),
    IClickListener,IGroupListener {

    private lateinit var binding: ActivityCreateGroupBinding
    /**
     * Built on first access through ViewModelProvider, so the instance is scoped to this activity
     * rather than recreated on each read.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CreateGroupViewModel::class.java) }
    /**
     * Each of these starts empty and is replaced in onCreate by its intent extra when one is
     * present.
     */
    private var groupId = ""
    private var groupName = ""
    private var groupDes = ""
    private var mediaId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCreateGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtCreate.text= RemoteStringHelper.getString(this,"str_create",R.string.str_create)
        binding.txtHeading.text= RemoteStringHelper.getString(this,"str_name_your_group",R.string.str_name_your_group)
        binding.edtDes.hint= RemoteStringHelper.getString(this,"str_description",R.string.str_description)
        binding.edtGroupName.hint= RemoteStringHelper.getString(this,"str_group_name",R.string.str_group_name)

        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            // Pad top and bottom by the system bar insets
            view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        // Any exception during setup is only printed, so the screen can be left partly wired
        // instead of crashing.
        try {
            binding.edtGroupName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Shows how many of 40 characters are left, e.g. "Trip" gives 36.
                    if (s.toString().isNotEmpty())
                        binding?.txtCount?.text = (40 - s.toString().length).toString()
                    else
                        binding?.txtCount?.text = "40"
                }
            })

            // Missing extras fall back to empty strings, so an empty groupId and mediaId are
            // passed on when none were supplied.
            groupId = intent.getStringExtra("GroupId") ?: ""
            groupName = intent.getStringExtra("GroupName") ?: ""
            groupDes = intent.getStringExtra("GroupDes") ?: ""
            mediaId = intent.getStringExtra("MediaId") ?: ""
            // The watcher is attached first, so setting the prefilled name here updates the
            // counter.
            binding.edtGroupName.setText(groupName)
            binding.edtDes.setText(groupDes)
            binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            binding.txtCreate.setOnClickListener {
                // Only a non-empty name opens the picker; a blank one shows an error on the field
                // instead.
                if (binding.edtGroupName.text.toString().isNotEmpty()) {
                    val editNameBottomSheet = GroupImagePickerBottomSheet()
                    // Set arguments to pass data to the bottom sheet
                    val arguments = Bundle()
                    arguments.putSerializable("GroupName", binding.edtGroupName.text.toString())
                    arguments.putSerializable("GroupDes", binding.edtDes.text.toString())
                    arguments.putSerializable("GroupId", groupId)
                    arguments.putSerializable("MediaId", mediaId)
                    editNameBottomSheet.arguments = arguments
                    // Showing a dialog fragment while finishing, destroyed or after state is saved
                    // can throw, so in those states the sheet is skipped.
                    if (!this@CreateGroupActivity.isFinishing && !this@CreateGroupActivity.isDestroyed && !this@CreateGroupActivity.supportFragmentManager.isStateSaved) {
                        editNameBottomSheet.show(supportFragmentManager, editNameBottomSheet.tag)
                    }
                }
                else binding.edtGroupName.error = RemoteStringHelper.getString(this,"str_group_des",R.string.str_group_des)
            }
            viewModel.getGroupImages()
            binding.edtGroupName.requestFocus()
            // Forces the keyboard visible only if the focus request took effect.
            if (binding.edtGroupName.isFocused) this.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Both click callbacks are accepted but do nothing here.
     */
    override fun itemClick(value: String) {

    }

    override fun itemClick(map: HashMap<String, String>) {

    }

    /**
     * Shows the progress overlay; onSuccess or onFailure hides it again.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // Shows the network-error string before hiding the overlay.
        toast(RemoteStringHelper.getString(this,"str_internet_error",R.string.str_internet_error))
        ProgressHUD.hide()
    }

}
