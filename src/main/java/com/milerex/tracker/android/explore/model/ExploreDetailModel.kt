package com.milerex.tracker.android.explore.model

/**
 * All parameters have defaults, so a no-argument constructor exists. Only response is readable
 * from outside. There is no equals override, so two instances compare by identity.
 */
class ExploreDetailModel(Timezone :String = "", Tz :String = "", meta :String ="", response :Response = Response(), server_current_time : String="") {
    private val Timezone :String = Timezone
    private val Tz :String=Tz
    private val meta :String=meta
    val response :Response=response
    private val server_current_time : String=server_current_time

/**
 * This is a nested class, not an inner one, so it holds no reference to an enclosing
 * ExploreDetailModel.
 */
class Response(Items :ArrayList<ItemsModel> =ArrayList<ItemsModel> (), Title :String = "", success :String ="") {
        val Items :ArrayList<ItemsModel> =Items
        val Title :String=Title
        private val success :String = success

override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            // List equality is element-wise and order-sensitive, and delegates to
            // ItemsModel.equals. The private success field still takes part.
            if (Items != other.Items) return false
            if (Title != other.Title) return false
            if (success != other.success) return false

return true
        }

        /**
         * This must hash exactly the fields that equals compares. With all defaults, an empty list
         * hashes to 1 and "" hashes to 0, so the result is 31*1+0 = 31, then 31*31+0 = 961.
         */
        override fun hashCode(): Int {
            var result = Items.hashCode()
            result = 31 * result + Title.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(Items=$Items, Title=$Title, success=$success)"
        }

        /**
         * Every field, including the private GridWidth, feeds equals, hashCode and toString.
         */
        class ItemsModel(Title :String = "", SectionType :String = "", SectionSubType :String = "", Type :String = "", GridSize :String = "", GridWidth :String = "", GridType :String = "", SeeAllText :String = "", Sections :ArrayList<SectionModel> = ArrayList<SectionModel>()) {
            val Title :String = Title
            val SectionType :String = SectionType
            val SectionSubType :String = SectionSubType
            val Type :String = Type
            val GridSize :String = GridSize
            private val GridWidth :String = GridWidth
            val GridType :String = GridType
            val SeeAllText :String = SeeAllText
            /**
             * Mutating this list after storing the model in a hash-based set or map changes its
             * hash.
             */
            val Sections :ArrayList<SectionModel> =Sections

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemsModel) return false

    if (Title != other.Title) return false
    if (SectionType != other.SectionType) return false
    if (SectionSubType != other.SectionSubType) return false
    if (Type != other.Type) return false
    if (GridSize != other.GridSize) return false
    if (GridWidth != other.GridWidth) return false
    if (GridType != other.GridType) return false
    if (SeeAllText != other.SeeAllText) return false
    if (Sections != other.Sections) return false

    return true
}

override fun hashCode(): Int {
    var result = Title.hashCode()
    result = 31 * result + SectionType.hashCode()
    result = 31 * result + SectionSubType.hashCode()
    result = 31 * result + Type.hashCode()
    result = 31 * result + GridSize.hashCode()
    result = 31 * result + GridWidth.hashCode()
    result = 31 * result + GridType.hashCode()
    result = 31 * result + SeeAllText.hashCode()
    result = 31 * result + Sections.hashCode()
    return result
}

override fun toString(): String {
    return "ItemsModel(Title=$Title, SectionType=$SectionType, SectionSubType=$SectionSubType, Type=$Type, GridSize=$GridSize, GridWidth=$GridWidth, GridType=$GridType, SeeAllText=$SeeAllText, Sections=$Sections)"
}

/**
 * Unlike the outer models, nothing here has a default, so all fourteen values must be passed.
 */
class SectionModel(Id :String, Title :String, ChallengeId :String, LinkUrl :String, EventName :String, TotalDays :String, CurrentDay :String, JoinFlag :String, SubDesc :String, ButtonText :String, AnswerAddedFlag :String, SubTitle :String, Image :String, Type :String) {
    val Id :String = Id
    val Title :String = Title
    val ChallengeId :String = ChallengeId
    val LinkUrl :String = LinkUrl
    val EventName :String = EventName
    val TotalDays :String = TotalDays
    val CurrentDay :String = CurrentDay
    val JoinFlag :String = JoinFlag
    /**
     * SubDesc and AnswerAddedFlag are private, but they still affect equality and appear in
     * toString.
     */
    private val SubDesc :String = SubDesc
    val ButtonText :String = ButtonText
    private val AnswerAddedFlag :String = AnswerAddedFlag
    val SubTitle :String = SubTitle
    val Image :String = Image
    val Type :String = Type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionModel) return false

        if (Id != other.Id) return false
        if (Title != other.Title) return false
        if (ChallengeId != other.ChallengeId) return false
        if (LinkUrl != other.LinkUrl) return false
        if (EventName != other.EventName) return false
        // TotalDays and CurrentDay compare as text, so "7" and "07" count as different.
        if (TotalDays != other.TotalDays) return false
        if (CurrentDay != other.CurrentDay) return false
        if (JoinFlag != other.JoinFlag) return false
        if (SubDesc != other.SubDesc) return false
        if (ButtonText != other.ButtonText) return false
        if (AnswerAddedFlag != other.AnswerAddedFlag) return false
        if (SubTitle != other.SubTitle) return false
        if (Image != other.Image) return false
        if (Type != other.Type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Id.hashCode()
        result = 31 * result + Title.hashCode()
        result = 31 * result + ChallengeId.hashCode()
        result = 31 * result + LinkUrl.hashCode()
        result = 31 * result + EventName.hashCode()
        result = 31 * result + TotalDays.hashCode()
        result = 31 * result + CurrentDay.hashCode()
        result = 31 * result + JoinFlag.hashCode()
        result = 31 * result + SubDesc.hashCode()
        result = 31 * result + ButtonText.hashCode()
        result = 31 * result + AnswerAddedFlag.hashCode()
        result = 31 * result + SubTitle.hashCode()
        result = 31 * result + Image.hashCode()
        result = 31 * result + Type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SectionModel(Id=$Id, Title=$Title, ChallengeId=$ChallengeId, LinkUrl=$LinkUrl, EventName=$EventName, TotalDays=$TotalDays, CurrentDay=$CurrentDay, JoinFlag=$JoinFlag, SubDesc=$SubDesc, ButtonText=$ButtonText, AnswerAddedFlag=$AnswerAddedFlag, SubTitle=$SubTitle, Image=$Image, Type=$Type)"
    }
}
        }
    }


}
