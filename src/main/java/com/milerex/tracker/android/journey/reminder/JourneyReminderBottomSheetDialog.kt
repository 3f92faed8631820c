/*
 * Shows a bottom sheet where the user picks a daily reminder time, then registers it with the
 * server and sets a local alarm. When the view is created, it fills the texts from the JSON in the
 * "Response" argument, shows the current time in the picker field and fetches reminder content
 * into prefs. Tapping the complete button runs a chain: the notification permission check, then
 * the exact-alarm check on Android 12 and later, then addReminders. addReminders posts the time
 * and, on a successful reply, sets the alarm for the returned id and closes the sheet. The text in
 * timeDialogBoxTxt is the shared state read at submit time, and hrs_st, mins_st and type_st are
 * overwritten on each pass.
 */
package com.milerex.tracker.android.journey.reminder

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityJourneyReminderBinding
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.ui.JourneyConfirmationActivity
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.ReminderTimePickerUtil
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JourneyReminderBottomSheetDialog : BottomSheetDialogFragment(),JourneyListener {
    /**
     * Set in onCreateView, which runs before onViewCreated, so every use in this class comes after
     * inflation.
     */
    private lateinit var binding: ActivityJourneyReminderBinding

    private val viewModel by viewModels<JourneyViewModel>()
    /**
     * Opens the exact-alarm settings screen. Its result is ignored, so the reminder is only added
     * on a later tap of the complete button, once canScheduleExactAlarms returns true.
     */
    private val alarmPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Runs on return from the app details screen opened by notificationPermission. If the
     * permission is still not granted, nothing further happens and the sheet stays open.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        "notificationPermissionLauncher result".print()
        ("resultCode " + result.resultCode).print()
        "Check notification permission".print()
        // Recheck after returning from the app's settings screen
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            prefs.notificationPermission = true
            "Notification permission granted".print()
            proceedToSetReminder()
        }
    }

    /**
     * 24-hour "HH:mm:ss" form of the last submitted time, written by addReminders before the
     * request is sent.
     */
    var mTimeVal : String? = null
        private set
    /**
     * Replaced by the Title of the first ReminderTriggerText entry when the arguments carry one.
     */
    private var reminderTitle: String = "Get here title text"

    // Time Picker Default Values
    private var mins_st = "00"
    private var hrs_st = "1"
    private var type_st = "AM"
    /**
     * Seven comma-separated day values, sent unchanged as RepeatStatus; nothing in this class
     * changes it.
     */
    var dayValue = "1,2,3,4,5,6,7"
        private set
    /**
     * Used as a pair in addReminders: a time such as "7:30:00 PM" is parsed with format12 and
     * written back with format24ss as "19:30:00".
     */
    private var format12: SimpleDateFormat = SimpleDateFormat("h:mm:ss aaa")
    private var format24ss = SimpleDateFormat("HH:mm:ss")
    private var fromJourney = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Both arguments default to an empty string; with no Response, the layout keeps its
            // own texts.
            val response = arguments?.getString("Response") ?: ""
            fromJourney = arguments?.getString("FromJourney") ?: ""
            "mshll".print()
            if (response.isNotEmpty()) {
                try {
                    // Any failure in this block is caught below and leaves whatever texts earlier
                    // lines already set. This covers malformed JSON, a missing "response" object,
                    // and a missing Title, SubText, Description or ButtonText key.
                    val responseObj = JSONObject(response).optJSONObject("response")

                    if (responseObj.has("ReminderTriggerText") && responseObj.getJSONArray("ReminderTriggerText").length()>0) {
                        val firstIndex =
                            responseObj.getJSONArray("ReminderTriggerText").get(0).toString()
                        firstIndex.print()
                        // Only the first array entry is read; its element is turned back into a
                        // string and reparsed as an object.
                        val jsonObject = JSONObject(firstIndex)
                        reminderTitle = jsonObject.getString("Title").toString()
                        binding.reminderTitle.text = reminderTitle
                        binding.reminderSubTitle.text = jsonObject.getString("SubText").toString()
                        binding.reminderDesc.text = jsonObject.getString("Description").toString()
                        binding.btnComplete.text = jsonObject.getString("ButtonText").toString()
                        // ReminderHint is optional, unlike the four keys above, which throw when
                        // absent.
                        if (jsonObject.has("ReminderHint")) {
                            binding.txtReminderHint.text =
                                jsonObject.getString("ReminderHint").toString()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                // Time Picker section
                val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                // set current date into calendar
                val formatHr = SimpleDateFormat("hh")
                val formatMin = SimpleDateFormat("mm")
                val formatType = SimpleDateFormat("a")
                try {

                    // The picker starts at the current time. For example, 19:05 shows "07:05 PM"
                    // and sets hrs_st "07", mins_st "05" and type_st "PM".
                    val calendarGen = Calendar.getInstance()
                    val currentLocalTime = calendarGen.time

                    // Time Picker Values
                    hrs_st = formatHr.format(currentLocalTime)
                    mins_st = formatMin.format(currentLocalTime)
                    type_st = formatType.format(currentLocalTime)
                    binding.timeDialogBoxTxt.text = dateFormat.format(currentLocalTime).toString()
                } catch (e: ParseException) {
                    mins_st = "00"
                    hrs_st = "1"
                    type_st = "AM"
                }

                // get reminder content text

                getReminderContent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Listeners are attached even when the filling above failed, so the buttons still work.
        clickListener()

    }


    /**
     * Reads the time back from the text field rather than from the picker fields, so whatever
     * ReminderTimePickerUtil last wrote there is what gets sent. The server reply, not the local
     * value, supplies the time and id passed to CommonTasks.setAlarm.
     */
    private fun addReminders() {
        try {
            ProgressHUD.show(requireActivity())
            val timeVal = binding.timeDialogBoxTxt.text.toString()
            val calendarGen = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            // The field must hold English "hh:mm a" text such as "07:30 PM". A parse failure lands
            // in the outer catch, which hides the progress HUD and shows a generic error toast.
            calendarGen.time = dateFormat.parse(timeVal)!!
            val currentLocalTime = calendarGen.time
            val formatHr = SimpleDateFormat("hh")
            val formatMin = SimpleDateFormat("mm")
            val formatType = SimpleDateFormat("a")

            hrs_st = formatHr.format(currentLocalTime)
            mins_st = formatMin.format(currentLocalTime)
            type_st = formatType.format(currentLocalTime)

            // Seconds are forced to zero, e.g. "07:30:00 PM", which format12 then parses so that
            // mTimeVal becomes "19:30:00".
            val value = "$hrs_st:$mins_st:00 $type_st"
            val date_12: Date = format12.parse(value)
            mTimeVal = format24ss.format(date_12)
            mTimeVal.print()
            val rootObject = JSONObject()
            val reminderObject: JSONArray
            reminderObject = JSONArray()
            // One reminder entry with an empty title, enabled, repeating on dayValue.
            val postReminder = JSONObject()
            postReminder.put("RepeatStatus", dayValue)
            postReminder.put("Time", mTimeVal)
            postReminder.put("Title", "")
            postReminder.put("EnableFlag", "Y")
            reminderObject.put(postReminder)


            rootObject.put("Time", mTimeVal)
            // The same one-element array is sent under both AddReminders and EnableReminders, and
            // the time is also repeated at the top level.
            rootObject.put(
                "AddReminders",
                reminderObject
            );//add reminder also Enable reminder
            rootObject.put(
                "EnableReminders",
                reminderObject
            );
            rootObject.put("UserId", prefs.userToken)


            GetRetrofit.api()
                ?.AddRemindersAPI(rootObject.toString())
                ?.enqueue(object : Callback<Models.NewRemindersModel> {
                    // A network failure only hides the HUD: no message is shown and the sheet
                    // stays open.
                    override fun onFailure(call: Call<Models.NewRemindersModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }

                    @SuppressLint("SimpleDateFormat")
                    override fun onResponse(
                        call: Call<Models.NewRemindersModel>,
                        response: Response<Models.NewRemindersModel>,
                    ) {
                        ProgressHUD.hide()
                        // The sheet closes only when the HTTP call succeeds, success is "Y" and at
                        // least one reminder comes back. Every other outcome leaves it open with
                        // the HUD hidden.
                        if (response.raw().isSuccessful) {
                            val newRemind: Models.NewRemindersModel? = response.body()
                            if (newRemind != null) {
                                if (newRemind.response.success== "Y") {
                                    if ((mTimeVal != null) && (dayValue != null)) {
                                        if (newRemind.response.addReminders.size > 0) {
                                            try {
                                                val addReminders =
                                                    newRemind.response.addReminders[0]
                                                // The alarm uses the first returned reminder's time
                                                // and insertedId, so the local alarm matches the
                                                // server's record.
                                                CommonTasks.setAlarm(
                                                    requireContext(),
                                                    addReminders.time,
                                                    addReminders.insertedId,
                                                    "",
                                                )
                                                closeDismiss()
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            ProgressHUD.hide()
            toast(RemoteStringHelper.getString(requireContext(), "str_something_went_wrong", R.string.str_something_went_wrong))
            e.printStackTrace()
        }
    }

    private fun clickListener() {
        binding.timeDialogBoxTxt.setOnClickListener{
            // The picker writes the chosen time straight into this text field, which addReminders
            // later parses.
            ReminderTimePickerUtil.showTimePicker(requireActivity(), binding.timeDialogBoxTxt)
        }

        binding.btnComplete.setOnClickListener{
            // A cached true flag skips the system check on later taps.
            if (prefs.notificationPermission) {
                proceedToSetReminder()
            } else {
                notificationPermission()
            }
        }

        binding.tvNotNow.setOnClickListener{
            // Closes without saving anything; closeDismiss still runs the journey callback when
            // FromJourney is "Y".
            cioEvent("reminder_notnow", false)
            closeDismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityJourneyReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getReminderContent() {
        try {

            // Tied to the view lifecycle, so the coroutine is cancelled when the view is
            // destroyed. The token is fetched on the IO dispatcher before the call is queued.
            viewLifecycleOwner.lifecycleScope.launch {
                val accessToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                // No request is made when api() returns null. Items are stored in prefs only on an
                // HTTP success with success "Y"; failures are only logged, and the sheet's texts
                // are unaffected either way.
                GetRetrofit.api()?.AddReminderContentAPI(accessToken)
                    ?.enqueue(object : Callback<Models.NewReminderContentModel> {
                        override fun onFailure(
                            call: Call<Models.NewReminderContentModel>,
                            t: Throwable,
                        ) {
                            t.toString().print()
                        }

                        override fun onResponse(
                            call: Call<Models.NewReminderContentModel>,
                            response: Response<Models.NewReminderContentModel>,
                        ) {
                            val result = response.raw()
                            if (result.isSuccessful) {
                                "getReminderContent onResponse Success".print()
                                val res: Models.NewReminderContentModel? = response.body()
                                res?.let {
                                    "Res not null".print()
                                    if (res.response.success == "Y") {
                                        "Y".print()
                                        prefs.reminderContentList =
                                            res.response.items
                                    }
                                }
                            }
                        }
                    })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notificationPermission() {
        try {
            "Is notificationPermission".print()
            "hasNotificationPermissionGranted".print()

            // Granted: cache the flag and continue straight to the exact-alarm check.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                prefs.notificationPermission = true
                // User has already granted the permission
                proceedToSetReminder()
            } else {
                // Permission not granted yet: open the app's settings screen instead of asking again
                "Create alarm open Intent".print()
                // No runtime permission prompt is shown here. The user is sent to this app's
                // details screen, and notificationPermissionLauncher rechecks on return.
                val settingIntent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", requireActivity().packageName, null)
                    }
                notificationPermissionLauncher.launch(settingIntent)
            }
        } catch (e: Exception) {
            e.print()
        }
    }

    private fun proceedToSetReminder() {
        cioEvent("reminder_setreminder", false)
        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Exact-alarm access is checked only on Android 12 (S) and later; older versions go
        // straight to addReminders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            val intent: Intent
            intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
            alarmPermissionLauncher.launch(intent)
        } else {
            binding.timeDialogBoxTxt.text.toString().print()
            addReminders()
        }
    }

    /**
     * Hooks the show event so the sheet opens fully expanded instead of at its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { shownDialog ->
            val bottomSheetDialog = shownDialog as BottomSheetDialog
            val frameLayout =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(frameLayout ?: FrameLayout(requireContext()))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Of the JourneyListener callbacks, only onFailure has a body; the others are left empty.
     */
    override fun selectedItem(item: Any?) {

    }

    override fun selectedItem(pos: Int, item: Any?) {

    }

    override fun clickItem(pos: Int) {

    }

    override fun onStarted() {

    }

    override fun onSuccess() {

    }

    /**
     * Hides the progress HUD shown by addReminders and shows the internet error text, taken from
     * remote strings with the bundled resource as fallback.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))

    }

    /**
     * When FromJourney is "Y", the host activity must be a JourneyConfirmationActivity, since it
     * is cast to one to run doneCallBack after the done flag is set.
     */
    fun closeDismiss() {
        dismiss()
        if (fromJourney.equals("Y")) {
            JourneyConfirmationActivity.setDoneCallBack(true)
            (activity as JourneyConfirmationActivity).doneCallBack()
        }
    }
}
