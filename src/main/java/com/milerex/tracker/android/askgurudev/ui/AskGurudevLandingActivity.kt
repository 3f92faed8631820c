/*
 * Shows a landing screen where the user picks a category, taps or types a question and sends it,
 * then hands the answer to AskQuestionAnswerActivity. onCreate wires the views and two LiveData
 * observers, then askGurudev requests the landing data using the user token. When that data
 * arrives, the first observer fills the header, the category grid and the sample questions, and
 * for VIEW-intent launches it checks an entitlement before letting the user stay. Category taps
 * update selectPosition and category, which askQuestionDataSend later reads to build its request,
 * and the second observer packs the answer into extras and closes this screen.
 */
package com.milerex.tracker.android.askgurudev.ui

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.askgurudev.adapter.CategoryAdapter
import com.milerex.tracker.android.askgurudev.adapter.CategoryQuestionAdapter
import com.milerex.tracker.android.askgurudev.listener.AskGuruDevlListener
import com.milerex.tracker.android.askgurudev.listener.AskGurudevCategorySelectListener
import com.milerex.tracker.android.askgurudev.listener.AskGurudevQuestionSelectListener
import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel
import com.milerex.tracker.android.askgurudev.viewmodel.AskGurudevViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityAskgurudevLandingBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.fetchUserToken
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * Serves as the view model's listener and as the selection listener for both adapters, so
 * callbacks from all three arrive on this one instance.
 */
