/*
 * Holds a private listener, a LandingRpository instance and a private CommonModel LiveData pair.
 * It declares no methods, so nothing in this class fetches data or calls the listener.
 */
package com.milerex.tracker.android.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.group.repository.LandingRpository

class GroupLandingViewModel : ViewModel() {

//    Variable Declarations

    private var listener: IGroupListener? = null
    private var repository: LandingRpository = LandingRpository()

    private val scratchData: MutableLiveData<CommonModel> = MutableLiveData()
    private val scratchLiveData: LiveData<CommonModel>
        get() = scratchData

}
