/*
 * Hosts the course screen: it lays content out edge to edge, pads the root by the system bar
 * insets, and registers itself as the view model's listener so the view model can report start,
 * success and failure back. A failure hides the progress overlay and shows the internet error
 * message.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.viewmodel.CoursesViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityAolCourseBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.toast
import java.util.HashMap

class AolCourseActivity : BaseActivity(), AolListener {
    private lateinit var binding: ActivityAolCourseBinding
    /**
     * Created lazily on first access in initViews and scoped to this activity, so it survives
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[CoursesViewModel::class.java] }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityAolCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only top and bottom padding is applied. The insets are returned unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        initViews()
    }

    private fun initViews() {
        // Set before any request so that callbacks reach this activity.
        viewModel.listener = this
        // Query parameters as strings: the organisation, a page number starting at 1, a page size
        // of 12 and the time zone.
        val role = HashMap<String, String>()
        role.put("ctype", "12371;811569;435714")
        role.put("org", "AOL")
        role.put("page", "1")
        role.put("size", "12")
        role.put("timeZone", "EST")
        getSpecialMentionsDetails()
    }


    override fun onStarted() {
    }

    override fun onSuccess() {
    }

    override fun onFailure() {
        // Hidden first so that a failed request does not leave the progress overlay covering the
        // toast and the screen.
        ProgressHUD.hide()
        toast(this, getString(R.string.str_internet_error))
    }

    private fun getSpecialMentionsDetails() {
    }

    fun selectedDataFilterType(type: String) {
        TODO("Not yet implemented")
    }

    override fun selectInstructor(postition: Int, key: String?, name: String, id: String?) {

    }
}
