/*
 * Casts its one argument to a list and passes it, with the stored activity and reference holder,
 * to WisdomPlayListActivityBannerListInit2.onBannerListLoaded, returning that call's result.
 */
package com.milerex.tracker.android.wisdomplaylist

import kotlin.jvm.internal.Ref

class BannerListInitCallback : (Any?) -> kotlin.Any? {
    public final val activity: WisdomPlayListActivity
    public final val ref: Ref.ObjectRef<*>

    public constructor(activity: WisdomPlayListActivity, ref: Ref.ObjectRef<*>) : super() {
        this.activity = activity
        this.ref = ref
    }//init

    public override fun invoke(p: Any?): Any? {
        // The unchecked cast throws for an argument that is not a list.
        var list = p as List<Any?>
        return WisdomPlayListActivityBannerListInit2.onBannerListLoaded(activity, ref, list)
    }//invoke
}//class
