/*
 * Binds a list popup layout with a LinearLayout root containing a ListView and an EditText. The
 * inflate overloads delegate to bind, which finds the list first and then the search field. bind
 * returns the binding only when both exist, and otherwise throws naming the first missing ID.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listPopup;

  @NonNull
  public final EditText searchInput;

  private PopupListBinding(@NonNull LinearLayout rootView, @NonNull ListView listPopup,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.listPopup = listPopup;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when asked. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_popup;
      ListView listPopup = ViewBindings.findChildViewById(rootView, id);
      if (listPopup == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new PopupListBinding((LinearLayout) rootView, listPopup, searchInput);
    }
    // id is the lookup that failed. For example, if list_popup is present but search_input is not,
    // the message names search_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
