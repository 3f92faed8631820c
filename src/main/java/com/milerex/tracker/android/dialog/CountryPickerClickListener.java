/*
 * On each click, forwards the stored CountryPickerBottomSheet and the clicked view to that class's
 * static onButtonClicked.
 */
package com.milerex.tracker.android.dialog;

import android.view.View;

public final class CountryPickerClickListener implements View.OnClickListener {
  public final CountryPickerBottomSheet sheet;

  public CountryPickerClickListener(CountryPickerBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View view) {
    CountryPickerBottomSheet.onButtonClicked(this.sheet, view);
  }
}
