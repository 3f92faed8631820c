/*
 * Forwards checkbox changes to ImageViewHolder.onCheckboxChanged, together with the holder and the
 * page content item it was bound to, so the handler knows which item was toggled.
 */
package com.milerex.tracker.android.circle.adapter;

import android.widget.CompoundButton;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class CircleFormCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CircleFormAdapter.ImageViewHolder holder;
    public final CircleListModel.Response.PageContentItemModel pageContentItemModel;

    public CircleFormCheckListener(CircleFormAdapter.ImageViewHolder imageViewHolder, CircleListModel.Response.PageContentItemModel pageContentItemModel) {
        this.holder = imageViewHolder;
        this.pageContentItemModel = pageContentItemModel;
    }

    /**
     * The platform calls this on every checked-state change, including ones made by setChecked in
     * code, not only user taps.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CircleFormAdapter.ImageViewHolder.onCheckboxChanged(this.holder, this.pageContentItemModel, compoundButton, isChecked);
    }
}
