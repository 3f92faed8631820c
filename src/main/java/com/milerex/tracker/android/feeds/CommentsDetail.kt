/*
 * Shows one quote feed item with its comment thread. onCreate reads the feed as a serializable map
 * from the intent and fills a list header with the quote, author, poster, optional meditation
 * track, badges and date range, then attaches a ChallengeActivityAdapter that draws activityList.
 * Comments load through loadChallengeFeed when the screen opens and after each post, while
 * FeaturedListScrollClass raises page and calls loadMoreChallengeFeed as the list nears its end,
 * with myloading as the lock both sides share. Share and download both restyle the quote frame,
 * draw it into a bitmap and write it as a PNG to one cache file. That file then goes either to a
 * share chooser or into the gallery, and on older Android both paths first check storage
 * permissions and resume from onRequestPermissionsResult.
 */
package com.milerex.tracker.android.feeds

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.CommentsBinding
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.revenuecat.purchases.PurchasesError
import hani.momanii.supernova_emoji_library.Actions.EmojIconActions
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText
import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.grantland.widget.AutofitTextView
import org.json.JSONArray
import org.json.JSONException

/**
 * State lives in mutable fields shared by onCreate, the click handlers, the adapter and the scroll
 * listener. The inner classes read activityList, feedMap and lstview_replydet directly, so they
 * only work inside this activity instance.
 */
class CommentsDetail : BaseActivity() {

    /**
     * Hidden in onCreate; its click handler slides list_holder up with R.anim.slide_up.
     */
    var show_list: ImageView? = null
    /**
     * Frame drawn into the shared PNG. downloadQuotes paints its background with the chosen colour
     * before capture, while shareQuoteFrame only restyles the views inside it.
     */
    private var fltShareBg: FrameLayout? = null


    /**
     * Five entries, matching the randInt(0, 4) pick in onCreate, which covers indices 0 to 4.
     */
    private val dkColorvalue = arrayOf("#4c2db1", "#00a8ff", "#ee7600", "#d55bc2", "#98be00")


    var rootView: View? = null
    private var pd: ProgressDialog? = null


    /**
     * loadMoreChallengeFeed writes this listener's myloading after every page, so it must exist
     * before any page request returns. onCreate creates it before setting it on the list.
     */
    var Listscrollclass: FeaturedListScrollClass? = null
    /**
     * Assigned near the end of onCreate. The load coroutines only touch it after resuming from the
     * IO dispatcher, by which point onCreate has finished.
     */
    var adapter_act: ChallengeActivityAdapter? = null


    private var emojIcon: EmojIconActions? = null
    private var emojiButton: ImageView? = null


    /**
     * Both set from feedMap's Id and FeedType in onCreate, and left empty when the key is absent.
     */
    var feedId: String = ""
    var feedType: String = ""
    lateinit var binding: CommentsBinding
    /**
     * Rows drawn by the adapter, each read for Id, Name, Comment, ProfileImage, UserId and
     * AgoTime. The submit handler clears it and the load helpers refill it.
     */
    var activityList: ArrayList<HashMap<String, String>> = ArrayList()

    var lstview_replydet: ListView? = null
    var list_holder: ConstraintLayout? = null
    private var edttxtComment: EmojiconEditText? = null
    private var submitButton: TextView? = null
    private var cheersBtnText: TextView? = null
    private var share: TextView? = null
    private var download: TextView? = null


    /**
     * onScroll resets this to false on every call. onScrollStateChanged reads it when scrolling
     * stops to decide on the slide-down animation.
     */
    var scrolldown: Boolean = false

    /**
     * Follows the emoji keyboard listener, so the emoji button can choose between closing and
     * showing the panel.
     */
    var isEmojiShown: Boolean = false
    /**
     * The Position extra of the opening intent, -1 if absent, returned unchanged in the back
     * result.
     */
    private var prevPosition = -1
    /**
     * Read after each extra page: true keeps the paging lock closed.
     */
    var noMoreList: Boolean = false
    /**
     * Starts at 1. The scroll listener raises it before each extra page, and a failed page lowers
     * it again, never below 1.
     */
    var page = 1
    var LIST_LIMIT = 15
    private var challengeInflator: LayoutInflater? = null
    /**
     * Filled from the Badges JSON in onCreate and handed to EveryOneBadgeAdapter.
     */
    private var badgesList: ArrayList<HashMap<String, String>> = ArrayList()
    private var mileStonesList: ArrayList<HashMap<String, String>> = ArrayList()
    private var mBadgeAdapter: EveryOneBadgeAdapter? = null
    private var commentsCount: TextView? = null
    /**
     * Feed fields from the FEED extra; keys are read as strings throughout onCreate and by the
     * adapter's delete check.
     */
    var feedMap: HashMap<String?, String?>? = HashMap()
    private var cheersCount: TextView? = null
    private var tvHeaderTxt: TextView? = null
    private var headerValue = ""
    /**
     * Set only when feedMap has AuthorName; used for tv_header when the quote holds no '-'.
     */
    private var authorName: String? = null
    private var divider: TextView? = null
    /**
     * Loaded in onCreate, then asserted non-null when building the poster line spans.
     */
    private var sfProMedium: Typeface? = null
    private var sfProLight: Typeface? = null

