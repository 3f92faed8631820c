/*
 * Binds the country picker layout, rooted in a LinearLayout, to the TextView btnClearSearch, the
 * EditText etSearch and the RecyclerView rvCountries. inflate creates the tree from
 * R.layout.fragment_country_picker and hands the root to bind, which finds the three children in
 * that order and wraps them, or throws for the first one absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class FragmentCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClearSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCountries;

  /**
   * Private so bind is the sole creator; bind passes views only after every null check, so the
   * public fields are never null.
   */
  private FragmentCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClearSearch, @NonNull EditText etSearch,
      @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.etSearch = etSearch;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflation itself never attaches; addView below does
    // that and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnClearSearch;
      TextView btnClearSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrongly typed root
      // throws ClassCastException after the children are found.
      return new FragmentCountryPickerBinding((LinearLayout) rootView, btnClearSearch, etSearch,
          rvCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
