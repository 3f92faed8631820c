/*
 * Gives typed access to the views of the row_notification layout: nine required children under a
 * RelativeLayout root, including a LinearLayout and a RelativeLayout holder, a CircularImageView
 * and six TextViews. The inflate overloads build the layout and delegate to bind. bind builds an
 * instance only after each child is found; otherwise it throws for the first id it could not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final TextView deny;

  @NonNull
  public final RelativeLayout imageHolder;

  @NonNull
  public final TextView nameAndComments;

  @NonNull
  public final CircularImageView prfImage;

  @NonNull
  public final TextView prfImageTxt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, and every field it sets has already been null-checked in bind, so holders of this
   * object may use each view without checks.
   */
  private RowNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView accept,
      @NonNull LinearLayout buttonHolder, @NonNull TextView deny,
      @NonNull RelativeLayout imageHolder, @NonNull TextView nameAndComments,
      @NonNull CircularImageView prfImage, @NonNull TextView prfImageTxt, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.buttonHolder = buttonHolder;
    this.deny = deny;
    this.imageHolder = imageHolder;
    this.nameAndComments = nameAndComments;
    this.prfImage = prfImage;
    this.prfImageTxt = prfImageTxt;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // expects. The flag is honored by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    
    
    // Assigned before each lookup so that, after a break out of the block, it names the child that
    // was missing.
    int id;
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.button_holder;
      LinearLayout buttonHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolder == null) {
        break missingId;
      }

      id = R.id.deny;
      TextView deny = ViewBindings.findChildViewById(rootView, id);
      if (deny == null) {
        break missingId;
      }

      id = R.id.image_holder;
      RelativeLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.name_and_comments;
      TextView nameAndComments = ViewBindings.findChildViewById(rootView, id);
      if (nameAndComments == null) {
        break missingId;
      }

      id = R.id.prf_image;
      CircularImageView prfImage = ViewBindings.findChildViewById(rootView, id);
      if (prfImage == null) {
        break missingId;
      }

      id = R.id.prf_image_txt;
      TextView prfImageTxt = ViewBindings.findChildViewById(rootView, id);
      if (prfImageTxt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new RowNotificationBinding((RelativeLayout) rootView, accept, buttonHolder, deny,
          imageHolder, nameAndComments, prfImage, prfImageTxt, time, title);
    }
    // For example, a row missing only time reports R.id.time by its resource name and never looks
    // up title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
