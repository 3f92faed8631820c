/*
 * Binds the item_course_list_landing layout to typed fields: a LinearLayout root with a circular
 * image, a background image, and title and description texts. Both inflate overloads end in bind.
 * bind looks up each required child by id and stops at the first absent one, reporting it by
 * resource name; otherwise it builds the binding through the private constructor.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemCourseListLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as CircularImageView, so the view with id img must be that class or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final CircularImageView img;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView title;

  private ItemCourseListLandingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull CircularImageView img,
      @NonNull ImageView imgBackground, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.img = img;
    this.imgBackground = imgBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout params without adding the view. The addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_list_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListLandingBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      CircularImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCourseListLandingBinding((LinearLayout) rootView, description, img,
          imgBackground, title);
    }
    // Reached only through a break, with id naming the missing child. The resource lookup turns
    // that id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
