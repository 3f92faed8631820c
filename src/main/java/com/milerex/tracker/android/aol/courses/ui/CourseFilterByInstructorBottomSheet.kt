/*
 * Shows a bottom sheet that loads the instructor list from the network, lets the user narrow it by
 * typing a name, and hands the chosen instructor back to the host through a fragment result.
 * onViewCreated attaches the adapter, starts the request and then wires the cancel button and the
 * name filter. On a successful response an extra "All" entry is put first, the list is kept in
 * instructorList and passed to the adapter together with the preselected teacherSfid. When the
 * user picks a row, the adapter calls selectInstructor through AolListener, which posts the result
 * under "requestKey" and closes the sheet.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.api.GetRetrofit
import com.milerex.tracker.android.aol.courses.adapter.CourseInstructorFilterAdapter
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.model.CourseTeachersListModel
import com.milerex.tracker.android.databinding.BottomSheetInstructorBinding
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourseFilterByInstructorBottomSheet : BottomSheetDialogFragment(),
    AolListener {

    /**
     * Assigned in onCreateView, so initViews and setAction can only run after that.
     */
    private lateinit var binding: BottomSheetInstructorBinding
    private val viewModel: JourneyViewModel by viewModels()
    /**
     * Set only after a successful response, which is why the text filter checks isInitialized
     * before reading it.
     */
    lateinit var instructorList: CourseTeachersListModel
    /**
     * Id of the instructor to show as preselected; it is passed to the adapter on every setData
     * call, and other classes can read it but not change it.
     */
    var teacherSfid = ""
        private set
    private var data = ""
    /**
     * Created with the fragment so the recycler view can attach it before any data arrives;
     * setData fills it later.
     */
    val adapter = CourseInstructorFilterAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when there are no arguments or no "id" entry.
        teacherSfid = arguments?.getString("id") ?: ""
        System.out.javaClass
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener runs once the dialog is on screen, when the design_bottom_sheet
        // container exists; it applies the curved background and opens the sheet fully expanded
        // rather than at peek height, and does nothing if the container is not found.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener { dialog ->
                val bottomSheet =
                    (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.background =
                        requireContext().getDrawable(R.drawable.bg_bottom_sheet_curve)
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetInstructorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so the adapter is attached before getInstructors can deliver data.
        initViews()
        getInstructors()
        setAction()
    }

    private fun setAction() {
        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        binding.txtTeachrName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Filters only once the instructor list has been loaded
            override fun afterTextChanged(editable: Editable) =
                if (this@CourseFilterByInstructorBottomSheet::instructorList.isInitialized) if (editable.toString().trim().isNotEmpty()) {
                    // The query is trimmed only to test for blankness, while the match is
                    // case-sensitive and uses the raw text: "Ra" keeps "Ravi" but not "ravi", and
                    // "  " restores the full list.
                    adapter.setData(instructorList.filter {
                        it.name.contains(editable.toString())
                    }, teacherSfid,this@CourseFilterByInstructorBottomSheet)
                } else adapter.setData(instructorList,teacherSfid,this@CourseFilterByInstructorBottomSheet)
                else { }

        })

    }

    private fun initViews() {
        // Setup errors are only printed, so the sheet still opens.
        try {
            binding.recylerView.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            binding.recylerView.itemAnimator = DefaultItemAnimator()
            binding.recylerView.adapter = adapter

            binding.imgClose.setOnClickListener {
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStarted() {
        // requireActivity would throw once the sheet is detached, so the HUD is shown only while
        // attached.
        if (isAdded) {
            ProgressHUD.show(requireActivity())
        }
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // The HUD is hidden before the attached check so it does not stay up after the sheet has
        // gone; only the toast needs a context.
        ProgressHUD.hide()
        if (!isAdded) {
            return
        }
        toast(this@CourseFilterByInstructorBottomSheet, RemoteStringHelper.getString(requireContext(),"str_internet_error",R.string.str_internet_error))
    }

    private fun getInstructors() {

        // Without an attached fragment, or with no network (which shows the noconnection toast),
        // the method returns before the HUD is shown or any request is made.
        if (isAdded) {
            if (!isNetworkAvailable(requireActivity())) {
                toast(this@CourseFilterByInstructorBottomSheet, RemoteStringHelper.getString(requireContext(),"noconnection",R.string.noconnection))
                return
            }
            ProgressHUD.show(requireActivity())
        } else {
            return
        }

        // When GetRetrofit.api() returns null, the safe calls mean no request is enqueued.
        val call = GetRetrofit.api()?.getTeachersList()
        call?.enqueue(object : Callback<CourseTeachersListModel> {
            // A network failure hides the HUD and shows the internet error message to the user.
            override fun onFailure(call: Call<CourseTeachersListModel>, t: Throwable) {
                this@CourseFilterByInstructorBottomSheet.onFailure()
                t.message
                System.out.javaClass
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<CourseTeachersListModel>,
                response: Response<CourseTeachersListModel>
            ) {
                // Responses that arrive after the sheet is detached are dropped without touching
                // the list or the adapter.
                if (!isAdded) {
                    return
                }
                try {
                    ProgressHUD.hide()
                    val courseTeachersListModel: CourseTeachersListModel
                    // A non-2xx status or an empty body leaves instructorList unset, so the list
                    // stays empty and typing does not filter.
                    if (response.raw().isSuccessful && response.body()!=null) {
                        courseTeachersListModel = response.body()!!
                        courseTeachersListModel.size
                        System.out.javaClass

                        // Inserting at index 0 puts the synthetic entry above the loaded teachers,
                        // so 3 teachers give 4 rows; it goes through the name filter like the
                        // others.
                        courseTeachersListModel.add(0, CourseTeachersListModel.CourseTeachersListModelItem("ALL","All","ALL"))

                        // Stored before setData so that later filtering starts from this same
                        // list, including the added entry.
                        instructorList = courseTeachersListModel
                        adapter?.setData(instructorList,teacherSfid,this@CourseFilterByInstructorBottomSheet)
                    } else {
                        System.out.javaClass

                    }
                } catch (e: Exception) {
                    // An unexpected error while handling the body hides the HUD again and leaves
                    // the list as it was.
                    ProgressHUD.hide()
                    e.printStackTrace()
                }
            }
        })
    }

    override fun selectInstructor(postition: Int, key: String?, name: String, id: String?) {
        System.out.javaClass
        System.out.javaClass
        System.out.javaClass
        System.out.javaClass

        // The host reads "key", "name" and "id" from the "requestKey" result, and key and id may
        // be null; the result is posted before dismiss so it is delivered as the sheet closes.
        setFragmentResult("requestKey", bundleOf("key" to key,"name" to name,"id" to id))
        dismiss()

    }
}
