/*
 * Same shape as the screen-data token step: a suspend function of a coroutine scope that returns
 * the fetched user token.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import com.milerex.tracker.android.UserTokenHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the user token inside MyCourseFragment.loadMyCoursesAfterPaymentValidated.
 */
internal class MyCoursesAfterPaymentToken : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        UserTokenHelper.fetchUserToken(Unit)
}
