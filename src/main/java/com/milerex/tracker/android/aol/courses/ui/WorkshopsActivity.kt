/*
 * Loads one page of workshops through Retrofit when the screen is created and shows them in a
 * two-column grid. onCreate inflates the binding before calling initViews. initViews stores the
 * query map in workshopParams before it requests, because the request reads that field. The
 * callback hides the progress indicator on failure, after a response and on an exception. Only a
 * successful response builds the adapter and fills it. With no network, a toast is shown and no
 * request is made.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.api.GetRetrofit
import com.milerex.tracker.android.aol.courses.adapter.AolWorkshopsAdapter
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.viewmodel.CoursesViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityWorkshopsBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toastFailed
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkshopsActivity : BaseActivity(), AolListener {
    private lateinit var binding: ActivityWorkshopsBinding
    /**
     * Lazy, so the provider is created on first use, once the activity exists.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CoursesViewModel::class.java) }
    private var workshopParams = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkshopsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        initViews()
    }

    private fun initViews() {
        viewModel.listener = this

        // Query parameters for the workshops request
        var map = HashMap<String, String>()
        // The three values go to the server as one semicolon-separated string.
        map["ctype"] = "12371;811569;435714"
        map["org"] = "AOL"
        // Asks for the first page of up to 12 items; no other page is requested here.
        map["page"] = "1"
        map["size"] = "12"
        map["timeZone"] = "EST"
        workshopParams = map

        getSpecialMentionsDetails()

    }

    override fun onStarted() {
    }

    override fun onSuccess() {
    }

    override fun onFailure() {
    }

    override fun selectInstructor(postition: Int, key: String?, name: String, id: String?) {
    }

    private fun getSpecialMentionsDetails() {
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)

            // If api() returns null, nothing is enqueued and neither callback runs.
            val call = GetRetrofit.api()?.getWorkshops(workshopParams)
            call?.enqueue(object : Callback<WorkshopsModel> {
                override fun onFailure(call: Call<WorkshopsModel>, t: Throwable) {
                    ProgressHUD.hide()
                    println("://" + " workshopa list " + t.message)
                }

                override fun onResponse(
                    call: Call<WorkshopsModel>, response: Response<WorkshopsModel>
                ) {
                    try {
                        println("://" + " workshopa list--1 " + response.message())
                        // A response that is not successful skips building the grid but still
                        // reaches the hide call below.
                        if (response.isSuccessful) {
                            println("://" + " workshopa list--2 " + response.message())
                            var data = response.body()
                            L.print("://" + " challenge response " + data)
                            // A new adapter and layout manager are created on each successful
                            // response, with two columns that scroll vertically.
                            var adapter = AolWorkshopsAdapter(this@WorkshopsActivity)
                            binding.recylerView.layoutManager =
                                GridLayoutManager(
                                    this@WorkshopsActivity,
                                    2, RecyclerView.VERTICAL, false
                                )
                            binding.recylerView.itemAnimator = DefaultItemAnimator()
                            binding.recylerView.adapter = adapter
                            binding.recylerView.isNestedScrollingEnabled = false
                            adapter.setData(data!!.data)
                        }
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        // Any exception while building the grid, including a null body reaching
                        // the non-null assertion, is printed, and the indicator is still hidden.
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }
            })
        } else {
            // Without a connection, only the toast appears; nothing loads and nothing retries.
            this.toastFailed(getString(R.string.noconnection))
        }
    }
}
