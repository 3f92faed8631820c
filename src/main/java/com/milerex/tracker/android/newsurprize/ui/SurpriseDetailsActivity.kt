/*
 * Shows the surprise details for the user whose id and name arrive as intent extras, and lets the
 * current user send a text message or open the screen for leaving a surprise. The id goes to the
 * view model's details request, and each LiveData emission refills the list the adapter already
 * holds. This activity is the view model's listener, and only its failure callback does anything:
 * it hides the progress HUD and shows a toast.
 */
package com.milerex.tracker.android.newsurprize.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.ActivitySurpriseDetailsBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.newsurprize.model.SurpriseDetailsModel
import com.milerex.tracker.android.newsurprize.ui.adapter.SurpriseDetailsAdapter
import com.milerex.tracker.android.newsurprize.viewmodel.SurpriseDetailsViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast

import java.util.HashMap

class SurpriseDetailsActivity : BaseActivity(), IClickListener, IGroupListener {
    private lateinit var binding: ActivitySurpriseDetailsBinding
    private lateinit var adapter: SurpriseDetailsAdapter
    private var surpriseDetailsList: ArrayList<SurpriseDetailsModel.Response.Detail> = ArrayList()
    /**
     * Filled from the "ToUserId" extra in onCreate; orEmpty turns a missing extra into an empty
     * string, which is then used for the details request, the outgoing message and the next
     * screen.
     */
    private var toUserId: String = ""
    private var name: String = ""
    /**
     * Created lazily on first access in onCreate; ViewModelProvider scopes it to this activity, so
     * it outlives configuration changes.
     */
    val viewModel: SurpriseDetailsViewModel by lazy { ViewModelProvider(this)[SurpriseDetailsViewModel::class.java] }
    /**
     * The click callbacks from IClickListener have no effect on this screen.
     */
    override fun itemClick(value: String) {
    }

    override fun itemClick(map: HashMap<String, String>) {
    }

    override fun onBackPressedCompat() {
        performDefaultBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySurpriseDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only top and bottom padding is applied, so after enableEdgeToEdge the content stays
        // clear of the status and navigation bars but still spans the full width.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        adapter = SurpriseDetailsAdapter(surpriseDetailsList, this)

        binding.tvYesMeditate.text= RemoteStringHelper.getString(this,"leave_a_surprise",R.string.leave_a_surprise)
        toUserId = intent.getStringExtra("ToUserId").orEmpty()
        name = intent.getStringExtra("Name").orEmpty()
        // The listener is set before the request starts so that a failure from it reaches
        // onFailure.
        viewModel.listener = this
        viewModel.getSurpriseDetails(toUserId)
        viewModel.surpriseDetailsLiveData.observe(this){
            // Each emission replaces the contents of the list the adapter already holds, so the
            // adapter must share this same list instance.
            surpriseDetailsList.clear()
            surpriseDetailsList.addAll(it.response.Details)
            adapter.notifyDataSetChanged()
        }
        binding.llLeaveSurprise.setOnClickListener { v: View? ->
            val intent = Intent(this, SurpriseMessageActivity::class.java)
            // The id is passed under "Id", not the "ToUserId" key this screen reads.
            intent.putExtra("Id", toUserId)
            intent.putExtra("Name", name)
            startActivity(intent)
        }
        binding.edtMessageInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                return
            }

            // Any non-empty text enables the send icon, including whitespace; empty text dims it
            // to half opacity and makes it not clickable.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.toString().isNotEmpty()){
                    binding.imgSend.alpha=1F
                    binding.imgSend.isClickable=true
                }else{
                    binding.imgSend.alpha=0.5F
                    binding.imgSend.isClickable=false
                }
            }

            override fun afterTextChanged(s: Editable) {
                return
            }

        })
        binding.imgSend.setOnClickListener {
            // setOnClickListener makes the icon clickable even before any text is typed, so this
            // check is what stops an empty message from being sent.
            if(binding.edtMessageInput.text.toString().isNotEmpty()) {
                val params = HashMap<String, String>()
                params["MsgType"] = "TEXT"
                params["Message"] = binding.edtMessageInput.text.toString()

                params["ToUserId"] = toUserId
                viewModel.sendMessage(params)
            }
        }
        // Fixed size tells the RecyclerView that changes to the adapter's contents do not change
        // its own size.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

    }

    override fun onStarted() {
    }

    override fun onSuccess() {
    }

    /**
     * Shows the internet error text for every failure, whatever its cause.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(RemoteStringHelper.getString(this,"str_internet_error", R.string.str_internet_error)
        )
    }

}
