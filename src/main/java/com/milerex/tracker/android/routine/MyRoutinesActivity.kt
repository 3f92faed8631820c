/*
 * Shows the user's routines in a list, lets them switch the rows into an edit mode, delete a
 * routine after confirming, and open a routine or the create-routine sheet, behind a subscription
 * check when the routine names an offering and an entitlement. Each list request sends RoutineFlag
 * "Y" to RoutineViewModel, which reports progress through the RoutineListener callbacks here and
 * returns results through four LiveData streams. After a delete, and after any return from the
 * details screen, the list is fetched again. The fields routineList and enableEdit are shared
 * state that is handed to the adapter again on each redraw.
 */
package com.milerex.tracker.android.routine

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityCreateRoutineBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.adapter.MyRoutinesAdapter
import com.milerex.tracker.android.routine.listener.RoutineListener
import com.milerex.tracker.android.routine.model.CommonModel
import com.milerex.tracker.android.routine.model.MyRoutinesListModel
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import java.util.HashMap

class MyRoutinesActivity : BaseActivity(), RoutineListener {

    private lateinit var binding: ActivityCreateRoutineBinding
    val viewModel: RoutineViewModel by viewModels()

    private var routineName = ""
    /**
     * Whether the adapter draws rows in edit mode; starts off and is flipped only by the edit
     * label.
     */
    private var enableEdit = false
    /**
     * Last list from the server, kept so an edit-mode toggle can redraw without a new request;
     * empty until the first response.
     */
    private var routineList = listOf<MyRoutinesListModel.Response.Detail>()

    /**
     * A single adapter instance is reused across list updates, so new data replaces rows instead
     * of building a new adapter.
     */
    private val adapter = MyRoutinesAdapter()

