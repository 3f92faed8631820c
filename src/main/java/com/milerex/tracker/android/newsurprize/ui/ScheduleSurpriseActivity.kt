/*
 * Shows a list of scheduled-surprise entries, fetched by a ViewModel scoped to this activity, in a
 * vertical RecyclerView. The observer replaces the contents of the shared models list and
 * refreshes the adapter. The progress bar is shown when the request starts and hidden on success,
 * on failure or when data arrives. An item click either returns a "Type" string to the caller with
 * RESULT_OK, or opens SurpriseDetailsActivity for a "ToUserId". Either way, this screen then
 * finishes.
 */
package com.milerex.tracker.android.newsurprize.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.ActivityScheduleSurpriseBinding
import com.milerex.tracker.android.newsurprize.listener.ISurpriseListener
import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel
import com.milerex.tracker.android.newsurprize.ui.adapter.ScheduleSurpriseAdapter
import com.milerex.tracker.android.newsurprize.viewmodel.ScheduleSurpriseViewModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.util.ArrayList
import java.util.HashMap

class ScheduleSurpriseActivity : AppCompatActivity(), IClickListener, ISurpriseListener {

    private lateinit var binding: ActivityScheduleSurpriseBinding
    private lateinit var adapter: ScheduleSurpriseAdapter

    /**
     * Filled only by the LiveData observer; handed to the adapter, which is notified after each
     * refill.
     */
    private val models: ArrayList<ScheduleSurpriseModel.Response.Detail> = ArrayList()
    /**
     * Lazy, so the ViewModel is created on first use in onCreate and is kept across configuration
     * changes.
     */
    val viewModel: ScheduleSurpriseViewModel by lazy { ViewModelProvider(this)[ScheduleSurpriseViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated so the views use this theme; a failure is only logged
        // and the screen continues.
        try {
            setTheme(R.style.AppCustomDarkTheme)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        enableEdgeToEdge()
        binding = ActivityScheduleSurpriseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keep content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout)
        { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only vertical padding is applied. Returning the insets unconsumed lets child views
            // see them too.
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        adapter = ScheduleSurpriseAdapter(models, this, this)
        binding.tvYesMeditate.text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)
        // The request starts before the observer is attached; LiveData still delivers the latest
        // value once the activity is started. The listener is set first so the request's start,
        // success and failure reach this screen.
        viewModel.listener = this
        viewModel.scheduleSurprise()
        viewModel.chatUserListLiveData.observe(this)
        { model ->
            models.clear()
            val details = model.response.Details
            binding.progress.gone()
            models.addAll(details)
            adapter.notifyDataSetChanged()
        }
        // No result is set here, so the caller receives RESULT_CANCELED.
        binding.llCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun itemClick(type: String) {
        val intent = Intent()
        intent.putExtra("Type", type)
        // The caller reads the chosen type from the "Type" extra.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onStarted() { binding.progress.visible() }

    override fun onSuccess() { binding.progress.gone() }

    override fun onFailure() {
        // The list is left as it was; only the error toast and hiding the progress bar happen.
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        binding.progress.gone()
    }

    override fun itemClick(map: HashMap<String, String>) {
        val intent = Intent(this, SurpriseDetailsActivity::class.java)
        // If the map has no "ToUserId" key, the extra is stored as null.
        intent.putExtra("ToUserId", map["ToUserId"])
        startActivity(intent)
        finish()
    }
}
