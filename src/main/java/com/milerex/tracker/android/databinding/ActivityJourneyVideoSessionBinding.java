/*
 * Wraps the inflated journey video session layout in one object that holds a typed, non-null
 * reference to each of its named views, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which is also the entry point for a root inflated elsewhere. bind
 * looks up every required child by id in a fixed order and builds the binding only when all of
 * them are present; otherwise it throws, naming the first id not found. The root RelativeLayout
 * can be reached both through getRoot and through the public field main.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * so the static bind method is the only way to get one, and any binding that exists has every view
 * present.
 */
public final class ActivityJourneyVideoSessionBinding implements ViewBinding {
  /**
   * Same object as the public field main, kept private so the ViewBinding contract is served
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView authorImage;

  @NonNull
  public final TextView breathWorkAuthorDec;

  @NonNull
  public final TextView breathWorkAuthorName;

  @NonNull
  public final TextView breathWorkDesc;

  @NonNull
  public final TextView breathWorkName;

  @NonNull
  public final NestedScrollView breathWorkNestedScroll;

  @NonNull
  public final RecyclerView breathWorkRecycler;

  @NonNull
  public final TextView breathWorkSubTxt;

  @NonNull
  public final TextView breathWorkType;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgExitFullScren;

  @NonNull
  public final AppCompatImageView imgFullScren;

  @NonNull
  public final AppCompatImageView imgJouneryBanner;

  @NonNull
  public final AppCompatImageView imgPipMode;

  @NonNull
  public final LinearLayout llBreathWorkSubtext;

  @NonNull
  public final LinearLayoutCompat llVideoSession;

  @NonNull
  public final LinearLayoutCompat llVideoSessionContent;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is identical to
   * getRoot() and goes through no id check.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final RelativeLayout rlAuthorLayer;

  @NonNull
  public final AppCompatTextView txtDayAndSession;

  @NonNull
  public final AppCompatTextView txtDayTitle;

  @NonNull
  public final AppCompatTextView txtDiscard;

  @NonNull
  public final AppCompatTextView txtDone;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final AppCompatTextView txtIncrementTimer;

  @NonNull
  public final AppCompatTextView txtNextSession;

  @NonNull
  public final AppCompatTextView txtRemindMeLater;

  @NonNull
  public final AppCompatTextView txtSessionTip;

  @NonNull
  public final TextView txtSongName;

  /**
   * Arguments are positional and many share a type, so a new view must be added here, as a field
   * and in the call at the end of bind in the same order; a slip between neighbouring TextView
   * arguments puts views in the wrong fields without any compiler error.
   */
  private ActivityJourneyVideoSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView authorImage, @NonNull TextView breathWorkAuthorDec,
      @NonNull TextView breathWorkAuthorName, @NonNull TextView breathWorkDesc,
      @NonNull TextView breathWorkName, @NonNull NestedScrollView breathWorkNestedScroll,
      @NonNull RecyclerView breathWorkRecycler, @NonNull TextView breathWorkSubTxt,
      @NonNull TextView breathWorkType, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgExitFullScren,
      @NonNull AppCompatImageView imgFullScren, @NonNull AppCompatImageView imgJouneryBanner,
      @NonNull AppCompatImageView imgPipMode, @NonNull LinearLayout llBreathWorkSubtext,
      @NonNull LinearLayoutCompat llVideoSession, @NonNull LinearLayoutCompat llVideoSessionContent,
      @NonNull RelativeLayout main, @NonNull PlayerView player,
      @NonNull RelativeLayout rlAuthorLayer, @NonNull AppCompatTextView txtDayAndSession,
      @NonNull AppCompatTextView txtDayTitle, @NonNull AppCompatTextView txtDiscard,
      @NonNull AppCompatTextView txtDone, @NonNull TextView txtDuration,
      @NonNull AppCompatTextView txtIncrementTimer, @NonNull AppCompatTextView txtNextSession,
      @NonNull AppCompatTextView txtRemindMeLater, @NonNull AppCompatTextView txtSessionTip,
      @NonNull TextView txtSongName) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.breathWorkAuthorDec = breathWorkAuthorDec;
    this.breathWorkAuthorName = breathWorkAuthorName;
    this.breathWorkDesc = breathWorkDesc;
    this.breathWorkName = breathWorkName;
    this.breathWorkNestedScroll = breathWorkNestedScroll;
    this.breathWorkRecycler = breathWorkRecycler;
    this.breathWorkSubTxt = breathWorkSubTxt;
    this.breathWorkType = breathWorkType;
    this.button = button;
    this.imgClose = imgClose;
    this.imgExitFullScren = imgExitFullScren;
    this.imgFullScren = imgFullScren;
    this.imgJouneryBanner = imgJouneryBanner;
    this.imgPipMode = imgPipMode;
    this.llBreathWorkSubtext = llBreathWorkSubtext;
    this.llVideoSession = llVideoSession;
    this.llVideoSessionContent = llVideoSessionContent;
    this.main = main;
    this.player = player;
    this.rlAuthorLayer = rlAuthorLayer;
    this.txtDayAndSession = txtDayAndSession;
    this.txtDayTitle = txtDayTitle;
    this.txtDiscard = txtDiscard;
    this.txtDone = txtDone;
    this.txtDuration = txtDuration;
    this.txtIncrementTimer = txtIncrementTimer;
    this.txtNextSession = txtNextSession;
    this.txtRemindMeLater = txtRemindMeLater;
    this.txtSessionTip = txtSessionTip;
    this.txtSongName = txtSongName;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout parameters of the XML root are not resolved against any
   * container; use the three-argument form when the view will live inside a known parent.
   */
  @NonNull
  public static ActivityJourneyVideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both paths share the same detached inflation and
    // bind step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, because inflating attached would
    // return the parent instead of the layout root, and bind would then search the wrong view; the
    // parent is still passed so the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_journey_video_session, parent, false);
    // Attaching is done by hand afterwards, so attachToParent set to true needs a non-null parent;
    // with null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast for main throws ClassCastException; each child
   * is found with ViewBindings.findChildViewById under the root, and a view whose id matches but
   * whose class differs from the field type throws ClassCastException at its cast instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityJourneyVideoSessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookup order decides which id is reported: if both authorImage and txtSongName were absent,
    // the first check breaks out and the error names authorImage only, so adding one missing view
    // may reveal the next.
    missingId: {
      id = R.id.authorImage;
      CircularImageView authorImage = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorDec;
      TextView breathWorkAuthorDec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkAuthorDec == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorName;
      TextView breathWorkAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkAuthorName == null) {
        break missingId;
      }

      id = R.id.breathWorkDesc;
      TextView breathWorkDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkDesc == null) {
        break missingId;
      }

      id = R.id.breathWorkName;
      TextView breathWorkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkName == null) {
        break missingId;
      }

      id = R.id.breathWorkNestedScroll;
      NestedScrollView breathWorkNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkNestedScroll == null) {
        break missingId;
      }

      id = R.id.breathWorkRecycler;
      RecyclerView breathWorkRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkRecycler == null) {
        break missingId;
      }

      id = R.id.breathWorkSubTxt;
      TextView breathWorkSubTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkSubTxt == null) {
        break missingId;
      }

      id = R.id.breathWorkType;
      TextView breathWorkType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkType == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgExitFullScren;
      AppCompatImageView imgExitFullScren = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.id.imgFullScren;
      AppCompatImageView imgFullScren = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.id.imgJouneryBanner;
      AppCompatImageView imgJouneryBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgJouneryBanner == null) {
        break missingId;
      }

      id = R.id.imgPipMode;
      AppCompatImageView imgPipMode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPipMode == null) {
        break missingId;
      }

      id = R.id.llBreathWorkSubtext;
      LinearLayout llBreathWorkSubtext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBreathWorkSubtext == null) {
        break missingId;
      }

      id = R.id.llVideoSession;
      LinearLayoutCompat llVideoSession = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llVideoSession == null) {
        break missingId;
      }

      id = R.id.llVideoSessionContent;
      LinearLayoutCompat llVideoSessionContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llVideoSessionContent == null) {
        break missingId;
      }

      // main needs no lookup and no id update; id still holds the llVideoSessionContent value
      // until the player lookup overwrites it, and no break can happen in between.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.player;
      PlayerView player = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rlAuthorLayer;
      RelativeLayout rlAuthorLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorLayer == null) {
        break missingId;
      }

      id = R.id.txtDayAndSession;
      AppCompatTextView txtDayAndSession = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDayAndSession == null) {
        break missingId;
      }

      id = R.id.txtDayTitle;
      AppCompatTextView txtDayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDayTitle == null) {
        break missingId;
      }

      id = R.id.txtDiscard;
      AppCompatTextView txtDiscard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscard == null) {
        break missingId;
      }

      id = R.id.txtDone;
      AppCompatTextView txtDone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtIncrementTimer;
      AppCompatTextView txtIncrementTimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIncrementTimer == null) {
        break missingId;
      }

      id = R.id.txtNextSession;
      AppCompatTextView txtNextSession = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNextSession == null) {
        break missingId;
      }

      id = R.id.txtRemindMeLater;
      AppCompatTextView txtRemindMeLater = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemindMeLater == null) {
        break missingId;
      }

      id = R.id.txtSessionTip;
      AppCompatTextView txtSessionTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionTip == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ActivityJourneyVideoSessionBinding((RelativeLayout) rootView, authorImage,
          breathWorkAuthorDec, breathWorkAuthorName, breathWorkDesc, breathWorkName,
          breathWorkNestedScroll, breathWorkRecycler, breathWorkSubTxt, breathWorkType, button,
          imgClose, imgExitFullScren, imgFullScren, imgJouneryBanner, imgPipMode,
          llBreathWorkSubtext, llVideoSession, llVideoSessionContent, main, player, rlAuthorLayer,
          txtDayAndSession, txtDayTitle, txtDiscard, txtDone, txtDuration, txtIncrementTimer,
          txtNextSession, txtRemindMeLater, txtSessionTip, txtSongName);
    }
    // Turns the numeric id into its full resource name, for example a string of the form
    // package:id/player for the player view, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or inflate are not forced to
    // catch it, and a layout mismatch surfaces as a crash at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
