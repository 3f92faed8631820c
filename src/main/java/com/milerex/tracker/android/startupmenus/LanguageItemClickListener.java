/*
 * Click listener for one row of the language list, forwarding the item, setting, adapter, row
 * position and view to onLanguageItemClick.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageItem item;
    public final LanguageSetting setting;
    public final LanguageSetting.LanguageAdapter adapter;
    public final int position;

    public LanguageItemClickListener(LanguageItem languageItem, LanguageSetting languageSetting, LanguageSetting.LanguageAdapter languageAdapter, int i) {
        this.item = languageItem;
        this.setting = languageSetting;
        this.adapter = languageAdapter;
        // The position is stored once here and not re-read on click, so a click passes the index
        // the listener was built with.
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageSetting.LanguageAdapter languageAdapter = this.adapter;
        int i = this.position;
        // The local copies only restate the fields; the argument order is item, setting, adapter,
        // position, view.
        LanguageSetting.LanguageAdapter.onLanguageItemClick(this.item, this.setting, languageAdapter, i, view);
    }
}
