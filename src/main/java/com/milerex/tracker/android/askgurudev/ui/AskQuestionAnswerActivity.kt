/*
 * Shows a question-and-answer screen built from JSON strings passed in the launching intent. Gson
 * parses them into a landing model, an answer model, answer items and similar questions, which
 * fill four RecyclerViews: a category grid, sample questions for the selected category, the answer
 * cards and the similar questions. A typed question is sent through the view model with a user
 * token fetched off the main thread, and the observer of askRepeatQuestionAnswerDataDetail
 * replaces the answers and similar questions with the response. Adapter callbacks for category,
 * question and rating update selectPosition and category, refill the adapters or post feedback.
 */
package com.milerex.tracker.android.askgurudev.ui

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.askgurudev.adapter.AskQuestionAnswerAdapter
import com.milerex.tracker.android.askgurudev.adapter.AskSQAdapter
import com.milerex.tracker.android.askgurudev.adapter.CategoryAdapter
import com.milerex.tracker.android.askgurudev.adapter.CategoryQuestionAdapter
import com.milerex.tracker.android.askgurudev.listener.AnswerReactListener
import com.milerex.tracker.android.askgurudev.listener.AskGueudevAnswerListener
import com.milerex.tracker.android.askgurudev.listener.AskGurudevCategorySelectListener
import com.milerex.tracker.android.askgurudev.listener.AskGurudevQuestionSelectListener
import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel
import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel
import com.milerex.tracker.android.askgurudev.model.AskQuestionAnswerModel
import com.milerex.tracker.android.askgurudev.viewmodel.AskGurudevAnswerViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityAskQuestionAnswerBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the listener for its own adapters and the view model, so taps on categories, sample
 * questions and ratings come back into the methods at the end of the class.
 */