    /**
     * Sends the comment through addChallengeCommentRequest on the IO dispatcher. The Boolean it
     * returns only decides whether the retry toast appears. loadChallengeFeed calls
     * ProgressHUD.show again and is where ProgressHUD.hide runs.
     */
    private fun addChallengeComment(comment: String) {

        lifecycleScope.launch {
            // The spinner shows from the tap: the list is emptied now and reloaded once the post is done.
            ProgressHUD.show(this@CommentsDetail)
            val posted = withContext(Dispatchers.IO) {
                addChallengeCommentRequest(comment)
            }
            if (!posted) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this@CommentsDetail, "str_pls_try_again", R.string.str_pls_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Runs after a failed post too, so the list the submit handler emptied is refilled
            // from the feed either way.
            loadChallengeFeed()
        }

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, four bytes per pixel, so a
     * 1080 by 1080 frame takes 4,665,600 bytes. A view not yet laid out has width or height 0 and
     * yields null, and so does any exception while allocating or drawing. saveInToSdcard treats
     * null as failure.
     */
    private fun captureViewBitmap(view: View): Bitmap? {
        return try {
            if (view.width <= 0 || view.height <= 0) {
                null
            } else {
                val bitmap =
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = android.graphics.Canvas(bitmap)
                // draw paints the view's current properties straight away, so colour and image
                // changes made just before the call show up in the bitmap even though invalidate
                // has not yet produced a new frame.
                view.draw(canvas)
                bitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Reached from a row's delete button with the current user token, the row's Id and its adapter
     * position.
     */
    private fun deleteTimelineItem(userId: String?, reminderId: String, position: Int) {
        ProgressHUD.show(this@CommentsDetail)


        lifecycleScope.launch {

        }

    }


    /**
     * Picks one of twelve background colours and sets the logo and both quote text views to
     * contrast with it. It then paints fltShareBg, captures the frame and, once the PNG is
     * written, inserts it into the gallery. Reached from downloadQuotesCall directly or through
     * the REQUEST_Download permission result.
     */
    private fun downloadQuotes() {
        val colorList = arrayOf(
            "#01D1DE",
            "#FFC426",
            "#4D4381",
            "#3674BA",
            "#EA4680",
            "#17B465",
            "#FFFDED",
            "#FAF7FF",
            "#EFF9FF",
            "#EFFAEA",
            "#FFF2ED",
            "#ECEDF1"
        )
        // randInt includes both ends, so randInt(0, 11) yields 0 to 11, exactly the indices of the
        // twelve entries above; resizing colorList means changing this bound too.
        val index = randInt(0, 11)
        L.m("qot", "randInt:  $index")
        val color = colorList[index]
        // Light backgrounds get the dark logo and black text
        when (color) {

            "#ECEDF1", "#EFF9FF", "#EFFAEA", "#FAF7FF", "#FFF2ED", "#FFFDED" -> {
                val swanLogo: ImageView = findViewById(R.id.swan_logo)
                swanLogo.setImageResource(R.drawable.dk_swan)
                tvHeaderTxt!!.setTextColor(Color.BLACK)
                findViewById<TextView>(R.id.tv_header).setTextColor(Color.BLACK)
                fltShareBg!!.setBackgroundColor(Color.parseColor(color))
                fltShareBg!!.invalidate()
                L.m("qot", "cplpr selected :  $color")
                // The gallery insert runs only if saveInToSdcard returned true, so a failed write
                // shows no toast.
                convertViewToBitmap(fltShareBg!!) {
                        saveQuotesToGallery()
                }

            }
            else -> {
                val swanLogo: ImageView = findViewById(R.id.swan_logo)
                swanLogo.setImageResource(R.drawable.lt_swan)
                tvHeaderTxt!!.setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_header).setTextColor(Color.WHITE)
                fltShareBg!!.setBackgroundColor(Color.parseColor(color))
                fltShareBg!!.invalidate()
                L.m("qot", "cplpr selected :  $color")
                convertViewToBitmap(fltShareBg!!) {
                        saveQuotesToGallery()
                }
            }

        }

    }

    /**
     * Copies the cached PNG from getFile into the device gallery through
     * MediaStore.Images.Media.insertImage, using the file name as both title and description. The
     * toast follows the try block, so it appears even when insertImage throws
     * FileNotFoundException.
     */
    private fun saveQuotesToGallery() {
        try {
            MediaStore.Images.Media.insertImage(
                contentResolver,
                getFile().absolutePath,
                getFile().name,
                getFile().name
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            L.m("qot", "error while saving ")
        }
        Toast.makeText(
            this,
            RemoteStringHelper.getString(
                this,
                "str_Download_complet",
                R.string.str_Download_complet
            ),
            Toast.LENGTH_SHORT
        ).show()

    }

    /**
     * Fills activityList through loadChallengeFeedRequest on the IO dispatcher, then hides the
     * spinner and refreshes the adapter on the main thread. Called from onCreate, the coroutine
     * suspends at withContext and can only resume after onCreate has returned, so adapter_act is
     * set by then.
     */
    private fun loadChallengeFeed() {
        ProgressHUD.show(this@CommentsDetail)

        lifecycleScope.launch {
            var isLoaded = false
            withContext(Dispatchers.IO) {
                // The request helper reports its result by setting element on the BooleanRef it
                // receives. The ref starts false, so a helper that never sets it counts as not
                // loaded.
                val res = kotlin.jvm.internal.Ref.BooleanRef().also { loadChallengeFeedRequest(it) }
                isLoaded = res.element
            }
            ProgressHUD.hide()
            try {
                // isLoaded is only logged; the adapter is refreshed whether or not the load
                // succeeded.
                L.m("vvv", " response for comments $isLoaded")
                L.m("vvv", "activity list after adding ${activityList.size}")
                adapter_act!!.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Fetches the page numbered by page into activityList through loadMoreChallengeFeedRequest,
     * then sets Listscrollclass.myloading, the lock onScroll checks before asking for another
     * page. After a successful load the lock equals noMoreList: true keeps paging off, and false
     * lets the next scroll toward the end fetch again.
     */
    private fun loadMoreChallengeFeed() {

        lifecycleScope.launch {
            var isLoaded = false
            withContext(Dispatchers.IO) {
                val res = kotlin.jvm.internal.Ref.BooleanRef().also { loadMoreChallengeFeedRequest(it) }
                isLoaded = res.element
            }
            try {
                if (isLoaded) {
                    adapter_act!!.notifyDataSetChanged()
                    if (noMoreList) {
                        Listscrollclass!!.myloading = true
                        adapter_act!!.notifyDataSetChanged()
                    } else {
                        Listscrollclass!!.myloading = false
                        adapter_act!!.notifyDataSetChanged()
                    }
                } else {
                    // A page that did not load is stepped back and paging is allowed again.
                    Listscrollclass!!.myloading = false
                    if (page > 1) page--
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Shares the PNG at getFile through an ACTION_SEND chooser. FileProvider.getUriForFile turns
     * the cache path into a content URI, and throws IllegalArgumentException unless the authority
     * matches a provider declared in the manifest whose paths cover the cache images folder.
     */
    private fun shareQuoteScreenshot() {
        val uri = Uri.fromFile(getFile())

        val bmpUri =
            FileProvider.getUriForFile(
                this,
                "com.milerex.tracker.android.provider", //(use your app signature + ".provider" )
                getFile()
            )
        L.m("qot", "file content ${getFile().length()}")
        L.m("xxx", "screen shot $bmpUri")

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("")
        )
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            RemoteStringHelper.getString(this, "str_share_ijust", R.string.str_share_ijust)
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            RemoteStringHelper.getString(this, "str_todays_wisdom", R.string.str_todays_wisdom)
        )
        // Typed image/png to match the PNG that saveInToSdcard writes.
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        // Lets the app picked in the chooser read the content URI without holding any storage
        // permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(
            Intent.createChooser(
                shareIntent,
                RemoteStringHelper.getString(this, "str_choose_share", R.string.str_choose_share)
            )
        )


    }

    /**
     * Captures on the calling main thread, where view drawing belongs, then writes the PNG on the
     * IO dispatcher. onSaved is called back on the main thread only when saveInToSdcard returned
     * true. A null capture reaches saveInToSdcard, ends as false, and onSaved is skipped.
     */
    fun convertViewToBitmap(mLayout: View, onSaved: () -> Unit) {
        val bitmap = captureViewBitmap(mLayout)
        lifecycleScope.launch {
            val isSaved = withContext(Dispatchers.IO) { saveInToSdcard(bitmap) }
            if (isSaved) {
                onSaved()
            }
        }
    }


    fun downloadQuotesCall() {
        // Below Android 10, both storage permissions must already be granted. Otherwise the request goes out under
        // REQUEST_Download, and onRequestPermissionsResult resumes with downloadQuotes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED))
        ) {
            // CAMERA is requested along with the storage pair, but the result handler reads only
            // grantResults[0], the WRITE_EXTERNAL_STORAGE entry, to decide whether to continue.
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                REQUEST_Download
            )
        } else {
            downloadQuotes()
        }
    }

    /**
     * Every call builds the same path, cacheDir/images/share_summary.png, and creates the images
     * folder first. Share and download both write and read this one file, so each capture replaces
     * the one before.
     */
    fun getFile(): File {
        val dir = File(this.cacheDir, "images")
        dir.mkdirs()
        return File(dir, "share_summary.png")
    }

    /**
     * Encodes the bitmap to PNG in memory first; the quality argument 100 has no effect on
     * lossless PNG. It then removes any old file and writes the bytes. Returns false for a null
     * bitmap or any exception during the file work, and true once the stream is closed.
     */
    fun saveInToSdcard(returnedBitmap: Bitmap?): Boolean {
        if (returnedBitmap == null) {
            L.m("xxx", "No bitmap return ")
            return false
        }

        val bytes = ByteArrayOutputStream()
        returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)

        L.m("qot", "file created ${getFile().absolutePath}")

        try {
            getFile().parentFile?.mkdirs()
            if (getFile().exists()) {
                getFile().delete()
            }
            getFile().createNewFile()
            val fo = FileOutputStream(getFile())
            fo.write(bytes.toByteArray())
            // remember close de FileOutput
            fo.close()
            return true
        } catch (e: Exception) {
            L.m("qot", "error ${e.localizedMessage}")

            e.printStackTrace()
            return false

        }
    }

    /**
     * Returns RESULT_OK with Position, the index the caller passed in, and ReplyCount, the size of
     * activityList. That count covers only rows loaded so far, including any with a blank Id. The
     * layout's back button also ends here.
     */
    override fun onBackPressedCompat() {
        val intent = Intent()
        intent.putExtra("Position", prevPosition)
        intent.putExtra("ReplyCount", activityList.size)
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * Adapter over activityList for the comment rows under the header. Once a header is added,
     * ListView wraps this adapter, so position here is an index into activityList that does not
     * count the header row.
     */
    inner class ChallengeActivityAdapter : BaseAdapter {
        private var inflater: LayoutInflater? = null

        constructor() {
            inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getItem(position: Int): HashMap<String, String> {
            return activityList[position]
        }

        override fun getCount(): Int {
            return activityList.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView through its ViewHolder_activity tag so child lookups happen once per
         * inflated row. Rows whose Id is blank after trimming have every child set INVISIBLE, so
         * they keep their height but show nothing.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val holder: ViewHolder_activity
            if (view == null) {
                view = inflater!!.inflate(R.layout.row_for_replydetail, null)
                holder = ViewHolder_activity()

                holder.icon_challengeact = view.findViewById(R.id.icon_challengeact)
                holder.tvtitle_challengeact = view.findViewById(R.id.tvtitle_challengeact)
                holder.tvdesc_challengeact = view.findViewById(R.id.tvdesc_challengeact)
                holder.delete = view.findViewById(R.id.delete)
                holder.image_txt = view.findViewById(R.id.image_txt)
                holder.tvcomment_challengeact = view.findViewById(R.id.tvcomment_challengeact)
                holder.lineview = view.findViewById(R.id.lineview)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder_activity
            }
            // Every row map must carry Id; the assertion throws for a row without it.
            val feedsId = getItem(position)["Id"]!!
            if (!feedsId.trim { it <= ' ' }.isEmpty()) {
                holder.lineview!!.visibility = View.VISIBLE
                holder.tvdesc_challengeact!!.visibility = View.VISIBLE
                holder.icon_challengeact!!.visibility = View.VISIBLE
                holder.tvtitle_challengeact!!.visibility = View.VISIBLE
                holder.delete!!.visibility = View.VISIBLE
                holder.tvcomment_challengeact!!.visibility = View.VISIBLE

                // The bold span covers the whole Name, and Name is asserted non-null for the span
                // length.
                val boldName = SpannableString(getItem(position)["Name"])
                boldName.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    getItem(position)["Name"]!!.length,
                    0
                )
                holder.tvtitle_challengeact!!.text = boldName
                holder.tvdesc_challengeact!!.text = getItem(position)["Comment"]

                // A row with a profile image loads it and hides the initial. Otherwise the first
                // letter of Name sits over a round drawable that alternates by position: green on
                // odd rows, brown on even ones.
                if (getItem(position)["ProfileImage"].toString() != "") {
                    holder.image_txt!!.visibility = View.GONE
                    holder.icon_challengeact!!.load(getItem(position)["ProfileImage"])
                } else {
                    holder.image_txt!!.visibility = View.VISIBLE
                    holder.image_txt!!.text = getItem(position)["Name"]?.take(1)

                    if (position % 2 == 1) {
                        holder.icon_challengeact!!.setImageResource(R.drawable.green_profile_round)
                    } else {
                        holder.icon_challengeact!!.setImageResource(R.drawable.brown_profile_round)
                    }
                }


                // Delete shows for the feed's owner on every comment, and for anyone else only on
                // their own comments. This works by comparing FriendUserId and the row's UserId
                // with prefs.userToken.
                if (feedMap!!["FriendUserId"].equals(prefs.userToken)) {
                    holder.delete!!.visibility = View.VISIBLE
                } else if (getItem(position)["UserId"].equals(prefs.userToken)) {
                    holder.delete!!.visibility = View.VISIBLE
                } else {
                    holder.delete!!.visibility = View.GONE
                }

                if (getItem(position)["AgoTime"].toString() != "") {
                    holder.tvcomment_challengeact!!.text = getItem(position)["AgoTime"]
                }

                // Listeners are set on every bind, so a recycled row view always acts on the
                // position it now shows.
                holder.icon_challengeact!!.setOnClickListener {
                    val intent = Intent(this@CommentsDetail, FriendsDetail::class.java)
                    intent.putExtra("userId", getItem(position)["UserId"])
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                holder.delete!!.setOnClickListener {
                    deleteTimelineItem(
                        prefs.userToken,
                        getItem(position)["Id"].toString(),
                        position
                    )
                }
            } else {
                L.m("vvv", "empty list")
                holder.lineview!!.visibility = View.INVISIBLE
                holder.icon_challengeact!!.visibility = View.INVISIBLE
                holder.tvtitle_challengeact!!.visibility = View.INVISIBLE
                holder.tvdesc_challengeact!!.visibility = View.INVISIBLE
                holder.delete!!.visibility = View.INVISIBLE
                holder.tvcomment_challengeact!!.visibility = View.INVISIBLE
            }
            return view!!
        }
    }

    /**
     * Cached child views of one row_for_replydetail row, stored as that row view's tag.
     */
    inner class ViewHolder_activity {
        var icon_challengeact: ImageView? = null
        var tvtitle_challengeact: TextView? = null
        var tvdesc_challengeact: EmojiconTextView? = null
        var delete: LinearLayout? = null
        var image_txt: TextView? = null
        var tvcomment_challengeact: TextView? = null
        var lineview: View? = null
    }

    /**
     * Drives paging, and while myloading is true no new page is requested. myloading starts true,
     * and until the first request onScrollStateChanged sets it false while the list moves and true
     * when idle, so paging can only begin during a scroll. After a request, only onScroll and
     * loadMoreChallengeFeed change the lock.
     */
    inner class FeaturedListScrollClass : AbsListView.OnScrollListener {
        // visibleThreshold

        // initiate scrolling variables
        private val myvisibleThreshold = 1
        /**
         * Counts page requests made; while it is 0, onScrollStateChanged controls myloading.
         */
        private var mystopOverLoading = 0
        var myloading = true
        override fun onScroll(
            view: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            L.m(
                "ppp",
                "firstVisibleItem $firstVisibleItem firstVisibleItem $firstVisibleItem totalItemCount $totalItemCount"
            )
            scrolldown = false
            // When the first row is at index 0 and flush with the list's top, the method returns
            // before the paging check.
            if (firstVisibleItem == 0) {
                if ((lstview_replydet!!.getChildAt(0)?.top ?: 0) == 0) {
                    L.m("ppp", "reached top")
                    return
                }
            } else if (totalItemCount - visibleItemCount == firstVisibleItem) {
                if ((lstview_replydet!!.getChildAt(totalItemCount - 1)?.top ?: 0) == 0) {
                    L.m("ppp", "reached top")
                    return
                }
            }

            if (totalItemCount > 0) {
                // With threshold 1, a page is requested once at most one row remains past the
                // visible ones. For 16 items (15 rows plus the header) with 8 visible, first
                // visible 7 gives 8 <= 8 and fires, while first visible 6 gives 8 <= 7 and waits.
                if (!myloading && totalItemCount - visibleItemCount <= firstVisibleItem + myvisibleThreshold) {
                    //Do pagination.. i.e. fetch new data
                    mystopOverLoading++
                    page++
                    loadMoreChallengeFeed()
                    // Setting the lock after the call still blocks repeats: the launched coroutine
                    // suspends at its IO switch, so its result cannot clear the lock before this
                    // line runs.
                    myloading = true
                }
            }
        }

        /**
         * When scrolling stops with scrolldown set, list_holder slides down. Before any page
         * request, the lock follows the scroll state.
         */
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                L.m("ppp", "scrolling stopped...")
                if (scrolldown) {
                    L.m("ppp", "NO MORE TOP :  REACHED TOP...")
                    val animSlideDown = AnimationUtils.loadAnimation(
                        this@CommentsDetail,
                        R.anim.slide_down
                    )
                    list_holder!!.startAnimation(animSlideDown)
                    animSlideDown.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }
            }
            if (mystopOverLoading == 0) {
                myloading = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            }
        }
    }

    /**
     * Builds the whole screen from the FEED extra and finishes early if the intent or that extra
     * is missing. Several feedMap keys are asserted non-null, among them Quotes, SentencedText,
     * StartDateTime and EndDateTime, so a map without any of them throws during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
         binding = CommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their top and bottom insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        sfProMedium = ResourcesCompat.getFont(this@CommentsDetail, R.font.sfpro_medium)
        sfProLight = ResourcesCompat.getFont(this@CommentsDetail, R.font.sfpro_light)
        lstview_replydet = findViewById(R.id.listview)
        fltShareBg = findViewById(R.id.flt_share_bg)

        val inflater = LayoutInflater.from(this)
        // Inflated without a parent and added to the list as its header further down.
        val header = inflater.inflate(R.layout.comment_detail_friends_header, null)


        share = findViewById(R.id.share)
        download = findViewById(R.id.download)
        share?.text = RemoteStringHelper.getString(this, "str_share", R.string.str_share)
        download?.text = RemoteStringHelper.getString(this, "download", R.string.download)

        tvHeaderTxt = findViewById<TextView>(R.id.tv_header_txt)
        val quoteTxt = header.findViewById<AutofitTextView>(R.id.quote_txt)
        val quoteAuthor = header.findViewById<TextView>(R.id.quote_author)
        val quoteImg = header.findViewById<ImageView>(R.id.quoteimg)
        val userImage = header.findViewById<CircularImageView>(R.id.userImage)
        val userNameText = header.findViewById<TextView>(R.id.user_profile_txt)
        val feedUserName = header.findViewById<TextView>(R.id.feed_username_with_detail)
        val timeDateTxt = header.findViewById<TextView>(R.id.time_date_text_view)
        val meditationMusicHolderParent =
            header.findViewById<LinearLayout>(R.id.meditation_music_holder_parent)
        val musicImageNameParent =
            header.findViewById<RelativeLayout>(R.id.music_image_name_parent)
        val songBannerImg = header.findViewById<ImageView>(R.id.song_banner_img)
        val songNameTxt = header.findViewById<TextView>(R.id.song_name_text_view)
        val songDurationTxt = header.findViewById<TextView>(R.id.song_duaration_text_view)
        val unlockedBadgesHolderParent =
            header.findViewById<LinearLayout>(R.id.unlocked_badges_holder_parent)
        val badgesHorizontalList =
            header.findViewById<HorizontalListView>(R.id.badges_horizontal_list)

        val commentsTxt = header.findViewById<TextView>(R.id.comment_btn_text)

        cheersCount = header.findViewById<TextView>(R.id.cheers_count)
        cheersCount!!.visibility = View.GONE

        commentsCount = header.findViewById<TextView>(R.id.comments_count)

        cheersBtnText = header.findViewById<TextView>(R.id.cheers_btn_text)
        cheersBtnText?.text = RemoteStringHelper.getString(this, "str_cheers", R.string.str_cheers)
        commentsTxt.text = RemoteStringHelper.getString(this, "str_comment", R.string.str_comment)
        binding.submitBtn.text = RemoteStringHelper.getString(this, "str_post", R.string.str_post)

        cheersBtnText!!.visibility = View.GONE

        emojiButton = findViewById(R.id.emoji_btn)
        list_holder = findViewById(R.id.list_holder)
        edttxtComment = findViewById(R.id.edttxt_comment)
        rootView = findViewById(R.id.root_view)



        edttxtComment!!.hint =
            RemoteStringHelper.getString(this, "str_write_comment", R.string.str_write_comment)


        // The pick is only written to the log.
        val rand = randInt(0, 4)
        L.m("com", "cv ${dkColorvalue[rand]}")


        challengeInflator = LayoutInflater.from(this)
        submitButton = findViewById(R.id.submit_btn)

        // Needs rootView, the edit text and the emoji button, so it comes after those lookups.
        emojIcon = EmojIconActions(this, rootView, edttxtComment, emojiButton)

        // FEED is required; without it the screen closes before anything reads feedMap.
        if (intent == null) {
            finish()
            return
        }
        if (intent.getSerializableExtra("FEED") == null) {
            finish()
            return
        }
        val back = findViewById<View>(R.id.back)
        back.setOnClickListener {
            onBackPressedCompat()
        }

        // Unchecked cast of the serializable extra; a value of another type would throw here.
        feedMap = intent.getSerializableExtra("FEED") as HashMap<String?, String?>?
        if (feedMap == null) {
            finish()
            return
        }



        show_list = findViewById(R.id.show_list)
        show_list!!.visibility = View.GONE

        val quotesText = feedMap!!["Quotes"]
        // Without AuthorName the author line under the quote is hidden, and authorName stays null
        // for the tv_header fallback.
        if (feedMap!!.containsKey("AuthorName")) {
            authorName = feedMap!!["AuthorName"]
            quoteAuthor.text = authorName
        } else {
            quoteAuthor.visibility = View.GONE
        }

        quoteTxt.text = quotesText

        L.m("BackImage", feedMap!!["QuotesBackgroundImage"].toString())
        // An absent or empty background URL falls back to the app's dark background drawable.
        if (feedMap!!["QuotesBackgroundImage"] != null && feedMap!!["QuotesBackgroundImage"]!!.isNotEmpty()) {
            quoteImg.load(feedMap!!["QuotesBackgroundImage"])
        } else {
            quoteImg.setImageDrawable(resources.getDrawable(R.drawable.app_dark_theme_bg))
        }


        L.m("qot", " author_quotes $quotesText")
        // Splits at the first '-': "Keep going-Author" puts "Keep going" in tv_header_txt and
        // "Author" in tv_header. Any spaces around the dash stay in both parts.
        if (quotesText!!.contains("-")) {
            val authorText = quotesText.substring(quotesText.indexOf("-") + 1)
            val qoutesWithoutAuthor = quotesText.substring(0, quotesText.indexOf("-"))
            L.m("qot", " Tv_h $qoutesWithoutAuthor")
            L.m("qot", " Tv_h2 $authorText")
            tvHeaderTxt!!.text = qoutesWithoutAuthor
            findViewById<TextView>(R.id.tv_header).text = authorText
        } else {

            tvHeaderTxt!!.text = quotesText
            if (authorName != null) {
                findViewById<TextView>(R.id.tv_header).text = authorName
            } else {
                findViewById<View>(R.id.tv_header).visibility = View.INVISIBLE
            }
        }

        // The header is added before setAdapter further down, an order older ListView versions
        // require.
        lstview_replydet!!.addHeaderView(header)
        // The listener keeps isEmojiShown in step with the keyboard, so the emoji button toggles
        // correctly.
        emojIcon!!.setKeyboardListener(object : EmojIconActions.KeyboardListener {
            override fun onKeyboardOpen() {
                isEmojiShown = true
            }

            override fun onKeyboardClose() {
                isEmojiShown = false
            }
        })

        emojiButton!!.setOnClickListener {
            if (isEmojiShown) {
                emojIcon!!.closeEmojIcon()
            } else {
                emojIcon!!.ShowEmojIcon()
            }
        }


        Listscrollclass = FeaturedListScrollClass()
        lstview_replydet!!.setOnScrollListener(Listscrollclass)

        feedType = feedMap!!["FeedType"] ?: ""
        feedId = feedMap!!["Id"] ?: ""
        // Stored so onBackPressedCompat can hand the same position back to the caller.
        prevPosition = intent.getIntExtra("Position", -1)

        // The poster line is FriendName, a space, then SentencedText. With a four-letter name,
        // medium covers 0 to 4, the space at 4 gets no span, and light runs from 5 to the end. Any
        // exception falls back to the plain name.
        if (feedMap!!["SentencedText"]!!.trim { it <= ' ' }.isNotEmpty()) {
            try {
                val feedMessage = feedMap!!["FriendName"] + " " + feedMap!!["SentencedText"]
                val mSpannableText = SpannableStringBuilder(feedMessage)
                mSpannableText.setSpan(
                    CustomTypefaceSpan("", sfProMedium!!),
                    0,
                    feedMap!!["FriendName"]!!.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                mSpannableText.setSpan(
                    CustomTypefaceSpan("", sfProLight!!),
                    feedMap!!["FriendName"]!!.length + 1,
                    feedMessage.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                feedUserName.text = mSpannableText
            } catch (e: Exception) {
                e.printStackTrace()
                feedUserName.text = feedMap!!["FriendName"]
            }


        } else {
            feedUserName.text = feedMap!!["FriendName"]
        }





        // Only GUIDED_MEDITATION feeds show the track card; other types hide it.
        if (feedMap!!["SentenceType"] == "GUIDED_MEDITATION") {
            meditationMusicHolderParent.visibility = View.VISIBLE
            try {
                if (feedMap!!["MusicColorCode"] != "") {
                    musicImageNameParent.background =
                        setBackgroundRoundCorner("#1AFFFFFF", 6)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            songBannerImg.load(feedMap!!["MusicImage"])
            songNameTxt.text = feedMap!!["MusicType"]
            var secondTimer: String = feedMap!!["Duration"] ?: ""
            // Blank or "NULL" text, or text that does not parse, leaves the duration empty. "5"
            // parses above 1 and gets the plural unit, while "1" or "0.5" gets the singular one.
            // The original text is kept, so "5" becomes "5 " plus the unit.
            var count: Float? =
                if (secondTimer.isBlank() || secondTimer.equals("NULL", ignoreCase = true)) null else secondTimer.toFloatOrNull()
            if (count != null) {
                if (count > 1) {
                    secondTimer = "$secondTimer " + RemoteStringHelper.getString(
                        this,
                        "str_Mins",
                        R.string.str_Mins
                    )
                } else {
                    secondTimer = "$secondTimer " + RemoteStringHelper.getString(
                        this,
                        "str_Min",
                        R.string.str_Min
                    )
                }

                songDurationTxt.text = secondTimer
            } else {
                songDurationTxt.text = ""
            }
        } else {
            meditationMusicHolderParent.visibility = View.GONE
        }

        // Badges is parsed as a JSON array. An empty array hides the badge strip, and a
        // JSONException is only printed, leaving the strip's visibility and adapter unset.
        try {
            val json = feedMap!!["Badges"]
            val jsonObject = JSONArray(json)

            if (jsonObject.length() <= 0) {
                unlockedBadgesHolderParent.visibility = View.GONE
            } else {
                badgesList = ArrayList<HashMap<String, String>>()
                var badgesMap = HashMap<String, String>()
                var i: Int
                i = 0
                while (i < jsonObject.length()) {
                    // BadgeName, Image, Text, BadgeColorCode and EnableFlag are required, so a
                    // missing one throws to the outer catch and stops the loop. The share fields
                    // are optional and caught here.
                    badgesMap["BadgeName"] = jsonObject.getJSONObject(i).getString("BadgeName")
                    try {
                        badgesMap["ShareTitle"] = jsonObject.getJSONObject(i).getString("ShareSubject")
                        badgesMap["ShareText"] = jsonObject.getJSONObject(i).getString("ShareText")

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    badgesMap["Image"] = jsonObject.getJSONObject(i).getString("Image")
                    badgesMap["Text"] = jsonObject.getJSONObject(i).getString("Text")
                    // A missing BadgeType or Message is stored as an empty string, so every badge
                    // map has both keys.
                    if (jsonObject.getJSONObject(i).has("BadgeType")) {
                        if (jsonObject.getJSONObject(i).getString("BadgeType") == "") {
                            badgesMap["BadgeType"] = ""
                        } else {
                            badgesMap["BadgeType"] =
                                jsonObject.getJSONObject(i).getString("BadgeType")
                        }
                    } else {
                        badgesMap["BadgeType"] = ""
                    }

                    badgesMap["BadgeColorCode"] =
                        jsonObject.getJSONObject(i).getString("BadgeColorCode")
                    badgesMap["EnableFlag"] = jsonObject.getJSONObject(i).getString("EnableFlag")
                    if (jsonObject.getJSONObject(i).has("Message")) {
                        if (jsonObject.getJSONObject(i).getString("Message") == "") {
                            badgesMap["Message"] = ""
                        } else {
                            badgesMap["Message"] =
                                jsonObject.getJSONObject(i).getString("Message")
                        }
                    } else {
                        badgesMap["Message"] = ""
                    }

                    badgesList.add(badgesMap)
                    // A fresh map for each element keeps the list entries from sharing one map.
                    badgesMap = HashMap()

                    i++
                }

                if (!badgesList.isEmpty()) {
                    unlockedBadgesHolderParent.visibility = View.VISIBLE
                    // Duration is asserted non-null when there are badges to show.
                    mBadgeAdapter = EveryOneBadgeAdapter(

                        this,
                        badgesList,
                        feedMap!!["Duration"]!!
                    )
                    badgesHorizontalList.adapter = mBadgeAdapter
                } else {
                    unlockedBadgesHolderParent.visibility = View.GONE
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        meditationMusicHolderParent.setOnClickListener {
            val intent = Intent(this, SongDetailsActivity::class.java)
            intent.putExtra("MusicId", feedMap!!["MusicId"])
            intent.putExtra("from_class", "CommentDetail")
            startActivity(intent)
        }

        // Both dates are required keys. An empty EndDateTime is allowed and gives a start-only
        // label.
        val startDate = feedMap!!["StartDateTime"]!!
        val endDate = feedMap!!["EndDateTime"]!!


        timeDateTxt.text =
            convertion_date(
                startDate,
                endDate,
                RemoteStringHelper.getString(this, "str_to", R.string.str_to),
            )


        // The comment button is hidden and given an empty listener.
        commentsTxt.visibility = View.GONE
        commentsTxt.setOnClickListener { }

        userImage.setOnClickListener {
            val intent = Intent(this, FriendsDetail::class.java)
            intent.putExtra("userId", feedMap!!["FriendUserId"])
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        feedUserName.setOnClickListener {
            val intent = Intent(this, FriendsDetail::class.java)
            intent.putExtra("userId", feedMap!!["FriendUserId"])
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        show_list!!.setOnClickListener {
            L.m("ppp", "clicked image to show list ")
            val animSlideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            list_holder!!.startAnimation(animSlideUp)
            animSlideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        // From Android 10, or with both storage permissions already granted, the frame is shared
        // at once. Otherwise the share resumes under REQUEST_PERRESULT in
        // onRequestPermissionsResult.
        share!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            ) {
                shareQuoteFrame(fltShareBg!!)
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    REQUEST_PERRESULT
                )
            }
        }
        download!!.setOnClickListener {
            // With offline purchase ids stored, downloading requires the entitlement
            val offlineEntitlementId = prefs.offlineEntitlementId
            if (!offlineEntitlementId.isNullOrEmpty()) {
                val offlineOfferingId = prefs.offlineOfferingId
                if (!offlineOfferingId.isNullOrEmpty()) {
                    // hasEntitlement answers through callbacks. An error is only printed, so that
                    // tap does nothing further.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId!!,
                        { isEntitled ->
                            if (isEntitled) {
                                downloadQuotesCall()
                            } else {
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to prefs.offlineOfferingId,
                                        "entitlementId" to prefs.offlineEntitlementId
                                    )
                                )
                            }
                        },
                        { error: PurchasesError ->
                            println(error.message)
                        }
                    )
                    // Stops the direct download below while the entitlement check is pending.
                    return@setOnClickListener
                }
            }
            downloadQuotesCall()
        }

        // An empty FriendProfileImage shows the green placeholder with an initial. For the name
        // "You" the initial comes from the user's own first name, otherwise from FriendName.
        if (feedMap!!["FriendProfileImage"] != "") {
            userNameText.text = ""
            userImage.load(feedMap!!["FriendProfileImage"])
        } else {
            userImage.setImageResource(R.drawable.green_profile_round)
            L.m("NameofProfile", feedMap!!["FriendName"].toString())
            userNameText.text = if (feedMap!!["FriendName"] == "You") {
                prefs.userFirstName?.take(1)
            } else {
                feedMap!!["FriendName"]?.take(1)
            }

        }

        // Offline, nothing is loaded, but the adapter is still attached so the header shows.
        if (isNetworkAvailable()) {
            loadChallengeFeed()
        }
        adapter_act = ChallengeActivityAdapter()
        lstview_replydet!!.adapter = adapter_act
        // The comment is trimmed first, and whitespace-only input gets the please-enter toast.
        submitButton!!.setOnClickListener {
            val comment = edttxtComment!!.text.toString().trim { it <= ' ' }
            if (comment.isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "please_enter_comment", R.string.please_enter_comment),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // With no network the tap does nothing and the typed text stays.
            if (isNetworkAvailable()) {
                addChallengeComment(comment)
                edttxtComment!!.setText("")
                // The clear runs while the post is still in flight, because addChallengeComment
                // suspends at its IO switch; the reload then refills the list.
                activityList.clear()
                if (adapter_act != null) {
                    adapter_act!!.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Continues whichever capture started the request. Only grantResults[0], the first permission
     * asked for, decides it, and a denial ends silently.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_PERRESULT -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //if user grant permission
                    L.m("loc", "Permission grated for camera ")

                    shareQuoteFrame(fltShareBg!!)
                }

                return
            }
            REQUEST_Download -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //if user grant permission
                    L.m("loc", "Permission grated for camera ")
                    downloadQuotes()
                }
                return
            }
        }
    }

    /**
     * Returns a value from min to max inclusive: randInt(0, 11) calls nextInt(12) and gives 0 to
     * 11. A new Random is made on each call.
     */
    fun randInt(min: Int, max: Int): Int {
        val rand = Random()
        return rand.nextInt(max - min + 1) + min
    }


    /**
     * Restyles the logo and quote text for a randomly chosen colour and captures shareFrame, then
     * opens the share chooser once the PNG is written. The colour is not painted onto shareFrame
     * here; it only picks dark or light styling.
     */
    fun shareQuoteFrame(shareFrame: FrameLayout) {
        L.m("qot", "call share small")
        val colorList = arrayOf(
            "#01D1DE",
            "#FFC426",
            "#4D4381",
            "#3674BA",
            "#EA4680",
            "#17B465",
            "#FFFDED",
            "#FAF7FF",
            "#EFF9FF",
            "#EFFAEA",
            "#FFF2ED",
            "#ECEDF1"
        )
        // Same inclusive bound as in downloadQuotes: twelve indices for the twelve colours.
        val index = randInt(0, 11)
        L.m("qot", "randInt:  $index")
        val color = colorList[index]
        // Light backgrounds get the dark logo and black text
        when (color) {

            "#ECEDF1", "#EFF9FF", "#EFFAEA", "#FAF7FF", "#FFF2ED", "#FFFDED" -> {
                val swanLogo: ImageView = findViewById(R.id.swan_logo)
                swanLogo.setImageResource(R.drawable.dk_swan)
                tvHeaderTxt!!.setTextColor(Color.BLACK)
                findViewById<TextView>(R.id.tv_header).setTextColor(Color.BLACK)
                shareFrame.invalidate()
                L.m("qot", "cplpr selected :  $color")
                convertViewToBitmap(shareFrame) {
                    shareQuoteScreenshot()
                }

            }
            else -> {
                val swanLogo: ImageView = findViewById(R.id.swan_logo)
                swanLogo.setImageResource(R.drawable.lt_swan)
                tvHeaderTxt!!.setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_header).setTextColor(Color.WHITE)
                shareFrame.invalidate()
                L.m("qot", "cplpr selected :  $color")
                convertViewToBitmap(shareFrame) {
                    shareQuoteScreenshot()
                }
            }

        }


    }

    companion object {
        const val TAG_RESPONSE = "response"
        const val TAG_SUCCESS = "success"
        /**
         * The two request codes tell onRequestPermissionsResult whether to resume sharing or
         * downloading.
         */
        const val REQUEST_PERRESULT = 100
        const val REQUEST_Download = 200

        /**
         * Both inputs use the yyyy-MM-dd HH:mm:ss pattern. When the end falls on the same
         * day-of-month as the start, the label is "MMM dd, hh:mm aa", then strTo, then only the
         * end's "hh:mm aa". Otherwise both sides carry the month and day. An empty end gives the
         * start alone.
         */
        fun convertion_date(startDateText: String, endDateText: String, strTo: String): CharSequence {
            var convDate = ""
            val originalFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val targetFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateByDate: DateFormat = SimpleDateFormat("dd")

            try {
                if (endDateText != "") {
                    // Only the two-digit day-of-month is compared, so starts and ends in different
                    // months that share a day number also take the short end format.
                    if (dateByDate.format(originalFormat.parse(startDateText)) == dateByDate.format(
                            originalFormat.parse(endDateText)
                        )
                    ) {
                        val date = originalFormat.parse(startDateText)
                        val dateEnd = originalFormat.parse(endDateText)
                        val targetFormat: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val endtargetFormat: DateFormat = SimpleDateFormat("hh:mm aa")
                        convDate = targetFormat.format(date) + " $strTo " + endtargetFormat.format(
                            dateEnd
                        )
                    } else {
                        val date = originalFormat.parse(startDateText)
                        val dateEnd = originalFormat.parse(endDateText)
                        val targetFormat: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val endtargetFormat: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        convDate = targetFormat.format(date) + " $strTo " + endtargetFormat.format(
                            dateEnd
                        )


                    }
                } else {
                    // With no end, the day-only value is replaced straight away by the full start
                    // label.
                    val date = originalFormat.parse(startDateText)
                    convDate = dateByDate.format(date)
                    val targetFormat: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                    convDate = targetFormat.format(date)

                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // A ParseException leaves convDate empty, so an unparsable start returns an empty
            // label.
            return convDate
        }
    }
}
