/*
 * Shows one group member's profile in a bottom sheet that opens fully expanded, with a month
 * calendar marking the days that have minutes. onViewCreated reads GroupId and MemberId from the
 * arguments, requests the profile through the view model and observes its LiveData. Each result
 * fills the header texts and three collections keyed by a two-digit day of month, which are handed
 * to the calendar adapter. The previous and next buttons move the shared month Calendar, resize
 * the grid to that month's week count and request the profile again. The IGroupListener callbacks
 * show and hide the loader.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetGroupProfileDetailBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.GroupProfileDetailModel
import com.milerex.tracker.android.group.ui.adapter.GroupProfileDetailCalendarAdapter
import com.milerex.tracker.android.group.viewmodel.GroupFeedViewModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar

class GroupProfileDetailBottomSheet : BottomSheetDialogFragment(), IClickListener,
    IGroupListener {

    /**
     * Both ids stay empty until onViewCreated reads the arguments, and a missing argument is sent
     * to the view model as an empty string.
     */
    private var memberId = ""
    private var groupId = ""

    private lateinit var binding: LayoutSheetGroupProfileDetailBinding

    /**
     * Starts at the current date and is shared by the title, the navigation buttons, the height
     * calculation and the adapter it is passed to.
     */
    private val month: Calendar = Calendar.getInstance()

    /**
     * Lazy, so the view model is first created by getData inside initViewModel; it is scoped to
     * this sheet's own ViewModelStore.
     */
    val viewModel: GroupFeedViewModel by lazy { getSheetViewModel(this) }

    /**
     * mymins and dayStatus map a day string such as "07" to an item's Minutes and KeyData, and
     * mydates lists those day strings in item order; all three are created in onCreate and
     * refilled on every emission.
     */
    internal lateinit var mymins: HashMap<String, String?>
    internal lateinit var dayStatus: HashMap<String, String?>
    lateinit var mydates: ArrayList<String?>
    lateinit var cal_adapter: GroupProfileDetailCalendarAdapter

    /**
     * orginal parses the server's yyyy-MM-dd dates, and requiredformat reduces each parsed date to
     * its two-digit day, so day 7 becomes "07".
     */
    private val orginal = SimpleDateFormat("yyyy-MM-dd")
    private val requiredformat = SimpleDateFormat("dd") // for dates in calendar


    /**
     * Only the member and group ids are sent and the month is not, so every call made after month
     * navigation sends the same two parameters.
     */
    private fun getData() {
        val params = HashMap<String, String>()
        params["MemberId"] = memberId
        params["GroupId"] = groupId
        viewModel.groupProfile(params)
    }

    private fun initViewModel() {

        getData()
        // cal_adapter is assigned after this registration; that works because LiveData delivers
        // values only once the owner is started, which happens after onViewCreated returns.
        viewModel.groupProfieDetailLiveData.observe(this) { model: GroupProfileDetailModel ->
            if (model.response.ProfileImage.length > 0) {
                binding.imgProfile.load(model.response.ProfileImage)
            }
            binding.profileName.text = model.response.Name
            binding.txtJoinedDate.text = model.response.JoinDate
            binding.txtCount.text = model.response.DayTxt
            binding.txtSessions.text = model.response.SessionTxt
            binding.txtMins.text = model.response.MinsTxt

            mydates.clear()
            mymins.clear()
            dayStatus.clear()
            // Items with empty Minutes are skipped. If two items fall on the same day, the later
            // one overwrites the map entries, but mydates gets the day twice. A Date that doesn't
            // match yyyy-MM-dd makes parse throw inside this observer, outside the try in
            // onViewCreated.
            for (x in 0 until model.response.Items.size) {
                if (model.response.Items[x].Minutes.isNotEmpty()) {
                    mydates.add(requiredformat.format(orginal.parse(model.response.Items[x].Date)))
                    mymins[requiredformat.format(orginal.parse(model.response.Items[x].Date))] = model.response.Items[x].Minutes
                    dayStatus[requiredformat.format(orginal.parse(model.response.Items[x].Date))] = model.response.Items[x].KeyData
                }
            }

            // The adapter takes the refilled collections, and notifyDataSetChanged then redraws
            // the grid.
            cal_adapter.setItems(mydates, mymins, dayStatus)
            cal_adapter.notifyDataSetChanged()
        }

        // .... for calendar view
        cal_adapter = GroupProfileDetailCalendarAdapter(requireContext(), month)
        binding.gridview.adapter = cal_adapter
    }

    /**
     * Parsing "yyyy-MM" sets the time to the first day of that month, so getActualMaximum returns
     * how many calendar weeks the month spans. The heights for 4, 5 and 6 weeks are 65 dp per row;
     * with Sunday as the first weekday, a 31-day month starting on a Saturday spans 6 weeks and
     * gets 390 dp. Any other count leaves the height unchanged.
     */
    fun calcWeekAndAdjustGridHeight(caldate: String) {
        val nextMonthCal = Calendar.getInstance()
        val calDate = SimpleDateFormat("yyyy-MM").parse(caldate)
        nextMonthCal.time = calDate
        val weeksInCurrentMonth = nextMonthCal.getActualMaximum(Calendar.WEEK_OF_MONTH)
        val lp = binding.gridview.layoutParams
        when (weeksInCurrentMonth) {
            4 -> {
                val pixels = getPixelsFromDPs(requireActivity(), 260)
                lp.height = pixels
                binding.gridview.layoutParams = lp
            }
            5 -> {
                val pixels = getPixelsFromDPs(requireActivity(), 325)
                lp.height = pixels
                binding.gridview.layoutParams = lp
            }
            6 -> {
                val pixels = getPixelsFromDPs(requireActivity(), 390)
                lp.height = pixels
                binding.gridview.layoutParams = lp
            }
        }
    }

    /**
     * Scales dp by the display density and truncates the result, so 260 dp at density 2.0 gives
     * 520 px.
     */
    fun getPixelsFromDPs(activity: Activity, dps: Int): Int {
        val r = activity.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dps.toFloat(),
            r.displayMetrics
        ).toInt()
    }

    override fun itemClick(item: HashMap<String, String>) {

    }

    fun initViws() {

        // The title is set once here from the initial month and is updated again by
        // refreshCalendar after each navigation.
        binding.txtMonth.text = DateFormat.format("MMMM yyyy", month)

        binding.imgPrevious.setOnClickListener {
            // From January, this moves to December of the previous year and resets the day to 1.
            // The else branch keeps the current day of month, capped at the last day of the new month.
            if (month.get(Calendar.MONTH) == month.getActualMinimum(Calendar.MONTH)) {
                month.set(month.get(Calendar.YEAR) - 1, month.getActualMaximum(Calendar.MONTH), 1)
            } else {
                month.add(Calendar.MONTH, -1)
            }
            refreshCalendar()
        }

        binding.imgNext.setOnClickListener {
            // Mirrors the previous button: from December the month moves to January of the next
            // year with the day reset to 1, and otherwise add keeps the day, capped at the new
            // month's last day.
            if (month.get(Calendar.MONTH) == month.getActualMaximum(Calendar.MONTH)) {
                month.set(month.get(Calendar.YEAR) + 1, month.getActualMinimum(Calendar.MONTH), 1)
            } else {
                month.add(Calendar.MONTH, 1)
            }
            refreshCalendar()
        }

    }

    override fun itemClick(value: String) {
    }



    /**
     * Runs after month has already been moved. The adapter refreshes its days first, then the grid
     * is resized for the new month, the profile is requested again and the title is updated.
     */
    fun refreshCalendar() {
        cal_adapter.refreshDays()
        val curdate = DateFormat.format("yyyy-MM-dd", month) as String
        val currentDate = DateFormat.format("yyyy-MM", month) as String
        calcWeekAndAdjustGridHeight(currentDate)

        getData()

        binding.txtMonth.text = DateFormat.format("MMMM yyyy", month)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The collections are created here so they already exist when the observer clears them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mydates = ArrayList<String?>()
        mymins = HashMap<String, String?>()
        dayStatus = HashMap<String, String?>()
    }

    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Forces the sheet to the expanded state each time it is shown, so it opens at full height
        // and not at its peek height.
        dialog.setOnShowListener {
            val layout = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val from = BottomSheetBehavior.from(layout ?: FrameLayout(requireContext()))
            from.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutSheetGroupProfileDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onFailure() {
        // The error text comes from RemoteStringHelper, with the bundled string resource as the
        // fallback; the loader is hidden on both failure and success.
        toast(this, RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
        binding.pLoader.gone()
    }

    override fun onStarted() {
        binding.pLoader.visible()
    }

    override fun onSuccess() {
        binding.pLoader.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored remote strings are loaded before getString reads one; txtShare is looked up with
        // a nullable call, so a layout without it is skipped.
        RemoteStringHelper.loadFromStorage(requireContext())
        view.findViewById<AppCompatTextView>(R.id.txtShare)?.text =
            RemoteStringHelper.getString(requireContext(), "str_send_message", R.string.str_send_message)


        // The ids must be read before initViewModel, whose getData sends them. initViws comes
        // after, because its buttons call refreshCalendar, which uses cal_adapter. Any exception
        // is swallowed, which leaves the sheet only partly set up.
        try {
            groupId = arguments?.getString("GroupId")  ?: ""
            memberId = arguments?.getString("MemberId")  ?: ""

            initViewModel()
            initViws()
        } catch (e: Exception) {

        }

    }

    companion object {

        /**
         * Keyed by class in the sheet's own store, so every call for the same sheet returns the
         * same view model instance.
         */
        private fun getSheetViewModel(sheet: GroupProfileDetailBottomSheet): GroupFeedViewModel {
            return ViewModelProvider(
                sheet.viewModelStore,
                sheet.defaultViewModelProviderFactory,
                sheet.defaultViewModelCreationExtras
            )[GroupFeedViewModel::class]
        }

    }

}
