package com.milerex.tracker.android.onboarding.model

import java.util.ArrayList

/**
 * Every parameter has a default, so this can be built with no arguments; only response is readable
 * outside.
 */
class IntroductionModel (
    private val Timezone: String ="",
    private val Tz: String = "",
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = ""
){
    data class Response(
        val Details: ArrayList<IntroOptionModel> = arrayListOf(),
        val EmptyOptionTxt: String = "",
        private val SubTitle: String = "",
        private val Title: String = " ",
        val SkipFlag :String =" ",
        val SkipText:String =" ",
        private val success: String = ""
    )

}
