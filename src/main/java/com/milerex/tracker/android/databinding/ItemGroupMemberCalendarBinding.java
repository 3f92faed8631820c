/*
 * Binds the item_group_member_calendar layout, whose RelativeLayout root holds a date text, a
 * close image, an icon text and a LinearLayout called top. Both inflate overloads create the tree
 * and pass its root to bind. bind resolves all four children by id, stops at the first missing one
 * and throws with its resource name. Unlike the root-aliasing bindings, every public field here is
 * a real child, so none of them is the same object as getRoot().
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemGroupMemberCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateClose;

  @NonNull
  public final TextView dateIcon;

  @NonNull
  public final LinearLayout top;

  private ItemGroupMemberCalendarBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView dateClose, @NonNull TextView dateIcon, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.date = date;
    this.dateClose = dateClose;
    this.dateIcon = dateIcon;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params come only from the layout file and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment stays off so that inflate returns the
    // RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.item_group_member_calendar, parent, false);
    // This branch needs a non-null parent, and a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberCalendarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The four lookups run in a fixed order (date, dateClose, dateIcon, top). With dateClose and
      // top both absent, the error names dateClose.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateClose;
      ImageView dateClose = ViewBindings.findChildViewById(rootView, id);
      if (dateClose == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      TextView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // therefore shows up as ClassCastException only when the children all exist; otherwise the
      // missing-view error comes first.
      return new ItemGroupMemberCalendarBinding((RelativeLayout) rootView, date, dateClose,
          dateIcon, top);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // point at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
