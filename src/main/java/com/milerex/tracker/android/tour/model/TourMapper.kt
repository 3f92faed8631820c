package com.milerex.tracker.android.tour.model

/**
 * Fields are passed on as received, null included (the card hides a missing title, date, place or
 * button, a tap on a missing link does nothing); a null id becomes TourEvent's default 0.
 */
fun TourItem.toDomain(): TourEvent = TourEvent(
    id = Id ?: 0,
    title = Title,
    image = Image,
    location = Location,
    displayDate = DisplayDate,
    displayMonth = DisplayMonth,
    displayDay = DisplayDay,
    link = DetailLink,
    buttonTxt = ButtonTxt,
    buttonText = ButtonText,
    startDay = StartDay,
    startTime = StartTime,
    endTime = EndTime
)
