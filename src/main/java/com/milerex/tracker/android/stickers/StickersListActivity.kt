/*
 * Lists remotely fetched sticker packs and hands a chosen pack to WhatsApp through an enable
 * intent. getData loads the packs over Retrofit and inflates one row per pack, each with a
 * thumbnail grid and an add button. A tap goes through onPackClick and then processSticker, which
 * stores the pack's identifier, publisher and title in activity fields and starts
 * DownloadStickersIntentService. When the service broadcasts "update_download_status", the
 * receiver rebuilds the pack in StickerBook from the downloaded files, saves the JSON and sends
 * the enable intent. onActivityResult then decides whether StickerBook keeps the pack. The fields
 * set by processSticker are read later by the receiver and by onActivityResult, so a second tap
 * before the broadcast overwrites what the first one set.
 */
package com.milerex.tracker.android.stickers

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityStickersListBinding
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.StickerPack
import com.milerex.tracker.android.stickers.manipulation.DataArchiver
import com.milerex.tracker.android.stickers.manipulation.StickerBook
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.StickerListModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.loadWithCache
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen holding the sticker list; all work runs inside try/catch blocks that only print stack
 * traces, so failures leave the screen as it is rather than crashing.
 */
class StickersListActivity : BaseActivity() {

    /**
     * Request code passed to startActivityForResult in addStickerPackToWhatsApp and matched in
     * onActivityResult.
     */
    private val ADD_PACK = 200
    /**
     * Set in onCreate when the launching intent is an ACTION_VIEW with data; it makes back
     * navigation go to Home instead of the default back.
     */
    private var isOpenedFromPush = false

