/*
 * Shows one routine (a playlist of preset items) and lets the user play, edit, reorder, add to,
 * copy, share or delete it. The playlist id comes from the "Id" extra or a VIEW deep link, and
 * getRoutineDetails sends it to RoutineViewModel. The routineDetailsLiveData observer then fills
 * model and listItem and binds the adapter. Every action goes through a viewModel call, and the
 * add, copy and AddRoutineActivity-result paths end by fetching the details again, so the screen
 * is always rebuilt from the server's answer. onCreate must read the intent before fetching and
 * must register the observers before the first fetch.
 */
package com.milerex.tracker.android.routine

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityRoutineDetailsBinding
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.adapter.MyRoutineMusicListAdapter
import com.milerex.tracker.android.routine.listener.RoutineListener
import com.milerex.tracker.android.routine.model.RoutineDetailsModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.session.SetTimerActivity
import com.milerex.tracker.android.utils.ItemMoveCallback
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.gotoActivityClearAll
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.shareWithoutBG
import com.milerex.tracker.android.utils.visible
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements RoutineListener so the view model can report the start, success and failure of each
 * request, which this class maps to showing and hiding ProgressHUD.
 */
class RoutineDetailsActivity: BaseActivity(), RoutineListener {

    private  lateinit var binding: ActivityRoutineDetailsBinding
    /**
     * Rebuilt on every details load; the previous helper is detached first so only one drag
     * handler is ever attached to the recycler view.
     */
    private lateinit var touchHelper: ItemTouchHelper
    /**
     * True only when launched by an ACTION_VIEW intent with data; it picks the analytics event
     * name and makes back navigation open Home instead of just finishing.
     */
    private var isOpenedFromPush: Boolean = false
    val viewModel: RoutineViewModel by viewModels()
    /**
     * Empty until getIntentData runs; after a successful copy it is replaced with the copy's id,
     * so every later request targets the copy.
     */
    private var playListId: String = ""
    /**
     * This and playListName are filled only when the loaded routine has items, and are used by the
     * Share menu entry.
     */
    private var shareTxt: String = ""
    private var playListName: String = ""
    private val adapter = MyRoutineMusicListAdapter()
    /**
     * Users list from the latest details response; only its first entry is ever read, and an empty
     * list keeps every routine button a no-op.
     */
    private var model: List<RoutineDetailsModel.Response.User> = emptyList()
    /**
     * Items of the first user's presetJson, in display order; it is the source for Save, Play,
     * item deletion and the "List" extra sent to AddRoutineActivity.
     */
    private var listItem: MutableList<RoutineDetailsModel.Response.User.PresetJsonModel> = ArrayList()
    /**
     * "CREATE_SESSION_PARAMS" preferences that startPlaylistSession fills for the session screens.
     */
    lateinit var beginSessionPref : SharedPreferences
    lateinit var beginSessionPrefEditor : SharedPreferences.Editor
    /**
     * Routine duration text kept from the last load; startPlaylistSession stores it both as text
     * and converted with convertToSeconds.
     */
    private var totalDuration:String = ""

