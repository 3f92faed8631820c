/*
 * Forwards each click to static SectionsAdapter.SectionViewHolder.onSectionClick with the clicked
 * view and with the section and view holder captured at construction, so the holder gets the
 * section it was bound to.
 */
package com.milerex.tracker.android.awards;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class SectionClickListener implements View.OnClickListener {
    public final Models.SpecialMentionsModel.Response.Section section;
    public final SectionsAdapter.SectionViewHolder holder;

    public SectionClickListener(Models.SpecialMentionsModel.Response.Section section, SectionsAdapter.SectionViewHolder holder) {
        this.section = section;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SectionsAdapter.SectionViewHolder.onSectionClick(this.section, this.holder, v);
    }
}
