/*
 * Shows a web page in a full-screen WebView and manages how the page talks to the rest of the
 * device. onCreate picks the URL from intent extras or from push state held on MessagingService,
 * then initializeWebViewSafely cleans the URL, configures the WebView and loads it. The
 * WebViewClient keeps http and https navigation inside the view and hands intent, mail, phone and
 * other schemes to outside apps. After each page finishes, injected script sends taps on date and
 * time inputs to DateTimeInputBridge, which opens native pickers and writes the chosen value back
 * into the field. Back first walks the WebView history; closing a screen opened from a push
 * restarts Home as a fresh task.
 */
package com.milerex.tracker.android.utils

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.WebviewActivityBinding
import com.milerex.tracker.android.fcm.MessagingService
import androidx.activity.enableEdgeToEdge
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

class SattvaWebView : BaseActivity() {

    private lateinit var binding: WebviewActivityBinding
    /**
     * Assigned in onCreate before initializeWebViewSafely reads it; it can be an empty string when
     * no URL extra is present.
     */
    lateinit var showurl: String
    /**
     * Set only in onCreate when the screen was reached from a push; closeScreen reads it to choose
     * between finishing and relaunching Home.
     */
    private var isOpenFromPush: Boolean = false
    /**
     * From a push there may be no screen beneath this one, so Home is started with the task
     * cleared instead of simply finishing.
     */
    private fun closeScreen() {
        if (isOpenFromPush) {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            finish()
        }
    }