    companion object {
        /**
         * Shared by every instance; onResume reloads the list once when it is true and clears it
         * first, so one set causes one reload.
         */
        var isNeedRefresh = false
        /**
         * Pads only top and bottom, so the edge-to-edge layout stays clear of the system bars. It
         * returns the insets unchanged, so they are not consumed for child views.
         */
        private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // 519 is the inset type mask used for the padding
            val systemBarsInsets = insets.getInsets(519)
            view.setPadding(0, systemBarsInsets.top, 0, systemBarsInsets.bottom)
            return insets
        }
        private fun onBackClick(activity: StickersListActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        /**
         * Order of checks: users without the purchase flag are sent to the subscription screen.
         * From API 33 up, a purchaser goes straight to processSticker. Below that, the grant is
         * checked first, and only a missing grant leads to a permission request.
         */
        private fun onPackClick(activity: StickersListActivity, item: StickerListModel.Response.Item, pbWidget: ProgressBar, view: View) {
            if (prefs.purchaseFlag) {
                // Storage permission is only needed below API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.processSticker(item, pbWidget)
                    return
                } else if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.processSticker(item, pbWidget)
                    return
                } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(
                        activity.applicationContext,
                        RemoteStringHelper.getString(activity, "events_enable_access_to_external_storage", R.string.events_enable_access_to_external_storage),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Reached whenever the write permission is missing on older APIs; this tap starts
                // no download.
                activity.requestPermissions(arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE), SongDetailsActivity.REQUEST_WRITE_EXTERNAL_STORAGE)
            } else {
                activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
            }
        }
    }

    /**
     * Keys of the extras in the enable-pack intent built by addStickerPackToWhatsApp.
     */
    private val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
    private val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
    private val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"

    /**
     * Runs on the main thread when the download service broadcasts completion. It hides the tapped
     * row's progress bar, then on the IO dispatcher replaces any existing pack with this
     * identifier by one built from the downloaded files. Back on the lifecycleScope dispatcher, it
     * hides the HUD and sends the pack.
     */
    private var updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                println("broadcast received")
                // If no pack was tapped yet, progressView is unassigned and this throws; the outer
                // catch ends the whole handler.
                progressView.gone()
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            // Removing the old entry first means a repeated download of the same
                            // identifier rebuilds the pack instead of keeping the previous sticker
                            // list.
                            StickerBook.deleteStickerPackById(this@StickersListActivity.identifier)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            var trayImageFileUri: Uri? = null
                            val dirFile = this@StickersListActivity.getDir(this@StickersListActivity.identifier, Context.MODE_PRIVATE)
                            println("dirFile path : ${dirFile.absolutePath}")
                            // Hidden subfolder of the getDir directory, e.g. identifier "abc"
                            // gives "<dir>/.abc". processSticker clears the same path before a
                            // fresh download.
                            val logDir = File(dirFile.absolutePath + File.separator + "." + this@StickersListActivity.identifier)
                            println("logDir path : ${logDir.absolutePath}")
                            println("logdir  st isdirectory : ${logDir.isFile}")
                            // If the folder does not exist, listFiles returns null and this
                            // throws. The catch below then skips building the pack, leaving
                            // stickerPack with its previous value.
                            val fileLst = logDir.listFiles()!!
                            println("files size : ${fileLst.size}")
                            for (t in fileLst) {
                                trayImageFileUri = Uri.fromFile(File(t.absolutePath))
                                // The tray file is found by a substring test on the whole URI
                                // string; processSticker names that file "trayimage". Only the
                                // first match is used, because of the break.
                                if (trayImageFileUri.toString().contains("trayimage")) {
                                    println("tray image path : $trayImageFileUri")
                                    this@StickersListActivity.grantUriPermission(this@StickersListActivity.packageName, trayImageFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    // Must run before the lookup below; otherwise the identifier
                                    // was just deleted and no pack exists to add stickers to.
                                    this@StickersListActivity.createNewStickerPackAndOpenIt(this@StickersListActivity.selectedName, this@StickersListActivity.creator, trayImageFileUri!!, this@StickersListActivity.identifier)
                                    // Saved right after the pack is registered, before any
                                    // stickers are added to it below.
                                    DataArchiver.writeStickerBookJSON(StickerBook.allStickerPacks, this@StickersListActivity)
                                    println("stickerpack exitst ")
                                    break
                                }
                            }

                            // The lookup returns the pack registered in the loop above when a tray
                            // file was found.
                            this@StickersListActivity.stickerPack = StickerBook.getStickerPackById(this@StickersListActivity.identifier)
                            // Second pass over the same files: every file whose URI lacks
                            // "trayimage" becomes a sticker. The order follows listFiles, which
                            // guarantees no particular order.
                            fileLst.forEach {
                                if (!(Uri.fromFile(File(it.absolutePath))).toString().contains("trayimage")) {
                                    this@StickersListActivity.grantUriPermission(this@StickersListActivity.packageName, Uri.fromFile(File(it.absolutePath)), Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    this@StickersListActivity.stickerPack?.addSticker(Uri.fromFile(File(it.absolutePath)), this@StickersListActivity)
                                } else {
                                    println("tray image path : " + it.absolutePath)
                                }
                            }
                            this@StickersListActivity.stickerPack?.setAndroidPlayStoreLink("http://play.google.com/store/apps/details?id=com.milerex.tracker.android")
                            this@StickersListActivity.stickerPack?.setIosAppStoreLink("https://itunes.apple.com/app/id930904592")
                            println("stickerPack : ${this@StickersListActivity.stickerPack}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after withContext returns, so the files are processed before the intent
                    // is sent. A null stickerPack makes the !! throw; that is caught after the HUD
                    // is already hidden.
                    try {
                        ProgressHUD.hide()
                        this@StickersListActivity.addStickerPackToWhatsApp(this@StickersListActivity.stickerPack!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    lateinit var binding: ActivityStickersListBinding

    /**
     * Pack most recently rebuilt by the receiver and passed to addStickerPackToWhatsApp.
     */
    var stickerPack: StickerPack? = null
    var selectedName = ""
    var creator = ""
    /**
     * Set by processSticker; the receiver reads it to rebuild the pack, and onActivityResult reads
     * it to delete the pack.
     */
    var identifier = ""
    /**
     * Progress bar of the row tapped last; assigned in processSticker and hidden by the receiver.
     */
    lateinit var progressView: ProgressBar

    /**
     * Logs each sticker, then starts the enable intent with the pack id, content provider
     * authority and name. If no app handles the action, the ActivityNotFoundException is caught
     * and a toast shows the app_name string. The outcome comes back through onActivityResult with
     * ADD_PACK.
     */
    fun addStickerPackToWhatsApp(sp: StickerPack) {
        println("stickerImages Size " + sp.stickers!!.size.toString())
        sp.stickers!!.forEach {
            println("stickerImages getImageFileName - " + it!!.imageFileName)
            println("stickerImages getImageUri - " + it.uri)
        }
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        println("identifier Id - " + sp.identifier.toString())
        println("authority -" + sp.identifier)
        println("name - " + sp.name)
        intent.putExtra(EXTRA_STICKER_PACK_ID, sp.identifier)
        // Authority handed to the receiving app so it can look up this pack's data.
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "com.milerex.tracker.android.WhatsAppLicensedCode.StickerContentProvider")
        intent.putExtra(EXTRA_STICKER_PACK_NAME, sp.name)
        try {
            startActivityForResult(intent, ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, RemoteStringHelper.getString(this,"app_name",R.string.app_name), Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Only builds a StickerPack, with four empty string fields and fixed store links, and
     * registers it through addStickerPackExisting. Nothing is opened here; sending happens in
     * addStickerPackToWhatsApp.
     */
    fun createNewStickerPackAndOpenIt(packName: String, creator: String, trayImageUri: Uri, identifier: String) {
        val newStickerPack = StickerPack(
            identifier, packName, creator, trayImageUri,
            "", "", "", "", "https://itunes.apple.com/app/id930904592",
            "http://play.google.com/store/apps/details?id=com.milerex.tracker.android", this
        )
        StickerBook.addStickerPackExisting(newStickerPack)
    }

    /**
     * Thumbnail grid for one pack row, with one cell per inner item showing its whatsAppImage.
     */
    inner class ListAdapter(private val items: List<StickerListModel.Response.Item.InnerItem>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_stickers_image, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // A layout without imgThump gives a null view, and the safe call then skips loading.
            holder.imgThump?.loadWithCache(item.whatsAppImage)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imgThump: RoundedImageView? = v.findViewById<RoundedImageView>(R.id.imgThump)
        }
    }

    /**
     * Offline, it only shows a toast. Online, it clears the existing rows so a reload does not
     * duplicate them, shows the HUD and enqueues the request; both callbacks hide the HUD again.
     */
    private fun getData() {
        try {
            if (isNetworkAvailable()) {
                binding.layoutItems.removeAllViews()
                val params: Map<String, Any> = HashMap()
                ProgressHUD.show(this)
                val src: Call<StickerListModel?>?
                val reqAPI = GetRetrofit.api()
                src = reqAPI?.getStickersList(prefs.userToken)
                src?.enqueue(object : Callback<StickerListModel?> {
                    override fun onResponse(call: Call<StickerListModel?>, response: Response<StickerListModel?>) {
                        ProgressHUD.hide()
                        try {
                            if (response.isSuccessful) {
                                // An unsuccessful response or a null body leaves the list empty
                                // with no message.
                                response.body()?.let { stickersModel ->
                                    stickersModel.response.items.forEach { item ->
                                        val stickersView = View.inflate(this@StickersListActivity, R.layout.item_stickers_list, null)
                                        val txtTitle = stickersView.findViewById<TextView>(R.id.txtTitle)
                                        val txtStickersCount = stickersView.findViewById<TextView>(R.id.txtStickersCount)
                                        val rlAddToWhatsApp = stickersView.findViewById<RelativeLayout>(R.id.rlAddToWhatsApp)
                                        val recyclerView = stickersView.findViewById<RecyclerView>(R.id.recyclerView)
                                        val pbWidget = stickersView.findViewById<ProgressBar>(R.id.pbWidget)
                                        val txtWhatsApp = stickersView.findViewById<TextView>(R.id.txtWhatsApp)
                                        txtWhatsApp.text = RemoteStringHelper.getString(this@StickersListActivity,"str_whatsapp",R.string.str_whatsapp)
                                        txtTitle.text = item.title
                                        // Three thumbnails per grid row.
                                        val gridLayoutManager = GridLayoutManager(this@StickersListActivity, 3)
                                        val listAdapter = ListAdapter(item.innerItems)
                                        recyclerView.setHasFixedSize(true)
                                        recyclerView.layoutManager = gridLayoutManager
                                        recyclerView.adapter = listAdapter
                                        val modelExtra = item
                                        // Example: 1 inner item gives "1 " plus the single string;
                                        // 0 or 5 items give the plural string.
                                        val textExtra = if (item.innerItems.size == 1) {
                                            RemoteStringHelper.getString(this@StickersListActivity,"str_stiker_single",R.string.str_stiker_single)
                                        } else {
                                            RemoteStringHelper.getString(this@StickersListActivity,"str_stikers",R.string.str_stikers)
                                        }
                                        txtStickersCount.text = "${item.innerItems.size} $textExtra"
                                        // Each row's button captures its own item and progress
                                        // bar, so the tap always acts on that row's pack.
                                        rlAddToWhatsApp.setOnClickListener {
                                            onPackClick(this@StickersListActivity, modelExtra, pbWidget, it)
                                        }
                                        binding.layoutItems.addView(stickersView)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<StickerListModel?>, t: Throwable) {
                        ProgressHUD.hide()
                        t.printStackTrace()
                    }
                })
            } else {
                toast(RemoteStringHelper.getString(this,"noconnection",R.string.noconnection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the tapped pack's identifier, publisher and title for the receiver, then builds the
     * download list and starts DownloadStickersIntentService. Example with three inner items: four
     * entries named "trayimage", "0", "1" and "2", each with ".png", the tray first.
     */
    fun processSticker(items: StickerListModel.Response.Item, pbWidget: ProgressBar) {
        try {
            ProgressHUD.show(this,RemoteStringHelper.getString(this,"str_downloading",R.string.str_downloading))
            identifier = items.identifier
            creator = items.publisher
            selectedName = items.title
            // Uses the identifier assigned just above, so these assignments must come first.
            val dirFile = this@StickersListActivity.getDir(this@StickersListActivity.identifier, Context.MODE_PRIVATE)
            println("dir file path : ${dirFile.absolutePath}")
            println("dir file ${dirFile.isDirectory}")
            val isStickerPackValid = StickerBook.getStickerPackById(items.identifier)
            // Only when StickerBook has no pack with this id is the hidden folder wiped; otherwise
            // earlier files stay and may be listed again by the receiver.
            if (isStickerPackValid == null) {
                try {
                    val logDir = File(dirFile.absolutePath + File.separator + "." + this@StickersListActivity.identifier)
                    logDir.deleteRecursively()
                    println("logDir deleted")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            var imageNumber = 0
            val itemsLst: ArrayList<HashMap<String?, String?>> = ArrayList()
            val trayImage: HashMap<String?, String?> = HashMap()
            trayImage["IMAGE_URL"] = items.android_tray_image
            trayImage["IMAGE_NAME"] = "trayimage"
            trayImage["EXTENSION"] = ".png"
            itemsLst.add(trayImage)
            items.innerItems.forEach { t ->
                val img: HashMap<String?, String?> = HashMap()
                val imageURL = t.whatsAppImage
                img["IMAGE_URL"] = imageURL
                img["IMAGE_NAME"] = imageNumber.toString()
                img["EXTENSION"] = ".png"
                itemsLst.add(img)
                imageNumber++
            }
            progressView = pbWidget
            // The service gets the getDir directory itself, not the hidden subfolder the receiver
            // lists.
            startService(
                Intent(this@StickersListActivity, DownloadStickersIntentService::class.java)
                    .putExtra("DOWNLOAD_PATH", dirFile.absolutePath)
                    .putExtra("IMAGE_DETAILS", itemsLst)
                    .putExtra("IDENTIFIER", items.identifier)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == ADD_PACK) {
                if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    val validationError = data.getStringExtra("validation_error")
                    if (validationError != null) {
                        StickerBook.deleteStickerPackById(identifier)
                        Log.e("StickersListActivity", "Validation failed:$validationError")
                        return
                    }
                } else {
                    println("resultCode ${resultCode}")
                    StickerBook.deleteStickerPackById(identifier)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first load happens in onCreate; here a reload happens only when isNeedRefresh was set.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (isNeedRefresh) {
                isNeedRefresh = false
                getData()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    

    /**
     * Inflates the binding before attaching the insets listener that pads its parent layout.
     * getData only enqueues the request, so StickerBook.init runs before the response callback,
     * which Retrofit delivers later on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

	        enableEdgeToEdge()

            binding = ActivityStickersListBinding.inflate(layoutInflater)
            setContentView(binding.root)

	        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
		        applyWindowInsets(view, insets)
	        }

            cioEvent("stickers",true)
            binding.txtStickers.text = RemoteStringHelper.getString(this,"str_stikers",R.string.str_stikers)

            try {
                // Counts as a push launch only when data and action are both present and the
                // action equals ACTION_VIEW, ignoring case.
                if (intent != null && intent.data != null && intent.action != null) {

                    val isFromPush = intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)
                    if (isFromPush) {
                        isOpenedFromPush = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.imgBack.setOnClickListener {
                onBackClick(this@StickersListActivity, it)
            }

            getData()

            StickerBook.init(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * After a push launch, Home starts in a cleared new task and this screen finishes, so back
     * does not leave the user without a screen.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val i = Intent(this, Home::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        } else {
            performDefaultBack()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so a completion broadcast sent while the
        // screen is stopped is not received and that pack is not added.
        val filter = IntentFilter("update_download_status")
        LocalBroadcastManager.getInstance(this).registerReceiver(updateProgressReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
