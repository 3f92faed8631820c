/*
 * Holds typed references to the views of the fragment_me_tab layout so callers can reach them
 * without doing their own lookups. A caller gets an instance in one of two ways: inflate builds
 * the layout, optionally attaches it and hands the root to bind, or the caller runs bind on a view
 * tree it already has. bind resolves each required child by id and either returns a fully
 * populated instance or throws, so a returned binding never holds a null field. The instance keeps
 * no state beyond these final references, all of which point into the single tree rooted at the
 * RelativeLayout that getRoot returns.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeTabBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, and it is typed
   * as RelativeLayout because bind casts the passed view to that type.
   */
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind only builds an instance
   * after it has found all of them, so none of them is null.
   */
  public final Button btnInvite;

  public final ImageView imgArrow;

  public final AppCompatImageView imgIcon;

  public final ImageView imgStatsIcon;

  public final RelativeLayout layStats;

  public final LinearLayout layoutMain;

  public final RelativeLayout layoutMenu;

  public final LinearLayout llJournerContainer;

  public final LinearLayout llMyPlaylistLayer;

  public final LinearLayout llPlaylistContainer;

  public final RelativeLayout rlInvite;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvQuotes;

  public final TextView tvTrackProgress;

  public final TextView tvYourStatistics;

  public final AppCompatTextView txtDescription;

  public final TextView txtDownloads;

  public final TextView txtFavorites;

  public final AppCompatTextView txtHeader;

  public final AppCompatTextView txtJoinedCount;

  public final TextView txtMyPlaylist;

  public final AppCompatTextView txtNoCountDes;

  public final TextView txtTitleProfile;

  /**
   * Private so that instances come only from bind, which has already checked every argument. It
   * just stores the references and performs no checks of its own.
   */
  private FragmentMeTabBinding(RelativeLayout rootView, Button btnInvite,
      ImageView imgArrow, AppCompatImageView imgIcon,
      ImageView imgStatsIcon, RelativeLayout layStats,
      LinearLayout layoutMain, RelativeLayout layoutMenu,
      LinearLayout llJournerContainer, LinearLayout llMyPlaylistLayer,
      LinearLayout llPlaylistContainer, RelativeLayout rlInvite,
      NestedScrollView scrollView, AppCompatTextView tvQuotes,
      TextView tvTrackProgress, TextView tvYourStatistics,
      AppCompatTextView txtDescription, TextView txtDownloads,
      TextView txtFavorites, AppCompatTextView txtHeader,
      AppCompatTextView txtJoinedCount, TextView txtMyPlaylist,
      AppCompatTextView txtNoCountDes, TextView txtTitleProfile) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.imgStatsIcon = imgStatsIcon;
    this.layStats = layStats;
    this.layoutMain = layoutMain;
    this.layoutMenu = layoutMenu;
    this.llJournerContainer = llJournerContainer;
    this.llMyPlaylistLayer = llMyPlaylistLayer;
    this.llPlaylistContainer = llPlaylistContainer;
    this.rlInvite = rlInvite;
    this.scrollView = scrollView;
    this.tvQuotes = tvQuotes;
    this.tvTrackProgress = tvTrackProgress;
    this.tvYourStatistics = tvYourStatistics;
    this.txtDescription = txtDescription;
    this.txtDownloads = txtDownloads;
    this.txtFavorites = txtFavorites;
    this.txtHeader = txtHeader;
    this.txtJoinedCount = txtJoinedCount;
    this.txtMyPlaylist = txtMyPlaylist;
    this.txtNoCountDes = txtNoCountDes;
    this.txtTitleProfile = txtTitleProfile;
  }

  /**
   * Returns the RelativeLayout type rather than a plain View, so callers can use it as that type
   * without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_me_tab and binds it. When attachToParent is true the parent must be
   * non-null, because the root is added to it with addView.
   */
  public static FragmentMeTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // that suit the parent, while attachment is handled separately in the next step.
    View root = inflater.inflate(R.layout.fragment_me_tab, parent, false);
    if (attachToParent) {
      // Adding after inflation attaches the view just as inflating with attach set to true would,
      // but the value returned stays the layout root instead of the parent.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required child is missing, the exception
    // is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout root of this layout; any other type fails the final
   * cast with ClassCastException. Each lookup result is cast to its declared widget type, so an id
   * that sits on a different widget class also throws ClassCastException rather than the
   * missing-view exception.
   */
  public static FragmentMeTabBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that when a break leaves the block, it still names
      // the view that failed. For example, if btnInvite and img_arrow are found but imgIcon is
      // not, id holds R.id.imgIcon at the break and the message names that resource.
      id = R.id.btnInvite;
      Button btnInvite = (Button) ViewBindings.findChildViewById(rootView, id);
      // Once one view is missing, the later views are never looked up, so only the first missing
      // id is ever reported.
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_stats_icon;
      ImageView imgStatsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatsIcon == null) {
        break missingId;
      }

      id = R.id.lay_stats;
      RelativeLayout layStats = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStats == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.llJournerContainer;
      LinearLayout llJournerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJournerContainer == null) {
        break missingId;
      }

      id = R.id.llMyPlaylistLayer;
      LinearLayout llMyPlaylistLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyPlaylistLayer == null) {
        break missingId;
      }

      id = R.id.llPlaylistContainer;
      LinearLayout llPlaylistContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlaylistContainer == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_quotes;
      AppCompatTextView tvQuotes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tv_track_progress;
      TextView tvTrackProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrackProgress == null) {
        break missingId;
      }

      id = R.id.tv_your_statistics;
      TextView tvYourStatistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourStatistics == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDownloads;
      TextView txtDownloads = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDownloads == null) {
        break missingId;
      }

      id = R.id.txtFavorites;
      TextView txtFavorites = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFavorites == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtJoinedCount;
      AppCompatTextView txtJoinedCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJoinedCount == null) {
        break missingId;
      }

      id = R.id.txtMyPlaylist;
      TextView txtMyPlaylist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlaylist == null) {
        break missingId;
      }

      id = R.id.txtNoCountDes;
      AppCompatTextView txtNoCountDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoCountDes == null) {
        break missingId;
      }

      id = R.id.txtTitleProfile;
      TextView txtTitleProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleProfile == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded. The root cast happens here,
      // last, so a wrong root type is only reported after every child has been found.
      return new FragmentMeTabBinding((RelativeLayout) rootView, btnInvite, imgArrow, imgIcon,
          imgStatsIcon, layStats, layoutMain, layoutMenu, llJournerContainer, llMyPlaylistLayer,
          llPlaylistContainer, rlInvite, scrollView, tvQuotes, tvTrackProgress, tvYourStatistics,
          txtDescription, txtDownloads, txtFavorites, txtHeader, txtJoinedCount, txtMyPlaylist,
          txtNoCountDes, txtTitleProfile);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, through the
    // root's Resources, so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException whose text is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
