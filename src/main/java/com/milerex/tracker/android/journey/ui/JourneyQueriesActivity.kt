/*
 * Walks the user through a journey's questions one at a time and then submits the answers. The
 * questions come from a JSON "data" intent extra that initViews parses; it then shows the first
 * question. The adapter calls selectedItem with a question index and the chosen answer, which
 * either records the answer and advances, or on the last question sends all answers through the
 * view model. The view model reports the request through onStarted, onSuccess and onFailure, and
 * an emission of addAnswerLiveData opens the details screen and closes this one. currentSet and
 * selectedAnswerList move together: the list holds one answer for each question before currentSet.
 */
package com.milerex.tracker.android.journey.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityJourneyQueriesBinding
import com.milerex.tracker.android.journey.adapter.JourneyQueryAdapter
import com.milerex.tracker.android.journey.data.JourneyLandingModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast

/**
 * Screen for showing journey queries
 */
class JourneyQueriesActivity : BaseActivity(), JourneyListener {

    private lateinit var binding: ActivityJourneyQueriesBinding
    private val viewModel : JourneyViewModel by viewModels()
    private var journeyModel : JourneyLandingModel? = null
    private var data : String = ""

    private val adapter = JourneyQueryAdapter()
    /**
     * Index in questionAnswerlist of the question on screen; it also sets the progress bar's step.
     */
    private var currentSet = 0
    /**
     * Holds answers for questions 0 until currentSet, in order; going forward appends and going
     * back trims, so its size stays equal to currentSet.
     */
    private val selectedAnswerList = mutableListOf<SelectedModel>()
    private var questionAnswerlist : List<JourneyLandingModel.Response.ItemsModel.QuestionAnswer> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityJourneyQueriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * handle edge-to-edge insets.
         *
         */
        ViewCompat.setOnApplyWindowInsetsListener(binding.main){ view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, bars.top, 0, bars.bottom)
            insets
        }

        // initViews needs the model parsed from the extra, and setAction's handlers read the
        // question list that initViews fills.
        getIntentData()
        initViews()
        setAction()
    }

    public override fun onStarted() {
        ProgressHUD.show(this)
    }

    public override fun onSuccess() {
        ProgressHUD.hide()
    }

    public override fun onFailure() {
        ProgressHUD.hide()
        toast(this,RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
    }

    override fun clickItem(pos: Int) {

    }

    override fun selectedItem(item: Any?) {

    }

    override fun selectedItem(set: Int, item: Any?) {
        try{

            // An index at or past the end of the list is ignored.
            if(set < questionAnswerlist.size){
                if(set == questionAnswerlist.size - 1){
                    /*last question answer*/
                    val lastAnswer = item as JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer
                    // The `+` builds a new list, so selectedAnswerList keeps only the earlier
                    // answers; tapping the last question again after a failed request resends the
                    // same set without a duplicate entry.
                    val selectedAnswerJSON = Gson().toJson(selectedAnswerList + SelectedModel(questionAnswerlist[currentSet].questionId ?: "", lastAnswer.answerId ?: ""))
                    val param = hashMapOf("JourneyId" to (journeyModel?.response?.items?.id ?: ""),
                        "Answers" to selectedAnswerJSON)
                    viewModel.addAnswer(param)
                }else{
                    /*move to the next question*/
                    val selectedAnswer = item as JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer
                    val selectedAnswerModel = SelectedModel(questionAnswerlist[currentSet].questionId ?: "", selectedAnswer.answerId ?: "")
                    selectedAnswerList.add(selectedAnswerModel)
                    // The next question is set+1. For example, answering index 0 of 3 questions
                    // shows index 1 and moves the progress bar to 33.
                    currentSet = set+1
                    binding.txtQuestion.text = questionAnswerlist[currentSet].question
                    adapter.setData(questionAnswerlist[currentSet].answers ?: emptyList(),this,currentSet)
                    updateProgress()
                }
            }

        }catch (e: Exception){
            e.print()
        }
    }

    private fun getIntentData(){
        data = intent.getStringExtra("data") ?: ""

    }

    private fun initViews(){
        try{

            viewModel.listener = this
            data = intent.getStringExtra("data") ?: ""
            // If parsing yields null, the let block below is skipped and no question is shown.
            journeyModel = Gson().fromJson(data, JourneyLandingModel::class.java)
            binding.recylerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
            binding.recylerView.adapter = adapter

            journeyModel?.let { data ->
                    if(data.response?.items?.questionAnswers.isNullOrEmpty()){
                        // With no questions, the screen goes straight to the details screen and
                        // finishes; the return also skips registering the observer below.
                        gotoActivity(JourneyDetailsActivity::class,mapOf(
                            "id" to (data.response?.items?.id)
                        ))
                        finish()
                        return
                    }else{
                        questionAnswerlist = data.response?.items?.questionAnswers ?: mutableListOf()
                        binding.txtQuestion.text = questionAnswerlist[currentSet].question
                        adapter.setData(questionAnswerlist[currentSet].answers ?: emptyList(),this,currentSet)
                        updateProgress()
                    }
            }

            /*observe*/
            viewModel.addAnswerLiveData.observe(this){

                gotoActivity(JourneyDetailsActivity::class,mapOf(
                    "id" to (journeyModel?.response?.items?.id)
                ))
                finish()

            }

        }catch (e: Exception){
            e.print()
        }
    }

    private fun setAction(){
        binding.imgBack.setOnClickListener {
            try{
                // On the first question, back behaves as usual and leaves the screen.
                if(currentSet == 0){
                    onBackPressedDispatcher.onBackPressed()
                }else{
                    --currentSet
                    // For example, going from question 2 back to question 1 removes the second
                    // stored answer and leaves one answer, matching the new currentSet.
                    while(selectedAnswerList.size > currentSet) selectedAnswerList.removeAt(selectedAnswerList.lastIndex)
                    binding.txtQuestion.text = questionAnswerlist[currentSet].question
                    adapter.setData(questionAnswerlist[currentSet].answers ?: emptyList(),this,currentSet)
                    updateProgress()
                }
            }catch (e: Exception){
                e.print()
            }
        }

        binding.tvSkip.setOnClickListener {
            try{
               // Opens the details screen without calling finish, so back returns to this
               // question; nothing happens when the id is null.
               journeyModel?.response?.items?.id?.let {id ->
                   gotoActivity(JourneyDetailsActivity::class,mapOf(
                       "id" to id
                   ))
               }
            }catch (e: Exception){
                e.print()
            }
        }
    }

    private fun updateProgress(){
        try{
            // Integer division: with 3 questions, 100/3 = 33, so the bar shows 0, 33 and 66. It
            // never reaches 100, because answering the last question does not advance currentSet.
            val value = (100 / questionAnswerlist.size) * currentSet
            binding.pbSeekbar.progress = value
        }catch (ex : IllegalStateException){
            ex.print()
        }catch (e: Exception){
            e.print()
        }
    }

    /**
     * One question/answer pair for the Answers JSON; Gson writes the private fields under their
     * own names, so the keys are QuestionId and AnswerId.
     */
    data class SelectedModel(
        private var QuestionId: String = "",
        private var AnswerId: String = ""
    )

}
