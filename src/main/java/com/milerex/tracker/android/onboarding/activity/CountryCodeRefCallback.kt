/*
 * Forwards each country code it receives, with the shared Ref holder, to
 * LoginOptionsActivity.setCountryRef and returns that call's result.
 */
package com.milerex.tracker.android.onboarding.activity

import kotlin.jvm.internal.Ref

class CountryCodeRefCallback(val ref: Ref.ObjectRef<*>) : (String) -> Any? {

    override fun invoke(code: String): Any? {
        return LoginOptionsActivity.setCountryRef(ref, code)
    }
}
