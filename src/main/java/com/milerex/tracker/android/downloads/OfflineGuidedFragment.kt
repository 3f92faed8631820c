/*
 * Lists the user's downloaded audio items and mudra videos, which are stored as a JSON array in
 * prefs.downloadedSongDetails, in a three-column grid. onViewCreated starts a background scan of
 * the .MudraSongs folder and wires the Edit and Done buttons. onStart reads the JSON, waits for
 * that scan, scans again and calls updateAdapter, which drops mudra entries whose video file is
 * absent and rebuilds cModel for the requested category. The adapter binds cModel, and in edit
 * mode deletes files and their JSON entries by position. Tapping an item opens a detail screen
 * online, or offline only for purchasers.
 */
package com.milerex.tracker.android.downloads

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.databinding.FragmentOfflineGuidedBinding
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.DownloadedSongModel
import com.milerex.tracker.android.utils.Models.DownloadedSongModel.responseModel.RemindersModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.string
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Screen state is shared across callbacks: localOfflineData is the working copy of the JSON,
 * downloadedMudraNames holds the scanned file names, and cModel holds the rows the adapter shows.
 */
class OfflineGuidedFragment : BaseFragment() {
    private var _binding: FragmentOfflineGuidedBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws, which is why callbacks check _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Assigned an empty model in onViewCreated before the adapter is attached, so getItemCount
     * never reads it uninitialised; updateAdapter replaces it wholesale.
     */
    private lateinit var cModel: DownloadedSongModel
    /**
     * Inner adapter that reads cModel, editMode and songsType directly from the fragment.
     */
    private val chantsAdapter: OfflineSongsAdapter = OfflineSongsAdapter()
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    var openFromPush = false
    lateinit var songList: ArrayList<HashMap<String, String>>
    /**
     * Taken from the "Type" argument; empty means every category is shown and editing is allowed.
     */
    private var songsType: String = ""
    /**
     * Set by Edit and cleared by Done or onStart; delete icons appear only while this is true and
     * songsType is empty.
     */
    private var editMode = false
    /**
     * Plain file names found in .MudraSongs, for example "Lotus.mp4"; updateAdapter compares them
     * with the entry's Name plus ".mp4".
     */
    private var downloadedMudraNames: MutableSet<String?>? = HashSet()
    private var savejsonArray = JSONArray()
    /**
     * Removing an entry whose files are already gone changes only this string; prefs are updated
     * when Done is tapped or a file delete succeeds.
     */
    var localOfflineData: String = ""
    /**
     * Compared against the request code in onRequestPermissionsResult.
     */
    private val REQUEST_CHECK_WRITE_EXTERNAL_STORAGE = 3002
    /**
     * First folder scan started in onViewCreated; onStart joins it. Null if onViewCreated skipped
     * or failed before launching it.
     */
    private var mudraQueryJob: Job? = null