    /**
     * Order matters: getIntentData sets playListId before the fetch, initViews attaches the
     * listener so the HUD shows, and observers exist before the response arrives. Any exception is
     * printed and the screen stays partly set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            enableEdgeToEdge()

            binding = ActivityRoutineDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Pads the root by the system bar insets because edge-to-edge drawing lets content run
            // under the bars.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }

            getIntentData()
            initViews()
            setAction()
            setObservers()
            getRoutineDetails()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. Any result, including a cancel, triggers a new details fetch, because
     * AddRoutineActivity may have changed the routine.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        try {

            println(it.data)

            getRoutineDetails()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ties the callback to this activity's lifecycle so both system back and imgBack end in
     * onBackPressedCustom.
     */
    private fun customBackPreseed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })
    }

    /**
     * A deep-link launch opens Home through gotoActivityClearAll before finishing; a normal launch
     * only finishes, returning to the previous screen.
     */
    fun onBackPressedCustom() {
        if (isOpenedFromPush) {
            gotoActivityClearAll(Home::class)
            finish()

        } else {
            finish()
        }
    }

    fun initViews() {
        try {
            viewModel.listener = this

            // The editor is created once and reused; each put in startPlaylistSession is followed
            // by apply().
            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()

            customBackPreseed()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The "Id" extra is read first, but a VIEW intent with data overrides it with the "id" query
     * parameter. For example, a link whose query has id=42 gives playListId "42", and a link
     * without that parameter gives "".
     */
    private fun getIntentData() {
        try {
            playListId = intent.getStringExtra("Id") ?: ""
            if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                val uri = intent.data
                playListId = uri?.getQueryParameter("id") ?: ""
                isOpenedFromPush = true
            }

            if (isOpenedFromPush) {
                cioEvent("routinedetail_deeplink", true)
            } else {
                cioEvent("routinedetail_routines", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every request on this screen sends RoutineFlag "Y" plus the current playListId. This one
     * runs on create, after AddRoutineActivity returns, and after copy or add succeed.
     */
    private fun getRoutineDetails() {
        val map = HashMap<String, String>()
        map["RoutineFlag"] = "Y"
        map["PlaylistId"] = playListId
        viewModel.routineDetails(map)
    }

    fun setAction() {
        try {
            binding.txtSave.text = RemoteStringHelper.getString(this, "str_save", R.string.str_save)
            binding.customizeRoutineDescTxt.text = RemoteStringHelper.getString(this, "str_customize_routine_des", R.string.str_customize_routine_des)
            binding.txtAddtoRoutine.text = RemoteStringHelper.getString(this, "str_add_to_routine", R.string.str_add_to_routine)
            // Does nothing until details have loaded. A routine with both an offering id and an
            // entitlement id needs the entitlement before AddRoutineActivity opens; other routines
            // open it directly.
            binding.txtAddtoRoutine.setOnClickListener{
                val routineDetail =  model.firstOrNull()?:return@setOnClickListener

                // Routines tied to an offering are only opened for users holding the entitlement
                if(!routineDetail.offeringId.isNullOrEmpty() && !routineDetail.entitlementId.isNullOrEmpty()){
                    // The entitlement checked is the one stored in prefs as offlineEntitlementId,
                    // not the routine's own id. When the check errors, the error is only printed
                    // and nothing opens.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(getPrefs().offlineEntitlementId!!, { isEntitled ->
                        if (isEntitled) {
                            val intent = Intent(this, AddRoutineActivity::class.java)
                            if(listItem.isNotEmpty()){
                                // The current items go along as JSON so the add screen starts from
                                // them; the extra is left out when the list is empty.
                                intent.putExtra("List", Gson().toJson(listItem))
                            }
                            intent.putExtra("Id", playListId)
                            launcher.launch(intent)
                        } else {
                            // Users without the entitlement are logged and sent to the RevenueCat
                            // paywall, using the offering and entitlement ids from prefs.
                            cioEvent("paywall_routine_deeplink", false)
                            gotoActivity(
                                RevenueCatSubscriptionActivity::class,
                                mapOf("offeringId" to getPrefs().offlineOfferingId, "entitlementId" to getPrefs().offlineEntitlementId)
                            )
                        }
                    },{
                        it.message
                        println(it)

                    })
                }else{
                    val intent = Intent(this, AddRoutineActivity::class.java)
                    if(listItem.isNotEmpty()){
                        intent.putExtra("List", Gson().toJson(listItem))
                    }
                    intent.putExtra("Id", playListId)
                    launcher.launch(intent)
                }
            }

            binding.txtCopyRoutine.text = RemoteStringHelper.getString(this, "str_save_routine", R.string.str_save_routine)
            binding.txtPlay.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)
            binding.txtPageTitle.text = RemoteStringHelper.getString(this, "str_my_routine", R.string.str_my_routine)
            // Copy is shown only to non-owners (see the routine observer) and uses the same
            // entitlement gate as Add to routine.
            binding.txtCopyRoutine.setOnClickListener{
                try {

                    val routineDetail =  model.firstOrNull()?:return@setOnClickListener
                    if(!routineDetail.offeringId.isNullOrEmpty() && !routineDetail.entitlementId.isNullOrEmpty()){
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(getPrefs().offlineEntitlementId!!, { isEntitled ->
                            if (isEntitled) {
                                copyRoutine()
                            } else {
                                cioEvent("paywall_routine_deeplink", false)
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf("offeringId" to getPrefs().offlineOfferingId, "entitlementId" to getPrefs().offlineEntitlementId)
                                )
                            }
                        },{
                            it.message
                            println(it)

                        })
                    }else{
                        // Success arrives in copyRoutineLiveData, which switches this screen to
                        // the new copy.
                        copyRoutine()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.imgBack.setOnClickListener {
                onBackPressedCustom()
            }
            // Serialises listItem in its current order, so drag reordering and deletions are
            // saved. Each item becomes an object with Type, value, Name, Duration and Image; an
            // empty list sends "[]". Success triggers addtoRoutineLiveData, which reloads the
            // routine.
            binding.txtSave.setOnClickListener {

                try {
                    val listData: JSONArray = JSONArray()


                    for (i in 0 until listItem.size) {
                        val obj: JSONObject = JSONObject()
                        obj.put("Type", listItem[i].type)

                        obj.put("value", listItem[i].value)

                        obj.put("Name", listItem[i].name)
                        obj.put("Duration", listItem[i].duration)
                        obj.put("Image", listItem[i].image)
                        listData.put(obj)
                    }
                    val string = listData.toString()
                    addToRoutine(string)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            // Play resets TotalSecondsPlayed to 0 before starting, so the new session counts from
            // zero. It uses the same entitlement gate as the other actions, and errors are only
            // logged.
            binding.txtPlay.setOnClickListener {
                try {
                    val routineDetail =  model.firstOrNull()?:return@setOnClickListener
                    if(!routineDetail.offeringId.isNullOrEmpty() && !routineDetail.entitlementId.isNullOrEmpty()){
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(getPrefs().offlineEntitlementId!!, { isEntitled ->
                            if (isEntitled) {
                                beginSessionPref.edit().putInt("TotalSecondsPlayed", 0).apply()
                                startPlaylistSession()
                            } else {
                                cioEvent("paywall_routine_deeplink", false)
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf("offeringId" to getPrefs().offlineOfferingId, "entitlementId" to getPrefs().offlineEntitlementId)
                                )
                            }
                        },{
                            it.message
                            println(it)
                        })
                    }else{
                        beginSessionPref.edit().putInt("TotalSecondsPlayed", 0).apply()
                        startPlaylistSession()

                    }

                } catch (e: Exception) {
                    L.print(e.message)
                }
            }

            // Builds a small menu dialog from routine_edit_alert with Edit, Delete and Share
            // entries; each entry dismisses the menu first.
            binding.imgMoreIcon.setOnClickListener {
                try {
                    val view = layoutInflater.inflate(R.layout.routine_edit_alert, null)
                    val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this).setView(view).create()
                    view.findViewById<AppCompatTextView>(R.id.txt_edit).text = RemoteStringHelper.getString(this, "edit", R.string.edit)
                    view.findViewById<AppCompatTextView>(R.id.txt_edit).setOnClickListener {
                        alertDialog.dismiss()
                        // Before any details load, Edit does nothing. Otherwise it shows Save in
                        // place of Play and rebinds the adapter with the last argument true for
                        // edit mode.
                        if (model.isNotEmpty()) {
                            binding.txtSave.visible()
                            binding.txtPlay.gone()

                            cioEvent("routinedetail_edit", false)

                            adapter.setData(this,listItem,viewModel,binding.recyclerview,true)
                        }
                    }

                    view.findViewById<AppCompatTextView>(R.id.txt_delete).text = RemoteStringHelper.getString(this, "str_delete_routine", R.string.str_delete_routine)
                    view.findViewById<AppCompatTextView>(R.id.txt_delete).setOnClickListener {
                        alertDialog.dismiss()
                        try {
                            // This confirmation cannot be cancelled by tapping outside. Yes sends
                            // deleteRoutine, and the deleteRoutineLiveData observer then closes
                            // the screen.
                            val alertDialog = AlertDialog.Builder(this)
                            alertDialog.setCancelable(false)
                            alertDialog.setTitle("")
                            alertDialog.setMessage(RemoteStringHelper.getString(this, "str_delte_routine_des", R.string.str_delte_routine_des))
                            alertDialog.setPositiveButton(RemoteStringHelper.getString(this, "str_yes", R.string.str_yes)) { dialog, dismiss ->
                                try {
                                    cioEvent("routinedetail_delete", false)
                                    val map = HashMap<String, String>()
                                    map["RoutineFlag"] = "Y"
                                    map["PlaylistId"] = playListId
                                    viewModel.deleteRoutine(map)
                                    dialog.dismiss()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            alertDialog.setNegativeButton(RemoteStringHelper.getString(this, "str_no", R.string.str_no)) { dialog, dismiss ->
                                dialog.dismiss()
                            }
                            val alert = alertDialog.create()
                            alert.show()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    view.findViewById<AppCompatTextView>(R.id.txtShare).text = RemoteStringHelper.getString(this, "share", R.string.share)
                    view.findViewById<AppCompatTextView>(R.id.txtShare).setOnClickListener {
                        alertDialog.dismiss()
                        cioEvent("routinedetail_share", false)
                        // Shares the routine name and share text from the last load; no background
                        // image is passed.
                        shareWithoutBG(null, playListName, shareTxt)
                    }
                    alertDialog.show()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the whole serialized item list as JsonInput for the current playlist.
     */
    private fun addToRoutine(jsonArray: String) {
        val map = HashMap<String, String>()
        map["RoutineFlag"] = "Y"
        map["PlaylistId"] = playListId
        map["JsonInput"] = jsonArray
        viewModel.addToRoutine(map)
    }

    /**
     * The server creates the copy; only the id is sent.
     */
    private fun copyRoutine() {
        val map = HashMap<String, String>()
        map["RoutineFlag"] = "Y"
        map["PlaylistId"] = playListId
        viewModel.copyRoutine(map)
    }

    /**
     * Every observer is bound to this activity's lifecycle, so responses arriving after
     * destruction are not delivered here.
     */
    fun setObservers() {
        viewModel.deleteRoutineLiveData.observe(this) {
            // RESULT_OK tells a caller that launched this screen for a result that the routine is
            // gone; back handling then applies the deep-link rule.
            setResult(RESULT_OK)
            onBackPressedCustom()
        }

        viewModel.copyRoutineLiveData.observe(this) {
            try {
                // The response carries the new playlist id. Fetching with it rebuilds the screen
                // for the copy, including the ownership check.
                playListId = it.response.playlistId
                getRoutineDetails()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.addtoRoutineLiveData.observe(this) {
            getRoutineDetails()
        }

        viewModel.deleteItemLiveData.observe(this) {
            // The view model posts the item picked for removal, and deleteItem asks for
            // confirmation before changing the list.
            deleteItem(it!!)
        }
        viewModel.routineDetailsLiveData.observe(this) {
            try {
                // model is replaced even when empty; an empty list returns early and leaves the
                // previous UI in place.
                model = it.response.users
                val user = model.firstOrNull() ?: return@observe
                // A routine with no items shows the empty placeholder. Its Add button opens
                // AddRoutineActivity like Add to routine does, but without the entitlement check.
                if (user.presetJson.isNullOrEmpty()) {
                    binding.llNoContentlayer.visible()
                    binding.llRoutineDetailsLayer.gone()
                    binding.txtCustomRoutine.text = RemoteStringHelper.getString(this, "str_customize_your_routine", R.string.str_customize_your_routine)
                    binding.txtAddRoutine.text = RemoteStringHelper.getString(this, "str_add_routine", R.string.str_add_routine)
                    binding.txtAddRoutine.setOnClickListener{
                        val intent = Intent(this, AddRoutineActivity::class.java)
                        if(listItem.isNotEmpty()){
                            intent.putExtra("List", Gson().toJson(listItem))
                        }
                        intent.putExtra("Id", playListId)
                        launcher.launch(intent)
                    }
                    binding.imgMoreIcon.gone()
                }else {

                    binding.imgMoreIcon.visible()
                    shareTxt = user.shareTxt
                    playListName = user.name
                    totalDuration = user.totalDuration

                    binding.llNoContentlayer.gone()
                    binding.llRoutineDetailsLayer.visible()

                    if(!user.routineCoverImage.isNullOrEmpty()) {
                        binding.imgRoutineCover.load(user.routineCoverImage)
                    }
                    binding.txtRoutineName.text = user.name
                    binding.txtRoutineDuration.text = user.totalDurationText

                    // A new callback and helper are made on each load. Detaching the old helper
                    // first stops two helpers from handling drags on the same list.
                    var callback = ItemMoveCallback(adapter)
                    if (::touchHelper.isInitialized) touchHelper.attachToRecyclerView(null)
                    touchHelper = ItemTouchHelper(callback)
                    touchHelper.attachToRecyclerView(binding.recyclerview)
                    binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    binding.recyclerview.adapter = adapter
                    // The cast needs presetJson to be an ArrayList at runtime; otherwise the
                    // exception is caught below and the ownership toggles are skipped for this
                    // load.
                    listItem = model.get(0).presetJson as ArrayList<RoutineDetailsModel.Response.User.PresetJsonModel>
                    // The last argument false binds the list read-only; Edit rebinds it with true.
                    adapter.setData(this, listItem, viewModel, binding.recyclerview, false)
                }

                // Only the owner of the routine may play, edit or extend it; others can copy it
                if (!user.playlistOwnerId.equals(getPrefs().userToken, ignoreCase = true)){
                    binding.txtPlay.gone()
                    binding.txtCopyRoutine.visible()
                    binding.imgMoreIcon.gone()
                    binding.txtAddtoRoutine.alpha = 0.5F
                    binding.txtAddtoRoutine.isClickable = false
                }else{
                    binding.txtPlay.visible()
                    binding.txtCopyRoutine.gone()
                    binding.imgMoreIcon.visible()
                    binding.txtAddtoRoutine.alpha = 1.0F
                    binding.txtAddtoRoutine.isClickable = true
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On Yes, builds a new list of every entry not equal to the chosen item and rebinds in edit
     * mode. The change stays local until Save posts the list.
     */
    private fun deleteItem(deleteItem: RoutineDetailsModel.Response.User.PresetJsonModel) {
        try {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setCancelable(false)
            alertDialog.setTitle("")
            alertDialog.setMessage(RemoteStringHelper.getString(this, "str_del_med", R.string.str_del_med))
            alertDialog.setPositiveButton(RemoteStringHelper.getString(this, "str_yes", R.string.str_yes)) { dialog, dismiss ->
                listItem = listItem.filterTo(ArrayList()) { it != deleteItem }

                adapter.setData(this, listItem, viewModel, binding.recyclerview, true)

                dialog.dismiss()
            }
            alertDialog.setNegativeButton(RemoteStringHelper.getString(this, "str_no", R.string.str_no)) { dialog, dismiss ->
                dialog.dismiss()
            }
            val alert = alertDialog.create()
            alert.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Progress HUD appears when a view-model request starts and is hidden on success or failure;
     * the failure message is not shown.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    /**
     * Hides the HUD so a request still in flight does not leave it shown after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ProgressHUD.hide()
    }

    /**
     * Runs only when prefs.purchaseFlag is set; otherwise it opens SubscriptionActivity with the
     * playlist id. The song array is built from listItem in order and stored as
     * prefs.playlistSongArray.
     */
    fun startPlaylistSession() {
        try {
            val prefs = getPrefs()
            if (prefs.purchaseFlag) {

                val jsonArray = JSONArray()
                try {
                    listItem.forEach { item ->
                        val mMap = JSONObject()
                        mMap.put("Type", item.type)
                        L.m("res", "Type ${item.type}")
                        mMap.put("value", item.value)
                        L.m("res", "value ${item.value}")
                        val musicDetailList = item.musicDetails
                        mMap.put("Duration", item.duration)
                        L.m("res", "Duration ${item.duration}")
                        L.m("res", "Image ${item.image}")
                        // An item with music details takes Name, Url, LyricsUrl, Image, Author and
                        // ActualDuration from its first entry. Any other item uses its own name
                        // and image, an empty Url and its own duration as ActualDuration. Type,
                        // value and Duration always come from the item.
                        if (musicDetailList != null && musicDetailList.isNotEmpty()) {
                            val musicDetails = musicDetailList[0]
                            mMap.put("ActualDuration", musicDetails.duration)
                            mMap.put("Name", musicDetails.name)
                            L.m("res", "Name ${musicDetails.name}")
                            mMap.put("Url", musicDetails.url)
                            L.m("res", "Url ${musicDetails.url}")
                            mMap.put("LyricsUrl", musicDetails.lyricsUrl)
                            L.m("res", "LyricsUrl ${musicDetails.lyricsUrl}")
                            mMap.put("Image", musicDetails.image)
                            mMap.put("Author", musicDetails.author)
                        } else {
                            mMap.put("Name", item.name)
                            mMap.put("Image", item.image)
                            mMap.put("Url", "")
                            mMap.put("ActualDuration", item.duration)
                        }
                        jsonArray.put(mMap)
                        println(jsonArray.toString())
                        println(jsonArray.length())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Stamped before the session record below so StartTime matches the stored session
                // start.
                prefs.sessionStartTime = getDeviceTimeStamp()

                println(prefs.playlistOfflineSession)
                prefs.playlistOfflineSession = ""

                // The session record has StartTime, empty StartMood, EndMood and Notes, the city,
                // latitude and longitude from prefs, and this playlist id.
                var offlineSessions = JSONArray()
                if (prefs.playlistOfflineSession.isNullOrEmpty()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("StartTime", prefs.sessionStartTime)
                    jsonObject.put("StartMood", "")
                    jsonObject.put("EndMood", "")
                    jsonObject.put("Notes", "")
                    jsonObject.put("Location", prefs.city)
                    jsonObject.put("Latitude", prefs.latitude)
                    jsonObject.put("Longitude", prefs.longitude)
                    jsonObject.put("PlaylistId", playListId)
                    offlineSessions.put(jsonObject)
                } else {
                    offlineSessions = JSONArray(prefs.playlistOfflineSession)
                    val jsonObject = JSONObject()
                    jsonObject.put("StartTime", prefs.sessionStartTime)
                    jsonObject.put("StartMood", "")
                    jsonObject.put("EndMood", "")
                    jsonObject.put("Notes", "")
                    jsonObject.put("Location", prefs.city)
                    jsonObject.put("Latitude", prefs.latitude)
                    jsonObject.put("Longitude", prefs.longitude)
                    jsonObject.put("PlaylistId", playListId)
                    offlineSessions.put(jsonObject)
                }
                println(offlineSessions.toString())

                // The session screens read these keys: playlist id, the "Name" extra from this
                // activity's intent, the total duration in seconds and the original duration text.
                beginSessionPrefEditor.putString("PlayListID", playListId).apply()
                prefs.playlistSongArray = jsonArray.toString()
                beginSessionPrefEditor.putString("FromPlayName", intent.getStringExtra("Name")).apply()

                L.m("url", "TotalDuration $totalDuration")
                beginSessionPrefEditor.putInt("song_duration", convertToSeconds(totalDuration)).apply()
                beginSessionPrefEditor.putString("PlayList_TotalDuration", totalDuration).apply()

                // With the state-of-mind flag set and a network connection, SetTimerActivity runs
                // first and this screen stays open. Otherwise PlayListSessionActivity starts
                // online, with FromOffline false, and this screen finishes.
                if(prefs.FTQ_StateOfMindBolFlag && isNetworkAvailable()) {
                    val intent = Intent(this, SetTimerActivity::class.java)
                    intent.putExtra("from_class", "from_playlist_detail")
                    intent.putExtra("playListName", playListName)
                    startActivity(intent)

                } else {
                    val mIntent = Intent(this, PlayListSessionActivity::class.java)
                    mIntent.putExtra("PlaylistId", playListId)
                    mIntent.putExtra("FromOffline", false)
                    startActivity(mIntent)
                    finish()
                }

            } else {
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra("fromClass", "from_playlistDetail")
                intent.putExtra("PlaylistId", playListId)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
