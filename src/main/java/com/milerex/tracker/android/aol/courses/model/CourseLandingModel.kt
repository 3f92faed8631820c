/*
 * Holds a course landing page as a tree of strings and lists: a top-level wrapper holds one
 * Response, the Response holds a list of items, and each item holds a list of section content
 * entries with their own highlight lists and one box. Every constructor parameter defaults to an
 * empty string or a new empty ArrayList, so any level can be built with no arguments and omitted
 * values read back as empty rather than null. Most values are private and are read only through
 * lowercase getters that hand back the stored object itself. All nested classes define equals,
 * hashCode and toString over every field, so value equality reaches from Response down through the
 * lists to each highlight.
 */
package com.milerex.tracker.android.aol.courses.model

import java.util.ArrayList

/**
 * Only response can be read from outside; Timezone, Tz, meta and server_current_time are private
 * and have no getters. This class does not override equals or hashCode, so two wrappers with equal
 * contents still compare by identity.
 */
class CourseLandingModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: Response = Response(),
    private val server_current_time: String = ""
) {


    /**
     * ctype is exposed directly as a public val, while success has no getter and shows up only
     * through equals, hashCode and toString.
     */
    class Response(

        private val Items: ArrayList<ItemsModel> = ArrayList(),
        private val success: String = "",
        private val DomainName: String = "",
        private val EventSlug: String = "",
        val ctype: String = ""
    ) {

        /**
         * Returns the same ArrayList held by this Response, not a copy, so adding or removing
         * items through it changes this object's equals and hashCode results.
         */
        val items: ArrayList<ItemsModel>
            get() = Items

        val domainName: String
            get() = DomainName

        val eventSlug: String
            get() = EventSlug


        /**
         * The !is check also rejects null. The fields are compared one at a time, and the method
         * returns false at the first difference. Items compares element by element in list order,
         * so the same items in a different order are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            if (Items != other.Items) return false
            if (success != other.success) return false
            if (DomainName != other.DomainName) return false
            if (EventSlug != other.EventSlug) return false
            if (ctype != other.ctype) return false

            return true
        }

        /**
         * Combines the same five fields that equals compares, so objects that are equal give equal
         * hashes. Worked default: an empty ArrayList hashes to 1 and an empty string to 0, giving
         * 1, 31, 961, 29791, 923521. Large values wrap on Int overflow.
         */
        override fun hashCode(): Int {
            var result = Items.hashCode()
            result = 31 * result + success.hashCode()
            result = 31 * result + DomainName.hashCode()
            result = 31 * result + EventSlug.hashCode()
            result = 31 * result + ctype.hashCode()
            return result
        }

        /**
         * Nested lists expand through each element's own toString, so for a full response this
         * string can grow very long.
         */
        override fun toString(): String {
            return "Response(Items=$Items, success=$success, DomainName=$DomainName, EventSlug=$EventSlug, ctype=$ctype)"
        }




        /**
         * One entry in Response.items. SectionContent is the only nested collection at this level;
         * the other eight fields are plain strings.
         */
        class ItemsModel(
            private val Title: String = "",
            private val Description: String = "",
            private val SectionType: String = "",
            private val VideoLink: String = "",
            private val Link: String = "",
            private val Type: String = "",
            private val EventName: String = "",
            private val SectionContent: ArrayList<SectionContentNodel> = ArrayList(),
            private val ImagePath: String = ""
        ) {

            val title: String
                get() = Title

            val description: String
                get() = Description

            val sectionType: String
                get() = SectionType

            val videoLink: String
                get() = VideoLink

            val link: String
                get() = Link

            val type: String
                get() = Type

            val eventName: String
                get() = EventName

            /**
             * Hands out the stored list itself, so changes made by callers are seen by every
             * holder of this ItemsModel.
             */
            val sectionContent: ArrayList<SectionContentNodel>
                get() = SectionContent

            val imagePath: String
                get() = ImagePath

            /**
             * SectionContent is compared through ArrayList equality, which calls
             * SectionContentNodel.equals on each pair in order, so one differing highlight deep in
             * the tree makes two items unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ItemsModel) return false

                if (Title != other.Title) return false
                if (Description != other.Description) return false
                if (SectionType != other.SectionType) return false
                if (VideoLink != other.VideoLink) return false
                if (Link != other.Link) return false
                if (Type != other.Type) return false
                if (EventName != other.EventName) return false
                if (SectionContent != other.SectionContent) return false
                if (ImagePath != other.ImagePath) return false

                return true
            }

            /**
             * Worked default: the seven strings before SectionContent leave the result at 0, the
             * empty list adds 1, and the final string gives 31 * 1 + 0 = 31. Any field added to
             * equals needs to be folded in here as well.
             */
            override fun hashCode(): Int {
                var result = Title.hashCode()
                result = 31 * result + Description.hashCode()
                result = 31 * result + SectionType.hashCode()
                result = 31 * result + VideoLink.hashCode()
                result = 31 * result + Link.hashCode()
                result = 31 * result + Type.hashCode()
                result = 31 * result + EventName.hashCode()
                result = 31 * result + SectionContent.hashCode()
                result = 31 * result + ImagePath.hashCode()
                return result
            }

            override fun toString(): String {
                return "ItemsModel(Title=$Title, Description=$Description, SectionType=$SectionType, VideoLink=$VideoLink, Link=$Link, Type=$Type, EventName=$EventName, SectionContent=$SectionContent, ImagePath=$ImagePath)"
            }



            /**
             * A single section block within an item. TitleHighlight and AuthorHighlight both hold
             * TitleHighlightModel, while DescriptionHighlight holds DescriptionHighlightModel. Box
             * defaults to a new empty BoxContentModel, so a default-built entry has a box object
             * rather than null.
             */
            class SectionContentNodel(
                private val Title: String = "",
                private val SubTitle: String = "",
                private val TitleHighlight: ArrayList<TitleHighlightModel> = ArrayList(),
                private val DescriptionHighlight: ArrayList<DescriptionHighlightModel> = ArrayList(),
                private val AuthorHighlight: ArrayList<TitleHighlightModel> = ArrayList(),
                private val ImagePath: String = "",
                private val ImagePosition: String = "",
                private val Description: String = "",
                private val BgColor: String = "",
                private val BottomColor: String = "",
                private val Author: String = "",
                private val AuthorImage: String = "",
                private val Box: BoxContentModel = BoxContentModel(),
                private val TopIndex: String = "",
                private val ColorCode: String = "",
                private val LinkType: String = "",
                private val Link: String = "",
                private val ButtonColor: String = "",
                private val ButtonText: String = ""
            ) {
                val title: String
                    get() = Title

                val subTitle: String
                    get() = SubTitle

                val titleHighlight: ArrayList<TitleHighlightModel>
                    get() = TitleHighlight

                val descriptionHighlight: ArrayList<DescriptionHighlightModel>
                    get() = DescriptionHighlight

                val authorHighlight: ArrayList<TitleHighlightModel>
                    get() = AuthorHighlight

                val imagePath: String
                    get() = ImagePath

                val imagePosition: String
                    get() = ImagePosition

                val description: String
                    get() = Description

                val bgColor: String
                    get() = BgColor

                val bottomColor: String
                    get() = BottomColor

                val author: String
                    get() = Author

                val authorImage: String
                    get() = AuthorImage

                /**
                 * Returns the nested BoxContentModel instance itself, including its live
                 * descriptionHighlight list.
                 */
                val box: BoxContentModel
                    get() = Box

                val topIndex: String
                    get() = TopIndex

                val colorCode: String
                    get() = ColorCode

                val linkType: String
                    get() = LinkType

                val link: String
                    get() = Link

                val buttonColor: String
                    get() = ButtonColor

                val buttonText: String
                    get() = ButtonText


                /**
                 * Box is compared through BoxContentModel.equals, so equality covers the box's
                 * colours, text and highlight list as well as the nineteen fields here. Both
                 * highlight lists are order-sensitive.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is SectionContentNodel) return false

                    if (Title != other.Title) return false
                    if (SubTitle != other.SubTitle) return false
                    if (TitleHighlight != other.TitleHighlight) return false
                    if (DescriptionHighlight != other.DescriptionHighlight) return false
                    if (AuthorHighlight != other.AuthorHighlight) return false
                    if (ImagePath != other.ImagePath) return false
                    if (ImagePosition != other.ImagePosition) return false
                    if (Description != other.Description) return false
                    if (BgColor != other.BgColor) return false
                    if (BottomColor != other.BottomColor) return false
                    if (Author != other.Author) return false
                    if (AuthorImage != other.AuthorImage) return false
                    if (Box != other.Box) return false
                    if (TopIndex != other.TopIndex) return false
                    if (ColorCode != other.ColorCode) return false
                    if (LinkType != other.LinkType) return false
                    if (Link != other.Link) return false
                    if (ButtonColor != other.ButtonColor) return false
                    if (ButtonText != other.ButtonText) return false

                    return true
                }

                /**
                 * Folds in all nineteen fields in the same order equals checks them; Box
                 * contributes its own field-based hash, so a change inside the box changes this
                 * hash too.
                 */
                override fun hashCode(): Int {
                    var result = Title.hashCode()
                    result = 31 * result + SubTitle.hashCode()
                    result = 31 * result + TitleHighlight.hashCode()
                    result = 31 * result + DescriptionHighlight.hashCode()
                    result = 31 * result + AuthorHighlight.hashCode()
                    result = 31 * result + ImagePath.hashCode()
                    result = 31 * result + ImagePosition.hashCode()
                    result = 31 * result + Description.hashCode()
                    result = 31 * result + BgColor.hashCode()
                    result = 31 * result + BottomColor.hashCode()
                    result = 31 * result + Author.hashCode()
                    result = 31 * result + AuthorImage.hashCode()
                    result = 31 * result + Box.hashCode()
                    result = 31 * result + TopIndex.hashCode()
                    result = 31 * result + ColorCode.hashCode()
                    result = 31 * result + LinkType.hashCode()
                    result = 31 * result + Link.hashCode()
                    result = 31 * result + ButtonColor.hashCode()
                    result = 31 * result + ButtonText.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "SectionContentNodel(Title=$Title, SubTitle=$SubTitle, TitleHighlight=$TitleHighlight, DescriptionHighlight=$DescriptionHighlight, AuthorHighlight=$AuthorHighlight, ImagePath=$ImagePath, ImagePosition=$ImagePosition, Description=$Description, BgColor=$BgColor, BottomColor=$BottomColor, Author=$Author, AuthorImage=$AuthorImage, Box=$Box, TopIndex=$TopIndex, ColorCode=$ColorCode, LinkType=$LinkType, Link=$Link, ButtonColor=$ButtonColor, ButtonText=$ButtonText)"
                }


                /**
                 * The box attached to a section content entry. It carries its own background
                 * colour, text colour, description and description highlights, separate from the
                 * parent entry's values.
                 */
                class BoxContentModel(
                    private val BgColor: String = "",
                    private val TextColor: String = "",
                    private val Description: String = "",
                    private val DescriptionHighlight: ArrayList<DescriptionHighlightModel> = ArrayList()
                ) {
                    val bgColor: String
                        get() = BgColor

                    val textColor: String
                        get() = TextColor

                    val description: String
                        get() = Description

                    val descriptionHighlight: ArrayList<DescriptionHighlightModel>
                        get() = DescriptionHighlight

                    /**
                     * The !is check also rejects null, and the highlight list is compared element
                     * by element in order.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is BoxContentModel) return false

                        if (BgColor != other.BgColor) return false
                        if (TextColor != other.TextColor) return false
                        if (Description != other.Description) return false
                        if (DescriptionHighlight != other.DescriptionHighlight) return false

                        return true
                    }

                    /**
                     * Worked default: the three empty strings keep the result at 0, and the empty
                     * list gives 31 * 0 + 1 = 1.
                     */
                    override fun hashCode(): Int {
                        var result = BgColor.hashCode()
                        result = 31 * result + TextColor.hashCode()
                        result = 31 * result + Description.hashCode()
                        result = 31 * result + DescriptionHighlight.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "BoxContentModel(BgColor=$BgColor, TextColor=$TextColor, Description=$Description, DescriptionHighlight=$DescriptionHighlight)"
                    }

                }



                /**
                 * A text and colour pair. It has the same shape as DescriptionHighlightModel but
                 * is a separate type, and equals requires the same type, so the two never compare
                 * equal even with identical text and colour.
                 */
                class TitleHighlightModel(
                    private val Text: String = "",
                    private val Color: String = ""
                ) {

                    val text: String
                        get() = Text

                    val color: String
                        get() = Color

                    /**
                     * Returns true only when both Text and Color match exactly; the comparison is
                     * case-sensitive, since String equality is used.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is TitleHighlightModel) return false

                        if (Text != other.Text) return false
                        if (Color != other.Color) return false

                        return true
                    }

                    /**
                     * Worked default: Text "" and Color "" give 31 * 0 + 0 = 0. Swapping the two
                     * values generally changes the hash, because Text is multiplied by 31 and
                     * Color is not.
                     */
                    override fun hashCode(): Int {
                        var result = Text.hashCode()
                        result = 31 * result + Color.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "TitleHighlightModel(Text=$Text, Color=$Color)"
                    }

                }


                /**
                 * Used both in SectionContentNodel.descriptionHighlight and in
                 * BoxContentModel.descriptionHighlight. A change to its fields therefore affects
                 * equality and hashing at both places in the tree.
                 */
                class DescriptionHighlightModel(
                    private val Text: String = "",
                    private val Color: String = ""
                ) {

                    val text: String
                        get() = Text

                    val color: String
                        get() = Color

                    /**
                     * The type check makes an instance unequal to a TitleHighlightModel with the
                     * same text and colour, so the two kinds of highlight are never mixed up when
                     * lists are compared.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is DescriptionHighlightModel) return false

                        if (Text != other.Text) return false
                        if (Color != other.Color) return false

                        return true
                    }

                    /**
                     * Uses the same 31-multiplier scheme as TitleHighlightModel, so matching text
                     * and colour give the same hash in both types even though equals keeps them
                     * apart.
                     */
                    override fun hashCode(): Int {
                        var result = Text.hashCode()
                        result = 31 * result + Color.hashCode()
                        return result
                    }

                    /**
                     * The type name in the output tells the two highlight kinds apart when a
                     * parent list is printed.
                     */
                    override fun toString(): String {
                        return "DescriptionHighlightModel(Text=$Text, Color=$Color)"
                    }

                }


            }

        }


    }




}
