/*
 * Supplies creation extras for the landing view model, using the optional producer's result when
 * present and the activity's default extras otherwise.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CourseListLandingViewModelExtrasProducer ( private val extrasProducer: (() -> CreationExtras?)?,private val owner: ComponentActivity): () -> CreationExtras {

            override fun invoke(): CreationExtras {
                        val extras = extrasProducer?.invoke()
                        // Falls through to the default when the producer is absent or yields null.
                        if (extras != null) {
                                    return extras
                        }
                        return owner.defaultViewModelCreationExtras
            }


}
