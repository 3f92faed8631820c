/*
 * Binds the add-music-playlist layout to typed fields. inflate builds
 * R.layout.activity_addmusic_playlist, and bind finds ten required views beneath the root, takes
 * the root itself as rootLayer, and stores all of them through the private constructor. Besides
 * platform widgets, the views include a ViewPager and a SpringDotsIndicator from the
 * viewpagerdotsindicator library, and bind finds them by id like the rest. The first lookup that
 * returns null ends bind with a NullPointerException naming that view's id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.milerex.tracker.android.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddmusicPlaylistBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; rootLayer holds the same object.
   */
  private final RelativeLayout rootView;

  public final CardView cvAddMusicLayer;

  /**
   * This field is declared as a plain TextView. bind casts to TextView, so any TextView subclass
   * under this id, an EditText included, fits.
   */
  public final TextView edtSearch;

  public final ImageView ico;

  public final ImageView imgCloseSave;

  public final ImageView moreAction;

  public final ViewPager pager;

  public final RelativeLayout rlHeader;

  public final RelativeLayout rlSearchLayer;

  /**
   * Set by casting the root directly, never through an id lookup.
   */
  public final RelativeLayout rootLayer;

  public final SpringDotsIndicator springDotsIndicator;

  public final TextView title;

  private ActivityAddmusicPlaylistBinding(RelativeLayout rootView,
      CardView cvAddMusicLayer, TextView edtSearch, ImageView ico,
      ImageView imgCloseSave, ImageView moreAction, ViewPager pager,
      RelativeLayout rlHeader, RelativeLayout rlSearchLayer,
      RelativeLayout rootLayer, SpringDotsIndicator springDotsIndicator,
      TextView title) {
    this.rootView = rootView;
    this.cvAddMusicLayer = cvAddMusicLayer;
    this.edtSearch = edtSearch;
    this.ico = ico;
    this.imgCloseSave = imgCloseSave;
    this.moreAction = moreAction;
    this.pager = pager;
    this.rlHeader = rlHeader;
    this.rlSearchLayer = rlSearchLayer;
    this.rootLayer = rootLayer;
    this.springDotsIndicator = springDotsIndicator;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddmusicPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddmusicPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root reaches bind; attaching is done
    // separately. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_addmusic_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. A view of the wrong type under any id makes its cast throw
   * ClassCastException rather than the missing-view message.
   */
  public static ActivityAddmusicPlaylistBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the first id that found no view, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.cvAddMusicLayer;
      CardView cvAddMusicLayer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAddMusicLayer == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      TextView edtSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.imgCloseSave;
      ImageView imgCloseSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSave == null) {
        break missingId;
      }

      // The id is more_action while the field is moreAction, so an error message shows the id's
      // spelling.
      id = R.id.more_action;
      ImageView moreAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlSearchLayer;
      RelativeLayout rlSearchLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayer == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root is taken by casting.
      RelativeLayout rootLayer = (RelativeLayout) rootView;

      // The id spring_dots_indicator maps to the field springDotsIndicator; the same lookup and
      // null check apply.
      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = (SpringDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAddmusicPlaylistBinding((RelativeLayout) rootView, cvAddMusicLayer,
          edtSearch, ico, imgCloseSave, moreAction, pager, rlHeader, rlSearchLayer, rootLayer,
          springDotsIndicator, title);
    }
    // getResourceName gives the package:type/entry form of the failing id. For example, if pager
    // were absent, the message would end in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
