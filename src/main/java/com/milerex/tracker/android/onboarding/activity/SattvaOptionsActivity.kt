/*
 * Runs a sequence of onboarding option pages fetched through IntroductionViewModel, shows each one
 * in a DynamicOptionsFragment and submits all answers together at the end. onCreate resets
 * pagePos, registers as the view model's listener and requests the intro data when a network is
 * available. onIntroLoaded then stores the model and shows the first page. Each Continue tap reads
 * the page's title and selected answers from the companion's sendTitle and sendAnswersList,
 * records them and advances pagePos. When pagePos reaches the number of details, the collected
 * answers go to introContinueClick, and onIntroContinueResponse saves the onboard token and moves
 * on to LoginOptionsActivity. isContinueProcess blocks overlapping Continue handling until a page
 * finishes, a response arrives or onFailure runs.
 */
package com.milerex.tracker.android.onboarding.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivitySattvaOptionsBinding
import com.milerex.tracker.android.onboarding.fragment.DynamicOptionsFragment
import com.milerex.tracker.android.onboarding.listener.IntroListener
import com.milerex.tracker.android.onboarding.model.IntroductionContinueModel
import com.milerex.tracker.android.onboarding.model.IntroductionModel
import com.milerex.tracker.android.onboarding.viewmodel.IntroductionViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import org.json.JSONArray
import org.json.JSONObject

class SattvaOptionsActivity : BaseActivity(), IntroListener {
    /**
     * Resolved through provideViewModel on first access and scoped to this activity, so the
     * instance survives configuration changes.
     */
    val viewModel: IntroductionViewModel by lazy {
        provideViewModel(this)
    }

    private lateinit var binding: ActivitySattvaOptionsBinding
    /**
     * Runs the default back handling, then opens SignupOrLoginNewActivity with NEW_TASK and
     * CLEAR_TOP and finishes this screen.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
        startActivity(Intent(this@SattvaOptionsActivity, SignupOrLoginNewActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        ))
        finish()
    }

    private fun provideViewModel(owner: SattvaOptionsActivity) =
        ViewModelProvider(owner)[IntroductionViewModel::class.java]

    /**
     * Starts as an empty model until onIntroLoaded replaces it, which is why the Continue handler
     * checks that details is non-empty before indexing.
     */
    private var introModel: IntroductionModel = IntroductionModel()
    /**
     * Holds the current page's answers joined with "~~". It is emptied after each page is recorded
     * and again when a continue response arrives.
     */
    private var sendAnswer = ""

    /**
     * These values live in the companion, so they are shared by all instances and keep their
     * values after the activity is destroyed. onCreate resets pagePos for that reason.
     */
    companion object {
        var pagePos = 0
            private set
        var sendTitle = ""
        /**
         * The private setter only stops outside reassignment. The list itself is mutable, and this
         * class reads it on Continue and clears or replaces it after use.
         */
        var sendAnswersList: ArrayList<String> = arrayListOf()
            private set
    }

    private var isContinueProcess = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied after super.onCreate. A failure is only logged, and the screen
        // keeps its default theme.
        try {
            setTheme(R.style.AppCustomDarkTheme)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySattvaOptionsBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Under edge-to-edge, the top and bottom padding keep the content clear of the system
        // bars. The insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, insets.top, 0, insets.bottom)
            windowInsets

        }
        cioEvent("sattva_user_options",true)


        pagePos = 0


