/*
 * A bottom sheet for choosing course filters (date range, day type, instructor and location) that
 * hands the chosen values to the parent fragment manager under the "filter" result key. onCreate
 * reads starting values from the arguments and builds the DATE and DAY groups, then onViewCreated
 * binds the list and wires the buttons. Choices in the list come back through an anonymous
 * listener that updates dateType and key. The instructor sheet reports through a "requestKey"
 * result, and the location screen through onActivityResult. Latitude and longitude are copied into
 * prefs, and the result bundle reads them from prefs rather than from these fields.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.adapter.CourseFilterAdapter
import com.milerex.tracker.android.aol.courses.adapter.CourseFilterInnerAdapter
import com.milerex.tracker.android.aol.courses.listener.AOlListner
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.location.LocationSearchActivity
import com.milerex.tracker.android.aol.courses.model.CourseFilterModel
import com.milerex.tracker.android.databinding.LayoutCourseFilterBottomSheetBinding
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast

class CoursesFilterBottomSheet : BottomSheetDialogFragment(), AolListener, AOlListner {

    private lateinit var binding: LayoutCourseFilterBottomSheetBinding
    private val viewModel: JourneyViewModel by viewModels()

    private var data = ""
    /**
     * Holds exactly two groups, DATE then DAY, filled in onCreate and given to every new adapter
     * built by filterAdapter.
     */
    private var courseFilterList = ArrayList<CourseFilterModel>()
    private var teacherSfid = ""
    /**
     * Day filter code. An empty string means no day filter, because "ALL" is turned into "". The
     * instructor result also overwrites it.
     */
    var key = ""
    private var name = ""
    /**
     * One of the date codes ALL, THIS_WEEK, THIS_MONTH or NEXT_MONTH. It is stored exactly as the
     * date group reports it.
     */
    var dateType="ALL"
    private var placeName: String = ""
    /**
     * These two fields are written into prefs.latitude and prefs.longitude, and the result bundle
     * reads those prefs.
     */
    private var latitude: String = ""
    private var longitude: String = ""

    /**
     * Builds a new adapter and replaces the current one on every call, so the list shows the
     * selection given by the dateType and key passed in. It runs once when the view is set up and
     * again after a reset.
     */
    private fun filterAdapter(dateType: String, key: String) {
        var filterAdapter = CourseFilterAdapter(requireActivity())

        binding.recylerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recylerView.itemAnimator = DefaultItemAnimator()
        binding.recylerView.adapter = filterAdapter
        binding.recylerView.isNestedScrollingEnabled=false

        filterAdapter.setData(courseFilterList,dateType,key,object : AOlListner{
            override fun onFilterSelected(value: String, type: String) {
                // "DATE" values are stored as they come. "DAY" values are normalised, so "ALL" or
                // "" gives key "" and "WEEKENDS" gives "WEEKENDS". Any other type is ignored.
                if(type=="DATE"){
                    this@CoursesFilterBottomSheet.dateType=value
                }else if(type=="DAY"){
                    this@CoursesFilterBottomSheet.key = if (value.isEmpty() || value=="ALL") "" else value
                }
            }

        })

    }

    private fun initViews() {
        // An exception while binding the list is printed and swallowed. If filterAdapter throws,
        // the close button listener is never set.
        try {
            filterAdapter(dateType, key)
            binding.imgClose.setOnClickListener {
                dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setAction() {
        binding.txtViewResults.setOnClickListener {
            // The bundle holds seven entries. Latitude and longitude come from prefs, so they
            // match whatever was last written there by setup, the location result or the
            // instructor result.
            parentFragmentManager.setFragmentResult("filter", bundleOf("key" to key, "name" to name, "id" to teacherSfid, "date" to dateType, "latitude" to prefs.latitude, "longitude" to prefs.longitude, "placename" to placeName))
            dismiss()
            System.out.javaClass
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        // Reset clears both prefs and fields and puts both inner selections back to their lists.
        // It then publishes the cleared result at once and rebuilds the list, so the parent
        // receives empty filters without "View results" being pressed.
        binding.txtReset.setOnClickListener {
            prefs.placeName = ""
            prefs.teacherName = ""
            prefs.latitude = ""
            prefs.longitude = ""
            dateType="ALL"
            teacherSfid=""
            name=""
            key=""
            placeName=""
            latitude=""
            longitude=""
            binding.txtTeachrName.text=""
            binding.txtEnterLocation.text=""

            // These option lists use the same labels and codes as the ones onCreate builds. That
            // keeps the reset selection in line with the adapter's data.
            CourseFilterInnerAdapter.resetSelection("DATE",
                listOf(
                    CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "all", R.string.all), "ALL"),
                    CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "this_week", R.string.this_week), "THIS_WEEK"),
                    CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "this_month", R.string.this_month), "THIS_MONTH"),
                    CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "next_month", R.string.next_month), "NEXT_MONTH")
                )
            )
            CourseFilterInnerAdapter.resetSelection("DAY",
                listOf(
                    CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "all", R.string.all), "ALL"),
                    CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "weekends", R.string.weekends), "WEEKENDS"),
                    CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "weekdays", R.string.weekdays), "WEEKDAYS")
                )
            )
            // Here prefs.latitude and prefs.longitude have just been set to "", so the bundle
            // carries empty coordinates and the date "ALL".
            parentFragmentManager.setFragmentResult("filter", bundleOf("key" to key, "name" to name, "id" to teacherSfid, "date" to dateType, "latitude" to prefs.latitude, "longitude" to prefs.longitude, "placename" to placeName))
            filterAdapter(dateType, key)
            Toast.makeText(context, RemoteStringHelper.getString(requireContext(), "filter_reset", R.string.filter_reset), Toast.LENGTH_SHORT).show()

        }

        binding.txtTeachrName.setOnClickListener {
            val filterByInstructorBottomSheet = CourseFilterByInstructorBottomSheet()
            val bundle = Bundle()
            // The current instructor id is sent under "id". The sheet is shown on the activity's
            // fragment manager, which is the same manager the "requestKey" listener below is
            // registered on.
            bundle.putSerializable("id", teacherSfid)
            filterByInstructorBottomSheet.arguments = bundle
            filterByInstructorBottomSheet.show(requireActivity().supportFragmentManager, filterByInstructorBottomSheet.tag)
        }

        // Shows the place name that came from the arguments, or from the location result if that
        // has already arrived.
        binding.txtEnterLocation.text = placeName
        binding.txtEnterLocation.setOnClickListener {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            // The reply is handled in onActivityResult, matched by LOCATION_SEARCH_REQUEST.
            startActivityForResult(intent, LOCATION_SEARCH_REQUEST)
        }

        // The listener is tied to this fragment's lifecycle, so results are delivered only while
        // the sheet is at least started. Missing entries become "". Note that key, which also
        // holds the day filter, is replaced by the bundle's "key".
        requireActivity().supportFragmentManager.setFragmentResultListener("requestKey", this) { _, bundle ->
            teacherSfid = bundle.getString("id") ?: ""
            name = bundle.getString("name") ?: ""
            key = bundle.getString("key") ?: ""
            latitude = bundle.getString("latitude") ?: ""
            longitude = bundle.getString("longitude") ?: ""
            prefs.longitude = longitude
            prefs.latitude = latitude
            // The label shows prefs.teacherName, not the "name" entry from the bundle.
            binding.txtTeachrName.text = prefs.teacherName
        }
        // Pushes the coordinates taken from the arguments into prefs during setup. If the
        // arguments had none, this clears the stored coordinates to "".
        prefs.longitude = longitude
        prefs.latitude = latitude
        binding.txtTeachrName.text = prefs.teacherName
    }

    companion object {
        /**
         * Request code for the location search screen. It is checked in onActivityResult.
         */
        private const val LOCATION_SEARCH_REQUEST = 1001

        // Entry points of the click dispatcher classes: the same actions as the reset and close
        // buttons.
        @JvmStatic
        fun onResetClick(sheet: CoursesFilterBottomSheet, view: View) {
            // The click runs the reset listener only after setAction has set it. Calling this
            // before onCreateView fails because binding is lateinit.
            sheet.binding.txtReset.callOnClick()
        }

        @JvmStatic
        fun closeSheet(sheet: CoursesFilterBottomSheet, view: View) {
            sheet.dismiss()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 1001 is used. Null data is ignored, and missing
        // extras become "". Only the coordinates go into prefs, while the place name stays in this
        // fragment.
        if (requestCode == LOCATION_SEARCH_REQUEST && resultCode == Activity.RESULT_OK) {
            data?.let {
                placeName = it.getStringExtra("PLACE") ?: ""
                latitude = it.getStringExtra("LATITUDE") ?: ""
                longitude = it.getStringExtra("LONGITUDE") ?: ""
                binding.txtEnterLocation.text = placeName
                prefs.longitude = longitude
                prefs.latitude = latitude
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ✅ Get arguments from bundle (safe way)
        dateType = arguments?.getString("dateType") ?: "ALL"
        teacherSfid = arguments?.getString("id") ?: ""
        placeName = arguments?.getString("placename") ?: ""
        latitude = arguments?.getString("latitude") ?: ""
        longitude = arguments?.getString("longitude") ?: ""

        val dateInnerList = listOf(
            CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "all", R.string.all), "ALL"),
            CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "this_week", R.string.this_week), "THIS_WEEK"),
            CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "this_month", R.string.this_month), "THIS_MONTH"),
            CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "next_month", R.string.next_month), "NEXT_MONTH")
        )

        val dayInnerList = listOf(
            CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "all", R.string.all), "ALL"),
            CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "weekends", R.string.weekends), "WEEKENDS"),
            CourseFilterModel.InnerData(RemoteStringHelper.getString(requireContext(), "weekdays", R.string.weekdays), "WEEKDAYS")
        )

        // Clearing first means the list holds only the two groups added below.
        courseFilterList.clear()

        courseFilterList.add(
            CourseFilterModel(
                RemoteStringHelper.getString(requireContext(), "dates", R.string.dates),
                "DATE",
                "",
                dateInnerList
            )
        )

        // The DAY group passes an empty list in the fourth position and its options in the fifth,
        // unlike the DATE group, which passes its options fourth.
        courseFilterList.add(
            CourseFilterModel(
                RemoteStringHelper.getString(requireContext(), "day", R.string.day),
                "DAY",
                "",
                listOf(),
                dayInnerList
            )
        )

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the Material container design_bottom_sheet gets the curved background and is
        // set to expanded. This way the full sheet opens without the user dragging it up.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.background = requireContext().getDrawable(R.drawable.bg_bottom_sheet_curve)
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned only here. initViews and setAction, which both use it, run later in
        // onViewCreated.
        binding = LayoutCourseFilterBottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStarted() {
    }

    override fun onSuccess() {
    }

    /**
     * Hides the progress indicator and shows the internet error message. onStarted and onSuccess
     * do nothing.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before setAction, so the list exists before the reset handler rebuilds
        // it.
        initViews()
        setAction()
    }

    /**
     * Stores its second argument in dateType. The list adapter is given the anonymous listener in
     * filterAdapter, so selections made in the list go there and not to this method.
     */
    override fun onFilterSelected(value: String, filterType: String) {
        dateType = filterType
    }

    override fun selectInstructor(postition: Int, key: String?, name: String, id: String?) {
    }
}
