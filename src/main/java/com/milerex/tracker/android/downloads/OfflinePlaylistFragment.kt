/*
 * Shows the playlists saved for offline use, kept as a JSON array string in
 * prefs.offlinePlaylistDetails, in a three-column grid and lets the user delete them.
 * onViewCreated parses that string into savejsonArray, the adapter's only data source. It also
 * wires the adapter and the Edit/Done toggle, and starts a background scan of
 * Constants.androidScopedDir that fills downloadedMudraNames with file names. onStart reloads
 * localOfflineData, asks for storage permission and picks between the list and the empty layout.
 * Deleting an item drops its id from prefs.downloadedPlayListDetails, removes it from
 * savejsonArray and writes the shorter array back to prefs.
 */
package com.milerex.tracker.android.downloads

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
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
import coil.Coil
import coil.request.ImageRequest
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.databinding.FragmentOfflinePlaylistBinding
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Owns the binding, the adapter and the playlist array; the adapter is an inner class, so it reads
 * savejsonArray, editMode and prefs directly from this fragment.
 */
class OfflinePlaylistFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is gone.
     */
    private var _binding: FragmentOfflinePlaylistBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to the
     * new RecyclerView in onViewCreated.
     */
    private val chantsAdapter = OfflinePlaylistAdapter()
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Filled from the "Type" argument in onViewCreated; stays empty when that argument is absent.
     */
    private var songsType: String = ""
    private var openFromPush: Boolean = false
    lateinit var songList: ArrayList<HashMap<String, String>>
    private var editMode: Boolean = false
    /**
     * Filled by queryAllDownloadedMudras on a background thread with the bare file names found in
     * the scoped download directory; while a scan starts it is briefly null and then a fresh empty
     * set.
     */
    internal var downloadedMudraNames: HashSet<String>? = HashSet()
    /**
     * Parsed playlist objects, one per grid cell; its length is the adapter's item count, and only
     * this fragment can replace it.
     */
    var savejsonArray: JSONArray = JSONArray()
        private set
    /**
     * Serialized copy of the array as last read from or written to prefs; the Done button writes
     * it back and reparses it.
     */
    var localOfflineData: String = ""

    /**
     * Runs in lifecycleScope on Dispatchers.IO, so the scan stays off the main thread and ends
     * with the fragment's lifecycle; an exception is printed and leaves the set with the names
     * added before it.
     */
    private fun queryAllDownloadedMudras() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                downloadedMudraNames = null
                downloadedMudraNames = HashSet()
                val MYFILE =
                    Constants.androidScopedDir
                val file = File(MYFILE.absolutePath)
                // Creates the directory when missing, so a first run gives an empty set instead of
                // a failed listing.
                if (!file.exists()) {
                    file.mkdirs()
                }
                L.m("play", " file " + file.absolutePath)
                val listFile = file.listFiles()
                // listFiles returns null when the path cannot be listed as a directory; the set
                // then stays empty.
                if (listFile != null) {
                    var i = 0
                    while (i < listFile.size) {
                        L.m("play", " External list file " + listFile[i].name)
                        downloadedMudraNames!!.add(listFile[i].name)
                        i++
                    }
                }
                L.m("play", "final downloaded list  " + downloadedMudraNames!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds the JSON object at each index of savejsonArray to one item_guided_meditation cell.
     */
    inner class OfflinePlaylistAdapter :
        RecyclerView.Adapter<OfflinePlaylistAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val viewHolder = ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_guided_meditation,
                    parent, false
                )
            )
            return viewHolder
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getString throws JSONException for a missing key and nothing here catches it, so
            // each stored object needs PlaylistName, PlaylistOwnerId and PlaylistImage.
            val obj = savejsonArray.getJSONObject(position)
            // Every cell on this screen uses the normal container, never the banner one.
            holder.banner_c!!.visibility = View.GONE
            holder.normal_c!!.visibility = View.VISIBLE
            // The lock icon is hidden only for purchasers; otherwise its visibility is left as it
            // is.
            if (prefs.purchaseFlag) {
                holder.img_lock!!.visibility = View.GONE
            }
            if (holder.name != null) {
                holder.name!!.text = obj.getString("PlaylistName")
            }
            //to check for editType
            if (editMode) {
                holder.imgDelete!!.visible()
            } else {
                holder.imgDelete!!.gone()
            }
            if (holder.subtitle != null) {
                holder.subtitle!!.gone()
            }
            // Elvis binds tighter than ==, so this compares the owner id with the user token:
            // owner "u1" with token "u1" shows the name, any other owner hides it.
            if (obj.getString("PlaylistOwnerId") ?: "" == prefs.userToken) {
                if (holder.name != null) {
                    holder.name!!.visible()
                }
            } else {
                if (holder.name != null) {
                    holder.name!!.gone()
                }
            }

            // An empty image string gets the placeholder drawable; any other value is handed to
            // Coil as the URL, which loads it asynchronously into the view.
            if (obj.getString("PlaylistImage") == null || obj.getString("PlaylistImage").isEmpty()) {
                try {
                    if (holder.imageItem != null) {
                        holder.imageItem!!.setImageResource(R.drawable.no_image_opbg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    if (holder.imageItem != null) {
                        val url = obj.getString("PlaylistImage")
                        val imageLoader = Coil.imageLoader(holder.imageItem!!.context)
                        val request: ImageRequest = ImageRequest.Builder(holder.imageItem!!.context)
                            .data(url)
                            .target(holder.imageItem!!).build()
                        imageLoader.enqueue(request)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The listener captures obj and position from this bind; after a delete,
            // notifyItemRangeChanged rebinds the later cells so their captured positions move down
            // by one.
            holder.imgDelete!!.setOnClickListener {
                try {
                    val builder = AlertDialog.Builder(getmActivity())
                    builder.setMessage(
                        RemoteStringHelper.getString(requireContext(), "str_del_confirm", R.string.str_del_confirm)
                    )
                        .setPositiveButton(
                            RemoteStringHelper.getString(
                                getmActivity(),
                                "ok",
                                R.string.ok
                            )
                        ) { dialog: DialogInterface?, id: Int ->
                            try {
                                // The id string is updated inside its own try, so a failure there
                                // still lets the playlist entry itself be removed below.
                                val downloadedID = prefs.downloadedPlayListDetails
                                System.out.javaClass
                                obj.getString("PlaylistId")
                                System.out.javaClass
                                // The downloaded ids live in one string, each followed by "@".
                                // Only the entry equal to this id is dropped, and the setter adds
                                // the last "@" back: "P1@P12@" without "P1" is stored as "P12@".
                                if (downloadedID.contains(obj.getString("PlaylistId"))) {
                                    val downlodedLocalData =
                                        downloadedID.split("@").filter { it.isNotEmpty() && it != obj.getString("PlaylistId") }.joinToString("@")
                                    System.out.javaClass
                                    prefs.downloadedPlayListDetails = ""
                                    prefs.downloadedPlayListDetails =
                                        downlodedLocalData
                                    prefs.downloadedPlayListDetails
                                    System.out.javaClass
                                } else {
                                    System.out.javaClass
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Removes the entry at the bound position, then serializes and stores
                            // the shorter array: three playlists with index 1 deleted are stored
                            // as two, the former indexes 0 and 2.
                            savejsonArray.remove(position)
                            localOfflineData = savejsonArray.toString()
                            prefs.offlinePlaylistDetails = localOfflineData
                            // Reads the stored value back so localOfflineData matches what prefs
                            // holds.
                            localOfflineData = prefs.offlinePlaylistDetails
                            // Removal is notified first so the cell animates out, then the cells
                            // from position to the end rebind with their new indexes.
                            this@OfflinePlaylistAdapter.notifyItemRemoved(position)
                            this@OfflinePlaylistAdapter.notifyItemRangeChanged(
                                position,
                                itemCount
                            )
                            toast(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "file_deleted",
                                    R.string.file_deleted
                                )
                            )
                        }.setNegativeButton(
                            RemoteStringHelper.getString(
                                requireContext(),
                                "str_Cancel",
                                R.string.str_Cancel
                            ).uppercase(
                                Locale.getDefault()
                            )
                        ) { dialog: DialogInterface?, id: Int ->
                            if (alertDialog != null) {
                                // Dismisses the dialog stored in alertDialog when it was created
                                // below.
                                alertDialog?.dismiss()
                            }
                        }
                    //Creating dialog box
                    val dialog = builder.create()
                    // Kept in alertDialog so the Cancel button can dismiss it.
                    alertDialog = dialog
                    alertDialog?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Tapping the image opens PlaylistDetailActivity in offline mode: FromOffline is "Y"
            // and, besides the single fields, the whole playlist object goes along as a JSON
            // string in PlaylistDetails.
            holder.imageItem?.setOnClickListener {
                val openDetails =
                    Intent(getmActivity(), PlaylistDetailActivity::class.java)
                openDetails.putExtra("PlaylistId", obj.getString("PlaylistId"))
                openDetails.putExtra("FromOffline", "Y")
                openDetails.putExtra("BackgroundImage", obj.getString("PlaylistImage"))
                openDetails.putExtra("ColorCode", obj.getString("ColorCode"))
                openDetails.putExtra("PlaylistName", obj.getString("PlaylistName"))
                openDetails.putExtra(
                    "PlaylistOwnerId",
                    obj.getString("PlaylistOwnerId") ?: ""
                )
                openDetails.putExtra("PlaylistDetails", obj.toString())
                startActivity(openDetails)
            }
        }

        override fun getItemCount(): Int {
            println(":// size of list " + savejsonArray.length())
            // Read from savejsonArray on each call, so removing from or replacing the array
            // changes the count at once.
            return savejsonArray.length()

        }

        /**
         * Looks up each view once per holder; the lookups are nullable, but binding dereferences
         * banner_c, normal_c, img_lock and imgDelete without a check, so the layout must contain
         * bannerC, normalC, imgLock and imgDelete.
         */
        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            val img_lock: ImageView?
            val imgDelete: ImageView?
            val name: TextView?
            val subtitle: TextView?
            val imageItem: RoundedImageView?
            val banner_c: RelativeLayout?
            val normal_c: RelativeLayout?
            private val bannerName: TextView?
            private val bannerImage: ImageView?

            init {
                img_lock = v.findViewById<View>(R.id.imgLock) as ImageView?
                imgDelete = v.findViewById<View>(R.id.imgDelete) as ImageView?
                name = v.findViewById<View>(R.id.name) as TextView?
                subtitle = v.findViewById<View>(R.id.subTitle) as TextView?
                imageItem = v.findViewById<View>(R.id.albumBanner) as RoundedImageView?

                banner_c = v.findViewById<View>(R.id.bannerC) as RelativeLayout?
                normal_c = v.findViewById<View>(R.id.normalC) as RelativeLayout?
                bannerName = v.findViewById<View>(R.id.bannerName) as TextView?
                bannerImage = v.findViewById<View>(R.id.banner_image) as ImageView?
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, leaving that to the fragment manager.
        _binding = FragmentOfflinePlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy can be released; the adapter and the
        // array stay with the fragment.
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Besides the base class's codes, only request code 3002 is handled, and the list is
        // rebound only if write access is now granted.
        if (requestCode == 3002) {

            // The grant is checked again on the activity instead of being read from grantResults.
            if (ContextCompat.checkSelfPermission(
                    getmActivity(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The reverse layout animation plays while every cell is rebound.
                val animation =
                    AnimationUtils.loadLayoutAnimation(getmActivity(), R.anim.layout_animation_reverse)
                binding.recyclerViewGuidedMusic.setLayoutAnimation(animation)
                chantsAdapter.notifyItemRangeChanged(0, chantsAdapter.itemCount)
            }

        }
    }

    public override fun onStart() {
        super.onStart()
        try {
            // Reloaded on each start, so the Done button writes back what prefs held at this start
            // unless a delete has replaced it since.
            localOfflineData = prefs.offlinePlaylistDetails
            // onDone rebinds every cell with the reverse animation; onCancel leaves the list as it
            // is.
            enableStoragePermission(object : BaseActivity.CallBack {
                override fun onDone() {
                    val animation = AnimationUtils.loadLayoutAnimation(
                        getmActivity(),
                        R.anim.layout_animation_reverse
                    )
                    binding.recyclerViewGuidedMusic.setLayoutAnimation(animation)
                    chantsAdapter.notifyItemRangeChanged(0, chantsAdapter.itemCount)

                }

                override fun onCancel() {
                }
            })
            // savejsonArray was parsed in onViewCreated, which runs before onStart; an empty array
            // shows layEmpty and hides the list and its description.
            if (savejsonArray.length() > 0) {
                binding.desc.visible()
                binding.recyclerViewGuidedMusic.visible()
                binding.layEmpty.gone()
            } else {
                binding.desc.gone()
                binding.recyclerViewGuidedMusic.gone()
                binding.layEmpty.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Started first and runs on its own; nothing below waits for the scan to finish.
            queryAllDownloadedMudras()
            prefs.offlinePlaylistDetails
            System.out.javaClass
            val offlinePlaylistDetails = prefs.offlinePlaylistDetails
            // A null or empty stored value keeps the empty array, so the screen goes to its empty
            // state instead of failing to parse.
            if (!offlinePlaylistDetails.isNullOrEmpty()) {
                savejsonArray = JSONArray(prefs.offlinePlaylistDetails)
            }
            songList = ArrayList()
            binding.recyclerViewGuidedMusic.setHasFixedSize(true)
            // Three columns.
            gridLayoutManager = GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false)
            binding.recyclerViewGuidedMusic.setLayoutManager(gridLayoutManager)
            binding.recyclerViewGuidedMusic.setAdapter(chantsAdapter)
            savejsonArray.toString()
            System.out.javaClass
            binding.txtEdit.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "edit",
                    R.string.edit
                )
            )
            binding.txtDone.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_done",
                    R.string.str_done
                )
            )
            binding.desc.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads_empty",
                    R.string.str_downloads_empty
                )
            )
            binding.offlineDesc.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads_empty",
                    R.string.str_downloads_empty
                )
            )
            // Read in its own try, so a failure here does not stop the click listeners below from
            // being set.
            try {
                songsType = arguments?.getString("Type") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Edit is made visible only when there is something to delete, with Done hidden until
            // edit mode starts.
            if (savejsonArray.length() > 0) {
                binding.txtEdit.visibility = View.VISIBLE
                binding.txtDone.visibility = View.GONE
            }
            // Edit turns on editMode and rebinds every cell so the delete icons appear.
            binding.txtEdit.setOnClickListener {
                try {
                    binding.txtDone.visibility = View.VISIBLE
                    binding.txtEdit.visibility = View.GONE
                    editMode = true
                    chantsAdapter.notifyItemRangeChanged(0, chantsAdapter.itemCount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Done leaves edit mode, writes localOfflineData to prefs and reparses it into
            // savejsonArray, so the adapter shows what is stored.
            binding.txtDone.setOnClickListener {
                editMode = false
                binding.txtEdit.visibility = View.VISIBLE
                binding.txtDone.visibility = View.GONE
                prefs.offlinePlaylistDetails = localOfflineData
                localOfflineData = prefs.offlinePlaylistDetails
                savejsonArray = JSONArray(prefs.offlinePlaylistDetails)
                chantsAdapter.notifyItemRangeChanged(0, chantsAdapter.itemCount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
