/*
 * Receives a tapped award item together with its section's type.
 */
package com.milerex.tracker.android.awards

import com.milerex.tracker.android.utils.Models.SpecialMentionsModel

interface OnItemClickListener {
    fun onItemClick(item: SpecialMentionsModel.Response.Section.Item,sectionType: String)
}
