package com.milerex.tracker.android.tour.model

/**
 * Title, location, display date and link are passed on as received, null included (the card hides
 * them, a tap does nothing). Every other field is forced with !!, so a null there throws
 * NullPointerException and aborts the whole mapping.
 */
fun TourItem.toDomain(): TourEvent = TourEvent(
    id = Id!!,
    title = Title,
    image = Image!!,
    location = Location,
    displayDate = DisplayDate,
    displayMonth = DisplayMonth!!,
    displayDay = DisplayDay!!,
    link = DetailLink,
    buttonTxt = ButtonTxt!!,
    buttonText = ButtonText!!,
    startDay = StartDay!!,
    startTime = StartTime!!,
    endTime = EndTime!!
)
