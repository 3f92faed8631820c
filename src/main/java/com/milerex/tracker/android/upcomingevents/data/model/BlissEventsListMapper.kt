/*
 * Turns the nullable, nested events-list API payload into the flat response the events screen
 * reads. It builds four pieces from the receiver: the screen header, one item per event, the
 * dashboard summary and the common copy, then joins them in the returned object. Absent nested
 * objects stay null. Strings inside a present object become empty when missing, and flags and
 * numbers take the fixed fallbacks written next to each field. The function shares no state and
 * reads nothing but its receiver, so it needs no call order.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.milerex.tracker.android.upcomingevents.presentation.screen.BlissEventsListResponse

/**
 * Maps [BlissEventsListApiDto] into the flattened [BlissEventsListResponse]. Missing strings
 * become empty and missing flags and numbers take fixed defaults.
 */
fun BlissEventsListApiDto.toBlissEventsListResponse(): BlissEventsListResponse {
    // The nullable screen is read once into a local so every header field below comes from the
    // same reference. When it is null, each header field ends up null.
    val s = screen

    // Header strings are copied as nullable values, not turned into empty strings, so the screen
    // DTO always exists. A missing screen gives a DTO whose fields are all null, and readers of it
    // must handle null.
    val flatScreen = run {
        // Only the header share button gets a non-empty fallback, "Share". Title and description
        // fall back to "". The per-event share fields further down fall back to "" for all three.
        // With no share object at all, this stays null.
        val share = s?.share?.let { BlissEventsShareDto(it.buttonText ?: "Share", it.shareTitle ?: "", it.description ?: "") }
        BlissEventsScreenDto(
            navTitle = s?.navTitle,
            share = share,
            label = s?.label,
            titlePlain = s?.titlePlain,
            titleAccent = s?.titleAccent,
            intro = s?.intro,
            empty = s?.empty,
            blockedHint = s?.blockedHint,
            warningIcon = s?.warningIcon,
        )
    }

    // A null events list becomes an empty list. Each API event maps to exactly one item in the
    // same order, with no filtering or de-duplication. The id goes through toString, so 42 becomes
    // "42", and a missing id becomes "". Several items can therefore carry the same empty id.
    // Fallbacks differ per field: canEnterRoom is false, bottom-bar enabled is true,
    // heartbeatSeconds is 30, countdown numbers are 0, and watcherCount is passed through
    // unchanged, so it may be null. Each sub-screen block stays null when its object is missing.
    val flatEvents = events.orEmpty().map { e ->
        ApiEventItem(
            id = e.id?.toString().orEmpty(),
            slug = e.slug.orEmpty(),
            city = e.city.orEmpty(),
            title = e.title.orEmpty(),
            subtitle = e.subtitle.orEmpty(),
            day = e.date?.day.orEmpty(),
            monthShort = e.date?.monthShort.orEmpty(),
            weekday = e.date?.weekday.orEmpty(),
            scheduleLabel = e.scheduleLabel.orEmpty(),
            headerLabel = e.headerLabel.orEmpty(),
            heroTagLabel = e.heroTag?.label.orEmpty(),
            accessCode = e.pass?.accessCode.orEmpty(),
            viewerState = e.viewerState.orEmpty(),
            priceLabel = e.price?.label.orEmpty(),
            canEnterRoom = e.canEnterRoom ?: false,
            tags = e.tags.orEmpty().map { t -> ApiTagItem(t.label.orEmpty(), t.variant.orEmpty()) },
            bottomBar = e.bottomBar?.let { bb ->
                ApiBottomBar(
                    priceLabel = bb.priceLabel.orEmpty(),
                    priceCaption = bb.priceCaption.orEmpty(),
                    buttonLabel = bb.buttonLabel.orEmpty(),
                    buttonAction = bb.buttonAction.orEmpty(),
                    enabled = bb.enabled ?: true,
                    foot = bb.foot.orEmpty(),
                    payButtonTemplate = bb.payButtonTemplate.orEmpty(),
                )
            },
            whereFrom = e.screens?.whereFrom?.let { wf ->
                ApiWhereFromScreen(
                    titlePlain = wf.titlePlain.orEmpty(),
                    titleAccent = wf.titleAccent.orEmpty(),
                    intro = wf.intro.orEmpty(),
                    useLocationLabel = wf.useLocationLabel.orEmpty(),
                    useLocationHint = wf.useLocationHint.orEmpty(),
                    or = wf.or.orEmpty(),
                    postalLabel = wf.postalLabel.orEmpty(),
                    continueLabel = wf.continueLabel.orEmpty(),
                    cancelLabel = wf.cancelLabel.orEmpty(),
                    postalPlaceholder = wf.postalPlaceholder.orEmpty(),
                    countryLabel = wf.countryLabel.orEmpty(),
                    checkingLabel = wf.checkingLabel.orEmpty(),
                    postalEmptyError = wf.postalEmptyError.orEmpty(),
                    postalInvalidError = wf.postalInvalidError.orEmpty(),
                    locationErrorGeneric = wf.locationErrorGeneric.orEmpty(),
                    locationDeniedError = wf.locationDeniedError.orEmpty(),
                    skipLabel = wf.skipLabel.orEmpty(),
                )
            },
            waitingRoom = e.screens?.waitingRoom?.let { wr ->
                ApiWaitingRoomScreen(
                    navTitle = wr.navTitle.orEmpty(),
                    countdownLabel = wr.countdown?.label.orEmpty(),
                    targetAt = wr.countdown?.targetAt.orEmpty(),
                    remainingSeconds = wr.countdown?.remainingSeconds ?: 0L,
                    hours = wr.countdown?.hours ?: 0,
                    minutes = wr.countdown?.minutes ?: 0,
                    seconds = wr.countdown?.seconds ?: 0,
                    roomOpen = wr.countdown?.roomOpen ?: false,
                    daysUnit = wr.countdown?.units?.days.orEmpty(),
                    hoursUnit = wr.countdown?.units?.hours.orEmpty(),
                    minutesUnit = wr.countdown?.units?.minutes.orEmpty(),
                    secondsUnit = wr.countdown?.units?.seconds.orEmpty(),
                    prepare = wr.prepare.orEmpty().map { p ->
                        ApiPrepareItem(icon = p.icon.orEmpty(), title = p.title.orEmpty(), hint = p.hint.orEmpty())
                    },
                    lateNote = wr.lateNote.orEmpty(),
                    enterEnabled = wr.enterEnabled ?: false,
                    enterLabel = wr.enterLabel.orEmpty(),
                    roomOpenLabel = wr.roomOpenLabel.orEmpty(),
                    liveNowFootnote = wr.liveNowFootnote.orEmpty(),
                    comeBackFootnote = wr.comeBackFootnote.orEmpty(),
                    alsoHeldLabel = wr.alsoHeldLabel.orEmpty(),
                    alsoHeldCodePrefix = wr.alsoHeldCodePrefix.orEmpty(),
                    doorsOpenLabel = wr.doorsOpenLabel.orEmpty(),
                    doorsOpenTimeText = wr.doorsOpenTimeText.orEmpty(),
                    muxId = wr.muxId.orEmpty(),
                    tags = wr.tags.orEmpty().map { t -> ApiTagItem(t.label.orEmpty(), t.variant.orEmpty()) },
                )
            },
            confirmed = e.screens?.confirmed?.let { cf ->
                ApiConfirmedScreen(
                    navTitle = cf.navTitle.orEmpty(),
                    titlePlain = cf.titlePlain.orEmpty(),
                    titleAccent = cf.titleAccent.orEmpty(),
                    intro = cf.intro.orEmpty(),
                    foot = cf.foot.orEmpty(),
                    reminderFoot = cf.reminderFoot.orEmpty(),
                    calendarLabel = cf.calendarLabel.orEmpty(),
                    calendarAddedLabel = cf.calendarAddedLabel.orEmpty(),
                    myEventsLabel = cf.myEventsLabel.orEmpty(),
                    doneLabel = cf.doneLabel.orEmpty(),
                    tickGlyph = cf.tickGlyph.orEmpty(),
                )
            },
            room = e.screens?.room?.let { rm ->
                ApiRoomScreen(
                    navTitle = rm.navTitle.orEmpty(),
                    label = rm.label.orEmpty(),
                    title = rm.title.orEmpty(),
                    qaLabel = rm.qaLabel.orEmpty(),
                    pranamLabel = rm.pranamLabel.orEmpty(),
                    replayNote = rm.replayNote.orEmpty(),
                    heartbeatSeconds = rm.heartbeatSeconds ?: 30,
                    livePillLabel = rm.livePillLabel.orEmpty(),
                    loadingLabel = rm.loadingLabel.orEmpty(),
                    videoUnavailableLabel = rm.videoUnavailableLabel.orEmpty(),
                    pranamAlertText = rm.pranamAlertText.orEmpty(),
                    watcherCount = rm.watcherCount,
                    postSession = rm.postSession?.let { ps ->
                        ApiPostSessionScreen(
                            navTitle = ps.navTitle.orEmpty(),
                            title = ps.title.orEmpty(),
                            body = ps.body.orEmpty(),
                            buttonLabel = ps.buttonLabel.orEmpty(),
                        )
                    },
                )
            },
            startsAt = e.startsAt.orEmpty(),
            endsAt = e.endsAt.orEmpty(),
            doorsOpenAt = e.doorsOpenAt.orEmpty(),
            heroImageUrl = e.heroImageUrl.orEmpty(),
            avatarIconUrl = e.avatarIconUrl.orEmpty(),
            scheduleLabelTime = e.scheduleLabelTime.orEmpty(),
            exclusiveLabel = e.exclusiveLabel.orEmpty(),
            buttonLabel = e.buttonLabel.orEmpty(),
            shareTitle = e.share?.shareTitle.orEmpty(),
            shareDescription = e.share?.description.orEmpty(),
            shareButtonText = e.share?.buttonText.orEmpty(),
            contentUrl = e.content?.url.orEmpty(),
            contentRenderAs = e.content?.renderAs.orEmpty(),
            // A missing or blank status falls back to "scheduled".
            status = e.status?.takeIf { it.isNotBlank() } ?: "scheduled",
            detail = e.screens?.detail?.let { d ->
                ApiDetailScreen(
                    navTitle = d.navTitle.orEmpty(),
                    contentErrorLabel = d.contentErrorLabel.orEmpty(),
                    retryLabel = d.retryLabel.orEmpty(),
                    ticketUnavailableTitle = d.ticketUnavailableTitle.orEmpty(),
                    ticketUnavailableMessage = d.ticketUnavailableMessage.orEmpty(),
                    paymentFailedTitle = d.paymentFailedTitle.orEmpty(),
                    checkoutUnavailableLabel = d.checkoutUnavailableLabel.orEmpty(),
                    paymentStartFailedLabel = d.paymentStartFailedLabel.orEmpty(),
                    paymentConfirmFailedLabel = d.paymentConfirmFailedLabel.orEmpty(),
                    paymentVerificationFailedTemplate = d.paymentVerificationFailedTemplate.orEmpty(),
                    okLabel = d.okLabel.orEmpty(),
                )
            },
            // The user holds a pass when it carries a non-blank access code.
            hasPass = e.pass?.accessCode?.isNotBlank() == true,
            // Presence of the top-level `share` object alone enables native sharing.
            hasShare = e.share != null,
            inPerson = e.inPerson?.let { ip ->
                ApiInPerson(
                    allowed = ip.allowed ?: false,
                    radiusMiles = ip.radiusMiles ?: 0,
                    buttonLabel = ip.button?.label.orEmpty(),
                    buttonUrl = ip.button?.url.orEmpty(),
                    buttonFoot = ip.button?.foot.orEmpty(),
                    openIn = ip.button?.openIn.orEmpty(),
                    contentUrl = ip.content?.url.orEmpty(),
                    contentRenderAs = ip.content?.renderAs.orEmpty(),
                )
            },
        )
    }

    // Null when the dashboard or its my-events block is missing. The check below then treats
    // passes held as 0.
    val myEvents = dashboard?.myEvents
    // Stays null, not empty, when the dashboard, the featured event or its id is missing. A
    // present id goes through toString, the same conversion the event items use, so 7 becomes "7"
    // on both sides.
    val featuredEventId = dashboard?.featuredEvent?.eventId?.toString()
    // My-events data is only carried when at least one pass is held.
    val myEventsData = if ((myEvents?.passesHeld ?: 0) > 0) {
        // Example: passesHeld 2 gives MyEventsData(tag, hint, 2) with a missing tag or hint as "".
        // Inside this branch passesHeld is known to be above 0, so its "?: 0" fallback is never
        // used here. The three arguments are positional, so their order must follow the
        // constructor's parameters.
        BlissEventsListResponse.MyEventsData(
            myEvents?.tag.orEmpty(),
            myEvents?.hint.orEmpty(),
            myEvents?.passesHeld ?: 0,
        )
    } else {
        // This null branch covers passesHeld of 0, a negative count, a null count and a missing
        // block alike.
        null
    }
    // The dashboard object is always created, even when the API sent no dashboard. In that case
    // both of its fields are null, so callers should test the fields rather than the object.
    val flatDashboard = BlissEventsListResponse.DashboardData(featuredEventId, myEventsData)

    // Null when either common or its noPasses block is missing. The four strings are passed by
    // position as navTitle, title, subtitle and button label, so reordering the constructor's
    // parameters would silently swap the copy.
    val flatNoPasses = common?.noPasses?.let { np ->
        BlissEventsListResponse.NoPassesCopy(
            np.navTitle.orEmpty(),
            np.title.orEmpty(),
            np.subtitle.orEmpty(),
            np.buttonLabel.orEmpty(),
        )
    }

    // Built whenever common is present, even if it carries only noPasses. Then both labels are "".
    // Arguments are positional: retry label first, dismiss label second.
    val flatCommon = common?.let { c ->
        BlissEventsListResponse.CommonCopy(
            c.retryLabel.orEmpty(),
            c.dismissLabel.orEmpty(),
        )
    }

    // Both top-level flags fall back to false. Example: a payload with only "events": [] returns
    // an empty event list, a screen DTO with all-null fields, a dashboard with null featured id
    // and null my-events, and null noPassesCopy and common.
    return BlissEventsListResponse(
        screen = flatScreen,
        events = flatEvents,
        anyBlocked = anyBlocked ?: false,
        locationKnown = locationKnown ?: false,
        dashboard = flatDashboard,
        noPassesCopy = flatNoPasses,
        common = flatCommon,
    )
}
