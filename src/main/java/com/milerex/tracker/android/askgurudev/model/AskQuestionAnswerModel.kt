/*
 * Mutable bean for one asked question and its matched items; every field defaults to empty, so a
 * partial JSON response still builds.
 */
package com.milerex.tracker.android.askgurudev.model

class AskQuestionAnswerModel(
    var question: String = "",
    var hash: String = "",
    var sample: String = "",
    @com.google.gson.annotations.SerializedName("Type") var type: String = "",
    var matches: ArrayList<ItemModel> = ArrayList()
) {

    data class ItemModel(
        var category: String = "",
        var content: String = "",
        var source: String = "",
        var thumbnail: String = "",
        var feedback: String = ""
    )
}
