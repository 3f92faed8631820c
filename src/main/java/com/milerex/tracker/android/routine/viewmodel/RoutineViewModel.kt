/*
 * Runs the routine screens' server requests through a RoutineRepository and publishes each result
 * on its own LiveData, and also passes items picked in the UI to whoever observes them. Each
 * request method starts a coroutine in viewModelScope and calls listener.onStarted. It then waits
 * for the repository response. If the response is an HTTP 200 success, it calls onSuccess and
 * posts the body; otherwise it calls onFailure with an empty message. Selection methods skip the
 * network and post the given item straight away. Coroutines end when the view model is cleared, so
 * a request still running at that point posts nothing.
 */
package com.milerex.tracker.android.routine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milerex.tracker.android.routine.listener.RoutineListener
import com.milerex.tracker.android.routine.model.AddRoutineSectionModel
import com.milerex.tracker.android.routine.model.CommonModel
import com.milerex.tracker.android.routine.model.CreateRoutineModel
import com.milerex.tracker.android.routine.model.MyRoutinesListModel
import com.milerex.tracker.android.routine.model.RoutineCoverModel
import com.milerex.tracker.android.routine.model.RoutineDetailsModel
import com.milerex.tracker.android.routine.model.RoutineMusicModel
import com.milerex.tracker.android.routine.repository.RoutineRepository

import java.util.HashMap

import kotlinx.coroutines.launch

class RoutineViewModel : ViewModel() {


    /**
     * Optional progress callback. When it is null, the start, success and failure events are
     * skipped, but successful bodies still reach the LiveData.
     */
    var listener: RoutineListener? = null
    /**
     * A single repository instance is created with the view model, and every request below goes
     * through it.
     */
    private var repository: RoutineRepository = RoutineRepository()


    /**
     * Each pair below keeps the MutableLiveData private and exposes it read-only, so observers can
     * read values but only this class can post them.
     */
    private val createRoutine = MutableLiveData<CreateRoutineModel>()
    val createRoutineLiveData: LiveData<CreateRoutineModel>
        get() = createRoutine

    private val routineCover = MutableLiveData<RoutineCoverModel>()
    val routineCoverLiveData: LiveData<RoutineCoverModel>
        get() = routineCover

    private val routineMusic = MutableLiveData<RoutineMusicModel>()
    val routineMusicLiveData: LiveData<RoutineMusicModel>
        get() = routineMusic

    private val musicCategory = MutableLiveData<AddRoutineSectionModel>()
    val musicCategoryLiveData: LiveData<AddRoutineSectionModel>
        get() = musicCategory

    private val addtoRoutine = MutableLiveData<CommonModel>()
    val addtoRoutineLiveData: LiveData<CommonModel>
        get() = addtoRoutine

    private val copyRoutine = MutableLiveData<CommonModel>()
    val copyRoutineLiveData: LiveData<CommonModel>
        get() = copyRoutine



    private val routineList = MutableLiveData<MyRoutinesListModel>()
    val routineListLiveData: LiveData<MyRoutinesListModel>
        get() = routineList


    private val deleteRoutine = MutableLiveData<CommonModel>()
    val deleteRoutineLiveData: LiveData<CommonModel>
        get() = deleteRoutine




    private val routineDetails = MutableLiveData<RoutineDetailsModel>()
    val routineDetailsLiveData: LiveData<RoutineDetailsModel>
        get() = routineDetails




    /**
     * These holders carry choices made in the UI rather than server results, and only the one-line
     * selection methods fill them.
     */
    private val selectedItem = MutableLiveData<RoutineMusicModel.Response.ReminderModel>()
    val selectedItemLiveData: LiveData<RoutineMusicModel.Response.ReminderModel>
        get() = selectedItem

    private val selectedSection = MutableLiveData<AddRoutineSectionModel.Response.Detail>()
    val selectedSectionLiveData: LiveData<AddRoutineSectionModel.Response.Detail>
        get() = selectedSection


    private val deleteItem = MutableLiveData<RoutineDetailsModel.Response.User.PresetJsonModel>()
    val deleteItemLiveData: LiveData<RoutineDetailsModel.Response.User.PresetJsonModel>
        get() = deleteItem

    private val selRoutine = MutableLiveData<MyRoutinesListModel.Response.Detail>()
    val selRoutineLiveData: LiveData<MyRoutinesListModel.Response.Detail>
        get() = selRoutine

    private val delRoutine = MutableLiveData<MyRoutinesListModel.Response.Detail>()
    val delRoutineRoutineLiveData: LiveData<MyRoutinesListModel.Response.Detail>
        get() = delRoutine




