/*
 * Holds fixed, in-memory program content: week headings, teacher profiles and a day-by-day
 * schedule. The three collections are linked only by keys. Each CurriculumDay carries a week
 * number that indexes weekTitles and a teacherID string that indexes teachers. Callers therefore
 * resolve a day's heading and teacher with map lookups. Nothing here changes at runtime, so
 * readers can use the collections in any order.
 */
package com.milerex.tracker.android.challenge.data

/**
 * A singleton object, so these collections are built once, on first access, and shared by every
 * reader.
 */
object Curriculum {

    /**
     * Keyed by the same week numbers, 1 to 3, used in days; a lookup with any other number returns
     * null from the map.
     */
    val weekTitles = mapOf(
        1 to "Foundation of Presence",
        2 to "Deepening the Practice",
        3 to "Integration & Transformation",
    )

    /**
     * Each map key equals the id inside its profile, and days refers to profiles by that key. Tags
     * pair display text with a style and keep the order written here. Getting a missing key
     * returns null, so a day with a new teacher needs a matching entry in this map.
     */
    val teachers = mapOf(
        "mara" to TeacherProfile(
            id       = "mara",
            initial  = "M",
            name     = "Mara Ellison",
            role     = "Senior Faculty",
            bio      = "Mara has been practicing and teaching Stillwater Path programs for over 35 years. She brings a rare blend of warmth, wisdom, and playfulness to her teachings.",
            avatar   = TeacherProfile.AvatarStyle.MAIN,
            tags     = listOf(
                "35+ years" to TeacherProfile.TagStyle.GOLD,
                "Meditation" to TeacherProfile.TagStyle.PLAIN,
                "Pranayama"  to TeacherProfile.TagStyle.PLAIN,
            ),
        ),
        "elden" to TeacherProfile(
            id       = "elden",
            initial  = "E",
            name     = "Elden Moreau",
            role     = "Founder",
            bio      = "Elden Moreau is a world-renowned humanitarian, spiritual leader, and ambassador of peace. He is the founder of the Stillwater Path Foundation.",
            avatar   = TeacherProfile.AvatarStyle.ALT,
            tags     = listOf(
                "Founder"          to TeacherProfile.TagStyle.GOLD,
                "180+ Countries"   to TeacherProfile.TagStyle.PLAIN,
            ),
        ),
        "tovin" to TeacherProfile(
            id       = "tovin",
            initial  = "T",
            name     = "Tovin Harrow",
            role     = "Senior Teacher",
            bio      = "Tovin Harrow is a celebrated Stillwater Path teacher known for his ability to simplify complex concepts and guide practitioners into deep meditative states.",
            avatar   = TeacherProfile.AvatarStyle.ALT,
            tags     = listOf(
                "30+ years"       to TeacherProfile.TagStyle.GOLD,
                "Sudarshan Kriya" to TeacherProfile.TagStyle.PLAIN,
            ),
        ),
        "kalen" to TeacherProfile(
            id       = "kalen",
            initial  = "K",
            name     = "Kalen Ashby",
            role     = "Spiritual Guide",
            bio      = "Kalen Ashby has dedicated his life to the study and teaching of yoga, meditation, and Vedic wisdom. His sessions are known for profound depth and clarity.",
            avatar   = TeacherProfile.AvatarStyle.MAIN,
            tags     = listOf(
                "Vedic Scholar" to TeacherProfile.TagStyle.GOLD,
                "Yoga"          to TeacherProfile.TagStyle.PLAIN,
            ),
        ),
    )

    /**
     * Ordered by day from 1 to 21, seven days per week, so week equals (day - 1) / 7 + 1; for day
     * 8 that gives 7 / 7 + 1 = 2. The date is plain display text and is not parsed here. Every
     * teacherID used below is a key in teachers.
     */
    val days: List<CurriculumDay> = listOf(
        CurriculumDay(1,  1, "May 1",  "The Journey Begins",       "mara"),
        CurriculumDay(2,  1, "May 2",  "Breath as Anchor",         "mara"),
        CurriculumDay(3,  1, "May 3",  "Still Waters",             "tovin"),
        CurriculumDay(4,  1, "May 4",  "The Witness Within",       "mara"),
        CurriculumDay(5,  1, "May 5",  "Embracing the Present",    "kalen"),
        CurriculumDay(6,  1, "May 6",  "Dissolving the Noise",     "elden"),
        CurriculumDay(7,  1, "May 7",  "Rest in Awareness",        "mara"),
        CurriculumDay(8,  2, "May 8",  "The Nature of Thoughts",   "tovin"),
        CurriculumDay(9,  2, "May 9",  "Opening the Heart",        "mara"),
        CurriculumDay(10, 2, "May 10", "Surrender & Guidance",     "elden"),
        CurriculumDay(11, 2, "May 11", "Clarity Through Stillness","kalen"),
        CurriculumDay(12, 2, "May 12", "The Space Between Breaths","mara"),
        CurriculumDay(13, 2, "May 13", "Gratitude as a Gateway",   "tovin"),
        CurriculumDay(14, 2, "May 14", "Midway Reflection",        "elden"),
        CurriculumDay(15, 3, "May 15", "Expanding Awareness",      "mara"),
        CurriculumDay(16, 3, "May 16", "Effortless Being",         "kalen"),
        CurriculumDay(17, 3, "May 17", "Presence as Practice",     "mara"),
        CurriculumDay(18, 3, "May 18", "The Unmoving Mind",        "tovin"),
        CurriculumDay(19, 3, "May 19", "Love Without Conditions",  "elden"),
        CurriculumDay(20, 3, "May 20", "Integration & Wholeness",  "mara"),
        CurriculumDay(21, 3, "May 21", "Inner Silence Complete",   "elden"),
    )
}
