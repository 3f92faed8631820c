/*
 * Maps the curriculum API response into the UI model, replacing missing header and section values
 * with fixed defaults and reshaping the title and summary text. toCurriculumUi is the entry point:
 * it calls formatSummary for the summary lines and toWeekUi for each week, which calls toDayUi per
 * session, which calls toTeacherUi. A null data block yields a default CurriculumUi.
 */
package com.milerex.tracker.android.challenge.data

import com.milerex.tracker.android.challenge.data.api.CurriculumResponse
import com.milerex.tracker.android.challenge.data.api.SessionDto
import com.milerex.tracker.android.challenge.data.api.TeacherDto
import com.milerex.tracker.android.challenge.data.api.WeekDto

/**
 * Splits on "·" into a session part, a duration part and everything after them. For example, "21
 * sessions · 45 minutes · Live on Zoom · 7 AM" gives ("21 sessions · 45 min each", "Live on Zoom ·
 * 7 AM"). "minutes" is replaced before "minute" so the plural does not become "min eachs".
 */
private fun formatSummary(summary: String): Pair<String, String> {
    if (summary.isBlank()) return "" to ""
    val parts = summary.split("·").map { it.trim() }
    val session = parts.getOrNull(0).orEmpty()
    val duration = parts.getOrNull(1)?.replace("minutes", "min each")?.replace("minute", "min each").orEmpty()
    val session_info = buildString {
        append(session)
        if (duration.isNotBlank()) append(" · $duration")
    }.trim()
    val live = parts.drop(2).joinToString(" · ").trim()
    return session_info to live
}

fun CurriculumResponse.toCurriculumUi(): CurriculumUi {
    val data = this.data ?: return CurriculumUi()

    val header = data.header
    val shareTitle = data.shareTitle?.takeIf { it.isNotBlank() }
    val plainTitle = header?.titlePlain?.takeIf { it.isNotBlank() } ?: "21"
    val accentTitle = header?.titleAccent?.takeIf { it.isNotBlank() } ?: "Days to Inner Silence"

    // Split the accent title at the first keyword found; words before it join the plain title.
    val t_split = listOf("Inner Silence", "Silence", "Peace", "Calm", "Stillness")
        .firstOrNull { accentTitle.contains(it, ignoreCase = true) }
    // Keywords are tried in list order, so "Inner Silence" wins over "Silence". With the defaults,
    // "Days to Inner Silence" splits at index 8, giving ("21 Days to", "Inner Silence").
    val (title_plain, title_accent) = if (t_split != null) {
        val idx = accentTitle.indexOf(t_split, ignoreCase = true)
        val leading = accentTitle.substring(0, idx).trim()
        val tail = accentTitle.substring(idx)
        val white = if (leading.isBlank()) plainTitle else "$plainTitle $leading"
        white to tail
    } else {
        plainTitle to accentTitle
    }

    val (meta_session_info, meta_most_of_the_sessions_are_live) = formatSummary(header?.summary.orEmpty())

    val sectionTitle = data.sectionTitle ?: "DAY-BY-DAY SCHEDULE"
    val sectionHint = data.sectionHint
        ?: "Tap any day to see the teacher and their bio."

    // Counts sessions across all weeks; zero sessions falls back to 21.
    val daysInCurriculum = data.weeks.flatMap { it.sessions }.size
        .takeIf { it > 0 } ?: 21

    return CurriculumUi(
        heroTitlePlain = title_plain,
        heroTitleAccent = title_accent,
        summaryLine1 = meta_session_info.ifBlank { "21 daily live sessions · ~45 min each" },
        summaryLine2 = meta_most_of_the_sessions_are_live.ifBlank { "Live on Zoom · 7:00 AM IST" },
        sectionTitle = sectionTitle,
        sectionHint = sectionHint,
        totalDays = daysInCurriculum,
        weeks = data.weeks.map { it.toWeekUi() },
        shareTitle = shareTitle ?: listOfNotNull(header?.titlePlain, header?.titleAccent)
            .joinToString(" "),
        shareDescription = data.shareDescription.orEmpty(),
        landingEventName = data.landingEventName.orEmpty(),
        shareEventName = data.shareEventName.orEmpty(),
    )
}

private fun WeekDto.toWeekUi(): WeekUi = WeekUi(
    weekNumber = week,
    title = label ?: "WEEK $week",
    days = sessions.map { it.toDayUi() },
)

private fun SessionDto.toDayUi(): DayUi = DayUi(
    day = day,
    dayLabel = dayLabel ?: day.toString().padStart(2, '0'),
    title = title ?: "Day $day",
    subtitle = subtitle,
    description = description,
    dateLabel = dateLabel ?: dayLabel ?: day.toString().padStart(2, '0'),
    startsAt = startsAt,
    // Every day is flagged upcoming.
    status = DayStatus.UPCOMING,
    teacher = teacher?.toTeacherUi(),
)

private fun TeacherDto.toTeacherUi(): TeacherUi {
    // Without avatarInitial, this uses the uppercased first letter of the first word, so "asha
    // rao" gives "A". "?" is used only when name is null; an empty name gives "".
    val initial = avatarInitial ?: name?.split(" ")?.mapNotNull { it.firstOrNull()?.uppercaseChar() }
        ?.take(1)?.joinToString("") ?: "?"
    return TeacherUi(
        name = name.orEmpty(),
        initial = initial,
        role = role.orEmpty(),
        bio = bio.orEmpty(),
        tags = tags.mapNotNull { t ->
            val label = t.label ?: return@mapNotNull null
            TagUi(
                label = label,
                variant = when (t.variant?.lowercase()) {
                    "success" -> TagVariant.SUCCESS
                    "warning" -> TagVariant.WARNING
                    else -> TagVariant.DEFAULT
                },
            )
        },
        avatarStyle = (name?.length ?: 0) % 2,
        avatarUrl = avatarUrl?.takeIf { it.isNotBlank() },
    )
}