    /**
     * Hides both loading indicators, shows the generic error toast and hides the WebView; its own
     * try stops a second failure from escaping the caller's catch block.
     */
    private fun handleWebViewFailure() {
        try {
            ProgressHUD.hide()
            binding.pB1.visibility = View.GONE
            toast(
                this,
                RemoteStringHelper.getString(this, "something_went_wrong_try_again", R.string.something_went_wrong_try_again)
            )
            binding.webView.visibility = View.GONE
        } catch (exception: Exception) {
            Log.e("WebView", "Fallback handling failed: ${exception.message}")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebViewSafely(rawUrl: String?) {
        val safeUrl = sanitizeWebUrl(rawUrl)
        if (!rawUrl.isNullOrBlank() && safeUrl == null) {
            closeScreen()
            return
        }

        try {
            binding.webView.apply {
                webViewClient = object : WebViewClient() {

                    // Called once per finished page load, so the script is injected again on every
                    // page; the script's own window flag stops it from installing twice in the
                    // same document.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        binding.pB1.visibility = View.GONE
                        ProgressHUD.hide()
                        // A null view returns early and skips injection.
                        injectDateTimeInterceptor(view ?: return)
                    }

                    private fun injectDateTimeInterceptor(view: WebView) {
                        try {
                            view.evaluateJavascript(DATE_TIME_INPUT_INTERCEPT_JS, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Only clears the loading indicators and shows no message; this callback can
                    // fire for sub-resources as well as for the main page.
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        binding.pB1.visibility = View.GONE
                        ProgressHUD.hide()

                    }

                    // Returning false lets the WebView load the URL itself; returning true means
                    // this code handled it, or chose to drop it.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // A request with no URL is left to the WebView.
                        val url = request?.url?.toString() ?: return false
                        L.m("res", "URL $url")
                        when {
                            url.startsWith("intent://applink.instagram.com/p/", ignoreCase = true) -> {
                                try {
                                    val instagramUri = Uri.parse(
                                        "https://" + url.removePrefix("intent://").substringBefore("#Intent")
                                    )
                                    val instagramIntent = Intent(Intent.ACTION_VIEW, instagramUri).apply {
                                        setPackage("com.instagram.android")
                                    }

                                    // The named app package is tried first, then any app that can
                                    // view the link; if neither resolves, nothing opens, but the
                                    // URL is still consumed.
                                    if (instagramIntent.resolveActivity(packageManager) != null) {
                                        startActivity(instagramIntent)
                                    } else {
                                        val browserIntent = Intent(Intent.ACTION_VIEW, instagramUri)
                                        if (browserIntent.resolveActivity(packageManager) != null) {
                                            startActivity(browserIntent)
                                        }
                                    }
                                    return true
                                } catch (e: Exception) {
                                    // After an exception, control leaves the when block and
                                    // reaches the final return true.
                                    e.printStackTrace()
                                }
                            }
                            url.startsWith("intent://", ignoreCase = true) -> {
                                try {
                                    val intent = Intent.parseUri(
                                        url,
                                        Intent.URI_INTENT_SCHEME
                                    )
                                    // Adding the browsable category and clearing the component and
                                    // selector keeps the page's URI from naming a specific
                                    // component; only activities that accept browsable links can
                                    // match.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.component = null
                                    intent.selector = null

                                    if (intent.resolveActivity(packageManager) != null) {
                                        startActivity(intent)
                                    } else {
                                        // With no matching app, the URI's browser_fallback_url
                                        // extra, if present, is loaded in this same WebView.
                                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                        if (!fallbackUrl.isNullOrEmpty()) {
                                            view?.loadUrl(fallbackUrl)
                                        }
                                    }
                                    return true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // A mailto link is always consumed, even when no mail app exists; the
                            // exception from startActivity is caught.
                            url.startsWith("mailto:", ignoreCase = true) -> {
                                try {
                                    val mailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    startActivity(mailIntent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return true
                            }
                            url.startsWith("tel:", ignoreCase = true) -> {
                                try {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // places no call.
                                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                                    startActivity(dialIntent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return true
                            }
                            // Plain web links stay inside this WebView.
                            url.startsWith("http://", ignoreCase = true) ||
                                url.startsWith("https://", ignoreCase = true) -> {
                                return false
                            }
                            else -> {
                                // Other schemes go to an outside app when one resolves; otherwise
                                // false lets the WebView try to load the URL itself.
                                try {
                                    val externalIntent = Intent(Intent.ACTION_VIEW, request.url)
                                    if (externalIntent.resolveActivity(packageManager) != null) {
                                        startActivity(externalIntent)
                                        return true
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return false
                            }
                        }
                        // Reached only when the first two branches throw before they return.
                        return true
                    }
                }

                // ===== WebView settings =====
                settings.javaScriptEnabled = true
                // Wide viewport with overview mode starts pages that declare a large layout width
                // fully zoomed out to fit the screen.
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.builtInZoomControls = false
                settings.allowFileAccess = false
                settings.allowContentAccess = false
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false

                // The bridge name must match the window.AndroidDateTimeBridge check in the
                // injected script; it is added before loadUrl because an interface only becomes
                // visible to the page on the next load.
                addJavascriptInterface(DateTimeInputBridge(this@apply), "AndroidDateTimeBridge")

                // Any cleaned URL that contains this substring gets a desktop browser user agent
                // instead of the default one.
                if (safeUrl?.contains("facebook") == true) {
                    settings.userAgentString =
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.0.0 Safari/537.36"
                }
                if (!safeUrl.isNullOrBlank()) {
                    loadUrl(safeUrl)
                } else {
                    // Reached when the raw URL was blank: the screen stays open with an empty view
                    // and the error toast.
                    ProgressHUD.hide()
                    binding.pB1.visibility = View.GONE
                    toast(
                        this@SattvaWebView,
                        RemoteStringHelper.getString(this@SattvaWebView, "something_went_wrong_try_again", R.string.something_went_wrong_try_again)
                    )
                }
            }
        } catch (e: Resources.NotFoundException) {
            // Missing resources are logged with their own message; both catch paths finish in
            // handleWebViewFailure.
            Log.e("WebView", "WebView resource missing: ${e.message}")
            handleWebViewFailure()
        } catch (e: Exception) {
            e.printStackTrace()
            handleWebViewFailure()
        }
    }

    /** Accepts only http and https URLs; a URL without a scheme gets an https:// prefix. */
    private fun sanitizeWebUrl(raw: String?): String? {
        val trimmed = raw?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        return try {
            val scheme = Uri.parse(trimmed).scheme?.lowercase()
            when {
                scheme == "http" || scheme == "https" -> trimmed
                scheme == null -> "https://$trimmed"
                else -> null
            }
        } catch (_: Exception) {
            null
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressedCompat() {
        try {
            // The isInitialized check covers an onCreate that threw before binding was set; in
            // that case back just closes the screen.
            if (::binding.isInitialized && binding.webView.canGoBack()) {
                binding.webView.goBack()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        closeScreen()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            enableEdgeToEdge()
            binding = WebviewActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Pads the layout so the content stays clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            // An explicit IsOpenFromPush extra takes priority; with the value "Y" the weburl extra
            // has to be present, otherwise a missing URL falls back to an empty string.
            if (intent.hasExtra("IsOpenFromPush")) {
                if (intent.getStringExtra("IsOpenFromPush").equals("Y")) {
                    isOpenFromPush = true
                    showurl = intent.getStringExtra("weburl")!!
                } else {
                    showurl = intent.getStringExtra("weburl") ?: ""
                }
            } else {
                // Without that extra, push data is read from shared state on MessagingService and
                // openFromPush is cleared, so a later launch does not reuse the same link.
                if (MessagingService.openFromPush == "Y") {
                    showurl = MessagingService.link
                    isOpenFromPush = true
                    MessagingService.openFromPush = ""
                } else {
                    showurl = intent.getStringExtra("weburl") ?: ""
                }
            }
            binding.pB1.visibility = View.VISIBLE
            var helpLink = ""

            // The help button starts hidden and is shown only when a non-empty HelpLink extra
            // arrives.
            binding.tvHelp.gone()
            if (intent.hasExtra("HelpLink")) {
                helpLink = intent.getStringExtra("HelpLink") ?: ""
            }
            if (intent.hasExtra("Title")) {
                if (intent.getStringExtra("Title")!!.isNotEmpty()) {
                    // An empty Title extra keeps the layout's default title.
                    binding.tvTitle.text = intent.getStringExtra("Title")
                }
            }

            if (helpLink.isNotEmpty()) {
                binding.tvHelp.visible()
            }
            // Opens another instance of this screen for the help link; it carries no
            // IsOpenFromPush extra, so closing it only finishes that instance.
            binding.tvHelp.setOnClickListener {
                val intent = Intent(this@SattvaWebView, SattvaWebView::class.java)
                intent.putExtra("weburl", helpLink)
                startActivity(intent)
            }

            binding.back.setOnClickListener {
                closeScreen()
            }
            // Hidden again in onPageFinished, onReceivedError or one of the failure paths.
            ProgressHUD.show(this)

            initializeWebViewSafely(showurl)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Installs once per document through a window flag and marks each date or time input with
         * data-adtBound so it is bound only once. Inputs without an id get one built from a
         * counter and the current time, because the Kotlin side finds fields by id. Cancelling
         * mousedown and touchstart stops the browser's own picker and calls the bridge instead.
         * The MutationObserver calls bindAll again on every DOM change, so inputs added later are
         * also bound. Nothing is bound while the bridge object is missing.
         */
        private const val DATE_TIME_INPUT_INTERCEPT_JS = """
            (function() {
                if (window.__adtBridgeInstalled) return;
                window.__adtBridgeInstalled = true;
                var counter = 0;
                function bind(selector, show) {
                    document.querySelectorAll(selector).forEach(function(el) {
                        if (el.dataset.adtBound) return;
                        el.dataset.adtBound = '1';
                        if (!el.id) el.id = 'adt_field_' + (counter++) + '_' + Date.now();
                        var handler = function(e) {
                            e.preventDefault();
                            show(el.id, el.value || '');
                        };
                        el.addEventListener('mousedown', handler);
                        el.addEventListener('touchstart', handler);
                    });
                }
                function bindAll() {
                    if (!window.AndroidDateTimeBridge) return;
                    bind('input[type="date"]', function(id, val) { AndroidDateTimeBridge.showDatePicker(id, val); });
                    bind('input[type="time"]', function(id, val) { AndroidDateTimeBridge.showTimePicker(id, val); });
                }
                bindAll();
                var observer = new MutationObserver(function() { bindAll(); });
                observer.observe(document.documentElement, { childList: true, subtree: true });
            })();
        """
    }

    /**
     * Its JavascriptInterface methods are called from the WebView's JavaScript thread, so all
     * dialog work is posted to the UI thread; this inside each posted block still refers to the
     * bridge.
     */
    inner class DateTimeInputBridge(
        private val webView: WebView
    ) {
        @JavascriptInterface
        fun showDatePicker(fieldId: String, currentValue: String) {
            runOnUiThread { showDatePickerDialog(currentValue, this@SattvaWebView, this, fieldId) }
        }

        @JavascriptInterface
        fun showTimePicker(fieldId: String, currentValue: String) {
            runOnUiThread { showTimePickerDialog(currentValue, this@SattvaWebView, this, fieldId) }
        }

        private fun showDatePickerDialog(
            currentValue: String,
            context: SattvaWebView,
            bridge: DateTimeInputBridge,
            fieldId: String
        ) {
            try {
                val calendar = Calendar.getInstance()
                // Only a full yyyy-MM-dd value pre-fills the dialog, and any other value starts at
                // today; Calendar months count from zero, so a month of "05" is set as 4.
                val normalized = currentValue.takeIf { it.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) }
                val parts = normalized?.split("-")
                if (parts != null) {
                    calendar.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
                }

                DatePickerDialog(
                    context,
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        bridge.setFieldValue(fieldId, String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun showTimePickerDialog(
            currentValue: String,
            context: SattvaWebView,
            bridge: DateTimeInputBridge,
            fieldId: String
        ) {
            try {
                val calendar = Calendar.getInstance()
                // Accepts HH:mm with any suffix; for "09:30:15" the split gives "09", "30" and
                // "15", so the hour is 9 and the minute is 30, and take(2) cuts a part like "30.5"
                // down to 30.
                val normalized = currentValue.takeIf { it.matches(Regex("\\d{2}:\\d{2}.*")) }
                val parts = normalized?.split(":")
                if (parts != null) {
                    calendar.set(Calendar.HOUR_OF_DAY, parts[0].toInt())
                    calendar.set(Calendar.MINUTE, parts[1].take(2).toInt())
                }

                // The dialog uses a 24-hour clock, and the value written back is HH:mm with no
                // seconds.
                TimePickerDialog(
                    context,
                    TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                        bridge.setFieldValue(fieldId, String.format(Locale.US, "%02d:%02d", hourOfDay, minute))
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * JSONObject.quote turns the id and value into quoted, escaped string literals, so quotes
         * in them cannot break the script; setting el.value from code fires no events, so input
         * and change are dispatched with bubbling to let the page's listeners see the new value.
         */
        private fun setFieldValue(fieldId: String, value: String) {
            try {
                val js = "(function(){var el=document.getElementById(${JSONObject.quote(fieldId)});" +
                    "if(el){el.value=${JSONObject.quote(value)};" +
                    "el.dispatchEvent(new Event('input',{bubbles:true}));" +
                    "el.dispatchEvent(new Event('change',{bubbles:true}));}})();"
                webView.evaluateJavascript(js, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
