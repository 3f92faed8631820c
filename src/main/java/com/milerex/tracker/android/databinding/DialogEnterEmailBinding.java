/*
 * Binds the dialog_enter_email layout, a LinearLayout root with an email EditText, a submit button
 * and a container named layoutDateOnly. inflate builds the tree and delegates to bind, which
 * resolves the three children by id or throws naming the first missing one.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.milerex.tracker.android.R;

public final class DialogEnterEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The field name keeps the leading capital of its layout id, ButtonSubmit.
   */
  public final Button ButtonSubmit;

  public final EditText email;

  public final LinearLayout layoutDateOnly;

  private DialogEnterEmailBinding(LinearLayout rootView, Button ButtonSubmit,
      EditText email, LinearLayout layoutDateOnly) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.email = email;
    this.layoutDateOnly = layoutDateOnly;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogEnterEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEnterEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. addView attaches when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEnterEmailBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order is ButtonSubmit, email, layoutDateOnly. id tracks the current lookup so the
      // error path can name it.
      id = R.id.ButtonSubmit;
      Button ButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.layoutDateOnly;
      LinearLayout layoutDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOnly == null) {
        break missingId;
      }

      return new DialogEnterEmailBinding((LinearLayout) rootView, ButtonSubmit, email,
          layoutDateOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