    // Reload the list whenever a routine details screen returns
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            // Runs whatever result code the details screen finishes with, so edits made there show
            // up here.
            getMyRoutinesList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityCreateRoutineBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The insets listener needs the content view set first, because it looks up R.id.main
            // inside the inflated layout.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                applyWindowInsets(v, insets)
            }
            // Order matters: the listener is set in initViews before the first request so its
            // progress callbacks reach this screen, and observers are registered before the list
            // is fetched.
            getIntentData()
            initViews()
            setAction()
            setObservers()
            getMyRoutinesList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pads the root by the system bar insets, which edge-to-edge drawing would otherwise leave
     * under the content; the insets are returned unconsumed.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(
            left = systemBars.left,
            top = systemBars.top,
            right = systemBars.right,
            bottom = systemBars.bottom
        )
        return insets
    }

    private fun getIntentData() {
        // Falls back to an empty string when the launching intent has no "name" extra.
        routineName = intent.getStringExtra("name") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the progress indicator so it does not stay up after the screen closes mid-request.
        ProgressHUD.hide()
    }

    /**
     * The progress indicator appears when a view model request starts and is hidden on both
     * success and failure.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * The failure message is not shown; only the indicator is dismissed.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    fun initViews() {
        viewModel.listener = this
        binding.txtPageTitle.text = RemoteStringHelper.getString(
            this,
            "str_routines",
            R.string.str_routines
        )
        binding.txtEdit.text = RemoteStringHelper.getString(
            this,
            "edit",
            R.string.edit
        )
        // Registers the system back handler so it and the back icon both go through
        // onBackPressedCustom.
        customBackPreseed()
    }

    fun setAction() {
        binding.imgBack.setOnClickListener {
            onBackPressedCustom()
        }
        binding.txtEdit.setOnClickListener {
            txtEdit(it)
        }
    }

    fun setObservers() {
        viewModel.delRoutineRoutineLiveData.observe(this) {
            deleteRoutineRoutineObserver(it)
        }

        viewModel.deleteRoutineLiveData.observe(this) {
            deleteRoutineLiveData(it)
        }

        viewModel.routineListLiveData.observe(this) {
            routineListLiveData(it)
        }

        viewModel.selRoutineLiveData.observe(this) {
            selectRoutineLiveData(it)
        }
    }

    /**
     * Toggles edit mode: off to on relabels the button as save, on to off relabels it as edit, and
     * either way redraws the cached list with the new mode.
     */
    private fun txtEdit(it: View) {
        try {
            if (!enableEdit) {
                enableEdit = true
                binding.txtEdit.text = RemoteStringHelper.getString(
                    this,
                    "str_save",
                    R.string.str_save
                )
                adapter.setData(this, routineList, viewModel, enableEdit)
            } else {
                enableEdit = false
                binding.txtEdit.text = RemoteStringHelper.getString(
                    this,
                    "edit",
                    R.string.edit
                )
                adapter.setData(this, routineList, viewModel, enableEdit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Outside the try block, so the analytics event is sent on every tap even if the toggle
        // throws.
        cioEvent("routines_edit", false)
    }

    private fun getMyRoutinesList() {
        val param = HashMap<String, String>()
        param["RoutineFlag"] = "Y"
        viewModel.myRoutineList(param)
    }

    /**
     * Receives the routine the user asked to delete and asks for confirmation; the dialog cannot
     * be dismissed by tapping outside, so only yes or no closes it.
     */
    private fun deleteRoutineRoutineObserver(it: MyRoutinesListModel.Response.Detail) {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle("")
            builder.setMessage(
                RemoteStringHelper.getString(
                    this,
                    "str_delte_routine_des",
                    R.string.str_delte_routine_des
                )
            )
            builder.setPositiveButton(
                RemoteStringHelper.getString(
                    this,
                    "str_yes",
                    R.string.str_yes
                )
            ) { dialog, which ->
                try {
                    val param = HashMap<String, String>()
                    param["RoutineFlag"] = "Y"
                    // The routine's id is sent under the "PlaylistId" key, alongside the same
                    // RoutineFlag used for listing.
                    param["PlaylistId"] = it.id
                    viewModel.deleteRoutine(param)
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            builder.setNegativeButton(
                RemoteStringHelper.getString(
                    this,
                    "str_no",
                    R.string.str_no
                )
            ) { dialog, which -> dialog.dismiss() }
            builder.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The delete result content is not inspected; any emission triggers a fresh list request.
     */
    private fun deleteRoutineLiveData(it: CommonModel) {
        try {
            getMyRoutinesList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun routineListLiveData(it: MyRoutinesListModel) {
        try {
            // Layout manager and adapter are attached on each response, then the rows are replaced
            // with the new details.
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerview.layoutManager = layoutManager
            binding.recyclerview.adapter = adapter
            routineList = it.response.details
            // Every list update draws rows in the current edit mode.
            adapter.setData(this, routineList, viewModel, enableEdit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a tapped routine: if it has both a non-empty offeringId and entitlementId, the
     * entitlement is checked first and a user without access is sent to the subscription screen
     * with those two ids; otherwise it opens directly.
     */
    private fun selectRoutineLiveData(it: MyRoutinesListModel.Response.Detail) {
        try {
            // A routine missing either id skips the check and takes the else branch below.
            if (!it.offeringId.isNullOrEmpty() && !it.entitlementId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    it.entitlementId!!,
                    { hasAccess ->
                        if (hasAccess) {
                            if (it.type.equals("CREATE_ROUTINE")) {
                                val dialog = CreateRoutineSheet()
                                val bundle = Bundle()
                                dialog.arguments = bundle
                                // DialogFragment.show commits a fragment transaction, which throws
                                // once state is saved, so the sheet is shown only while the
                                // activity is alive and its state unsaved; otherwise the tap is
                                // dropped.
                                if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                                    dialog.show(supportFragmentManager, dialog.tag)
                                }
                            } else {
                                val i = Intent(this, RoutineDetailsActivity::class.java)
                                i.putExtra("Id", it.id)
                                // Started through the launcher so that returning from details
                                // reloads the list.
                                launcher.launch(i, null)
                            }
                        } else {
                            // No access: the routine's offering and entitlement ids are passed to
                            // the subscription screen.
                            gotoActivity(
                                RevenueCatSubscriptionActivity::class, mapOf(
                                    "offeringId" to it.offeringId,
                                    "entitlementId" to it.entitlementId
                                )
                            )
                        }
                    },
                    { error ->
                        println(error.message)
                    }
                )
            } else {
                // Same choice as in the entitled branch: a "CREATE_ROUTINE" row opens the sheet
                // with empty arguments, any other type opens details for its id.
                if (it.type.equals("CREATE_ROUTINE")) {
                    val dialog = CreateRoutineSheet()
                    val bundle = Bundle()
                    dialog.arguments = bundle
                    if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                        dialog.show(supportFragmentManager, dialog.tag)
                    }
                } else {
                    val i = Intent(this, RoutineDetailsActivity::class.java)
                    i.putExtra("Id", it.id)
                    launcher.launch(i, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The callback is tied to this activity's lifecycle and is always enabled, so it handles every
     * back press while the screen is started.
     */
    private fun customBackPreseed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            }
        )
    }

    /**
     * Both the back icon and the system back button end here, closing the screen without a result.
     */
    fun onBackPressedCustom() {
        finish()
    }
}
