/*
 * Shows one article fetched from the server and lets the user share it. onCreate resolves the
 * article id from an intent extra or, for a VIEW link, from the link's "id" query parameter, and
 * sets up the list. getData then builds the request parameters, fetches a user token off the main
 * thread and enqueues the articles call. The response fills the header views and the share fields,
 * and passes the article's "Content" array to ArticleDetailsAdapter, which turns each JSON block
 * into a text, image, button, bullet or numbered row. When the screen was reached through a link,
 * the back handler opens Home before leaving.
 */
package com.milerex.tracker.android.article

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.milerex.tracker.android.App
import com.milerex.tracker.android.CreatePreSignedUrl
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.network.HomepageRetroRequest
import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import com.milerex.tracker.android.databinding.ActivityArticlesDetailsLayoutBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.*

import java.net.URL
import java.util.HashMap
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onCreate sets articleId and isOpenedFromPush once, before getData reads them; the Share fields
 * stay empty until a response arrives.
 */
class ArticlesDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityArticlesDetailsLayoutBinding
    private var articleId = ""
    private var isOpenedFromPush = false
    /**
     * Filled from the response's top-level object in onResponse; until then onShareClick would
     * send empty strings.
     */
    var ShareTitle = ""
    var ShareDesc = ""
    var ShareUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge lets the layout draw under the system bars, and applyWindowInsets,
        // registered below, pads the content back out.
        enableEdgeToEdge()
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        registerBackHandler()
        binding = ActivityArticlesDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout, ::applyWindowInsets)

        // A missing or null extra gives an empty id; a present value must be a String for the cast
        // to pass.
        articleId = if (intent.hasExtra("articleId")) {
            intent.extras?.get("articleId") as String? ?: ""
        } else {
            ""
        }

        // A VIEW link overrides any extra, so when both are present the query parameter wins; a
        // link without "id" falls back to "1".
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                // Opened through a link: the article id comes from the "id" query parameter
                isOpenedFromPush = true
                articleId = intent?.data?.getQueryParameter("id") ?: "1"
            }
        }

        binding.imageClose.setOnClickListener(::onBackClick)
        binding.imageShare.setOnClickListener(::onShareClick)
        binding.recyclerView.isNestedScrollingEnabled = false
        // The list is vertical and not reversed; its adapter is attached only later, in
        // onResponse.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        // Runs last, so the binding and the list's layout manager already exist when the response
        // arrives.
        getData()
    }

    /**
     * Pads only the top and bottom by the system bar sizes, so content clears the status and
     * navigation bars while side insets are ignored. Returning the insets unchanged lets child
     * views still receive them.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(0, systemBars.top, 0, systemBars.bottom)
        return insets
    }


    /**
     * Disabling the callback before calling onBackPressed lets the dispatcher fall through to the
     * next handler, which normally finishes the activity. Left enabled, the call would re-enter
     * this same callback. It is re-enabled right after, so later back presses are handled again.
     */
    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this) {
            // When opened from a link, make sure the home screen is underneath before going back
            if (isOpenedFromPush) {
                // NEW_TASK combined with CLEAR_TASK starts Home in a fresh task and removes the
                // activities already in it; the extra asks Home to show its home section.
                val homeIntent = Intent(this@ArticlesDetailsActivity, Home::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                homeIntent.putExtra("navigate_to", "show_home")
                startActivity(homeIntent)
            }
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    /**
     * The close icon goes through the dispatcher, so it takes the same path as a system back
     * press, including the Home redirect.
     */
    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Sends the subject, and the description and URL joined by " \n", as plain text through a
     * chooser. The chooser title comes from RemoteStringHelper with the "str_share" key and
     * R.string.str_share.
     */
    private fun onShareClick(view: View) {
        val i = Intent(Intent.ACTION_SEND)
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
        i.putExtra(Intent.EXTRA_SUBJECT, ShareTitle)
        i.putExtra(Intent.EXTRA_TEXT, ShareDesc + " \n" + ShareUrl)
        i.type = "text/*"
        this.startActivity(Intent.createChooser(i, RemoteStringHelper.getString(this, "str_share", R.string.str_share)))
    }

    /**
     * Each element of articleModel is one content block. Its "type" picks the row layout, and its
     * "value", "url", "Index" and "HighlightText" fields fill that row. The item count is simply
     * the JSON array's length.
     */
    class ArticleDetailsAdapter(
        private val activity: Activity,
        private val articleModel: JSONArray
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View-type ids for the non-text blocks. They differ from 0, which the base adapter's
         * getItemViewType returns and which is used for TEXT and for any unknown type.
         */
        private val LAYOUT_TYPE_IMAGE: Int = 11
        private val LAYOUT_TYPE_BUTTON: Int = 12
        private val LAYOUT_TYPE_LIST: Int = 13
        private val LAYOUT_TYPE_LIST_NUMBERS: Int = 14
        /**
         * Matches a "<", then any run of double-quoted strings, single-quoted strings or
         * characters other than quotes and ">", then a ">". For example "a <b>x</b>" matches,
         * while "3 < 5" does not, because no ">" follows.
         */
        private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
        private val pattern = Pattern.compile(HTML_PATTERN)

        /**
         * Any match sends the value through HTML parsing instead of highLight; a regex failure
         * counts as plain text.
         */
        private fun hasHTMLTags(text: String): Boolean {
            return try {
                pattern.matcher(text).find()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Bolds the first occurrence of each non-blank "Text" entry in str. For str "Drink water
         * daily" and Text "water", indexOf gives 6 and endIndex 11, so characters 6 to 10 become
         * bold; text that is not found gives index -1 and no span. Blankness is checked on the
         * trimmed text, but the search uses it untrimmed, so surrounding spaces must match too. An
         * exception stops the loop but keeps the spans already set.
         */
        private fun highLight(str: String, highlightText: JSONArray): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(str)

            try {
                for (i in 0 until highlightText.length()) {
                    if (highlightText.jObject(i).string("Text").trim().length > 0) {
                        val index = str.indexOf(highlightText.jObject(i).string("Text"))
                        val endIndex =
                            (index + highlightText.jObject(i).string("Text").length)
                        if (index >= 0 && endIndex >= 0) {
                            val boldSpan = StyleSpan(Typeface.BOLD)
                            spannableStringBuilder.setSpan(
                                boldSpan,
                                index,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return spannableStringBuilder
        }


        override fun getItemCount(): Int {
            return articleModel.length()
        }

        /**
         * TEXT and any unlisted type fall through to the base implementation, which returns 0.
         * onCreateViewHolder and onBindViewHolder both send 0 to their else branch, the plain text
         * row.
         */
        override fun getItemViewType(position: Int): Int {
            val jsonObject = articleModel.jObject(position)
            return when (jsonObject.string("type")) {
                "TEXT" -> {
                    return super.getItemViewType(position)
                }

                "IMAGE" -> {
                    LAYOUT_TYPE_IMAGE
                }

                "BUTTON" -> {
                    LAYOUT_TYPE_BUTTON
                }

                "LIST" -> {
                    LAYOUT_TYPE_LIST
                }

                "LIST_NUMBERS" -> {
                    LAYOUT_TYPE_LIST_NUMBERS
                }

                else -> {
                    return super.getItemViewType(position)
                }
            }
        }

        //Clickable Text
        fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
            // Start, end and flags must be read before removeSpan, because a detached span reports
            // -1 positions. The ClickableSpan covers the same range with the same flags, and a tap
            // passes the span's URL to the activity's canOpenUrl, or "" when the span is null.
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val url = span?.url ?: ""
                    activity.canOpenUrl(url)
                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.removeSpan(span)
        }

        /**
         * Each branch casts the holder to the class that onCreateViewHolder made for the same view
         * type, so the two when-chains must stay in step; a mismatch raises ClassCastException.
         * Blocks with an empty "value" hide their views instead of showing blank rows.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            when (getItemViewType(position)) {
                LAYOUT_TYPE_IMAGE -> {
                    val holderImageType = holder as ImageTypeViewHolder
                    val jsonObject = articleModel.jObject(position)
                    if (jsonObject.string("url").isNotEmpty()) {
                        holderImageType.innerImage.visibility
                        var imageUrl = jsonObject.string("url")
                        // Images on this host are swapped for a pre-signed address built from
                        // URL.file, which is the path plus any query string; other URLs load as
                        // given.
                        if ((jsonObject.string("url")).contains("us-west-2.amazonaws.com")) {
                            val url = URL(jsonObject.string("url"))
                            val objectName = url.file
                            imageUrl = CreatePreSignedUrl.getArticlesImage(objectName)
                        }
                        holderImageType.innerImage.load(imageUrl)
                    }
                }

                LAYOUT_TYPE_BUTTON -> {
                    val holderButtonType = holder as ButtonViewHolder
                    val jsonObject = articleModel.jObject(position)
                    if (jsonObject.string("value").isNotEmpty()) {
                        holderButtonType.innerButton.visibility = View.VISIBLE
                        holderButtonType.innerButton.text =
                            highLight(
                                jsonObject.string("value"),
                                jsonObject.jArray("HighlightText")
                            )
                    } else {
                        holderButtonType.innerButton.visibility = View.GONE
                    }
                    // A click opens the block's "url" field, not its "value"; the listener is set
                    // whether or not the button is shown.
                    holderButtonType.innerButton.setOnClickListener { view ->
                        openUrlOnClick(jsonObject, view)
                    }
                }

                LAYOUT_TYPE_LIST -> {
                    val holderListType = holder as ListViewHolder
                    val jsonObject = articleModel.jObject(position)

                    if (jsonObject.string("value").isNotEmpty()) {
                        holderListType.innerCaption.visibility = View.VISIBLE
                        // HTML values keep their own markup and links and skip HighlightText
                        // bolding; plain values get the bold spans.
                        if (hasHTMLTags(jsonObject.string("value"))) {
                            setTextViewHTML(holderListType.innerCaption, jsonObject.string("value"))
                        } else {
                            holderListType.innerCaption.text =
                                highLight(
                                    jsonObject.string("value"),
                                    jsonObject.jArray("HighlightText")
                                )
                        }

                    } else {
                        holderListType.innerCaption.visibility = View.GONE
                    }
                }

                LAYOUT_TYPE_LIST_NUMBERS -> {
                    val holderListNumberType = holder as ListNumberViewHolder
                    val jsonObject = articleModel.jObject(position)
                    if (jsonObject.string("value").isNotEmpty()) {
                        if (jsonObject.string("Index").isNotEmpty()) {
                            holderListNumberType.innerIndex.visibility = View.VISIBLE
                            // An "Index" of "3" shows as "3."; an empty Index hides the number
                            // while the caption stays.
                            holderListNumberType.innerIndex.text =
                                jsonObject.string("Index") + "."
                        } else {
                            holderListNumberType.innerIndex.visibility = View.GONE
                        }
                        holderListNumberType.innerCaption.visibility = View.VISIBLE
                        if (hasHTMLTags(jsonObject.string("value"))) {
                            setTextViewHTML(
                                holderListNumberType.innerCaption,
                                jsonObject.string("value")
                            )
                        } else {
                            holderListNumberType.innerCaption.text =
                                highLight(
                                    jsonObject.string("value"),
                                    jsonObject.jArray("HighlightText")
                                )
                        }

                    } else {
                        // Both views are hidden, so a reused holder does not keep an earlier
                        // block's number and text.
                        holderListNumberType.innerIndex.visibility = View.GONE
                        holderListNumberType.innerCaption.visibility = View.GONE
                    }
                }

                else -> {
                    val holderTextType = holder as TextViewHolder
                    val jsonObject = articleModel.jObject(position)
                    if (jsonObject.string("value").isNotEmpty()) {
                        holderTextType.innerCaption.visibility = View.VISIBLE
                        if (hasHTMLTags(jsonObject.string("value"))) {
                            setTextViewHTML(holderTextType.innerCaption, jsonObject.string("value"))
                        } else {
                            holderTextType.innerCaption.text =
                                highLight(
                                    jsonObject.string("value"),
                                    jsonObject.jArray("HighlightText")
                                )
                        }

                    } else {
                        holderTextType.innerCaption.visibility = View.GONE
                    }
                }

            }
        }

        /**
         * Forwards the block's "url" to the activity's canOpenUrl; the view argument is not used.
         */
        private fun openUrlOnClick(item: JSONObject, view: View) {
            activity.canOpenUrl(item.string("url"))
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Each known viewType maps to one layout and one holder class; anything else,
            // including 0 from TEXT, gets the plain text layout.
            if (viewType == LAYOUT_TYPE_IMAGE) {
                return ImageTypeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_article_detail_image,
                        parent,
                        false
                    )
                )
            } else if (viewType == LAYOUT_TYPE_BUTTON) {
                return ButtonViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_article_detail_button,
                        parent,
                        false
                    )
                )
            } else if (viewType == LAYOUT_TYPE_LIST) {
                return ListViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_article_detail_list_text,
                        parent,
                        false
                    )
                )
            } else if (viewType == LAYOUT_TYPE_LIST_NUMBERS) {
                return ListNumberViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_article_detail_list_text_number,
                        parent,
                        false
                    )
                )
            } else {
                return TextViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_article_detail_text,
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * Holders look up their child views once, at creation, so binding does not repeat
         * findViewById.
         */
        class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
        }

        class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerImage: ImageView = itemView.findViewById(R.id.innerImage)
        }

        class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerButton: MaterialButton = itemView.findViewById(R.id.innerButton)
        }

        class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerDot: TextView = itemView.findViewById(R.id.innerDot)
            var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
        }

        class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
            var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
        }

        /**
         * The Html.fromHtml result is copied into a mutable builder so that each URLSpan can be
         * swapped for a ClickableSpan. LinkMovementMethod is what delivers taps on those spans to
         * their onClick.
         */
        fun setTextViewHTML(text: TextView, html: String?) {
            val sequence = Html.fromHtml(html)
            val strBuilder = SpannableStringBuilder(sequence)
            val urls =
                strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
            for (span in urls) {
                makeLinkClickable(strBuilder, span)
            }
            text.text = strBuilder
            text.movementMethod =
                LinkMovementMethod.getInstance()
        }


    }

    //GET ARTICLE LIST API'S //

    private fun getData() {
        // With no network the method returns without a request, so the progress bar never shows
        // and the views keep their layout defaults.
        if (this.isNetworkAvailable()) {
            val requestCall =
                RetrofitBuilder.buildService(HomepageRetroRequest::class.java)
            val map = HashMap<String, String>()
            binding.progressBar.visible()
            // Sent as "Y" or "N" according to the stored purchase flag.
            val subscribed = if (prefs.purchaseFlag) "Y" else "N"
            val jsonstring = HashMap<String, String>()
            map["AppVersion"] = "9.9.6"
            map["Latitude"] = prefs.latitude
            map["DeviceId"] = DeviceId()
            map["Platform"] = "Android"
            // The !! throws if the stored language is null.
            map["Language"] = prefs.sattvaLanguage!!
            map["Longitude"] = prefs.longitude

            map["OSVersion"] = android.os.Build.VERSION.SDK_INT.toString()
            map["DeviceOffset"] = deviceOffset.toString()

            map["OrderChangeFlag"] = "Y"
            map["SubscribedFlag"] = subscribed
            map["UpdatedDashboard"] = "Y"
            map["AdvertiserId"] = App.GOOGLE_ADID
            map["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
            map["ThemeType"] = prefs.selectedTheme
            // Carries the id resolved in onCreate, which is "" when neither the extra nor a link
            // supplied one.
            map["Id"] = articleId

            // The coroutine is tied to this activity's lifecycle. The token lookup runs on the IO
            // dispatcher so it does not block the main thread, and the request is built only after
            // "UserId" is in the map.
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                map["UserId"] = token

                val responseCall = requestCall.getArticles(map)

                L.m("res", "requestCall.request().url()")
                // Retrofit runs the call in the background and, on Android, delivers both
                // callbacks on the main thread, which is why they can touch views directly. Both
                // callbacks hide the progress bar.
                responseCall.enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        binding.progressBar.gone()
                        t.printStackTrace()
                    }

                    override fun onResponse(
                        call: Call<String>,
                        response: Response<String>
                    ) {
                        binding.progressBar.gone()
                        // body() is null for unsuccessful status codes, and then nothing happens
                        // beyond hiding the progress bar. Only the first element of "Items" is
                        // shown, and its "Content" array becomes the list.
                        response.body()?.let { item ->
                            val obj = JSONObject(item)
                            val responseObj = obj.jObject("response")
                            val itemObj = responseObj.jArray("Items").jObject(0)
                            val arrayContent = itemObj.jArray("Content")

                            var imggUrl = itemObj.string("Image");
                            // Uses the same pre-signed substitution as the image rows in the
                            // adapter.
                            if (itemObj.string("Image")
                                    .contains("us-west-2.amazonaws.com")
                            ) {
                                val url = URL(itemObj.string("Image"))
                                val objectName = url.file
                                imggUrl = CreatePreSignedUrl.getArticlesImage(objectName)
                            }

                            binding.imageQuotes.load(imggUrl)
                            binding.tvTitle.text = itemObj.string("Title")
                            // The description view shows the item's "Tags" field.
                            binding.tvDescription.text = itemObj.string("Tags")

                            // The share fields come from the top-level response object, not from
                            // the item.
                            ShareTitle = responseObj.string("ShareTitle")
                            ShareDesc = responseObj.string("ShareDesc")
                            ShareUrl = responseObj.string("ShareUrl")

                            // The share icon is shown only now, once the share fields hold the
                            // response's values.
                            binding.imageShare.visible()

                            val adapter = ArticleDetailsAdapter(
                                activity = this@ArticlesDetailsActivity,
                                articleModel = arrayContent
                            )

                            // Each response creates a new adapter, which replaces any earlier one.
                            binding.recyclerView.adapter = adapter

                        }
                    }

                })
            }
        }
    }

}
