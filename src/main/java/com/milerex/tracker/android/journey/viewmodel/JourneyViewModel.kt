/*
 * Exposes five journey server calls (landing, add answer, join, details, end session) to a screen,
 * and each follows the same path: check connectivity, launch a coroutine in viewModelScope, call
 * the matching repository method with the caller's string map, then report progress through the
 * optional listener and publish the parsed body to a LiveData. Screens observe the read-only
 * LiveData properties for data and use the listener only for start, success and failure signals.
 * The listener must be assigned before a call for any of those signals to arrive, and each
 * LiveData keeps only the latest posted result.
 */
package com.milerex.tracker.android.journey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.journey.data.JoinJourneyModel
import com.milerex.tracker.android.journey.data.JourneyAddAnswerModel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel
import com.milerex.tracker.android.journey.data.JourneyLandingModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.repository.JourneyRepostitory
import com.milerex.tracker.android.utils.isNetworkAvailable

import java.io.IOException
import java.util.HashMap

import kotlinx.coroutines.launch

class JourneyViewModel : ViewModel() {


    /**
     * Created once per ViewModel and shared by all five calls.
     */
    private var repository = JourneyRepostitory()
    /**
     * Held as a plain nullable reference; when it is null every callback below is skipped, yet
     * requests still run and the LiveData still updates. The ViewModel keeps whatever object is
     * assigned here until it is replaced.
     */
    var listener: JourneyListener? = null


    /**
     * Each private mutable holder is paired with a read-only getter, so only this class can post
     * results.
     */
    private val journeyLanding = MutableLiveData<JourneyLandingModel>()
    val journeyLandingListLiveData: LiveData<JourneyLandingModel>
        get() = journeyLanding

    private val addAnswer = MutableLiveData<JourneyAddAnswerModel>()
    val addAnswerLiveData: LiveData<JourneyAddAnswerModel>
        get() = addAnswer

    private val joinJourney = MutableLiveData<JoinJourneyModel>()
    val joinJourneyLiveData: LiveData<JoinJourneyModel>
        get() = joinJourney

    private val journeyDetails = MutableLiveData<JourneyDetailsModel>()
    val journeyDetailsLiveData: LiveData<JourneyDetailsModel>
        get() = journeyDetails

    private val journeyEndSession = MutableLiveData<JourneyEndSessionModel>()
    val journeyEndSessionLiveData: LiveData<JourneyEndSessionModel>
        get() = journeyEndSession




    fun addAnswer(hashMap: HashMap<String, String>){

        // Without a connection the listener gets onFailure at once, with no preceding onStarted,
        // and no coroutine is launched.
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            // viewModelScope cancels this coroutine when the ViewModel is cleared, so a late
            // response posts nothing; it runs on the main dispatcher, so listener callbacks arrive
            // on the main thread.
            viewModelScope.launch {
                listener?.onStarted()
                // Only IOException is caught and turned into onFailure; any other exception thrown
                // by the repository call is not handled here.
                val response = try { repository.addAnswer(hashMap) } catch (e: IOException) { listener?.onFailure(); return@launch }

                // Both checks must pass, so only an exact 200 counts; for example a 201 or 204
                // also satisfies isSuccessful but ends in onFailure.
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    System.out.javaClass
                    // onSuccess fires before the body is posted, and postValue delivers to
                    // observers later on the main thread, so a listener cannot rely on the
                    // LiveData already holding the new value.
                    listener?.onSuccess()
                    val loginResult = response.body()
                    // A 200 with a null body still reports success but posts nothing, leaving the
                    // previous value in place.
                    loginResult?.let { journeyAddAnswer ->
                        addAnswer.postValue(journeyAddAnswer)

                    }
                } else {

                    listener?.onFailure()
                }

            }

        } else {
            listener?.onFailure()

        }

    }

    /**
     * Same flow as addAnswer, publishing to journeyLanding; the qualified this is needed because
     * the lambda parameter shadows the field name.
     */
    fun getJourneyLanding(hashMap: HashMap<String, String>){
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.getJourneyLanding(hashMap) } catch (e: IOException) { listener?.onFailure(); return@launch }

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    System.out.javaClass
                    listener?.onSuccess()
                    val loginResult = response.body()
                    loginResult?.let { journeyLanding ->
                        this@JourneyViewModel.journeyLanding.postValue(journeyLanding)

                    }
                } else {

                    listener?.onFailure()
                }

            }

        } else {
            listener?.onFailure()

        }
    }

    /**
     * Same flow, publishing the join result to joinJourney.
     */
    fun joinJourney(hashMap: HashMap<String, String>){
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.joinJourney(hashMap) } catch (e: IOException) { listener?.onFailure(); return@launch }

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    System.out.javaClass
                    listener?.onSuccess()
                    val loginResult = response.body()
                    loginResult?.let { joinJourney ->
                        this@JourneyViewModel.joinJourney.postValue(joinJourney)

                    }
                } else {

                    listener?.onFailure()
                }

            }

        } else {
            listener?.onFailure()

        }
    }

    /**
     * Same flow, publishing the details result to journeyDetails.
     */
    fun journeyDetalis(hashMap: HashMap<String, String>){
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.journeyDetalis(hashMap) } catch (e: IOException) { listener?.onFailure(); return@launch }
                response.toString()
                System.out.javaClass

                response.raw().isSuccessful
                System.out.javaClass
                response.raw().code
                System.out.javaClass
                response.raw().message
                System.out.javaClass



                if (response.raw().isSuccessful && response.raw().code == 200) {
                    System.out.javaClass
                    listener?.onSuccess()
                    val loginResult = response.body()
                    loginResult?.let { journeyDetails ->
                        this@JourneyViewModel.journeyDetails.postValue(journeyDetails)

                    }
                } else {

                    listener?.onFailure()
                }

            }

        } else {
            listener?.onFailure()

        }
    }

    /**
     * Same flow, publishing the end-session result to journeyEndSession.
     */
    fun journeyEndSession(hashMap: HashMap<String, String>){
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.journeyEndSession(hashMap) } catch (e: IOException) { listener?.onFailure(); return@launch }

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    System.out.javaClass
                    listener?.onSuccess()
                    val loginResult = response.body()
                    loginResult?.let { journeyEndSession ->
                        this@JourneyViewModel.journeyEndSession.postValue(journeyEndSession)

                    }
                } else {

                    listener?.onFailure()
                }

            }

        } else {
            // As in the other four methods, an offline call ends here with only onFailure and no
            // LiveData change.
            listener?.onFailure()

        }
    }
}
