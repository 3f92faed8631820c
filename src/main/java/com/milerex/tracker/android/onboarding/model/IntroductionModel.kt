/*
 * Describes the introduction response. Top-level time fields wrap a Response that holds the option
 * pages, an empty-option text and skip settings. Each @SerializedName tells Gson which capitalized
 * JSON key fills a camel-case property, and unannotated properties match keys by their own names.
 */
package com.milerex.tracker.android.onboarding.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class IntroductionModel (
    private val Timezone: String ="",
    private val Tz: String = "",
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = ""
){
    data class Response(
        @SerializedName("Details") val details: ArrayList<Detail.IntroOptionModel> = arrayListOf(),
        @SerializedName("EmptyOptionTxt") val emptyOptionTxt: String = "",
        private val SubTitle: String = "",
        private val Title: String = " ",
        @SerializedName("SkipFlag") val skipFlag :String =" ",
        @SerializedName("SkipText") val skipText:String =" ",
        private val success: String = ""
    ) {
        class Detail {
            /**
             * Has the same fields as the top-level IntroOptionModel, but the property names are
             * lowercase and mapped to capitalized JSON keys.
             */
            data class IntroOptionModel (
                private val PageType: String= "",
                @SerializedName("Title") val title: String= "",
                private val ButtonText: String= "",
                @SerializedName("EventName") val eventName: String= "",
                @SerializedName("MultipleSelect") val multipleSelect: String= "",
                @SerializedName("List") val list: ArrayList<ListModel> = ArrayList<ListModel>()
            ){

                data class ListModel(
                    @SerializedName("Title") val title: String = "",
                    @SerializedName("Key") val key: String ="",
                    @SerializedName("Description") val description : String = "",
                    var isSelected: Boolean = false,
                    @SerializedName("Image") val image: String = ""
                )
            }
        }
    }

}
