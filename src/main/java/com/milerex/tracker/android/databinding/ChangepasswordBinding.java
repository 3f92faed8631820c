/*
 * Gives typed field access to the three password fields, two toggle texts, the submit view and the
 * title of the changepassword layout. Either inflate overload inflates that layout and passes it
 * to bind. bind resolves each child ID in order, takes the LinearLayout root itself as
 * parentLayout, and builds the binding only when nothing is missing. If an ID is absent, it throws
 * a NullPointerException naming that ID.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText conpass;

  @NonNull
  public final EditText newpass;

  @NonNull
  public final EditText oldpass;

  /**
   * Refers to the root itself: bind assigns it by casting rootView, not by an ID lookup, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView showPassword;

  @NonNull
  public final TextView showconPassword;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvChangePassword;

  private ChangepasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText conpass,
      @NonNull EditText newpass, @NonNull EditText oldpass, @NonNull LinearLayout parentLayout,
      @NonNull TextView showPassword, @NonNull TextView showconPassword, @NonNull TextView submit,
      @NonNull TextView tvChangePassword) {
    this.rootView = rootView;
    this.conpass = conpass;
    this.newpass = newpass;
    this.oldpass = oldpass;
    this.parentLayout = parentLayout;
    this.showPassword = showPassword;
    this.showconPassword = showconPassword;
    this.submit = submit;
    this.tvChangePassword = tvChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent, LayoutInflater ignores
   * the root element's layout_ attributes, so callers that need them should pass the container to
   * the three-argument form.
   */
  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which bind needs. Attaching
    // is done after inflation, and only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent ID, and ClassCastException if rootView is not a
   * LinearLayout or a found view is not the declared class.
   */
  @NonNull
  public static ChangepasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.conpass;
      EditText conpass = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (conpass == null) {
        break missingId;
      }

      id = R.id.newpass;
      EditText newpass = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (newpass == null) {
        break missingId;
      }

      id = R.id.oldpass;
      EditText oldpass = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (oldpass == null) {
        break missingId;
      }

      // This step cannot break out of the block. A rootView of another class whose first three
      // children were found fails here with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.showPassword;
      TextView showPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.showconPassword;
      TextView showconPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showconPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      // rootView and parentLayout are the same object, cast twice.
      return new ChangepasswordBinding((LinearLayout) rootView, conpass, newpass, oldpass,
          parentLayout, showPassword, showconPassword, submit, tvChangePassword);
    }
    // Reached only through a break; id holds the ID whose lookup returned null, expanded to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
