/*
 * Lets the user pick music, ending bells and silences from category lists and save them, together
 * with entries the routine already has, to a playlist. getIntentData reads the playlist id and
 * existing entries, then initViews asks for categories; the category observer loads the first
 * category's music, and the music observer splits the existing entries between the selected list
 * and the browsable list. Choosing a section either opens a sheet, whose fragment result adds
 * items, or loads another category. Saving sends selected items plus the rest of the existing
 * entries, and a success response finishes with RESULT_OK. The three lists are shared by every
 * observer, so existingList must be filled before the first music response arrives.
 */
package com.milerex.tracker.android.routine

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityAddRoutineBinding
import com.milerex.tracker.android.routine.adapter.AddRoutineSectionAdapter
import com.milerex.tracker.android.routine.adapter.RoutineMusicListAdapter
import com.milerex.tracker.android.routine.listener.RoutineListener
import com.milerex.tracker.android.routine.model.RoutineDetailsModel.Response.User.PresetJsonModel
import com.milerex.tracker.android.routine.model.RoutineMusicModel
import com.milerex.tracker.android.routine.sheet.ChooseChimeSheet
import com.milerex.tracker.android.routine.sheet.SilenceDurationSheet
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the RoutineListener for its view model, so network calls show and hide the progress HUD.
 */
class AddRoutineActivity : BaseActivity(), RoutineListener {

    /**
     * Sent as PlaylistId on save; stays empty when the intent has no "Id" extra.
     */
    private var playListId = ""
    /**
     * Items to save, in the order they were picked; save writes them first.
     */
    private val selectedMusicList = arrayListOf<RoutineMusicModel.Response.ReminderModel>()
    /**
     * The current category's fetched items minus any already in the routine; search filters this
     * list.
     */
    private var getMusicList = arrayListOf<RoutineMusicModel.Response.ReminderModel>()
    private var searchKyeword = ""
    private val musicAdapter = RoutineMusicListAdapter()
    /**
     * Entries passed in through the intent; the music observer removes ending bells and silences
     * from it once they are moved into selectedMusicList.
     */
    private var existingList: List<PresetJsonModel> = arrayListOf()

