package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.circle.setGoal.model.SelectedItem
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.utils.Models.LeaderboardTreeResponse
import com.milerex.tracker.android.utils.isNetworkAvailable
import retrofit2.Response
import kotlinx.coroutines.launch

// boardCreateEvent and getListener() are declared in the other parts of this class.
class CircleCreateViewModel : ViewModel() {

    private var listener: CircleListener? = null
    private var repository: CircleRespository = CircleRespository()
    private val circleDeniedData = MutableLiveData<CircleCommonSuccessModel>()
    private val circleDeleteData = MutableLiveData<CircleCommonSuccessModel>()
    private val selectedItem = MutableLiveData<CircleCollectionModel.Response.Item.Value>()


    //Editing board
    private val editCollection = MutableLiveData<Triple<String, String, List<BoardListModel.Response.Detail.Item>>>()
    private val editEvent = MutableLiveData<Pair<String, BoardListModel.Response.Detail>>()
    private val editText = MutableLiveData<Pair<String, BoardListModel.Response.Detail>>()

    val boardCreateEventLiveData: LiveData<CommonModel> = boardCreateEvent

    private val _loading = MutableLiveData<Boolean>()

    private val _circleData = MutableLiveData<CircleJoinResponse?>()


    private val _error = MutableLiveData<String>()

    private val _selectedItems = MutableLiveData<List<SelectedItem>>()

    private val _leaderboardTreeData = MutableLiveData<LeaderboardTreeResponse?>()


    fun deleteCircle(map: HashMap<String, String>) {
        val context = App.APP_CONTEXT
        if (isNetworkAvailable(context)) {
            viewModelScope.launch {
                getListener()?.onStarted()
                val response: Response<CircleCommonSuccessModel> = repository.deleteCircle(map)
                // Only an exact 200 counts as success, so other 2xx codes such as 204 take the
                // failure path.
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    getListener()?.onSuccess()
                    // With a null body the listener still gets onSuccess, but circleDeleteData
                    // keeps its previous value.
                    response.body()?.let { circleDeleteData.postValue(it) }
                } else getListener()?.onFailure()
            }
        } else {
            // No request is made offline, so onFailure arrives without a preceding onStarted.
            listener?.onFailure()
        }
    }

    fun denyUser(map: HashMap<String, String>) {
        val context = App.APP_CONTEXT
        if (isNetworkAvailable(context)) {
            viewModelScope.launch {
                getListener()?.onStarted()
                val response:Response<CircleCommonSuccessModel> = repository.denyUser(map)
                // Same rule as deleteCircle: only code 200 succeeds, and a null body posts nothing
                // to circleDeniedData.
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    getListener()?.onSuccess()
                    response.body()?.let { circleDeniedData.postValue(it) }
                } else getListener()?.onFailure()
            }
        } else {
            listener?.onFailure()
        }
    }



    fun editCollection(collectionId: String, boardid: String, collectionList: List<BoardListModel.Response.Detail.Item>){
        // postValue hands off to the main thread, so several calls before it runs deliver only the
        // last triple to observers.
        editCollection.postValue(Triple(collectionId, boardid, collectionList))
    }

    fun editEvent(id: String, collectionList: BoardListModel.Response.Detail){
        editEvent.postValue(Pair(id, collectionList))
    }

    fun editText(id: String, text: BoardListModel.Response.Detail){
        editText.postValue(Pair(id, text))
    }




    fun fetchCircleDetails(circleId: String, userId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _loading.value = true
            try {
                _circleData.value = repository.getCircleJoinContents(circleId,userId)
                // Clears any earlier error so observers only see one for the latest attempt.
                _error.value = null
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                // Runs on success and failure alike, so the loading flag never stays true after
                // the call ends.
                _loading.value = false
            }
        }
    }
    fun fetchGoalContents(params: Map<String, String>) {
        viewModelScope.launch {
            _loading.value = true

            val result = repository.getGoalContentsSelected(params)
            // Loading ends before the result is unpacked, whether it succeeded or failed.
            _loading.value = false

            // Every detail's inner items are flattened into one list, and an inner item whose
            // selectedItem is null adds nothing.
            result.getOrNull()?.let { response ->
                val selectedItems = response.response.details
                    .flatMap { detail ->
                        detail.innerItems.flatMap { inner ->
                            inner.selectedItem ?: emptyList()

                        }
                    }

                _selectedItems.value = selectedItems.ifEmpty { emptyList() }
            }

            // A null localizedMessage falls back to fixed text so observers always receive a
            // non-null string.
            result.exceptionOrNull()?.let { e ->
                _error.value = e.localizedMessage ?: "Unknown error"
            }
        }
    }
    fun fetchLeaderboard() {
        viewModelScope.launch {
            _loading.value = true
            try {
                _leaderboardTreeData.value = repository.getLeaderboard()
                _error.value = null
            } catch (e: Exception) {
                _error.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                _loading.value = false
            }
        }
    }


}
