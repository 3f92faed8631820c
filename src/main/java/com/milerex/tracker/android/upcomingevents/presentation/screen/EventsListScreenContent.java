/*
 * Captures eleven values describing the events list: several strings, the event ArrayList, the
 * list response, the screen DTO, an item list and a click callback. When invoked with a list
 * scope, it passes all eleven plus that scope to EventsListScreenKt.eventsListContent and returns
 * the result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.data.model.BlissEventsScreenDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EventsListScreenContent implements Function1 {
    public final /* synthetic */ String location;
    public final /* synthetic */ String subtitle;
    public final String tag;
    public final /* synthetic */ String title;
    public final /* synthetic */ String date;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ List items;
    public final /* synthetic */ String filter;
    public final /* synthetic */ ArrayList events;
    public final /* synthetic */ BlissEventsListResponse response;
    public final /* synthetic */ BlissEventsScreenDto screenDto;

    /**
     * Parameter names do not follow field order: the fourth string (str5) is date, str3 is filter
     * and the last, str4, is tag. Most parameters are Strings, so a swapped argument still
     * compiles but lands in the wrong field.
     */
    public /* synthetic */ EventsListScreenContent(String str0, String str, String str2, String str5, ArrayList arrayList, BlissEventsListResponse blissEventsListResponse, String str3, BlissEventsScreenDto blissEventsScreenDto, List list, Function1 function1, String str4) {
        this.title = str0;
        this.subtitle = str;
        this.location = str2;
        this.date = str5;
        this.events = arrayList;
        this.response = blissEventsListResponse;
        this.filter = str3;
        this.screenDto = blissEventsScreenDto;
        this.items = list;
        this.onItemClick = function1;
        this.tag = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the list scope type first, so a wrong type fails before any
        // field is read.
        androidx.compose.foundation.lazy.m0_2 listScope = (androidx.compose.foundation.lazy.m0_2) obj;
        String str0 = this.title;
        String str = this.subtitle;
        String str2 = this.location;
        String str5 = this.date;
        ArrayList arrayList = this.events;
        BlissEventsListResponse blissEventsListResponse = this.response;
        String str3 = this.filter;
        BlissEventsScreenDto blissEventsScreenDto = this.screenDto;
        List list = this.items;
        Function1 function1 = this.onItemClick;
        String str4 = this.tag;
        // The eleven captured values go out in constructor order, with the scope appended last.
        return EventsListScreenKt.eventsListContent(str0, str, str2, str5, arrayList, blissEventsListResponse, str3, blissEventsScreenDto, list, function1, str4, listScope);
    }
}