    private lateinit var binding: ActivityAddRoutineBinding
    private val viewModel: RoutineViewModel by lazy { ViewModelProvider(this)[RoutineViewModel::class.java] }
    /**
     * The binding must exist before the insets and views are set up, and the intent data is read
     * before the category request starts the fetch chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)

            enableEdgeToEdge()

            binding = ActivityAddRoutineBinding.inflate(layoutInflater)
            setContentView(binding.root)

            applyWindowInsets()

            getIntentData()

            initViews()

            setAction()

            setObservers()

        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    fun initViews(){
        try {
            viewModel.listener = this

            binding.txtSave.text = RemoteStringHelper.getString(this, "str_save", R.string.str_save)
            binding.title.text = RemoteStringHelper.getString(this, "str_addtoroutine", R.string.str_addtoroutine)
            binding.edtSearch.hint = RemoteStringHelper.getString(this, "str_search", R.string.str_search)

            // The chime result carries a JSON array of ReminderModel under "data"; a missing or
            // unparsable payload lands in the catch and adds nothing. Items are appended without
            // the duplicate check used for single picks.
            supportFragmentManager.setFragmentResultListener("chime", this) { _, bundle ->
                try {
                    val data = bundle.getString("data")
                    println(data)

                    val type = object : TypeToken<ArrayList<RoutineMusicModel.Response.ReminderModel>>() {}.type
                    val list: ArrayList<RoutineMusicModel.Response.ReminderModel> = Gson().fromJson(
                        data,
                        type
                    ) // direct typed list
                    selectedMusicList.addAll(list)

                    if(list.isNotEmpty()){
                        this.toast(RemoteStringHelper.getString(this, "routine_item_added", R.string.routine_item_added))
                    }

                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }

            // Same shape as the chime result: every parsed silence entry is appended and a toast
            // confirms a non-empty addition.
            supportFragmentManager.setFragmentResultListener("silence", this) { _, bundle ->
                try {
                    val data = bundle.getString("data")
                    println(data)

                    val type = object : TypeToken<ArrayList<RoutineMusicModel.Response.ReminderModel>>() {}.type
                    val list: ArrayList<RoutineMusicModel.Response.ReminderModel> = Gson().fromJson(
                        data,
                        type
                    ) // direct typed list
                    selectedMusicList.addAll(list)

                    if(list.isNotEmpty()){
                        this.toast(RemoteStringHelper.getString(this, "routine_item_added", R.string.routine_item_added))
                    }

                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }

            binding.edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Matches names by case-insensitive substring, so an empty keyword matches every
                // item and clearing the field restores the full list.
                override fun afterTextChanged(editable: Editable) {
                    try{
                        searchKyeword = if(editable.toString().trim().length > 0){
                            editable.toString()
                        }else{
                            editable.toString()
                        }

                        val searchList = getMusicList.filter {
                            it.name.contains(searchKyeword, true)
                        } as ArrayList<RoutineMusicModel.Response.ReminderModel>

                        println(searchList)

                        // Drops entries equal to ones already picked, so picked items do not show
                        // up again in the results.
                        searchList.removeAll(selectedMusicList)

                        musicAdapter.setData(this@AddRoutineActivity, searchList, viewModel)
                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                }
            })
            // Starts the chain: the category response triggers the first music fetch.
            getCategory()
            customBackPreseed()
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    fun setAction() {
        binding.imgBack.setOnClickListener(View.OnClickListener {
            onBackPressedCustom()
        })

        // Does nothing while no item is picked, even when existingList still holds entries.
        binding.txtSave.setOnClickListener(View.OnClickListener {
            if(selectedMusicList.isNotEmpty()){
                // Convert to JSON Array
                val jsonArray = JSONArray()
                try {
                    for (item in selectedMusicList) {
                        val jsonObject = JSONObject()
                        jsonObject.put("Type", item.type)
                        jsonObject.put("value", item.id)
                        jsonObject.put("Name", item.name)
                        jsonObject.put("Duration", item.duration)
                        jsonObject.put("Image", item.image)
                        jsonArray.put(jsonObject)
                    }

                    // Existing entries whose value matches a picked id are skipped to avoid
                    // writing them twice. For example, picked ids {a, b} and existing values {b,
                    // c} give the array a, b, c.
                    val selectedIds = selectedMusicList.map { it.id }.toSet()
                    for (item in existingList.filter { it.value !in selectedIds }) {
                        val jsonObject = JSONObject()
                        jsonObject.put("Type", item.type)
                        jsonObject.put("value", item.value)
                        jsonObject.put("Name", item.name)
                        jsonObject.put("Duration", item.duration)
                        jsonObject.put("Image", item.image)
                        jsonArray.put(jsonObject)
                    }

                    val jsonString = jsonArray.toString()
                    addToRoutine(jsonString)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun setObservers() {
        // A fresh horizontal section adapter is built on each emission. The first category is
        // marked selected and its music is loaded; an empty details list returns early and nothing
        // is shown.
        viewModel.musicCategoryLiveData.observe(this){
            try{
                println(it)
                val first = it.response.details.firstOrNull() ?: return@observe
                first.selected = true

                val adapter = AddRoutineSectionAdapter()
                binding.recyclerviewSection.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                binding.recyclerviewSection.adapter = adapter
                adapter.setData(this, it.response.details, viewModel)

                binding.txtSelectedTitle.text = first.headerTitle
                println(first.headerTitle)

                getGuidedMusic(first.type)

            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }

        viewModel.routineMusicLiveData.observe(this){
            try{
                println(it)
                binding.recyclerviewContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.recyclerviewContent.adapter = musicAdapter
                getMusicList = it.response.reminders

                // Existing ending bells and silences are rebuilt from the preset data below. Every
                // other existing entry is moved here if its id matches an item in the fetched list;
                // the rest are added on save.
                val newList = existingList.filter { it.type == "EndingBell" || it.type == "Silence" }
                // Takes the ids of every existing entry, ending bells and silences included.
                val endingMusicIds = existingList
                    .map { it.value }
                    .toSet()

                // Fetched items already in the routine move from the browsable list into the
                // picked list, skipping ones already picked when another category is loaded.
                val overlapItems = getMusicList.filter { it.id in endingMusicIds }

                // getMusicList points at the response's own list, so this also changes the list
                // held in the response.
                getMusicList.removeAll { music -> music.id in endingMusicIds }

                selectedMusicList.addAll(overlapItems.filter { it !in selectedMusicList })

                // Example: existing [Bell x, Music m] with fetched [m, n] leaves selected as m
                // then x, shows only n, and leaves existingList as [m].
                newList.forEach {
                    println(it)
                    selectedMusicList.add(RoutineMusicModel.Response.ReminderModel(type = it.type, name = it.name, image = it.image, id = it.value, duration = it.duration))
                }
                // Removing the bells and silences here keeps later category responses from adding
                // them to the picked list again.
                existingList = existingList - newList

                musicAdapter.setData(this, getMusicList, viewModel)

            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }

        // EndingBell and Silence open a sheet instead of loading a list. Showing is skipped once
        // the activity is finishing or its state is saved, because a fragment commit after state
        // save throws.
        viewModel.selectedSectionLiveData.observe(this){
            try{
                if(it.type.equals("EndingBell", true)){
                    val sheet = ChooseChimeSheet()
                    sheet.arguments = Bundle()
                    if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                        sheet.show(supportFragmentManager, sheet.tag)
                    }
                }else if(it.type.equals("Silence", true)){
                    val sheet = SilenceDurationSheet()
                    sheet.arguments = Bundle()
                    if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                        sheet.show(supportFragmentManager, sheet.tag)
                    }
                }else{
                    binding.txtSelectedTitle.text = it.headerTitle
                    getGuidedMusic(it.type)
                }

            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }

        // The contains check relies on the model's equals to keep duplicates out.
        viewModel.selectedItemLiveData.observe(this){
            if(!selectedMusicList.contains(it)){
                selectedMusicList.add(it)
            }

            println(selectedMusicList.size)
        }

        // Any emission means the save went through, so the caller gets RESULT_OK.
        viewModel.addtoRoutineLiveData.observe(this){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The padding is captured once so that repeated inset dispatches add the bar sizes to the base
     * value instead of stacking.
     */
    private fun applyWindowInsets() {
        // Save original padding values
        val initialPaddingTop = binding.rlHeader.paddingTop
        val initialPaddingBottom = binding.recyclerviewContent.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayer) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.rlHeader.updatePadding(top = initialPaddingTop + bars.top)
            binding.recyclerviewContent.updatePadding(bottom = initialPaddingBottom + bars.bottom)
            insets
        }

    }

    /**
     * A missing or empty "List" extra leaves existingList empty, so nothing is merged on save.
     */
    private fun getIntentData() {
        try {
            playListId = intent.getStringExtra("Id") ?: ""
            val routineList = intent.getStringExtra("List") ?: ""

            println(routineList::class.java)

            if(routineList.isEmpty()){
                return
            }

            val type = object : TypeToken<MutableList<PresetJsonModel>>() {}.type
            val list: MutableList<PresetJsonModel> = Gson().fromJson(
                routineList,
                type
            ) // direct typed list
            existingList = list
            println(list)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The progress HUD is tied to the request lifecycle reported by the view model.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * The failure message is not shown; only the HUD is hidden.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    /**
     * Hiding the HUD here keeps it from outliving the activity when a request is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        ProgressHUD.hide()
    }

    /**
     * Categories are requested with no parameters.
     */
    private fun getCategory() {
        val hashMap = hashMapOf<String, String>()
        viewModel.musicCategory(hashMap)
    }

    /**
     * Loads one page of up to 1000 items, so the whole category comes in a single response.
     */
    private fun getGuidedMusic(type: String) {
        val hashMap = hashMapOf<String, String>()
        hashMap["Type"] = type
        hashMap["RoutineFlag"] = "Y"
        hashMap["Page"] = "1"
        hashMap["Limit"] = "1000"

        viewModel.getRoutineMusic(hashMap)
    }

    /**
     * JsonInput is the array built on save and holds the full list to send, picked and existing
     * entries together.
     */
    private fun addToRoutine(jsonList: String) {
        val hashMap = hashMapOf<String, String>()
        hashMap["RoutineFlag"] = "Y"
        hashMap["PlaylistId"] = playListId
        hashMap["JsonInput"] = jsonList

        viewModel.addToRoutine(hashMap)
    }

    /**
     * Routes the system back gesture through the same path as the header back button.
     */
    private fun customBackPreseed(){
        onBackPressedDispatcher.addCallback(this , object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })
    }

    /**
     * Leaves without saving or setting a result.
     */
    fun onBackPressedCustom(){
        finish()
    }
}