    /**
     * Rebuilds downloadedMudraNames from scratch. It creates the folder when missing and adds the
     * name of every entry in it, whatever the extension. An empty or unreadable folder leaves the
     * set empty. Exceptions are only logged, so the set may be partly filled.
     */
    private fun queryAllDownLoadedMudras() {
        try {
            downloadedMudraNames = null
            downloadedMudraNames = HashSet()
            // Hidden folder under the scoped directory where mudra videos live as <Name>.mp4.
            val file = File(Constants.getAndroidScopedDir().absolutePath + File.separator + ".MudraSongs")
            if (!file.exists()) file.mkdirs()
            L.m("play", " file " + file.absolutePath)
            // listFiles returns null when the path is not a directory or cannot be read, hence the
            // null check.
            val fList = file.listFiles()
            if (fList != null) {
                for (f in fList) {
                    L.m("play", " External list file " + f.name)
                    downloadedMudraNames!!.add(f.name)
                }
            }
            L.m("play", "final downloaded list  $downloadedMudraNames")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same scan as queryAllDownLoadedMudras, chosen for API 33 and above.
     */
    private fun queryAllDownLoadedSongForAndroid13() {
        try {
            downloadedMudraNames = null
            downloadedMudraNames = HashSet()
            // Same folder path and fill steps as the pre-33 scan, so both branches yield the same
            // set.
            val file = File(Constants.getAndroidScopedDir().absolutePath + File.separator + ".MudraSongs")
            if (!file.exists()) file.mkdirs()
            L.m("play", " file " + file.absolutePath)
            val fList = file.listFiles()
            if (fList != null) {
                for (f in fList) {
                    L.m("play", " External list file " + f.name)
                    downloadedMudraNames!!.add(f.name)
                }
            }
            L.m("play", "final downloaded list  $downloadedMudraNames")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentOfflineGuidedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references after the view is gone; onStart and updateAdapter return early
        // when this is null.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (_binding != null) {
            try {
                // Scan the downloaded mudra files on IO while the adapter is set up below;
                // onStart waits for this job before filling the adapter.
                mudraQueryJob = lifecycleScope.launch(Dispatchers.IO) {
                    // Both branches run the same folder scan; only the method chosen differs by
                    // API level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        queryAllDownLoadedSongForAndroid13()
                    } else {
                        queryAllDownLoadedMudras()
                    }
                }
                // Starts with an empty model, so the grid shows nothing until updateAdapter fills
                // it.
                cModel = DownloadedSongModel()
                songList = ArrayList()
                binding.recyclerViewGuidedMusic.setHasFixedSize(true)
                // Vertical grid of three columns; items fill rows left to right.
                gridLayoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
                binding.recyclerViewGuidedMusic.layoutManager = gridLayoutManager
                binding.recyclerViewGuidedMusic.adapter = chantsAdapter
                // Each label is fetched from RemoteStringHelper with a key, and the bundled
                // resource id is also passed.
                binding.txtDone.text = RemoteStringHelper.getString(requireContext(), "str_done", R.string.str_done)
                binding.txtEdit.text = RemoteStringHelper.getString(requireContext(), "edit", R.string.edit)
                binding.desc.text = RemoteStringHelper.getString(requireContext(), "str_downloads_empty", R.string.str_downloads_empty)
                binding.offlineDesc.text = RemoteStringHelper.getString(requireContext(), "str_downloads_empty", R.string.str_downloads_empty)
                try {
                    // A missing bundle or key yields "", which selects the all-categories view.
                    songsType = arguments?.getString("Type") ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Editing is offered only in the unfiltered view, because deletion relies on list
                // positions matching JSON indexes.
                if (songsType == "") {
                    binding.txtEdit.visible()
                } else {
                    binding.txtEdit.gone()
                }
                // Enters edit mode and rebinds every row so the delete icons become visible.
                binding.txtEdit.setOnClickListener {
                    try {
                        binding.txtDone.visibility = View.VISIBLE
                        binding.txtEdit.visibility = View.GONE
                        editMode = true
                        chantsAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Leaves edit mode, writes the working JSON to prefs, reloads it and rebuilds the
                // list. This is where removals of entries without files are persisted.
                binding.txtDone.setOnClickListener {
                    editMode = false
                    binding.txtEdit.visibility = View.VISIBLE
                    binding.txtDone.visibility = View.GONE
                    prefs.downloadedSongDetails = localOfflineData
                    localOfflineData = prefs.downloadedSongDetails
                    updateAdapter()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads the list each time the fragment starts, so downloads or deletions made on other
     * screens show up here.
     */
    override fun onStart() {
        super.onStart()
        if (_binding == null) return
        // Main.immediate runs the start of the block at once when already on the main thread, so
        // views are touched only on main.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            try {
                // Prefs are read on IO, and the result is handed back to the main thread.
                val rawOffline = withContext(Dispatchers.IO) {
                    prefs.downloadedSongDetails
                }
                localOfflineData = rawOffline
                localOfflineData
                // Awaiting here ensures updateAdapter runs with the populated downloads set
                // (onViewCreated's kick-off job may not have finished by the time onStart fires).
                mudraQueryJob?.join()
                // Scans again after the join, so the set matches the folder as it is at this
                // start.
                withContext(Dispatchers.IO) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        queryAllDownLoadedSongForAndroid13()
                    } else {
                        queryAllDownLoadedMudras()
                    }
                }
                // On API 33 and above the list is rebuilt directly; below that it is rebuilt
                // through enableStoragePermission's callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    updateAdapter()
                } else {
                    enableStoragePermission { updateAdapter() }
                }
                // Sets visibility from cModel as it stands when the call above returns. A
                // non-empty list shows the grid and leaves edit mode; otherwise the empty layout
                // is shown.
                if (cModel.response.reminders.size > 0) {
                    if (songsType == "") {
                        binding.txtEdit.visible()
                    } else {
                        binding.txtEdit.gone()
                    }
                    binding.desc.visible()
                    binding.recyclerViewGuidedMusic.visible()
                    binding.layEmpty.gone()
                    binding.txtDone.gone()
                    // Resetting editMode and rebinding hides any delete icons left over from an
                    // earlier session on this screen.
                    editMode = false
                    chantsAdapter.notifyDataSetChanged()
                } else {
                    binding.txtEdit.visibility = View.GONE
                    binding.desc.gone()
                    binding.recyclerViewGuidedMusic.gone()
                    binding.layEmpty.visible()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Re-checks the write permission itself rather than reading grantResults; on grant it rebuilds
     * the list, and on denial it does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CHECK_WRITE_EXTERNAL_STORAGE) {
            if (ContextCompat.checkSelfPermission(
                    getmActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                updateAdapter()
            }
        }
    }

    inner class OfflineSongsAdapter : RecyclerView.Adapter<OfflineSongsAdapter.ViewHolder>() {
        @SuppressLint("SuspiciousIndentation")
        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            // Position indexes cModel's reminders list, the same list getItemCount reports.
            val item = cModel.response.reminders[position]
            // The banner layout is always hidden here; every row uses the normal layout.
            holder.banner_c!!.visibility = View.GONE
            holder.normal_c!!.visibility = View.VISIBLE
            // The lock is hidden when NewSongAddedFlag is "N", or for purchasers; otherwise its
            // visibility is left as the view already had it.
            if (item.NewSongAddedFlag == "N") {
                holder.img_lock!!.visibility = View.GONE
            } else {
                if (prefs.purchaseFlag) {
                    holder.img_lock!!.visibility = View.GONE
                }
            }
            holder.name!!.text = item.name
            // Mudras show no duration line; the exact "Mudras" match is case-sensitive here.
            if (item.type == "Mudras") {
                holder.subtitle!!.visibility = View.GONE
            } else {
                holder.subtitle!!.visibility = View.VISIBLE
            }
            holder.subtitle!!.text = item.Duration
            L.print(":// item.ShowNameFlag " + item.ShowNameFlag)
            // The title is hidden when ShowNameFlag is "N" or the type is Mudras in any letter
            // case; an empty flag keeps the title visible.
            if (item.ShowNameFlag == "N" || item.type.equals("Mudras", ignoreCase = true)) {
                holder.name!!.gone()
            } else {
                holder.name!!.visible()
            }
            L.print(":// name of song " + item.name)
            L.print(":// name of song image " + item.Image)
            // The listener captures this row's id, lock flag and item at bind time.
            holder.imageItem!!.setOnClickListener(
                TopChantImageClick(
                    item.id,
                    item.NewSongAddedFlag,
                    item,
                ),
            )
            // Mudras prefer MudraImage, then Image, then the placeholder. Other types use Image or
            // the placeholder; both loads go through Coil's load extension.
            if (item.type == "Mudras") {
                if (item.MudraImage != "") {
                    try {
                        holder.imageItem?.load(item.MudraImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (item.Image == "") {
                        holder.imageItem!!.setImageResource(R.drawable.no_image_opbg)
                    } else {
                        try {
                            holder.imageItem?.load(item.Image)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                if (item.Image == "") {
                    holder.imageItem!!.setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        holder.imageItem?.load(item.Image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Rebinding after editMode changes is what shows or hides this icon.
            if (songsType.length == 0 && editMode) holder.imgDelete!!.visible() else holder.imgDelete!!.gone()
            holder.imgDelete!!.setOnClickListener {
                try {
                    // Uses the position captured at bind time. Because the icon appears only when
                    // songsType is empty, every JSON entry in localOfflineData became a row in
                    // order, so this position is also the JSON index.
                    val song = cModel.response.reminders[position]
                    // Audio files sit at <dir>/<name>.mp3 and mudra videos at
                    // <dir>/.MudraSongs/<name>.mp4; whichever exists is the one deleted.
                    val songPath = Constants.getAndroidScopedDir().absolutePath + "/" + song.name + ".mp3"
                    val mudraPath = Constants.getAndroidScopedDir().absolutePath + File.separator + ".MudraSongs" +
                        File.separator + song.name + ".mp4"
                    val sFile = File(songPath)
                    val mFile = File(mudraPath)
                    sFile.absolutePath
                    L.m("song", "Play the song with just name  $songPath")
                    // When neither file exists, no confirmation is asked; the entry is removed
                    // only from the working copy.
                    if (!sFile.isFile && !mFile.isFile) {
                        // Nothing on disk: just drop the entry from the list.
                        val jsonArray = JSONArray(localOfflineData)
                        jsonArray.remove(position)
                        localOfflineData = jsonArray.toString()
                        updateAdapter()
                        return@setOnClickListener
                    }
                    val builder = AlertDialog.Builder(getmActivity())
                    builder.setMessage(
                        RemoteStringHelper.getString(requireContext(), "str_del_confirm", R.string.str_del_confirm),
                    )
                    builder.setPositiveButton(
                        RemoteStringHelper.getString(requireContext(), "ok", R.string.ok),
                    ) { _, _ ->
                        if (sFile.delete() || mFile.delete()) {
                            toast(RemoteStringHelper.getString(requireContext(), "file_deleted", R.string.file_deleted))
                            // Skips the JSON edit on an empty working copy, since JSONArray("")
                            // would throw.
                            if (localOfflineData.length != 0) {
                                val jsonArray = JSONArray(localOfflineData)
                                jsonArray.remove(position)
                                localOfflineData = jsonArray.toString()
                                // The shortened array is saved at once and read back, so prefs and
                                // the working copy match before the rebuild.
                                prefs.downloadedSongDetails = localOfflineData
                                localOfflineData = prefs.downloadedSongDetails
                                updateAdapter()
                            }
                            if (alertDialog != null) {
                                alertDialog?.dismiss()
                            }
                        }
                    }
                    builder.setNegativeButton(
                        RemoteStringHelper.getString(requireContext(), "str_Cancel", R.string.str_Cancel)
                            .uppercase(Locale.getDefault()),
                    ) { _, _ ->
                        if (alertDialog != null) {
                            alertDialog?.dismiss()
                        }
                    }
                    // Kept in alertDialog so both button handlers can dismiss the dialog that was
                    // shown.
                    alertDialog = builder.create()
                    alertDialog?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Row count is the size of cModel's reminders list, which updateAdapter rebuilds.
         */
        override fun getItemCount(): Int {
            L.print(":// size of list " + cModel.response.reminders.size)
            return cModel.response.reminders.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            // Every row uses the same item layout; viewType is not consulted.
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_guided_meditation, parent, false)
            return ViewHolder(v)
        }

        /**
         * Views are looked up once per holder and are nullable, since findViewById returns null
         * for ids missing from the layout; binding dereferences most of them with !!.
         */
        inner class ViewHolder(
            v: View,
        ) : RecyclerView.ViewHolder(v) {
            val img_lock: ImageView? = v.findViewById(R.id.imgLock)
            val imgDelete: ImageView? = v.findViewById(R.id.imgDelete)
            val name: TextView? = v.findViewById(R.id.name)
            private val bannerName: TextView? = v.findViewById(R.id.bannerName)
            val imageItem: RoundedImageView? = v.findViewById(R.id.albumBanner)
            val banner_c: RelativeLayout? = v.findViewById(R.id.bannerC)
            val normal_c: RelativeLayout? = v.findViewById(R.id.normalC)
            private val bannerImage: ImageView? = v.findViewById(R.id.banner_image)
            val subtitle: TextView? = v.findViewById(R.id.subTitle)
        }
    }

    /**
     * Rebuilds cModel from localOfflineData. Pass one drops mudra entries whose video is missing
     * and saves the shortened array. Pass two copies the entries matching songsType into fresh
     * rows. A blank string, or an empty result, switches to the empty layout.
     */
    fun updateAdapter() {
        if (_binding != null) {
            try {
                val downloadedString = localOfflineData
                L.m("play", "Downloaded string $downloadedString")
                // Blank JSON means nothing was downloaded, so the empty layout is shown without
                // parsing.
                if (downloadedString.isNotBlank()) {
                    var jsonArray = JSONArray(downloadedString)
                    L.m("play", "onStart Downloaded  $jsonArray")
                    var count = 0
                    var anyMudraMissing = false
                    val filteredArray = JSONArray()
                    // Example: entries A (Mudras) and B (Music) with no A.mp4 on disk leave only B
                    // in filteredArray and set anyMudraMissing.
                    for (i in 0 until jsonArray.length()){
                        val songDetails = jsonArray.getJSONObject(i)
                        if(string(songDetails,"MusicCategory") == "Mudras"){
                            // offline mudras are stored as <Name>.mp4
                            if (downloadedMudraNames?.contains(string(songDetails, "Name") + ".mp4") != true) {
                                // continue skips the put below, so the missing mudra is dropped.
                                anyMudraMissing = true
                                continue
                            }
                        }
                        filteredArray.put(songDetails)
                    }
                    // Prefs are rewritten only when something was dropped, so stale mudra entries
                    // do not return on the next start.
                    if(anyMudraMissing){
                        jsonArray = filteredArray
                        prefs.downloadedSongDetails = jsonArray.toString()
                        localOfflineData = prefs.downloadedSongDetails
                    }
                    // A fresh model discards the previous rows; count tracks the index of the row
                    // just added.
                    cModel = DownloadedSongModel()
                    L.print(":// cmodel downlaoded response $cModel")
                    for (i in 0 until jsonArray.length()) {
                        val songDetails: JSONObject = jsonArray.getJSONObject(i)
                        L.print(":// songdetails $songDetails")
                        L.print(":// songdetails songsType $songsType")
                        L.print(":// songdetails songsType- 0  " + string(songDetails, "MusicCategory"))
                        // An empty songsType keeps every entry; for example, songsType "Mudras"
                        // keeps only the entries whose MusicCategory is exactly "Mudras".
                        if (string(songDetails, "MusicCategory") == songsType || songsType=="") {
                            cModel.response.reminders.add(RemindersModel())
                            val item = cModel.response.reminders[count]
                            L.print(":// added song name " + string(songDetails, "Name"))
                            item.id = string(songDetails, "Id")
                            item.Duration = string(songDetails, "Duration")
                            item.Price = string(songDetails, "Price")
                            item.Image = string(songDetails, "Image")
                            item.MudraImage = string(songDetails, "MudraImage")
                            item.loopFlag = string(songDetails, "LoopFlag")
                            item.type = string(songDetails, "MusicCategory")
                            item.url = string(songDetails, "AndroidUrl")
                            item.name = string(songDetails, "Name")
                            item.type = string(songDetails, "MusicCategory")
                            item.durationExceptionFlag = string(songDetails, "DurationExceptionFlag")
                            // Show or hide Songs title
                            try {
                               // Entries without a ShowName key get "", which the bind step treats
                               // as showing the title.
                               if(songDetails.has("ShowName")){
                                   item.ShowNameFlag = string(songDetails, "ShowName")
                                } else{
                                    item.ShowNameFlag = ""
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            L.print(":// song name " + item.name)
                            count++
                        }
                    }
                    // The reverse layout animation is set before notifyDataSetChanged, so it plays
                    // on the relayout that follows.
                    val controller =
                        AnimationUtils.loadLayoutAnimation(
                            mActivity,
                            R.anim.layout_animation_reverse,
                        )
                    binding.recyclerViewGuidedMusic.layoutAnimation = controller
                    chantsAdapter.notifyDataSetChanged()
                    // Only the empty case changes visibility here; onStart restores the visible
                    // state when the list has rows.
                    if (cModel.response.reminders.size == 0) {
                        binding.txtEdit.visibility = View.GONE
                        binding.desc.gone()
                        binding.recyclerViewGuidedMusic.gone()
                        binding.layEmpty.visible()
                    }
                } else {
                    binding.txtEdit.visibility = View.GONE
                    binding.desc.gone()
                    binding.recyclerViewGuidedMusic.gone()
                    binding.layEmpty.visible()
                }
            } catch (e: Exception) {
                // Malformed JSON ends here; if parsing fails before the model is replaced, the old
                // rows remain.
                e.print()
            }
        }
    }

    /**
     * Holds the bound row's id, lock flag and item, so a click acts on the data it was bound with.
     */
    inner class TopChantImageClick(
        private val ID: String,
        private val lockFlag: String,
        private val item: RemindersModel,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            try {
                // With a network, the detail screen is opened by id only; mudras go to
                // MudrasDetailActivity and other types to SongDetailsActivity, which also receives
                // the lock flag.
                if (isNetworkAvailable(getmActivity())) {
                    if (item.type == "Mudras") {
                        resetSessionValues()
                        val i = Intent(mActivity, MudrasDetailActivity::class.java)
                        i.putExtra("MusicId", ID)
                        i.putExtra("ISFROM_MEDITATE", true)
                        startActivity(i)
                    } else {
                        resetSessionValues()
                        val intent = Intent(mActivity, SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", ID)
                        intent.putExtra("lockFlag", lockFlag)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    }
                } else {
                    // Offline, only purchasers may play. The item's fields are copied into prefs
                    // as the current session before the screen opens; anyone else is sent to
                    // SubscriptionActivity.
                    resetSessionValues()
                    if (prefs.purchaseFlag) {
                        prefs.sessionStartTime = getDeviceTimeStamp()
                        prefs.songId = item.id
                        // Stores the Duration text converted to seconds by convertToSeconds, and
                        // also keeps the raw text in offlineDuration.
                        prefs.songDurationInSeconds = convertToSeconds(item.Duration)
                        prefs.offlineDuration = item.Duration
                        prefs.offlineDurationTxt = item.durationTxt
                        prefs.songName = item.name
                        prefs.songUrl = item.url
                        prefs.songLoopFlag = item.loopFlag
                        prefs.songPrice = item.Price
                        prefs.songDurationExceptionFlag = item.durationExceptionFlag
                        prefs.songCategory = item.type
                        prefs.songImageUrl = item.Image
                        // Marks the session as playing a downloaded item.
                        prefs.songDownloadedBolFlag = true
                        L.print(":// offline loopflag " + item.loopFlag)
                        if (item.type == "Mudras") {
                            val i = Intent(mActivity, MudrasDetailActivity::class.java)
                            i.putExtra("MusicId", prefs.songId)
                            i.putExtra("ISFROM_MEDITATE", true)
                            startActivity(i)
                        } else {
                            val intent = Intent(mActivity, SongDetailsActivity::class.java)
                            intent.putExtra("MusicId", ID)
                            intent.putExtra("lockFlag", lockFlag)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            // Only the offline song path passes "from_class" with
                            // "offline_screen"; the mudra path relies on the prefs just written.
                            intent.putExtra("from_class", "offline_screen")
                            startActivity(intent)
                        }
                    } else {
                        startActivity(Intent(mActivity, SubscriptionActivity::class.java))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
