package com.milerex.tracker.android.circle.board

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.board.adapter.BoardSectionAdapter
import com.milerex.tracker.android.circle.board.adapter.CircleBoardCollectionAdapter
import com.milerex.tracker.android.circle.board.adapter.CircleBoardCollectionTabAdapter
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardSection
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.listener.CircleUpdateListener
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCircleAddCollectionBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast

import org.json.JSONArray
import org.json.JSONObject

/**
 * Screen for picking items from a circle board's collection tabs. It loads the tabs from the view
 * model, marks any items passed in from an earlier choice, lets the user toggle and search items,
 * and sends the chosen set back through the same view model as a board post.
 */
class CircleAddCollectionActivity : BaseActivity(), CircleUpdateListener {

    private lateinit var binding: ActivityCircleAddCollectionBinding

    /**
     * Comes from the link's "id" query value when opened by link, otherwise from the "CircleId"
     * extra; it is sent in both the load and the save request, as an empty string when null.
     */
    private var circleId: String? = null
    /**
     * True only when the activity was opened by a URI with host postcirclecollection; it decides
     * whether back and a successful save rebuild the task or just finish.
     */
    private var pushDeepLink = false
    /**
     * Read from "tab_position" (default 0) and used as an index into dataList on the first load,
     * so it must be smaller than the number of tabs returned.
     */
    private var tabPosition = 0

    /**
     * Empty means a new collection post and any other value means an edit; setAction turns this
     * into the boolean passed to boardCreateAnnouncemnt.
     */
    private var collectionId: String = ""
    private var boardId: String = ""
    /**
     * Raw JSON of earlier chosen items from the "CollectionList" extra; convertToList parses it
     * once, during initViews.
     */
    private var collectionJson = ""
    /**
     * Items chosen earlier, used only to preselect values on the first load; if parsing throws,
     * the initial empty list stays, so nothing is preselected.
     */
    private var collectionList = ArrayList<BoardListModel.Response.Detail.Item>()