class AskGurudevLandingActivity : BaseActivity(), AskGuruDevlListener,
    AskGurudevCategorySelectListener,
    AskGurudevQuestionSelectListener {
    private lateinit var binding: ActivityAskgurudevLandingBinding
    /**
     * Type of the selected category, set on each category tap and again just before sending, then
     * forwarded to the answer screen; it can be read from outside but is written only here.
     */
    var category = ""
        private set
    /**
     * Text of the question last sent, captured before the input is cleared so the answer screen
     * still receives it.
     */
    var question = ""
        private set
    /**
     * Index into the landing items; it starts at 0, so the first category is used until the user
     * taps another, and both sending and the sample list index items with it.
     */
    private var selectPosition = 0
    /**
     * Last keyboard state seen, so the lists are toggled only when the state flips rather than on
     * every layout pass.
     */
    private var isKeyboardVisible = false
    private var isOpenedFromPush = false

    /**
     * Replaced by each landing response; every later lookup, the send request and the extras all
     * read the latest one.
     */
    private var askGurudevLandingModel: AskGurudevLandingModel = AskGurudevLandingModel()
    private val categoryAdapter = CategoryAdapter()
    private val categoryQuestionAdapter = CategoryQuestionAdapter()
    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity and
     * survives configuration changes.
     */
    val viewModel: AskGurudevViewModel by lazy { ViewModelProvider(this)[AskGurudevViewModel::class.java] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAskgurudevLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root is padded by their
        // insets; returning the insets unconsumed leaves them for child views too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            applyWindowInsets(v, insets)
            insets
        }

        // The action comparison is case-sensitive and needs non-null data, so a VIEW launch
        // without data counts as a normal open.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals("android.intent.action.VIEW", ignoreCase = false)) {
                // Opened through a VIEW intent carrying data (e.g. a tapped push notification).
                isOpenedFromPush = true
            }
        }

        binding.icImgSend.setSoftClickEffect()
        binding.edtQuestion.hint = RemoteStringHelper.getString(this, "str_ask_anything", R.string.str_ask_anything)

        // Runs on every layout pass of the root view, which is how showing and hiding the keyboard
        // is detected.
        binding.main.viewTreeObserver.addOnGlobalLayoutListener { updateKeyboardVisibility() }

        // Four rows that scroll horizontally, so the categories fill columns of four.
        binding.recyclerCategory.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.HORIZONTAL, false)

        val totalItems = askGurudevLandingModel.response.details.items.size

        binding.edtQuestion.addTextChangedListener(object : TextWatcher {

            // Snapshot taken before each edit, so afterTextChanged can tell text that grew from
            // text that was deleted.
            private var previousText: String = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used.
            }

            override fun afterTextChanged(s: Editable?) {
                val currentText = s.toString()
                when {
                    // Any growth enables sending, even one character: typing "a" into empty text
                    // (0 to 1) shows the button, deleting "abc" to "ab" keeps it because the
                    // length is 2, and deleting to "a" blurs it.
                    currentText.length > previousText.length -> {
                        val enteredText = currentText.substring(previousText.length)
                        // Keeps the cursor at the end, which also covers text set by
                        // selecQuestion.
                        binding.edtQuestion.setSelection(binding.edtQuestion.text.length)
                        binding.icImgSend.visibility = View.VISIBLE
                        binding.icImgSendBlur.visibility = View.GONE
                    }

                    currentText.length >= 2 -> {
                        // visible send button
                        binding.icImgSend.visibility = View.VISIBLE
                        binding.icImgSendBlur.visibility = View.GONE
                    }

                    else -> {
                        // visible send blurry button
                        binding.icImgSend.visibility = View.GONE
                        binding.icImgSendBlur.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.imgBack.setOnClickListener { v ->
            // back button click
            onBackClicked(v)
        }

        // The request suspends while fetching the token, so the observers below are registered
        // before its result is handled.
        askGurudev()

        // Registers this activity as the view model's listener; the callbacks at the end of the
        // class show or hide the progress indicator.
        viewModel.listener = this

        // Each landing response replaces the model and rebuilds both lists from the current
        // selectPosition and category.
        viewModel.askGurudevLandingDataDetail.observe(this) {
            ProgressHUD.hide()
            askGurudevLandingModel = it

            binding.title.text = askGurudevLandingModel.response.details.title
            binding.desc.text = askGurudevLandingModel.response.details.description
            binding.imgGurudev.load(askGurudevLandingModel.response.details.image)

            // Only when user is coming from push notification, allow showing screen if entitlement exists.
            if (isOpenedFromPush) {
                // If either ID is null or empty, no check is made and the screen stays open.
                val offeringId = askGurudevLandingModel.response.details.offeringId ?: ""
                val entitlementId = askGurudevLandingModel.response.details.entitlementId ?: ""

                if (offeringId.isNotEmpty() && entitlementId.isNotEmpty()) {
                    // The result is posted with runOnUiThread because the callback may come off
                    // the main thread; a missing entitlement or any error opens the subscription
                    // screen and closes this one.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        askGurudevLandingModel.response.details.entitlementId ?: "",
                        { hasEntitlement ->
                            runOnUiThread {
                                ProgressHUD.hide()
                                if (!hasEntitlement) {
                                    openSubscriptionAndFinish()
                                }
                            }
                        },
                        { error ->
                            runOnUiThread {
                                ProgressHUD.hide()
                                openSubscriptionAndFinish()
                            }
                        }
                    )
                }
            }

            // Passes the current selectPosition and category so the adapter can mark the selected
            // item.
            categoryAdapter.setData(
                this@AskGurudevLandingActivity, selectPosition,
                askGurudevLandingModel.response.details.items
                , this,
                category
            )
            binding.recyclerCategory.adapter = categoryAdapter

            binding.recyclerSampleQuestions.setHasFixedSize(true)
            binding.recyclerSampleQuestions.layoutManager = LinearLayoutManager(
                this@AskGurudevLandingActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            val totalItems = askGurudevLandingModel.response.details.items.size
            // getOrNull keeps an empty items list or an out-of-range selectPosition from throwing;
            // in that case, or when there are no questions, the list is cleared and a short toast
            // is shown.
            val questions = askGurudevLandingModel.response
                .details.items
                .getOrNull(selectPosition)?.questions
            if (!questions.isNullOrEmpty()) {
                categoryQuestionAdapter.setData(this@AskGurudevLandingActivity, questions, this)
            } else {
                categoryQuestionAdapter.setData(
                    this@AskGurudevLandingActivity,
                    arrayListOf(),
                    this
                )
                Toast.makeText(
                    this@AskGurudevLandingActivity,
                    RemoteStringHelper.getString(this, "str_no_questions_available", R.string.str_no_questions_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
            binding.recyclerSampleQuestions.adapter = categoryQuestionAdapter
        }

        viewModel.askQuestionAnswerDataDetail.observe(this) {
            ProgressHUD.hide()
            // Only an exact, case-sensitive "Y" counts as success; anything else shows the
            // server's message.
            if (it.response.success.equals("Y", ignoreCase = false)) {

                // Gson turns the matches, similar questions, full details and current landing
                // model into JSON strings so they fit in String extras; numbers travel as text
                // too, so selectPosition 2 becomes "2".
                val jsonAnswerArray = Gson().toJson(it.response.details.matches)
                val similarQuestionsItems = Gson().toJson(it.response.details.similar_questions)
                val landingItems = Gson().toJson(askGurudevLandingModel)
                val fulljsonresult = Gson().toJson(it.response.details)
                val hash = it.response.details.hash
                val sample = it.response.details.sample
                val type = it.response.details.type
                val similarQuestionsTitle = it.response.details.similar_questions_title
                val intent = Intent(this, AskQuestionAnswerActivity::class.java)
                    .putExtra("jsonAnswerArray", jsonAnswerArray)
                    .putExtra("SimilarQuestionsItems", similarQuestionsItems)
                    .putExtra("landingItems", landingItems)
                    .putExtra("fulljson", fulljsonresult)
                    .putExtra("hash", hash)
                    .putExtra("sample", sample)
                    .putExtra("type", type)
                    .putExtra("SQTitle", similarQuestionsTitle)
                    .putExtra("selectPosition", selectPosition.toString())
                    .putExtra("Question", question.toString())
                    .putExtra("Category", category.toString())
                // finish comes before startActivity; the new screen still opens, and the fade
                // animation replaces the default transition.
                finish()
                startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out)
                        .toBundle()
                )
            } else toast(it.response.message)
        }

        binding.icImgSend.setOnClickListener {
            // Any non-empty text, even a single character, is sent; empty text only shows a toast.
            if (binding.edtQuestion.text.length > 0) {
                askQuestionDataSend()
            } else {
                toast(
                    RemoteStringHelper.getString(this, "str_enter_valid_question", R.string.str_enter_valid_question)
                )
            }

        }
    }

    /**
     * Passes both IDs from the current model and marks the open as coming from push, then finishes
     * so back cannot return to this gated screen.
     */
    private fun openSubscriptionAndFinish() {
        gotoActivity(
            RevenueCatSubscriptionActivity::class,
            mapOf(
                "offeringId" to askGurudevLandingModel.response.details.offeringId,
                "entitlementId" to askGurudevLandingModel.response.details.entitlementId,
                "isFromPush" to "Y"
            )
        )
        finish()
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // setPadding replaces any padding set in the layout with the four system bar insets.
        v.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )
    }

    // Hides the category and sample question lists while the soft keyboard is shown.
    private fun updateKeyboardVisibility() {
        val rect = Rect()
        binding.main.getWindowVisibleDisplayFrame(rect)
        val screenHeight = binding.main.rootView.height
        val keypadHeight = screenHeight - rect.bottom
        // The keyboard counts as shown when the part of the root hidden below the visible frame is
        // more than 15% of the root height; with a 2000 px root and a frame ending at 1200, 800
        // exceeds 300, so the lists are hidden.
        val isVisible = keypadHeight > screenHeight * 0.15
        if (isKeyboardVisible != isVisible) {
            isKeyboardVisible = isVisible
            if (isVisible) {
                binding.recyclerCategory.gone()
                binding.recyclerSampleQuestions.gone()
            } else {
                binding.recyclerCategory.visible()
                binding.recyclerSampleQuestions.visible()
            }
        }
    }

    /**
     * Shows the progress indicator, fetches the token on the IO dispatcher and sends it as UserId;
     * the landing observer or the listener callbacks hide the indicator.
     */
    private fun askGurudev() {
        ProgressHUD.show(this)
        lifecycleScope.launch {
            val mUserToken = withContext(Dispatchers.IO) {
                fetchUserToken()
            }
            val mParams: HashMap<String, String> = HashMap()
            mParams["UserId"] = mUserToken
            viewModel.askGurudevLanding(mParams)
        }
    }

    private fun askQuestionDataSend() {
        ProgressHUD.show(this)
        // Reads the category type at selectPosition and the typed text before the coroutine runs,
        // so the request uses these values even though the input is cleared right after.
        category = askGurudevLandingModel.response.details.items[selectPosition].type
        question = binding.edtQuestion.text.toString()
        lifecycleScope.launch {
            val mUserToken = withContext(Dispatchers.IO) {
                fetchUserToken()
            }
            val mParams: HashMap<String, String> = HashMap()
            mParams["UserId"] = mUserToken
            mParams["Question"] = question
            mParams["Type"] = category
            viewModel.askQuestionAnswer(mParams)
        }
        // Clears the input at once, before the request finishes; the TextWatcher then sees length
        // 0 and shows the blurred button.
        binding.edtQuestion.setText("")
    }


    private fun onBackClicked(view: View) {
        onBackPressedCompat()
    }

    private fun onBackPressedCompatImpl() {
        val launchIntent = this.intent
        val whereFrom = launchIntent?.getStringExtra("WHERE_FROM")

        // Default back happens only with a non-empty WHERE_FROM extra and other activities below
        // in the task; failing that, a push open restarts Home, and any other case falls back to
        // default.
        if ((whereFrom?.isNotEmpty() ?: false) && !isTaskRoot) {
            // Opened from another activity with other activities in the task: default behavior.
            performDefaultBack()
            return
        } else if (isOpenedFromPush) {
            // Opened from a push notification: redirect to Home dashboard.
            val intent = Intent(this, Home::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // CLEAR_TASK together with NEW_TASK empties the task so Home starts in it alone,
                // with navigate_to set to show_home.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("navigate_to", "show_home")
            }
            startActivity(intent)
            finish()
        } else {
            performDefaultBack()
        }
    }

    override fun onBackPressedCompat() {
        onBackPressedCompatImpl()
    }

    override fun onStarted() {
        // Shows the progress indicator when a request starts; onSuccess and onFailure hide it, and
        // failure also shows the network error string.
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
        toast(
            RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error)
        )
    }

    /**
     * called on select category or tab click
     */
    override fun selecCategory(postition: Int) {
        // Stores the tapped index and its type and logs an event built from the lowercased type,
        // so type "Meditation" logs askgurudev_meditation; both adapters are then rebuilt.
        selectPosition = postition
        category = askGurudevLandingModel.response.details.items[selectPosition].type
        val event = "askgurudev_${category.lowercase()}"
        cioEvent(event)

        val categoryItems = askGurudevLandingModel
            .response
            .details
            .items

        // Adapter update for category
        categoryAdapter.setData(this, postition, categoryItems ?: arrayListOf(), this, category)

        val questions = askGurudevLandingModel
            .response
            .details
            .items
            .getOrNull(selectPosition)?.questions ?: arrayListOf()

        // An empty question list still replaces the old samples, so the previous category's
        // questions do not remain.
        categoryQuestionAdapter.setData(this, questions, this)

        if (questions.isEmpty()) {
            Toast.makeText(
                this,
                RemoteStringHelper.getString(this, "str_no_questions_available", R.string.str_no_questions_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * called on select question item inside recycler view
     */
    override fun selecQuestion(postition: Int) {
        // Looks up the tapped sample in the selected category and puts it in the input, where the
        // TextWatcher treats it like typed text.
        val question = askGurudevLandingModel
            .response
            .details
            .items[selectPosition]
            .questions[postition]


        binding.edtQuestion.setText(question)
    }


}
