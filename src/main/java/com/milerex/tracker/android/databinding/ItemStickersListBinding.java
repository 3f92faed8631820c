/*
 * Binds one sticker list entry from the item_stickers_list layout. Its title and count text, a
 * nested RecyclerView, a progress bar and a WhatsApp add row are exposed as typed fields. inflate
 * creates the tree and hands it to bind, which finds seven children by id in a fixed order and
 * takes one more field from the root itself. The first id not found ends bind with a
 * NullPointerException that names it, and no binding is returned in that case.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class ItemStickersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgWhatsApp;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddToWhatsApp;

  /**
   * Refers to rootView itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat sample;

  @NonNull
  public final AppCompatTextView txtStickersCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final TextView txtWhatsApp;

  private ItemStickersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgWhatsApp, @NonNull ProgressBar pbWidget,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAddToWhatsApp,
      @NonNull LinearLayoutCompat sample, @NonNull AppCompatTextView txtStickersCount,
      @NonNull AppCompatTextView txtTitle, @NonNull TextView txtWhatsApp) {
    this.rootView = rootView;
    this.imgWhatsApp = imgWhatsApp;
    this.pbWidget = pbWidget;
    this.recyclerView = recyclerView;
    this.rlAddToWhatsApp = rlAddToWhatsApp;
    this.sample = sample;
    this.txtStickersCount = txtStickersCount;
    this.txtTitle = txtTitle;
    this.txtWhatsApp = txtWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no parent until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_stickers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgWhatsApp;
      AppCompatImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.pbWidget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAddToWhatsApp;
      RelativeLayout rlAddToWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (rlAddToWhatsApp == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so id keeps the rlAddToWhatsApp value
      // until the next lookup sets it.
      LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

      id = R.id.txtStickersCount;
      AppCompatTextView txtStickersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStickersCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhatsApp;
      TextView txtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsApp == null) {
        break missingId;
      }

      // rootView fills both the root and the sample arguments, so getRoot() and sample return the
      // same view.
      return new ItemStickersListBinding((LinearLayoutCompat) rootView, imgWhatsApp, pbWidget,
          recyclerView, rlAddToWhatsApp, sample, txtStickersCount, txtTitle, txtWhatsApp);
    }
    // Reached only by break, while id still holds the lookup that failed. getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
