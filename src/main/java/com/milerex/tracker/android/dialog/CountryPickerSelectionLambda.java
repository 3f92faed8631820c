/*
 * A Function1 bound to one CountryPickerBottomSheet. invoke casts its argument to CountryCode and
 * returns what CountryPickerBottomSheet.onCountrySelected returns for that sheet and code.
 */
package com.milerex.tracker.android.dialog;

import kotlin.jvm.functions.Function1;

public final class CountryPickerSelectionLambda implements Function1 {
  public final CountryPickerBottomSheet sheet;

  public CountryPickerSelectionLambda(CountryPickerBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final Object invoke(Object country) {
    return CountryPickerBottomSheet.onCountrySelected(this.sheet, (CountryCode)country);
  }
}
