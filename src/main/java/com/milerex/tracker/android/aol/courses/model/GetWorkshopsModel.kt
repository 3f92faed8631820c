/*
 * Extends ArrayList of GetWorkshpsModelItem, so the list itself is the model type.
 */
package com.milerex.tracker.android.aol.courses.model

class GetWorkshopsModel : ArrayList<GetWorkshpsModelItem>()