    val viewModel: CircleCreateViewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }

    private val adapter: BoardSectionAdapter = BoardSectionAdapter()
    val list: ArrayList<BoardSection> = ArrayList()
    var section = ""

    /**
     * Shows one tab per entry of dataList in a horizontal strip.
     */
    private val tabAdapter = CircleBoardCollectionTabAdapter()
    /**
     * Shows the values of a single tab, either the full tab or the search result.
     */
    private val contentAdapter = CircleBoardCollectionAdapter()

    /**
     * Tabs from the server response; each entry carries the values listed under that tab.
     */
    private var dataList: List<CircleCollectionModel.Response.Item> = ArrayList()
    /**
     * Values the user has chosen across all tabs; the save request lists them in the order they
     * were added.
     */
    private var selectedList = ArrayList<CircleCollectionModel.Response.Item.Value>()
    /**
     * Values of the tab on screen; the search box filters this list, not the whole of dataList.
     */
    private var selectedTypeList: List<CircleCollectionModel.Response.Item.Value> = ArrayList()
    private var typeKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityCircleAddCollectionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // With edge-to-edge on, the root view is padded by the system bar insets so content is
            // not drawn under the status or navigation bars.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
            // initViews runs before getData because getData sends the circleId and collectionId
            // that initViews reads from the intent.
            initViews()
            setAction()
            observeData()
            getData()
            textWatcher()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * CircleUpdateListener callbacks reach this activity through viewModel.setListener in
     * initViews; a progress overlay shows from start until success or failure.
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


    override fun initViews() {
        try {
            viewModel.setListener(this)
            var id = ""
            // A link counts only if data is present, the scheme is the custom one or https, and
            // the host is postcirclecollection; any other launch reads the circle id from the
            // extras.
            if (intent?.data != null && (intent?.data?.scheme == "sattva" || intent?.data?.scheme == "https") && intent?.data?.host == "postcirclecollection") {
                pushDeepLink = true
                id = intent?.data?.getQueryParameter("id") ?: ""
            } else {
                id = intent?.getStringExtra("CircleId") ?: ""
            }

            circleId = id
            // These extras are read on both launch paths, so a link launch without extras ends up
            // with empty ids, no earlier items and tab 0.
            collectionId = intent.getStringExtra("Id") ?: ""
            collectionJson = intent.getStringExtra("CollectionList") ?: ""
            boardId = intent.getStringExtra("BoardId") ?: ""
            typeKey = intent.getStringExtra("KeyType") ?: ""
            tabPosition = intent.getIntExtra("tab_position", 0)

            convertToList()
            initLists()
            customBackPreseed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun customBackPreseed() {
        // Enabled from the start and tied to this activity's lifecycle, so system back always
        // takes the same path as the Cancel text.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }

        })
    }

    /**
     * A link launch may have no screen beneath it, so Home is started in a cleared new task with
     * "navigate_to" set to "show_home" before this one finishes; a normal launch just finishes.
     */
    private fun deeplinkBackPressed() {
        if (pushDeepLink) {
            val homeIntent = Intent(this, Home::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("navigate_to", "show_home")
            }
            startActivity(homeIntent, ActivityOptions.makeCustomAnimation(this, R.anim.enter_from_left, R.anim.enter_from_right).toBundle())
            finish()
        } else {
            finish()
        }
    }

    private fun convertToList() {
        try {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds Item objects rather than maps.
            val listType = object : TypeToken<ArrayList<BoardListModel.Response.Detail.Item>>() {}.type
            collectionList = gson.fromJson(collectionJson, listType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initLists() {
        try {
            binding.recyclerViewTab.setHasFixedSize(true)
            binding.recyclerViewTab.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
            binding.recyclerViewTab.adapter = tabAdapter

            binding.recyclerViewContent.setHasFixedSize(true)
            binding.recyclerViewContent.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            binding.recyclerViewContent.adapter = contentAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun textWatcher() {
        try {
            binding.edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                }

                // Filters the current tab by a case-insensitive substring of each name; for
                // example "rain" keeps "Rain Sounds". Empty text matches every value, so clearing
                // the box restores the whole tab.
                override fun afterTextChanged(s: Editable?) {
                    val filteredList =
                        selectedTypeList.filter { it.name.contains(s.toString(), ignoreCase = true) }
                    // tabPosition here is still the value read from the intent; nothing in this
                    // class changes it when another tab is picked.
                    contentAdapter.setData(this@CircleAddCollectionActivity, filteredList, viewModel, tabPosition)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setAction() {
        // Labels come from RemoteStringHelper by key, with the bundled string resource as
        // fallback.
        binding.btnAdd.text = RemoteStringHelper.getString(this, "str_save", R.string.save)
        binding.edtSearch.hint = RemoteStringHelper.getString(this, "str_search", R.string.search)
        // Builds one JSON object per chosen value, e.g. two picks give
        // [{"Id":"a","Type":"x"},{"Id":"b","Type":"y"}], and sends it as "CollectionMusic" with
        // the fixed Type "COLLECTION".
        binding.btnAdd.setOnClickListener {
            try {
                val data = selectedList.size
                val jsonArray = JSONArray()
                for (item in selectedList) {
                    val o = JSONObject()
                    o.put("Id", item.id)
                    o.put("Type", item.type)
                    jsonArray.put(o)
                }

                val collectionJson = jsonArray.toString()
                val params = HashMap<String, String>()
                params["CircleId"] = circleId ?: ""
                params["Type"] = "COLLECTION"
                params["CollectionId"] = collectionId
                params["BoardId"] = boardId
                params["CollectionMusic"] = collectionJson
                params.toString()

                // Empty collectionId sends true to create a post; otherwise false to update the
                // existing one.
                if (collectionId == "") {
                    viewModel.boardCreateAnnouncemnt(params, true)
                } else {
                    viewModel.boardCreateAnnouncemnt(params, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Cancel shares the back path, so a link launch also returns to Home here.
        binding.txtCancel.setOnClickListener {
            onBackPressedCustom()
        }
    }

    override fun observeData() {
        try {
            // Fires when the collection request returns: stores the tabs, fills the tab strip and
            // title, then marks earlier choices before showing the starting tab.
            viewModel.circleBoardCollectionLiveData.observe(this) {
                try {
                    it.toString()
                    dataList = it.response.items
                    tabAdapter.setData(this, dataList, viewModel, tabPosition)
                    binding.txtCollectionTitle.text = it.response.collectionPageTitle

                    //set previous selected values here..
                    if (collectionList != null && collectionList.isNotEmpty()) {
                        for (item in collectionList) {
                            //check in dataList if contains with item's Id and Type then make value.isSelect = true and populate the value in selectedList...
                            // Iterate through each Item in dataList
                            for (itemResponse in dataList) {
                                // Iterate through the values in each Item
                                for (rValues in itemResponse.values) {
                                    // debug check for a single track
                                    if (rValues.name.equals("Sun Meditation", ignoreCase = true)) {
                                        rValues.name
                                        rValues.id
                                        rValues.type
                                        item.id
                                        item.type
                                    }
                                    // Check if the conditions are met and update
                                    if (!rValues.selected) {
                                        rValues.selected = rValues.id.equals(item.id, ignoreCase = true) &&
                                            rValues.type.equals(item.type, ignoreCase = true)
                                        if (rValues.selected) {
                                            selectedList.add(rValues)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The save button looks enabled (alpha 1, clickable) only when at least one
                    // value is chosen; otherwise it is dimmed to 0.5 and not clickable.
                    if (selectedList != null && selectedList.isNotEmpty()) {
                        binding.btnAdd.alpha = 1f
                        binding.btnAdd.isClickable = true
                    } else {
                        binding.btnAdd.alpha = 0.5f
                        binding.btnAdd.isClickable = false
                    }
                    // An out-of-range tabPosition throws here; the catch prints it and the content
                    // list stays empty.
                    selectedTypeList = dataList[tabPosition].values
                    contentAdapter.setData(this@CircleAddCollectionActivity, dataList[tabPosition].values, viewModel, tabPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Tab switch reported by the view model: the content shows the new tab in full, and
            // the search text only filters it again on its next change.
            viewModel.collectionTabLiveData.observe(this) {
                it.toString()
                selectedTypeList = it.values
                contentAdapter.setData(this@CircleAddCollectionActivity, it.values, viewModel, tabPosition)
            }

            // Tapping a value toggles it: contains and remove match by the Value's equality, so a
            // second tap on the same value takes it out again, and the button state is worked out
            // anew.
            viewModel.selectedItemLiveData.observe(this) {
                try {
                    if (selectedList.contains(it)) {
                        selectedList.remove(it)
                    } else{
                        selectedList.add(it)
                    }

                    if (selectedList != null && selectedList.isNotEmpty()) {
                        binding.btnAdd.alpha = 1f
                        binding.btnAdd.isClickable = true
                    } else {
                        binding.btnAdd.alpha = 0.5f
                        binding.btnAdd.isClickable = false
                    }
                    it.toString()
                    val size = selectedList.size
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            try {
                // Save result: "Y" shows the server messages, sets RESULT_OK and leaves, after
                // opening CircleDetailsActivity on its board tab in a fresh task when opened by
                // link. Any other value only shows the messages and keeps the screen open for
                // another try.
                viewModel.boardCreateEventLiveData.observe(this) {
                    it.toString()
                    if (it.response.success == "Y") {
                        toast(this, it.response.messages)
                        setResult(RESULT_OK)
                        if(pushDeepLink){
                            val intent = Intent(this,
                                CircleDetailsActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("isFromPush", "Y")
                            intent.putExtra("CircleId", circleId)
                            intent.putExtra("tab","board")
                            startActivity(intent,
                                ActivityOptions.makeCustomAnimation(
                                    this,
                                    R.anim.enter_from_left,
                                    R.anim.enter_from_right
                                ).toBundle())
                            finish()
                        }else{
                            finish()
                        }
                    } else {
                        toast(this, it.response.messages)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for the tabs of this circle and collection; the reply comes back through
     * circleBoardCollectionLiveData observed above.
     */
    override fun getData() {
        val params = HashMap<String, String>()
        params["CircleId"] = circleId ?: ""
        params["CollectionId"] = collectionId
        viewModel.circleBoardCollection(params)
    }

    /**
     * Single entry for leaving the screen, used by both system back and Cancel.
     */
    fun onBackPressedCustom(){
        deeplinkBackPressed()
    }

    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.resultCode
    }
}
