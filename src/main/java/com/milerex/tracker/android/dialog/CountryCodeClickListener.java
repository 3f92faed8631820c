/*
 * Remembers an adapter and a CountryCode when created. On each click it forwards both, plus the
 * clicked view, to CountryCodeAdapter.VH.onCountryClicked.
 */
package com.milerex.tracker.android.dialog;

import android.view.View;

public final class CountryCodeClickListener implements View.OnClickListener {
  public final CountryCodeAdapter adapter;

  public final CountryCode code;

  public CountryCodeClickListener(CountryCodeAdapter adapter, CountryCode code) {
    this.adapter = adapter;
    this.code = code;
  }

  @Override
  public final void onClick(View view) {
    CountryCodeAdapter.VH.onCountryClicked(this.adapter, this.code, view);
  }
}
