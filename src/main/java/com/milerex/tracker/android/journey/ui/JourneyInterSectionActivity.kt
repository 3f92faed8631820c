/*
 * Runs a step-by-step questionnaire built from a JSON intent extra and submits the chosen answers
 * before opening the journey details screen. onCreate reads the extra, then initViews parses it,
 * loads the adapter and registers the observer, then setAction wires the buttons. The adapter
 * reports answers and jumps back through the JourneyListener callbacks. currentSet is shared
 * state: it tells the adapter which question to show, drives the progress bar, and counts as
 * finished once it reaches the question count. Submission goes through the view model, whose
 * addAnswerLiveData result sends the user on and closes this screen.
 */
package com.milerex.tracker.android.journey.ui

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityJourneyInterSectionBinding
import com.milerex.tracker.android.journey.adapter.JourneyInterSectionAdapter
import com.milerex.tracker.android.journey.data.JourneyLandingModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.NoScrollLinearLayoutManager
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast

class JourneyInterSectionActivity : BaseActivity(), JourneyListener {
    private lateinit var binding: ActivityJourneyInterSectionBinding
    /**
     * Zero-based index of the question shown; it can equal questionAnswerlist.size, which means
     * every question has been answered.
     */
    private var currentSet = 0
    val viewModel: JourneyViewModel by viewModels()
    private var journeyModel: JourneyLandingModel? = null
    private var data: String = ""
    /**
     * Gson writes one of these per answer into the "Answers" string, with the field names
     * QuestionId and AnswerId as JSON keys.
     */
    data class SelectedModel(
        private val QuestionId: String ="",
        private val AnswerId: String = "",
    )
    private val adapter = JourneyInterSectionAdapter()
    private var questionAnswerlist: List<JourneyLandingModel.Response.ItemsModel.QuestionAnswer> =
        ArrayList()
    /**
     * Kept parallel to selectedQuestionIds: entry i holds the answer for the question id at
     * position i, so each question keeps one answer and a reselection replaces it.
     */
    private var selectedAnswerList: ArrayList<SelectedModel> = ArrayList()
    private val selectedQuestionIds: ArrayList<String> = ArrayList()

    private fun getIntentData() {
        data = intent.getStringExtra("data") ?: ""
    }


