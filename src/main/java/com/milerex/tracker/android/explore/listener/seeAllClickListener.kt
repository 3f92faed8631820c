/*
 * One listener receives a selected item from either explore list or detail response models.
 */
package com.milerex.tracker.android.explore.listener

import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.explore.model.ExploreListModel

interface seeAllClickListener {

    fun seeAllSelected(item: ExploreListModel.Response.ItemsModel)
    /**
     * The overload is chosen at compile time by the item's declared type.
     */
    fun seeAllSelected(item: ExploreDetailModel.Response.ItemsModel)
}
