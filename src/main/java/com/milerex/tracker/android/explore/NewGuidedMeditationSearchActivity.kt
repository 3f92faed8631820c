/*
 * Shows a searchable list of guided-meditation content fetched from the server, optionally limited
 * to a category passed in the launching Intent. onCreate reads the extras, and only when a
 * category is present does checkDataLoadFrom load data and check the server's cache version. After
 * that, each non-blank edit of the search field calls getData without the loader. getData posts
 * the user token, keyword, type and cache version, and binds the first returned section's items
 * into GuidedMeditationInnerAdapter. Tapping a locked row starts verification, whose success sets
 * isForceRefresh so the reload bypasses caching. Tapping any other row opens a detail screen
 * chosen by the section type.
 */
package com.milerex.tracker.android.explore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.databinding.ActivityNewGuidedMeditationSearchBinding
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.deleteFileCache
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.verification.VerificationActivity
import com.milerex.tracker.android.webservices.PostRetrofit
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewGuidedMeditationSearchActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any listener or network callback can touch it.
     */
    private lateinit var binding: ActivityNewGuidedMeditationSearchBinding
    /**
     * Current search text; getData snapshots it per request so that replies for older keywords can
     * be dropped.
     */
    private var keyword = ""
    /**
     * Like type and categorytitle, it stays an empty string unless the matching Intent extra is
     * present; an empty category means no Section parameter is sent.
     */
    private var category = ""
    private var categorytitle = ""
    private var type = ""
    /**
     * While true, getData sends "no-cache" as its cache-control value instead of "public". It is
     * cleared only by a successful reply for the current keyword.
     */
    var isForceRefresh =false
    //verification activity
    private val verificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result carrying VERIFICATION_SUCCESS=true triggers a reload; a
                // cancelled or failed verification leaves the list as it was.
                val data = result.data
                val success = data?.getBooleanExtra("VERIFICATION_SUCCESS", false) == true
                if (success) {
                   isForceRefresh =true
                   // Detaching the adapter empties the list right away, so the locked rows are not
                   // shown while the forced, uncached request with the loader runs.
                   binding.recyclerview.adapter=null
                    getData(true)
                }
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing puts content behind the system bars, so the listener below pads the
        // root by the top and bottom bar insets and returns the insets unconsumed.
        enableEdgeToEdge()
        binding = ActivityNewGuidedMeditationSearchBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        // Each extra is read only when the key exists; a missing key keeps the field's empty
        // default.
        if (intent.hasExtra("Category")) category = intent.getStringExtra("Category")!!
        if (intent.hasExtra("Type")) type = intent.getStringExtra("Type")!!
        if (intent.hasExtra("CategoryTitle")) categorytitle = intent.getStringExtra("CategoryTitle")!!
        // Without a category nothing loads on open, and the list stays empty until the user types.
        if (!category.isEmpty()) {
            binding.tvCategoryTitle.text = categorytitle
            visible(binding.tvCategoryTitle)
            checkDataLoadFrom()
        } else {
            gone(binding.tvCategoryTitle)
        }
        // Hint and empty-state texts are looked up by key through RemoteStringHelper, with a
        // bundled string resource passed alongside.
        binding.edtSearch.hint =
            RemoteStringHelper.getString(this, "str_search", R.string.str_search)
        binding.txtEmptyMessages.text =
            RemoteStringHelper.getString(this, "str_no_search_item", R.string.str_no_search_item)
        // The keyboard is hidden before navigating back; any exception along the way is printed
        // and swallowed.
        binding.imgBack.setOnClickListener { v: View ->
            try {
                hideKeybaord(v)
                onBackPressedDispatcher.onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.edtSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input is ignored, so clearing the field leaves the previous
                // results on screen. Every non-blank keystroke sends its own request, and only
                // the response for the current keyword is shown.
                if (s.toString().trim().length > 0) {
                    keyword = s.toString()
                    getData(false)
                }
            }

        })
    }

    /**
     * Starts a normal load with the loader, then asks the server whether the cached data is
     * outdated. Example: stored version "5", reply reloadFlag "Y" with cacheVersion "6" → the
     * "guided" cache files are deleted, the preference becomes "6", and getData runs a second
     * time. If reloadFlag is "Y" but the version matches, the files are still deleted, but no
     * second request is made.
     */
    private fun checkDataLoadFrom() {
        getData()
        var api: API?
        if (isNetworkAvailable()) {
            api= GetRetrofit.api()
        if (api!=null) {
            val call = api.getCacheVersion(
                prefs.userToken,
                prefs.cacheVersionName,
                prefs.profileCacheVersionName
            )
            if (call!=null) {
                call.enqueue(object : Callback<Models.CacheModel> {
                    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                        t.message
                        System.out.javaClass
                    }

                    override fun onResponse(
                        call: Call<Models.CacheModel>,
                        response: Response<Models.CacheModel>
                    ) {
                        if (response.isSuccessful) {
                            // Hides the shared progress loader, which the getData call above may
                            // have shown.
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val responseModel = response.body()
                                if (responseModel != null) {
                                    if (responseModel.response.reloadFlag == "Y") {
                                        // The coroutine is tied to the activity lifecycle. File
                                        // deletion runs on the IO dispatcher, and the preference
                                        // check and reload then continue on the main thread.
                                        lifecycleScope.launch {
                                            val directory = cacheDir
                                            withContext(Dispatchers.IO) {
                                                deleteFileCache(directory, "guided")
                                            }
                                            if (prefs.cacheVersionName != responseModel.response.cacheVersion) {
                                                prefs.cacheVersionName =
                                                    responseModel.response.cacheVersion
                                                getData()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
        } else Toast.makeText(
            this,
            RemoteStringHelper.getString(this, "noconnection", R.string.data_not_found),
            Toast.LENGTH_SHORT
        )
            .show()
    }
    /**
     * Builds the form fields for the guided-meditation request. Section is added only for a
     * non-empty category, while Keyword and Type are always sent, even when empty. The loader is
     * shown only when isLoaderNeeded is true, which is the default. Keystrokes pass false so the
     * loader doesn't flash while typing.
     */
    private fun getData(isLoaderNeeded: Boolean= true) {
        if (isNetworkAvailable()) {
            val param = HashMap<String, String>()
            param["UserId"] = prefs.userToken
            if (category.isNotEmpty()) param["Section"] = category
            param["Keyword"] = keyword
            // Captured so the callback can compare it with the keyword current at reply time.
            val requestKeyword = keyword
            param["Type"] = type
            param["CacheVersion"] = prefs.cacheVersionName

            if (isLoaderNeeded) {
                ProgressHUD.show(this)
            }
            val cacheControl = if (isForceRefresh) "no-cache"
            else "public"
            // Uses the same "guided" name that checkDataLoadFrom passes to deleteFileCache.
            val api = GetRetrofit.api("guided")
            val observable = api!!.guidedMeditation(cacheControl,PostRetrofit.fieldsWithParams(param))
            observable.enqueue(object : Callback<Models.GuidedMeditation> {
                override fun onFailure(call: Call<Models.GuidedMeditation>, t: Throwable) {
                    t.message

                    System.out.javaClass
                    // Failures only hide the loader; the list and empty message keep their
                    // previous state.
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<Models.GuidedMeditation>,
                    response: Response<Models.GuidedMeditation>
                ) {
                    ProgressHUD.hide()
                    // The loader is hidden for every reply, but only a reply whose keyword still
                    // matches updates the screen, and only while the activity is alive. Example:
                    // typing "sl" then "sle" sends two requests; if the "sl" reply arrives after
                    // "sle" was typed, it is ignored.
                    if (!isFinishing && !isDestroyed && requestKeyword == keyword) {
                        if (response.isSuccessful) {
                            // Cleared before the body is checked, so any successful HTTP reply for
                            // the current keyword ends the forced refresh, even one with a null
                            // body or success other than "Y".
                            isForceRefresh=false
                            val response = response.body()
                            if (response != null) {
                                val respModel = response.response
                                if (respModel.success == "Y") {
                                    // The layout manager is recreated and child views removed on
                                    // each accepted reply before the new adapter is set.
                                    binding.recyclerview.apply {
                                       setHasFixedSize(true)
                                        setLayoutManager(LinearLayoutManager(this@NewGuidedMeditationSearchActivity, LinearLayoutManager.VERTICAL, false))
                                        removeAllViews()
                                    }
                                    // The last-cache date line is shown only when the server sends
                                    // non-empty text.
                                    if (respModel.lastCacheDateTxt.length > 0) {
                                        binding.txtDateTime.text = respModel.lastCacheDateTxt
                                        visible(binding.txtDateTime)
                                    } else {
                                        gone(binding.txtDateTime)
                                    }
                                    // Only the first section is displayed. With no sections, the
                                    // empty message appears, but the previous adapter is left in
                                    // place.
                                    val list = respModel.sections
                                    val model = list.firstOrNull()
                                    val items = model?.items ?: arrayListOf()
                                    if (items.size > 0) {
                                        gone(binding.txtEmptyMessages)
                                    } else {
                                        visible(binding.txtEmptyMessages)
                                    }
                                   
                                    // The section's type is handed to the adapter, where it
                                    // selects both the row layout and the tap destination.
                                    if (model != null) {
                                        binding.recyclerview.adapter =
                                            GuidedMeditationInnerAdapter(
                                            ArrayList(items), model.type)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } else Toast.makeText(
            this,
            RemoteStringHelper.getString(this, "noconnection", R.string.data_not_found),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Binds search results for a single section type. Every row inflates one layout containing all
     * three variants, and onBindViewHolder shows one and hides the other two.
     */
    inner class GuidedMeditationInnerAdapter(
        private var itemsList: ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>,
        private var load_type: String
    ) : RecyclerView.Adapter<GuidedMeditationInnerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_inner_meditation, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Any exception while binding or wiring the click is printed, leaving that row
                // partly bound.
                val items = itemsList[position]
                // Collection and Category rows have their own layouts; every other type is bound
                // with the meditation layout.
                if (load_type == "Collection") {
                    gone(holder.lay_meditations)
                    gone(holder.lay_category)
                    visible(holder.crd_for_u)
                    load(holder.img_for_u, items.image)
                } else if (load_type == "Category") {
                    gone(holder.crd_for_u)
                    gone(holder.lay_meditations)
                    visible(holder.lay_category)
                    load(holder.img_category, items.image)
                    holder.tv_cate_title.text = items.title
                } else {
                    // Meditation rows prefer name and fall back to aliasName when name is null or
                    // empty.
                    holder.tv_mins.text = items.durationTxt
                    load(holder.img_meditations, items.image)
                    if (!items.name.isNullOrEmpty()) {
                        holder.tv_meditation_title.text = items.name
                    } else {
                        holder.tv_meditation_title.text = items.aliasName
                    }
                    gone(holder.crd_for_u)
                    gone(holder.lay_category)
                    visible(holder.lay_meditations)
                }
                // A row counts as locked when isLocked is "Y" or "true" in any letter case; values
                // such as "yes" or "" are treated as unlocked.
                val isLocked =
                    items.isLocked.equals("Y", ignoreCase = true) || items.isLocked.equals("true", ignoreCase = true)
                if (isLocked)
                    visible(holder.img_lock)
                else
                    gone(holder.img_lock)
                // Dimming applies only to the meditation layout, so locked Collection or Category
                // rows are not faded.
                holder.lay_meditations.setAlpha(if(isLocked) 0.9f else 1.0f)

                val cActivity: Activity = this@NewGuidedMeditationSearchActivity
                // The listener captures this row's item. A non-empty eventName is logged in
                // lowercase before navigation, whether or not the row is locked.
                holder.itemView.setOnClickListener { view: View? ->
                    if (items.eventName.length > 0) {
                        val eventName = items.eventName.lowercase()
                        cioEvent(eventName, false)
                        items.eventName.lowercase()
                        System.out.javaClass
                    }
                    // Locked items open verification with the item id; its result is handled by
                    // verificationLauncher, which reloads the list.
                    if (isLocked) {
                        verificationLauncher.launch(
                            VerificationActivity.createIntent(
                                cActivity, items.id
                            )
                        )
                    } else {
                    // "Collection" is compared case-sensitively, while every later type is
                    // compared ignoring case. A type matching none of the branches, "Category"
                    // included, does nothing on tap.
                    if ((load_type == "Collection")) {
                        val intent = Intent(cActivity, CollectionDetailsActivity::class.java)
                        intent.putExtra("PlaylistId", items.id)
                        intent.putExtra("Name", items.name)
                        intent.putExtra("TotalDuration", items.duration)
                        intent.putExtra("ColorCode", items.colorCode)
                        cActivity.startActivity(intent)
                    } else if (load_type.equals("PLAYLISTS", ignoreCase = true)) {
                        val intent =
                            Intent(this@NewGuidedMeditationSearchActivity, PlaylistDetailActivity::class.java)
                        intent.putExtra("PlaylistId", items.id)
                        intent.putExtra("Name", items.name)
                        intent.putExtra("TotalDuration", items.duration)
                        intent.putExtra("ColorCode", items.colorCode)
                        cActivity.startActivity(intent)
                    } else if (load_type.equals("GUIDEDMUSIC", ignoreCase = true)) {
                        val intent =
                            Intent(cActivity, SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", items.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        cActivity.startActivity(intent)
                    } else if (load_type.equals("WISDOM", ignoreCase = true)) {
                        val intent =
                            Intent(cActivity, NewWisdomDetailActivity::class.java)
                        intent.putExtra("song_id", items.id)
                        cActivity.startActivity(intent)
                    } else if (load_type.equals("Music", ignoreCase = true)) {
                        val intent =
                            Intent(cActivity, SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", items.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        cActivity.startActivity(intent)
                    } else if (load_type.equals("CHANTS", ignoreCase = true)) {
                        val intent =
                            Intent(cActivity, SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", items.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        cActivity.startActivity(intent)
                    } else if (load_type.equals("MUDRAS", ignoreCase = true)) {
                        // MUDRAS reuses the MusicId and ISFROM_MEDITATE keys for
                        // MudrasDetailActivity.
                        val intent = Intent(cActivity, MudrasDetailActivity::class.java)
                        intent.putExtra("MusicId", items.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        cActivity.startActivity(intent)
                    }
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return itemsList.size
        }

        /**
         * Looks up every variant's views once per inflated row, so binding only toggles visibility
         * and sets content.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_for_u: ImageView = v.findViewById(R.id.img_for_u)
            var img_category: ImageView = v.findViewById(R.id.img_category)
            var img_meditations: RoundedImageView = v.findViewById(R.id.img_meditations)
            /**
             * itemView is the same view as v, so this lookup matches the others.
             */
            var img_lock: ImageView= itemView.findViewById(R.id.img_lock)
            var crd_for_u: CardView = v.findViewById(R.id.crd_for_u)
            var lay_category: RelativeLayout = v.findViewById(R.id.lay_category)
            var lay_meditations: RelativeLayout = v.findViewById(R.id.lay_meditations)
            var tv_meditation_title: TextView = v.findViewById(R.id.tv_meditation_title)
            var tv_mins: TextView = v.findViewById(R.id.tv_mins)
            var tv_cate_title: TextView = v.findViewById(R.id.tv_cate_title)
        }
    }

    //KEYBOARD HIDE
    private fun hideKeybaord(v: View) {
        // The keyboard is hidden by using the window token of the view passed in, here the back
        // button.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }

    /**
     * Back handling defers to performDefaultBack from BaseActivity.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
    }
}
