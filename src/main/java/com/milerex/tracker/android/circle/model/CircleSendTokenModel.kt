package com.milerex.tracker.android.circle.model

/**
 * Body of circles/send-token. The caller only checks the Response status, so this holds the
 * common response part.
 */
class CircleSendTokenModel(
    val response: CircleCommonSuccessModel.ResponseModel = CircleCommonSuccessModel.ResponseModel()
)