        binding.tvContinue.gone()
        binding.tvSkip.text = RemoteStringHelper.getString(this, "str_skip",R.string.str_skip)
        binding.tvContinue.text = RemoteStringHelper.getString(this, "str_continue", R.string.str_continue)
       binding.tvSkip.setOnClickListener { view ->
           onExitClick(view)
        }
        viewModel.setListener(this)
        // Without a network, the screen shows a toast and goes straight to LoginOptionsActivity,
        // so nothing is ever requested here.
        if (isNetworkAvailable(this)) {
            viewModel.intro()
        } else {
            Toast.makeText(
                this,
                RemoteStringHelper.getString(this, "no_internet_connection",R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            startActivity(Intent(this, LoginOptionsActivity::class.java))
        }

        // The observers are registered after intro() is called. LiveData delivers its latest value
        // once the observer is active, so an early response is still received.
        viewModel.introductionLiveData.observe(this) { onIntroLoaded(it) }
        viewModel.introductioContinueLiveData.observe(this) { onIntroContinueResponse(it) }

        binding.tvSkip.setOnClickListener { view ->
            onSkipClick(view)
        }

        // Captured by the click lambda, so it accumulates one Title/Answer object per completed
        // page across taps until the final submission.
        var answerArray = JSONArray()
        binding.tvContinue.setOnClickListener {
            try {
                if (!isNetworkAvailable(this)) {
                    this.toast(
                        RemoteStringHelper.getString(
                            this,
                            "no_internet_connection",
                            R.string.no_internet_connection
                        ),
                    )
                } else if (!isContinueProcess && introModel.response.details.size > 0) {
                    // When pagePos already equals details.size, the final submission is sent again.
                    if (pagePos == introModel.response.details.size) {
                        isContinueProcess = true
                        val params = hashMapOf<String, String>()
                        params["Answers"] = answerArray.toString()
                        viewModel.introContinueClick(params)
                        binding.progress.visible()
                        return@setOnClickListener
                    }
                    // The detail at the current page must be an IntroOptionModel. pagePos is
                    // below details.size here.
                    val introData = introModel.response.details[pagePos] as IntroductionModel.Response.Detail.IntroOptionModel
                    val eventNameStr = "${introData.eventName}_continue"
                    cioEvent(eventNameStr,false)
                    // This flag blocks repeat taps while a page is being handled. On the last page
                    // it stays set until the continue response or a failure clears it.
                    isContinueProcess = true
                    val parameterUpdate = hashMapOf<String, String>()

                    parameterUpdate["Title"] = sendTitle
                    if (prefs.onboardToken.isNotEmpty()) {
                        parameterUpdate["OnboardToken"] = prefs.onboardToken
                    }
                    // With selections ["A", "B"] and an empty sendAnswer, the loop builds "A" and
                    // then "A~~B".
                    if (sendAnswersList.size > 0) {
                        for (idx in 0 until sendAnswersList.size) {
                            sendAnswer = if (sendAnswer.isEmpty()) {
                                sendAnswersList[idx]
                            } else {
                                sendAnswer + "~~" + sendAnswersList[idx]
                            }
                        }
                    } else {
                        sendAnswer = ""
                    }

                    // A page advances only when at least one answer is selected. Otherwise the
                    // flag is cleared so the user can pick an option and tap again.
                    if (sendAnswersList.size > 0) {
                        pagePos += 1
                        parameterUpdate["Answer"] = sendAnswer

                        // For the example above this adds {"Title": sendTitle, "Answer": "A~~B"},
                        // and the working answer state is then reset for the next page.
                        val answerObject = JSONObject()
                        answerObject.put("Title", sendTitle)
                        answerObject.put("Answer", sendAnswer)
                        answerArray.put(answerObject)
                        sendAnswer = ""
                        sendAnswersList.clear()

                        // With three details, the third successful tap moves pagePos from 2 to 3,
                        // which equals the size. The whole answer array is then submitted instead
                        // of loading another page, and isContinueProcess stays true.
                        if (pagePos == introModel.response.details.size) {
                            val params = hashMapOf<String, String>()
                            params["Answers"] = answerArray.toString()

                            viewModel.introContinueClick(params)
                            binding.progress.visible()
                            return@setOnClickListener
                        }
                        isContinueProcess = false
                        // The page is shown again through a fresh fragment, which receives the
                        // whole model each time.
                        this@SattvaOptionsActivity.loadPage()
                    } else {
                        isContinueProcess = false
                        this.toast(introModel.response.emptyOptionTxt)
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides progress, stores the model and shows the first page. It then sets the skip controls
     * and leaves for LoginOptionsActivity when details is empty. A null model only hides progress.
     */
    private fun onIntroLoaded(introductionModel: IntroductionModel?) {
        try {
            ProgressHUD.hide()
            binding.progress.gone()
            introductionModel?.let {
                introModel = it
                val introPageList = it.response.details
                binding.tvContinue.visible()
                loadPage()
                // With skipFlag "Y", both buttons show. Custom skip text replaces the remote
                // string from onCreate only when it is non-blank and not "Skip" in any letter
                // case. Any other flag hides both buttons.
                if (it.response.skipFlag == "Y") {
                    binding.tvContinue.visible()
                    binding.tvSkip.visible()
                    if (it.response.skipText.isNotBlank()) {
                        if (!it.response.skipText.trim().equals("Skip", ignoreCase = true)) {
                            binding.tvSkip.text = it.response.skipText
                        }
                    }
                } else {
                    binding.tvSkip.gone()
                    binding.tvContinue.gone()
                }

                // loadPage has already run by this point, so an empty model briefly gets a
                // fragment before the activity finishes.
                if (introPageList.size <= 0) {
                    finish()
                    startActivity(Intent(this, LoginOptionsActivity::class.java))
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }


    /**
     * Serializes the entire introModel with Gson, passes it under the "IntroModel" key to a new
     * DynamicOptionsFragment, and replaces frameContainer while adding the transaction to the back
     * stack.
     */
    fun loadPage() {
        try {
            val introductionModel: String = Gson().toJson(introModel)
            val demoFragment: Fragment = DynamicOptionsFragment()
            val bundle: Bundle = Bundle()
            bundle.putString("IntroModel", introductionModel)
            demoFragment.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            with(transaction) {
                replace(R.id.frameContainer, demoFragment)
                addToBackStack(null)
                commit()
            }
        } catch (exp: IllegalStateException) {
            exp.printStackTrace()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    fun backPressedCustom() {
        finish()
    }

    /**
     * Saves the returned onboard token, resets the answer state and unlocks Continue. It leaves
     * for LoginOptionsActivity when every page has been answered and otherwise reloads the page.
     */
    private fun onIntroContinueResponse(introductionContinueModel: IntroductionContinueModel?) {
        try {
           ProgressHUD. hide()
           binding.progress.gone()
            introductionContinueModel?.let {
                prefs.onboardToken = it.response.onboardToken
                sendAnswer = ""
                // A new list is assigned instead of clearing the old one, so any earlier reference
                // to sendAnswersList no longer sees later changes.
                sendAnswersList = ArrayList()
                isContinueProcess = false


                if (pagePos == introModel.response.details.size) {
                    finish()
                    startActivity(Intent(this, LoginOptionsActivity::class.java))
                } else {
                    loadPage()
                }
            }
        } catch (exp: ArrayIndexOutOfBoundsException) {
            exp.printStackTrace()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    private fun onSkipClick(view: View) {
        try {
            // getOrNull and the safe cast let Skip work before the model loads or after pagePos
            // reaches the end. The analytics event is sent only when the current detail is an
            // IntroOptionModel.
            val introData = introModel.response.details.getOrNull(pagePos) as? IntroductionModel.Response.Detail.IntroOptionModel
            if (introData != null) {
                val addRemoteEventName = "${introData.eventName}_skip"
                cioEvent(addRemoteEventName,false)
            }

            finish()
            startActivity(Intent(this, LoginOptionsActivity::class.java))
        } catch (exp: ArrayIndexOutOfBoundsException) {
            exp.printStackTrace()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    private fun onExitClick(view: View) {
        finish()
        startActivity(Intent(this, LoginOptionsActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The view model calls this through the listener set in onCreate when a request begins, and
     * progress is shown in two ways.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
        binding.progress.visible()
    }

    override fun onSuccess() {
        ProgressHUD.hide()
        binding.progress.gone()
    }

    /**
     * Clearing the flag lets the user tap Continue again after a failed request, even on the last
     * page where it had stayed set.
     */
    override fun onFailure() {
        isContinueProcess = false

        this.toast(
            RemoteStringHelper.getString(this, "str_internet_error",R.string.str_internet_error)
        )
        ProgressHUD.hide()
        binding.progress.gone()
    }
}
