/*
 * Binds the edit_profile layout, a LinearLayout root holding a CircularImageView, two EditTexts,
 * two TextViews and two plain Views, to typed final fields. Both inflate overloads end in bind,
 * which resolves each child by id. bind also reuses the root itself as parentLayout. Construction
 * happens only when every looked-up child exists; otherwise bind throws naming the first absent
 * id. getRoot and parentLayout therefore return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView done;

  @NonNull
  public final CircularImageView imgProfilepic;

  @NonNull
  public final EditText meditatingEdit;

  @NonNull
  public final EditText name;

  /**
   * Not found by id: bind casts the root view into this field, so it is the same object as the
   * private rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView profileTitle;

  /**
   * Typed as plain View, so the lookups for view and view1 accept any widget class behind those
   * ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private EditProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView done,
      @NonNull CircularImageView imgProfilepic, @NonNull EditText meditatingEdit,
      @NonNull EditText name, @NonNull LinearLayout parentLayout,
      @NonNull TextView profileTitle, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.done = done;
    this.imgProfilepic = imgProfilepic;
    this.meditatingEdit = meditatingEdit;
    this.name = name;
    this.parentLayout = parentLayout;
    this.profileTitle = profileTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root and not the parent. A
    // non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is used
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: each lookup returning null breaks out with id still holding that view's id.
    // Only a full pass reaches the constructor.
    missingId: {
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.img_profilepic;
      CircularImageView imgProfilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilepic == null) {
        break missingId;
      }

      id = R.id.meditatingEdit;
      EditText meditatingEdit = ViewBindings.findChildViewById(rootView, id);
      if (meditatingEdit == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout fails here
      // with a ClassCastException, not the missing-view exception, even if profile_title or the
      // views after it are also absent.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and parentLayout end up holding
      // one object.
      return new EditProfileBinding((LinearLayout) rootView, done, imgProfilepic, meditatingEdit,
          name, parentLayout, profileTitle, view, view1);
    }
    // Worked case: with view1 absent, every earlier lookup passes, id equals R.id.view1, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