    /**
     * The map goes to the repository unchanged as the request parameters. Two overlapping calls
     * run in separate coroutines, and deleteRoutineLiveData keeps whichever result posts last.
     */
    fun deleteRoutine(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.deleteRoutine(hashMap)
            // Both checks must pass, so a 201 or 204 response counts as a failure even though
            // isSuccessful is true.
            if (response.isSuccessful && response.code() == 200) {
                // onSuccess fires before the body is checked or posted, so a listener cannot
                // assume the LiveData already holds the new value.
                listener?.onSuccess()
                // With a null body the listener has already been told of success, yet nothing is
                // posted and observers see no change.
                response.body()?.let {
                    // postValue can be called off the main thread and delivers later on it; if
                    // several posts arrive before delivery, only the last one is seen.
                    deleteRoutine.postValue((response.body()) as CommonModel)
                }
            } else {
                // No status code or error body is passed on; every failure reports the same empty
                // message.
                listener?.onFailure("")
            }
        }

    }








    /**
     * This overload does not contact the server. It only hands the chosen list entry to observers
     * of delRoutineRoutineLiveData.
     */
    fun deleteRoutine(item: MyRoutinesListModel.Response.Detail) {
        delRoutine.postValue(item)
    }






    /**
     * Uses the same request and status-check path as deleteRoutine, with the result going to
     * addtoRoutineLiveData.
     */
    fun addToRoutine(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.addToRoutine(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    addtoRoutine.postValue((response.body()) as CommonModel)
                }
            } else {
                listener?.onFailure("")
            }
        }

    }




    /**
     * Same request pattern; a successful body is posted to copyRoutineLiveData.
     */
    fun copyRoutine(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.copyRoutine(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    copyRoutine.postValue((response.body()) as CommonModel)
                }
            } else {
                listener?.onFailure("")
            }
        }

    }


    /**
     * Same request pattern, but a successful body is cast to CreateRoutineModel rather than
     * CommonModel.
     */
    fun createRoutine(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.createRoutine(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    createRoutine.postValue((response.body()) as CreateRoutineModel)
                }
            } else {
                listener?.onFailure("")
            }
        }

    }



    /**
     * Posts the given preset entry for observers of deleteItemLiveData and makes no network call.
     */
    fun deleteItem(item: RoutineDetailsModel.Response.User.PresetJsonModel) {
        deleteItem.postValue(item)
    }




    /**
     * Same request pattern; cover data is posted to routineCoverLiveData.
     */
    fun getRoutineCover(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.getRoutineCover(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    routineCover.postValue((response.body()) as RoutineCoverModel)
                }
            } else {
                listener?.onFailure("")
            }
        }

    }

    /**
     * Same request pattern; music data is posted to routineMusicLiveData.
     */
    fun getRoutineMusic(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.getRoutineMusic(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    routineMusic.postValue((response.body()) as RoutineMusicModel)
                }
            } else {
                listener?.onFailure("")
            }
        }

    }



    /**
     * Same request pattern, but the body is posted as an AddRoutineSectionModel to
     * musicCategoryLiveData.
     */
    fun musicCategory(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.musicCategory(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    musicCategory.postValue((response.body()) as AddRoutineSectionModel)
                }
            } else {
                listener?.onFailure("")
            }
        }

    }


    /**
     * Same request pattern; each successful response replaces the whole list held in
     * routineListLiveData.
     */
    fun myRoutineList(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.myRoutineList(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    routineList.postValue((response.body()) as MyRoutinesListModel)
                }
            } else {
                listener?.onFailure("")
            }
        }

    }




    /**
     * Same request pattern; the details body is posted to routineDetailsLiveData.
     */
    fun routineDetails(hashMap: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            var response = repository.routineDetails(hashMap)
            if (response.isSuccessful && response.code() == 200) {
                listener?.onSuccess()
                response.body()?.let {
                    routineDetails.postValue((response.body()) as RoutineDetailsModel)
                }
            } else {
                listener?.onFailure("")
            }
        }

    }


    /**
     * Relays the picked music entry to selectedItemLiveData.
     */
    fun selectedMusic(item: RoutineMusicModel.Response.ReminderModel ) {
        selectedItem.postValue(item)
    }



    /**
     * Relays the picked section entry to selectedSectionLiveData.
     */
    fun selectedSection(item: AddRoutineSectionModel.Response.Detail) {
        selectedSection.postValue(item)
    }

    /**
     * Relays the picked routine to selRoutineLiveData.
     */
    fun selectedRoutine(item: MyRoutinesListModel.Response.Detail) {
        selRoutine.postValue(item)
    }

}