    /**
     * The HUD stays up until onSuccess or onFailure; the view model reaches these through the
     * listener set in initViews.
     */
    override fun onStarted() = ProgressHUD.show(this)

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
        // The message text is looked up by key "str_internet_error", with the local string
        // resource id also passed in.
        toast(
            this,
            RemoteStringHelper.getString(
                this,
                "str_internet_error", R.string.str_internet_error
            )
        )
    }

    private fun initViews() {
        try {
            viewModel.listener = this
            data = intent.getStringExtra("data") ?: ""
            // If parsing throws, the catch below only prints the error, so the list stays empty
            // and no observer is registered.
            val model = Gson().fromJson(data, JourneyLandingModel::class.java)
            journeyModel = model

            // The user can't scroll the list, so the shown question changes only through setData
            // and scrollToPosition calls.
            val manager = NoScrollLinearLayoutManager(this)
            binding.recylerView.layoutManager = manager
            binding.recylerView.adapter = adapter

            if (journeyModel != null) {
                val answers = journeyModel!!.response?.items?.questionAnswers
                // Without questions, go straight to the journey details
                if (answers.isNullOrEmpty()) {
                    val model = journeyModel!!.response?.items?.id
                    gotoActivity(
                        JourneyDetailsActivity::class,
                        mapOf("id" to model)
                    )
                    finish()
                    return
                } else {
                    questionAnswerlist = answers
                    adapter.setData(answers, this, currentSet)
                    updateProgress()
                }
            }

            // Any value posted here means the answers were accepted; the screen opens details for
            // the journey id and finishes.
            viewModel.addAnswerLiveData.observe(this) {
                val model = journeyModel?.response?.items?.id
                gotoActivity(
                    JourneyDetailsActivity::class,
                    mapOf("id" to model)
                )
                finish()
            }

        } catch (e: Exception) {
            print(e)
        }
    }

    private fun setAction() {
        binding.imgBack.setOnClickListener { onBackClick(it) }
        binding.tvSkip.setOnClickListener { onSkipClick(it) }
    }

    private fun onBackClick(view: View) {
        try {
        // On the first question, back behaves like system back; otherwise it steps back one
        // question and redraws.
        if (currentSet == 0) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        currentSet -= 1
        adapter.setData(questionAnswerlist, this, currentSet)
        updateProgress()
        } catch (e: java.lang.Exception) {
            print(e)
        }
    }

    private fun onSkipClick(view: View) {
        try {
            val id = journeyModel?.response?.items?.id
            if (id != null) {
                // Skipping sends no answers and doesn't finish this activity, so it stays on the
                // back stack.
                gotoActivity(
                    JourneyDetailsActivity::class,
                    mapOf("id" to id)
                )
            }
        } catch (e: java.lang.Exception) {
           print(e)
        }
    }

    private fun updateProgress() {
      try {
          // Integer math, so for 3 questions each step adds 100 / 3 = 33, and currentSet 2 gives
          // 66. An empty list throws ArithmeticException, which the general catch below prints.
          val x = (100 / questionAnswerlist.size) * currentSet
          binding.pbSeekbar.progress = (x)
      } catch (e: IllegalStateException) {
          print(e)
      }catch (e: Exception)
      {
          print(e)
      }
    }

    /**
     * Jumps to question pos. If pos equals the question count, it submits the answers collected so
     * far for the journey.
     */
    override fun clickItem(pos: Int) {
      try {
          binding.recylerView.scrollToPosition(pos)
          currentSet = pos
          updateProgress()

          if (currentSet == questionAnswerlist.size) {
              updateProgress()

              val model = journeyModel?.response?.items?.id

              if (model != null) {
                  val jsonMap: HashMap<String, String> = HashMap()

                  val answerList = Gson().toJson(selectedAnswerList)

                  jsonMap["JourneyId"] = model
                  jsonMap["Answers"] = answerList

                viewModel.addAnswer(jsonMap)
              }

          }
      } catch (e: Exception)
      {
          print(e)
      }
    }

    override fun selectedItem(item: Any?) {}

    /**
     * set is the adapter's question index. The answer is stored under the question at currentSet,
     * so the two are expected to match.
     */
    override fun selectedItem(set: Int, item: Any?) {
      try {
          if (set < questionAnswerlist.size) {
              for (i in 0 until questionAnswerlist.size) {
                  questionAnswerlist[i].type.equals("QUESTION")
              }

              // A non-Answer item throws ClassCastException here, which is printed, and nothing is
              // stored.
              val an = item as JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer

              val questionId = questionAnswerlist[currentSet].questionId ?: ""
              val selected = SelectedModel(
                  QuestionId = questionId,
                  AnswerId = an.answerId ?: ""
              )
              val index = selectedQuestionIds.indexOf(questionId)
              if (index >= 0) {
                  selectedAnswerList[index] = selected
              } else {
                  selectedAnswerList.add(selected)
                  selectedQuestionIds.add(questionId)
              }

              // Last item: submit the collected answers
              if ((set == questionAnswerlist.size - 1)) {
                  val answerList = Gson().toJson(selectedAnswerList)
                  val model = journeyModel?.response?.items?.id

                  val jsonMap: HashMap<String, String> = HashMap()

                  // A missing journey id is sent as an empty string rather than skipping the
                  // request.
                  jsonMap["JourneyId"] = model ?: ""
                  jsonMap["Answers"] = answerList
                  // currentSet moves past the last index before submitting, so it equals the
                  // question count while the request runs.
                  currentSet = set + 1
                  viewModel.addAnswer(jsonMap)
                  return
              }

              // For any earlier question, move to the next one, redraw the adapter at that index
              // and refresh the progress bar.
              currentSet = set + 1
              binding.recylerView.scrollToPosition(currentSet)
              adapter.setData(questionAnswerlist, this, currentSet)
              updateProgress()
          }
      } catch (e: Exception)
      {
          print(e)
      }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityJourneyInterSectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.main
        ) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(519)
            // Only top and bottom insets become padding; the side padding is set to zero.
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        // The analytics event fires on every creation, before the intent data is read.
        cioEvent("journey_interstitial", true)
        getIntentData()
        initViews()
        setAction()
    }
}
