/*
 * Binds the mynotes layout, whose LinearLayout root holds a back image, two text views and a
 * pull-to-refresh list. inflate creates the view tree and passes it to bind. bind checks the
 * required children in order and throws naming the first missing id, so a constructed binding
 * holds only non-null views. mainNotesLayout is not looked up, because it is the root itself.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.milerex.tracker.android.R;

public final class MynotesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView desc;

  public final LinearLayout mainNotesLayout;

  public final PullToRefreshListView meListView;

  public final TextView tvMyNotes;

  public static MynotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MynotesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params while returning the layout root
    // itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.mynotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private MynotesBinding(LinearLayout rootView, ImageView back,
      TextView desc, LinearLayout mainNotesLayout,
      PullToRefreshListView meListView, TextView tvMyNotes) {
    this.rootView = rootView;
    this.back = back;
    this.desc = desc;
    this.mainNotesLayout = mainNotesLayout;
    this.meListView = meListView;
    this.tvMyNotes = tvMyNotes;
  }

  public static MynotesBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // There is no lookup here: the root view doubles as mainNotesLayout, so this field and
      // getRoot return the same object and it can never be reported missing.
      LinearLayout mainNotesLayout = (LinearLayout) rootView;

      id = R.id.meListView;
      PullToRefreshListView meListView = ViewBindings.findChildViewById(rootView, id);
      if (meListView == null) {
        break missingId;
      }

      id = R.id.tvMyNotes;
      TextView tvMyNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNotes == null) {
        break missingId;
      }

      // Both casts require the layout root to be a LinearLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new MynotesBinding((LinearLayout) rootView, back, desc, mainNotesLayout, meListView,
          tvMyNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
