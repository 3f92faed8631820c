/*
 * Lets the user reorder a circle's boards by dragging them, then saves the new order. onCreate
 * sets up the screen and reads the circle id from a deep link or an extra. It then requests the
 * current list, observes the load and save results, and binds the buttons. The save button toggles
 * edit mode, and leaving edit mode sends the adapter's list as JSON. The view model reports when
 * each request starts and ends through the CircleListener callbacks, which show and hide the
 * progress overlay.
 */
package com.milerex.tracker.android.circle.board

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.board.adapter.BoardReorderAdapter
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityBoardReorderBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import java.util.HashMap

class BoardReorderActivity : BaseActivity(), CircleListener {

    private lateinit var binding: ActivityBoardReorderBinding
    /**
     * Created on first access. ViewModelProvider scoped to this activity returns the same instance
     * across configuration changes, so LiveData results are kept.
     */
    val viewModel: CircleCreateViewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }
    private lateinit var adapter: BoardReorderAdapter
    /**
     * Starts false and is flipped by each tap on the save button. The adapter is told the new
     * value every time.
     */
    private var isEditMode = false
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Filled by initViews before getData reads it. It is an empty string when neither the deep
     * link nor the extra carries an id.
     */
    private var circleId: String? = null

    private fun customBackPreseed() {
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               onBackPressedCustom()
            }
        })
    }

    fun onBackPressedCustom() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBoardReorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Because edge-to-edge drawing is on, the root view is padded by the system bar insets so
        // content stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.tvHeader.text = RemoteStringHelper.getString(this,"str_edit_board",
            R.string.str_edit_board)
        binding.tvNoMore.text = RemoteStringHelper.getString(this,"str_edit_circle",
            R.string.str_edit_circle)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })
        // initViews must run before getData, because getData sends circleId, which initViews fills
        // in.
        initViews()
        getData()
        observeData()
        setActions()
    }

    fun initViews() {
        try {
            viewModel.setListener(this)
            val appLinkData: Uri? = intent?.data

            // 1. Deep link case: the circle id comes from the "id" query parameter
            if (appLinkData != null) {
                // A link without an "id" query parameter gives an empty id rather than null.
                circleId = appLinkData.getQueryParameter("id") ?: ""
            } else {
                // 2. Normal navigation using Intent extras
                circleId = intent?.getStringExtra("circleId") ?: ""

            }
            customBackPreseed()

        } catch (ex: Exception) {
            // Any exception here is only printed and leaves circleId null. getData then sends it
            // as an empty string.
            ex.printStackTrace()
        }
    }

    fun getData() {
        val params = HashMap<String, String>()
        params["CircleId"] = circleId ?: ""
        viewModel.getCircleReorderList(params)
    }

    private fun observeData() {
        viewModel.circleReorderListDataDetail.observe(this) { model ->
            if (model.response.success == "Y") {

                // Each successful response builds a fresh adapter from a mutable copy of the
                // details. Drag moves therefore change only this local list until it is saved.
                adapter = BoardReorderAdapter(model.response.details.toMutableList())
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = adapter

                if (model.response.details.size > 0) {
                    binding.recyclerView.visible()
                    binding.tvSave.visible()
                    // Drag items up or down to reorder them
                    val itemTouchHelper = ItemTouchHelper(object :
                        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                        // The flags allow only vertical dragging and no swiping. Dragging row 0
                        // over row 1 calls moveItem(0, 1), and returning true tells
                        // ItemTouchHelper the move was applied.
                        override fun onMove(
                            recyclerView: RecyclerView,
                            viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder
                        ): Boolean {
                            val fromPos = viewHolder.adapterPosition
                            val toPos = target.adapterPosition
                            adapter.moveItem(fromPos, toPos)
                            return true
                        }

                        // The swipe flags are 0, so this is never needed and does nothing.
                        override fun onSwiped(
                            viewHolder: RecyclerView.ViewHolder,
                            direction: Int
                        ) {}
                    })
                    itemTouchHelper.attachToRecyclerView(binding.recyclerView)

                } else {
                    // A successful but empty list shows the server message in place of the list.
                    binding.tvNoMore.visible()
                    binding.tvNoMore.text = model.response.messages
                }
            } else {
                binding.tvNoMore.visible()
                // When loading fails, the save button is hidden so no order can be sent for a list
                // that never loaded.
                binding.tvSave.gone()
                binding.tvNoMore.text = model.response.messages
            }
        }

        // Save reorder list
        viewModel.saveReorderListDataDetail.observe(this) { model ->

            if (model.response.success == "Y") {
                Toast.makeText(this, model.response.messages, Toast.LENGTH_SHORT).show()
                // Reload boards
                CircleDetailsActivity.setRefresh(true)
            } else {
                // A failed save shows the server message and hides the save button, which blocks
                // further saves on this screen.
                binding.tvNoMore.visible()
                binding.tvSave.gone()
                binding.tvNoMore.text = model.response.messages
            }
        }
    }

    fun setActions() {
        binding.imgBack.setOnClickListener {
            onBackPressedCustom()
        }
        binding.tvSave.setOnClickListener {
            // The first tap enters edit mode and relabels the button as done. The second tap
            // leaves edit mode, relabels it as reorder and saves. notifyDataSetChanged rebinds
            // every row so each one reflects the new mode.
            isEditMode = !isEditMode
            adapter.setEditMode(isEditMode)
            adapter.notifyDataSetChanged()

            if (isEditMode) {
                binding.tvSave.text = RemoteStringHelper.getString(this, "str_done",
                    R.string.str_done)
            } else {
                binding.tvSave.text = RemoteStringHelper.getString(this, "str_reorder",
                    R.string.str_reorder)
                // The whole current list is serialized with Gson and sent as the OrderList value.
                val json = Gson().toJson(adapter.getCurrentList())
                saveReorderList(json)
            }
        }
    }

    /**
     * Called through the listener registered in initViews when a request starts. onFailure and
     * onSuccess both hide the overlay, so it closes whichever way the request ends.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    private fun saveReorderList(jsonString: String) {
        val params = HashMap<String, String>()
        params["CircleId"] = circleId ?: ""
        params["OrderList"] = jsonString
        viewModel.saveCircleReorderList(params)
    }
}