class AskQuestionAnswerActivity : BaseActivity(), AskGueudevAnswerListener,
    AskGurudevCategorySelectListener, AskGurudevQuestionSelectListener, AnswerReactListener,
    AskSQAdapter.OnItemExpandListener {

    private lateinit var binding: ActivityAskQuestionAnswerBinding
    /**
     * Last keyboard state seen by the global layout listener; the views are swapped only when a
     * new measurement differs from it.
     */
    private var isKeyboardVisible = false
    /**
     * Index into the landing items of the selected category; it is clamped in onCreate and in
     * selecCategory before it is used to pick questions.
     */
    private var selectPosition = 0
    private lateinit var askSQAdapter: AskSQAdapter
    /**
     * Answer items from the "jsonAnswerArray" extra, used only to build the first answer card in
     * onCreate.
     */
    private var answerList: ArrayList<AskGurudevAnswerModel.Response.DetailsModel.ItemModel> =
        ArrayList()
    /**
     * Similar questions from the intent at first, then replaced by those of each successful
     * response.
     */
    private var askSQList: ArrayList<AskGurudevAnswerModel.Response.DetailsModel.SimilarQuestionsItemModel> =
        ArrayList()
    /**
     * Backing list for answerAdapter; the observer swaps in a new list with at most one entry, so
     * only the latest answer is shown.
     */
    private var questionAnswerList: ArrayList<AskQuestionAnswerModel> = ArrayList()
    /**
     * Built on first use from the activity's own store, default factory and creation extras, so it
     * is scoped to this activity and survives configuration changes.
     */
    val viewModel: AskGurudevAnswerViewModel by lazy {
        val viewModelStore = this.viewModelStore
        val factory = this.defaultViewModelProviderFactory
        val defaultArgs = this.defaultViewModelCreationExtras

        val viewModel =
            ViewModelProvider(
                viewModelStore,
                factory,
                defaultArgs
            ).get<AskGurudevAnswerViewModel>()

        viewModel
    }
    private val answerAdapter: AskQuestionAnswerAdapter = AskQuestionAnswerAdapter()
    /**
     * Type of the selected category, sent as "Type" with each new question and used as the last
     * fallback for the analytics event name.
     */
    var category: String = ""
        private set
    /**
     * Last question text; the observer copies it into the new answer card, so it must be set
     * before a request is made.
     */
    var question: String = ""
        private set
    private val categoryAdapter: CategoryAdapter = CategoryAdapter()
    private val categoryQuestionAdapter = CategoryQuestionAdapter()
    /**
     * Empty defaults stay in place when an extra is missing or fails to parse.
     */
    private var askGurudevLandingModel: AskGurudevLandingModel = AskGurudevLandingModel()
    private var askGurudevAnswerModel: AskGurudevAnswerModel = AskGurudevAnswerModel()

    /**
     * Copies the field text into question first, then a coroutine fetches the user token and calls
     * the view model with UserId, Question and Type.
     */
    private fun askQuestionDataSend() {
        ProgressHUD.show(this)
        question = binding.edtQuestion.text.toString()
        val params = HashMap<String, String>()
        lifecycleScope.launch {
            // The token fetch runs on Dispatchers.IO and is awaited before the params are filled,
            // so the request never goes out without a UserId.
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken(Unit)
            }
            params["UserId"] = userId
            params["Question"] = question
            params["Type"] = category
            viewModel.askRepeatQuestionAnswer(params)
        }
        // Runs before the coroutine finishes, but the text was already copied into question, so
        // clearing the field does not change what is sent.
        binding.edtQuestion.setText("")
    }

    /**
     * Listener callbacks from the view model, wired up in onCreate; they only show or hide the
     * progress overlay.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }


    /**
     * Registers the view model listener and observer last, after every adapter and list they touch
     * has been set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAskQuestionAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cioEvent("askgurudev_quesanspage", true)
        // The system bar insets become padding on the root view, and returning them unconsumed
        // lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { view, insets ->
            // Get the system bars insets
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply padding to the root view
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            insets
        }
        binding.edtQuestion.addTextChangedListener(object : TextWatcher {
            private var previousText: String = ""
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val currentText = s.toString()

                // The active send icon appears once at least two characters are typed; for example
                // "a" shows the blurred icon and "ab" shows the active one.
                if (currentText.length >= 2) {
                    binding.icImgSend.visibility = View.VISIBLE
                    binding.icImgSendBlur.visibility = View.GONE
                } else {
                    binding.icImgSend.visibility = View.GONE
                    binding.icImgSendBlur.visibility = View.VISIBLE
                }
            }
        })
        // Treat the keyboard as open when it covers more than 15% of the screen height
        binding.main.viewTreeObserver.addOnGlobalLayoutListener {
            // Example: with a root height of 2000 and a visible frame bottom of 1300 the keypad
            // height is 700, above the limit of 300, so the keyboard counts as open.
            val r = Rect()
            binding.main.getWindowVisibleDisplayFrame(r)

            val screenHeight = binding.main.rootView.height
            val keypadHeight = screenHeight - r.bottom

            val keyboardVisible = keypadHeight > screenHeight * 0.15
            // Layout passes happen often, so the views are toggled only when the open or closed
            // state changes.
            if (keyboardVisible != isKeyboardVisible) {
                isKeyboardVisible = keyboardVisible

                if (isKeyboardVisible) {
                    // While the keyboard is open the keyboard scroll view replaces the main
                    // content; closing it restores the content.
                    visible(binding.kayboardScrollView)
                    gone(binding.scrollContent)
                } else {
                    gone(binding.kayboardScrollView)
                    visible(binding.scrollContent)
                }
            }
        }
        // Missing extras become empty strings, which skip the parsing below; the position falls
        // back to "0".
        val jsonAnswerArray = intent.getStringExtra("jsonAnswerArray") ?: ""
        val fullJson = intent.getStringExtra("fulljson") ?: ""
        val similarQuestionsItemsJson = intent.getStringExtra("SimilarQuestionsItems") ?: ""
        val landingArray = intent.getStringExtra("landingItems") ?: ""
        val postition = intent.getStringExtra("selectPosition") ?: "0"
        question = intent.getStringExtra("Question") ?: ""
        category = intent.getStringExtra("Category") ?: ""
        val hash = intent.getStringExtra("hash") ?: ""
        val sample = intent.getStringExtra("sample") ?: ""
        val type = intent.getStringExtra("type") ?: ""
        // The title falls back to a remote string, with the bundled resource as its default.
        val sqTitle = intent.getStringExtra("SQTitle")
            ?: RemoteStringHelper.getString(this, "str_sq_title", R.string.str_sq_title)
        binding.tvSQATitle.text = sqTitle
        try {
            // A non-numeric extra makes toInt throw, and the catch resets the index to 0.
            val value = postition.toInt()
            selectPosition = value
        } catch (e: Exception) {
            selectPosition = 0
            e.printStackTrace()
        }
        // Convert JSON string to object
        try {
            // Any parse error is only printed, leaving the empty default landing model.
            if (landingArray.isNotEmpty()) {
                val gson = Gson()
                val modelData =
                    gson.fromJson(landingArray, AskGurudevLandingModel::class.java)
                if (modelData != null) {
                    askGurudevLandingModel = modelData
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Convert JSON string to object
        try {
            if (fullJson.isNotEmpty()) {
                val gson = Gson()
                val modelData = gson.fromJson(fullJson, AskGurudevAnswerModel::class.java)
                if (modelData != null) {
                    askGurudevAnswerModel = modelData
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With a horizontal orientation the four spans are rows, so the categories form four rows
        // that scroll sideways.
        binding.recyclerCategory.layoutManager = GridLayoutManager(this, 4, RecyclerView.HORIZONTAL, false)
        val landingModelList = askGurudevLandingModel.response?.details?.items ?: ArrayList()
        if (landingModelList.isEmpty()) {
            categoryAdapter.setData(this, 0, landingModelList, this, category)
        } else {
            // An index outside the list falls back to 0, for example 7 with five items gives 0; it
            // is stored back so the question lookup below uses the same category.
            val safeIndex = if (selectPosition !in landingModelList.indices) 0 else selectPosition
            categoryAdapter.setData(
                this,
                safeIndex,
                landingModelList,
                this,
                category
            )
            selectPosition = safeIndex
        }
        binding.recyclerCategory.adapter = categoryAdapter
        binding.recyclerSampleQuestions.setHasFixedSize(true)
        binding.recyclerSampleQuestions.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Sample questions of the selected category, or an empty list when the category or its
        // questions are missing.
        val questionList: ArrayList<String> =
            landingModelList.getOrNull(selectPosition)?.questions ?: ArrayList()

        categoryQuestionAdapter.setData(
            this,
            questionList,
            this
        )
        binding.recyclerSampleQuestions.adapter = categoryQuestionAdapter
        if (jsonAnswerArray.isNotEmpty()) {
            try {
                val gson = Gson()
                val type = object :
                    TypeToken<ArrayList<AskGurudevAnswerModel.Response.DetailsModel.ItemModel>>() {}.type
                // On a parse error answerList stays empty and the first card has no matches.
                answerList = gson.fromJson(jsonAnswerArray, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (similarQuestionsItemsJson.isNotEmpty()) {
            try {
                val gson = Gson()
                val type = object :
                    TypeToken<ArrayList<AskGurudevAnswerModel.Response.DetailsModel.SimilarQuestionsItemModel>>() {}.type
                askSQList = gson.fromJson(similarQuestionsItemsJson, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The first card is built from the intent's question, hash, sample and type and is added
        // even when there are no answer items.
        val sampleQtModel = AskQuestionAnswerModel()
        sampleQtModel.question = question
        sampleQtModel.hash = hash
        sampleQtModel.sample = sample
        sampleQtModel.type = type
        // Copies content, source, category and thumbnail of each answer item into the card's
        // matches, skipping null entries.
        if (answerList.isNotEmpty()) {
            for (i in 0 until answerList.size) {
                val obj = answerList.getOrNull(i)
                if (obj != null) {
                    val resObj = AskQuestionAnswerModel.ItemModel()
                    resObj.content = obj.content
                    resObj.source = obj.source
                    resObj.category = obj.category
                    resObj.thumbnail = obj.thumbnail
                    sampleQtModel.matches.add(resObj)

                }
            }
        }
        questionAnswerList.add(sampleQtModel)
        binding.recyclerAnswers.setHasFixedSize(true)
        binding.recyclerAnswers.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        answerAdapter.setData(
            this,
            questionAnswerList,
            this
        )
        binding.recyclerAnswers.adapter = answerAdapter

        // Visibility follows only the intent's similar questions; the observer below refills the
        // adapter but does not change it.
        if (askSQList.size > 0) {
            visible(binding.laySQAnswers)
        } else {
            gone(binding.laySQAnswers)
        }
        binding.recyclerSQAnswers.setHasFixedSize(true)
        binding.recyclerSQAnswers.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter takes this activity as its item expand listener.
        askSQAdapter = AskSQAdapter(this)
        askSQAdapter.setData(
            this,
            askSQList
        )
        binding.recyclerSQAnswers.adapter = askSQAdapter
        binding.icImgSend.setSoftClickEffect()
        // Hides the keyboard first, which lets the layout listener switch back to the main
        // content, then sends only when the field is not empty.
        binding.icImgSend.setOnClickListener {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.edtQuestion.windowToken, 0)
            if (binding.edtQuestion.text.length > 0) {
                askQuestionDataSend()
            } else {
                toast(
                    this,
                    RemoteStringHelper.getString(
                        this,
                        "str_enter_valid_question",
                        R.string.str_enter_valid_question
                    )
                )
            }
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        // Set up the observer
        viewModel.listener = this
        // Hides the overlay on every result; success is a case-insensitive "Y", and any other
        // value shows the server message instead.
        viewModel.askRepeatQuestionAnswerDataDetail.observe(this) {
            ProgressHUD.hide()
            if (it.response.success.equals("Y", true)) {
                // A new list replaces the old one, so a successful response with no matches leaves
                // the answer list empty.
                questionAnswerList = ArrayList()
                val list: ArrayList<AskGurudevAnswerModel.Response.DetailsModel.ItemModel> =
                    it.response?.details?.matches ?: ArrayList()
                if (list.size > 0) {
                    val answerModel = AskQuestionAnswerModel()
                    answerModel.question = question
                    // Hash, sample and type come from the response and are later passed back by
                    // the adapter to feedQuestion when rating this answer.
                    answerModel.hash = it.response.details.hash
                    answerModel.sample = it.response.details.sample
                    answerModel.type = it.response.details.type
                    for (i in 0 until list.size) {
                        val obj = list.getOrNull(i)
                        if (obj != null) {
                            val resObj = AskQuestionAnswerModel.ItemModel()
                            resObj.content = obj.content
                            resObj.source = obj.source
                            resObj.category = obj.category
                            resObj.thumbnail = obj.thumbnail
                            answerModel.matches.add(resObj)
                        }
                    }
                    questionAnswerList.add(answerModel)
                }
                // The adapter is handed the new list object, so the list it held before is no
                // longer updated.
                answerAdapter.setData(
                    this,
                    questionAnswerList,
                    this
                )
                // Similar questions are replaced, not appended, by those of the latest response.
                askSQList = ArrayList()
                val similarQuestions =
                    it.response?.details?.similar_questions ?: ArrayList()
                if (similarQuestions.size > 0) {
                    askSQList.addAll(
                        similarQuestions
                    )
                }
                askSQAdapter.setData(
                    this,
                    askSQList
                )
            } else {
                toast(this, it.response.message)
            }
        }
    }

    /**
     * A rating of exactly "up" logs the thumbs-up event and any other value the thumbs-down one;
     * the user id is read from prefs here rather than fetched.
     */
    override fun feedQuestion(hash: String, type: String, sample: String, rating: String) {
        if (rating.equals("up")) {
            cioEvent("askgurudev_quesanspage_thumbsup", false)
        } else {
            cioEvent("askgurudev_quesanspage_thumbsdown")
        }
        // The overlay shown here is hidden by onSuccess or onFailure.
        ProgressHUD.show(this)
        val params = HashMap<String, String>()
        params["UserId"] = getPrefs().userToken
        params["Hash"] = hash
        params["Sample"] = sample
        params["Type"] = type
        params["Rating"] = rating
        viewModel.postFeedbackAnswer(params)
    }

    /**
     * The position indexes the questions of the category at selectPosition; the question only
     * fills the field, and the text watcher then shows the send icon.
     */
    override fun selecQuestion(postition: Int) {
        val questionList: ArrayList<String> =
            askGurudevLandingModel.response?.details?.items?.getOrNull(selectPosition)?.questions
                ?: ArrayList()
        val question = questionList.getOrNull(postition)
        if (question != null) {
            binding.edtQuestion.setText(question)
        }
    }

    /**
     * Clamps the tapped position into the list, for example 9 with five items gives 4 and -1 gives
     * 0.
     */
    override fun selecCategory(postition: Int) {
        val landingModelList = askGurudevLandingModel.response?.details?.items ?: ArrayList()
        val safeIndex = if (landingModelList.isEmpty()) 0 else postition.coerceIn(0, landingModelList.lastIndex)
        val item = landingModelList.getOrNull(safeIndex)
        // The event name falls back from the tapped item's type to the previous category's type
        // and then to category, and is lowercased.
        val eventType = item?.type
            ?: askGurudevLandingModel.response?.details?.items?.getOrNull(selectPosition)?.type
            ?: category
        cioEvent("askgurudev_${eventType.lowercase()}")
        selectPosition = safeIndex
        // Keeps the previous category when the new item has no type.
        category = landingModelList.getOrNull(selectPosition)?.type ?: category
        categoryAdapter.setData(this, postition, landingModelList, this, category)
        // Refills the sample questions for the newly selected category so later question taps
        // index the same list.
        categoryQuestionAdapter.setData(
            this,
            landingModelList.getOrNull(selectPosition)?.questions ?: ArrayList(),
            this
        )
    }

}
