/*
 * Holds a filter's name, type and id, plus two nested lists of title/type pairs that are empty by
 * default.
 */
package com.milerex.tracker.android.aol.courses.model

class CourseFilterModel ( val name:String, val type:String ,val id : String ,
                          val innerList :List<InnerData> = listOf() ,val innerDayList :List<InnerData> = listOf()  ){
    data class InnerData(val innerTitle:String , val innerType:String)
}
