/*
 * Forwards routine-related requests (create, copy, add to, delete, list, details, music, music
 * category, cover) to CoroutineApi and hands back each retrofit2 Response as is. Every method
 * follows the same two steps: it builds a new CoroutineApi, then passes the caller's map through
 * CoroutineApi.defaultParams before the matching API call.
 */
package com.milerex.tracker.android.routine.repository

import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.routine.model.AddRoutineSectionModel
import com.milerex.tracker.android.routine.model.CommonModel
import com.milerex.tracker.android.routine.model.CreateRoutineModel
import com.milerex.tracker.android.routine.model.MyRoutinesListModel
import com.milerex.tracker.android.routine.model.RoutineCoverModel
import com.milerex.tracker.android.routine.model.RoutineDetailsModel
import com.milerex.tracker.android.routine.model.RoutineMusicModel
import retrofit2.Response

/**
 * The class holds no fields, so instances share no state and calls may happen in any order.
 */
class RoutineRepository {

    /**
     * As a suspend function, this and every other method here must be called from a coroutine or
     * another suspend function.
     */
    suspend fun createRoutine(
        hashMap: HashMap<String, String>
    ): Response<CreateRoutineModel> {
        // A fresh CoroutineApi is built on each call rather than kept in a field, so no API object
        // outlives a single request.
        val api = CoroutineApi()
        // The Response is returned without checking isSuccessful or the body, so the caller must
        // handle error status codes and a null body.
        return api.createRoutine(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun copyRoutine(
        hashMap: HashMap<String, String>
    ): Response<CommonModel> {
        val api = CoroutineApi()
        return api.copyRoutine(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun addToRoutine(
        hashMap: HashMap<String, String>
    ): Response<CommonModel> {
        val api = CoroutineApi()
        return api.addToRoutine(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun deleteRoutine(
        hashMap: HashMap<String, String>
    ): Response<CommonModel> {
        val api = CoroutineApi()
        return api.deleteRoutine(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun myRoutineList(
        hashMap: HashMap<String, String>
    ): Response<MyRoutinesListModel> {
        val api = CoroutineApi()
        return api.myRoutineList(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun getRoutineMusic(
        hashMap: HashMap<String, String>
    ): Response<RoutineMusicModel> {
        val api = CoroutineApi()
        return api.getRoutineMusic(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun routineDetails(
        hashMap: HashMap<String, String>
    ): Response<RoutineDetailsModel> {
        val api = CoroutineApi()
        return api.routineDetails(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun musicCategory(
        hashMap: HashMap<String, String>
    ): Response<AddRoutineSectionModel> {
        val api = CoroutineApi()
        return api.musicCategory(CoroutineApi.defaultParams(hashMap))
    }

    suspend fun getRoutineCover(
        hashMap: HashMap<String, String>
    ): Response<RoutineCoverModel> {
        val api = CoroutineApi()
        return api.getRoutineCover(CoroutineApi.defaultParams(hashMap))
    }
}
