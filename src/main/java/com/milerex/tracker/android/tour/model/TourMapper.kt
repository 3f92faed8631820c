package com.milerex.tracker.android.tour.model

/**
 * Each field is forced with !!, so any null field in a received item throws NullPointerException
 * and aborts the whole mapping.
 */
fun TourItem.toDomain(): TourEvent = TourEvent(
    id = Id!!,
    title = Title!!,
    image = Image!!,
    location = Location!!,
    displayDate = DisplayDate!!,
    displayMonth = DisplayMonth!!,
    displayDay = DisplayDay!!,
    link = DetailLink!!,
    buttonTxt = ButtonTxt!!,
    buttonText = ButtonText!!,
    startDay = StartDay!!,
    startTime = StartTime!!,
    endTime = EndTime!!
)
