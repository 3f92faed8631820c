/*
 * Holds a Gson-mapped explore-detail payload as a tree: ExploreDetailModel wraps one Response,
 * whose Items list holds ItemsModel entries, each with a Sections list of SectionModel. Every leaf
 * value is a String, including counts, sizes and flags such as TotalDays or JoinFlag, so callers
 * must parse them. Response, ItemsModel and SectionModel give value equality, hashing and printing
 * over all their own fields, private ones included.
 */
package com.milerex.tracker.android.explore.model

import com.google.gson.annotations.SerializedName

class ExploreDetailModel(Timezone :String = "", Tz :String = "", meta :String ="", response :Response = Response(), server_current_time : String="") {
    private val Timezone :String = Timezone
    private val Tz :String=Tz
    private val meta :String=meta
    /**
     * The only public field of the wrapper. It defaults to an empty Response, with no items and
     * empty strings.
     */
    val response :Response=response
    private val server_current_time : String=server_current_time

/**
 * Nested, not inner, so it can be built without an outer ExploreDetailModel instance.
 */
class Response(Items :ArrayList<ItemsModel> =ArrayList<ItemsModel> (), Title :String = "", success :String ="") {
        @SerializedName("Items") val items :ArrayList<ItemsModel> =Items
        @SerializedName("Title") val title :String=Title
        /**
         * Kept private, yet equals, hashCode and toString still read it. Two responses that differ
         * only here are therefore unequal.
         */
        private val success :String = success

/**
 * ArrayList equality is element-wise and order-sensitive, and it calls ItemsModel.equals and then
 * SectionModel.equals. Two responses are equal only when the whole nested tree matches in order.
 */
override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            if (items != other.items) return false
            if (title != other.title) return false
            if (success != other.success) return false

return true
        }

        /**
         * Each step multiplies by 31 and adds the next field's hash; Int overflow wraps silently.
         * For an empty Response: the empty list's hash is 1, then 31*1+0 = 31, then 31*31+0 = 961.
         */
        override fun hashCode(): Int {
            var result = items.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(Items=$items, Title=$title, success=$success)"
        }

        /**
         * All nine parameters default to empty values, so Gson can construct an ItemsModel through
         * the no-arg constructor.
         */
        class ItemsModel(Title :String = "", SectionType :String = "", SectionSubType :String = "", Type :String = "", GridSize :String = "", GridWidth :String = "", GridType :String = "", SeeAllText :String = "", Sections :ArrayList<SectionModel> = ArrayList<SectionModel>()) {
            @SerializedName("Title") val title :String = Title
            @SerializedName("SectionType") val sectionType :String = SectionType
            @SerializedName("SectionSubType") val sectionSubType :String = SectionSubType
            @SerializedName("Type") val type :String = Type
            @SerializedName("GridSize") val gridSize :String = GridSize
            /**
             * Private and unannotated, so Gson binds it by its field name "GridWidth". It still
             * takes part in equality and hashing.
             */
            private val GridWidth :String = GridWidth
            @SerializedName("GridType") val gridType :String = GridType
            @SerializedName("SeeAllText") val seeAllText :String = SeeAllText
            @SerializedName("Sections") val sections :ArrayList<SectionModel> =Sections

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemsModel) return false

    if (title != other.title) return false
    if (sectionType != other.sectionType) return false
    if (sectionSubType != other.sectionSubType) return false
    if (type != other.type) return false
    if (gridSize != other.gridSize) return false
    if (GridWidth != other.GridWidth) return false
    if (gridType != other.gridType) return false
    if (seeAllText != other.seeAllText) return false
    if (sections != other.sections) return false

    return true
}

/**
 * Folds all nine fields in declaration order, so swapping two field values changes the hash.
 */
override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + sectionType.hashCode()
    result = 31 * result + sectionSubType.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + gridSize.hashCode()
    result = 31 * result + GridWidth.hashCode()
    result = 31 * result + gridType.hashCode()
    result = 31 * result + seeAllText.hashCode()
    result = 31 * result + sections.hashCode()
    return result
}

/**
 * Labels use the capitalised JSON key names rather than the Kotlin property names.
 */
override fun toString(): String {
    return "ItemsModel(Title=$title, SectionType=$sectionType, SectionSubType=$sectionSubType, Type=$type, GridSize=$gridSize, GridWidth=$GridWidth, GridType=$gridType, SeeAllText=$seeAllText, Sections=$sections)"
}

/**
 * None of the fourteen parameters has a default, so this class has no no-arg constructor. Code
 * that builds one must pass every field.
 */
class SectionModel(Id :String, Title :String, ChallengeId :String, LinkUrl :String, EventName :String, TotalDays :String, CurrentDay :String, JoinFlag :String, SubDesc :String, ButtonText :String, AnswerAddedFlag :String, SubTitle :String, Image :String, Type :String) {
    @SerializedName("Id") val id :String = Id
    @SerializedName("Title") val title :String = Title
    @SerializedName("ChallengeId") val challengeId :String = ChallengeId
    @SerializedName("LinkUrl") val linkUrl :String = LinkUrl
    @SerializedName("EventName") val eventName :String = EventName
    @SerializedName("TotalDays") val totalDays :String = TotalDays
    @SerializedName("CurrentDay") val currentDay :String = CurrentDay
    @SerializedName("JoinFlag") val joinFlag :String = JoinFlag
    /**
     * SubDesc and AnswerAddedFlag are private without annotations, so they bind by field name and
     * can only be read through equals, hashCode and toString.
     */
    private val SubDesc :String = SubDesc
    @SerializedName("ButtonText") val buttonText :String = ButtonText
    private val AnswerAddedFlag :String = AnswerAddedFlag
    @SerializedName("SubTitle") val subTitle :String = SubTitle
    @SerializedName("Image") val image :String = Image
    @SerializedName("Type") val type :String = Type

    /**
     * Compares all fourteen fields, the two private ones included, so two sections are equal only
     * when every string matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (challengeId != other.challengeId) return false
        if (linkUrl != other.linkUrl) return false
        if (eventName != other.eventName) return false
        if (totalDays != other.totalDays) return false
        if (currentDay != other.currentDay) return false
        if (joinFlag != other.joinFlag) return false
        if (SubDesc != other.SubDesc) return false
        if (buttonText != other.buttonText) return false
        if (AnswerAddedFlag != other.AnswerAddedFlag) return false
        if (subTitle != other.subTitle) return false
        if (image != other.image) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold as the outer classes, over all fourteen fields in
     * declaration order.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + challengeId.hashCode()
        result = 31 * result + linkUrl.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + totalDays.hashCode()
        result = 31 * result + currentDay.hashCode()
        result = 31 * result + joinFlag.hashCode()
        result = 31 * result + SubDesc.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + AnswerAddedFlag.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SectionModel(Id=$id, Title=$title, ChallengeId=$challengeId, LinkUrl=$linkUrl, EventName=$eventName, TotalDays=$totalDays, CurrentDay=$currentDay, JoinFlag=$joinFlag, SubDesc=$SubDesc, ButtonText=$buttonText, AnswerAddedFlag=$AnswerAddedFlag, SubTitle=$subTitle, Image=$image, Type=$type)"
    }
}
        }
    }


}
