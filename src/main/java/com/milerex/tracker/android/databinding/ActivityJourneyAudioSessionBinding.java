/*
 * Binds the views of the activity_journey_audio_session layout to typed final fields, so callers
 * reach them without their own id lookups. A binding is made in one of two ways: inflate builds
 * the view tree from that layout and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up every required child by id in a fixed order and
 * casts each to its field's type. It wraps the two included sub-layouts in their own binding
 * objects, and only then calls the private constructor, so an instance is never built with a
 * missing view. If a lookup finds nothing, bind throws instead, naming the first id that failed;
 * getRoot returns the top RelativeLayout, which is also exposed as parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per view of the layout. All fields are final and set once by the private
 * constructor, which only bind calls, and bind has checked every argument for null first, so no
 * field is null on a returned instance. Implementing ViewBinding lets code that only knows that
 * interface reach the root through getRoot.
 */
public final class ActivityJourneyAudioSessionBinding implements ViewBinding {
    /**
     * Found under R.id.flDecrementLayer and checked first in bind, so when several views are
     * missing at once this id is the one reported if it is among them.
     */
    public final FrameLayout flDecrementLayer;

    /**
     * Second lookup in bind; because the checks nest in declaration order, a missing
     * flIncrementLayer is only reported once flDecrementLayer has been found.
     */
    public final FrameLayout flIncrementLayer;

    /**
     * Third lookup; if it alone is missing, the exception thrown by bind names imgBack while the
     * two frames before it have already been resolved.
     */
    public final ImageView imgBack;

    public final ImageView imgBellIcon;

    /**
     * Looked up under R.id.img_bluetooth, an id spelled differently from this field. Renaming the
     * id in the layout means changing that constant in bind; the field name does not follow it
     * automatically.
     */
    public final ImageView imgBluetooth;

    public final ImageView imgComplete;

    public final ImageView imgLoopIcon;

    public final ImageView imgMusic;

    /**
     * Typed as the RoundedImageView from the makeramen library. The cast in bind throws
     * ClassCastException if the view at R.id.imgSessionBackground is a plain ImageView, a failure
     * separate from the missing-view exception.
     */
    public final RoundedImageView imgSessionBackground;

    public final ImageView imgSessionPlayPause;

    /**
     * Looked up under R.id.img_view_devices, another id whose spelling differs from the field
     * name, so the constant in bind and this field must be kept in step by hand.
     */
    public final ImageView imgViewDevices;

    /**
     * Not a view but the binding object of the sub-layout included at
     * R.id.includeVolumeController. Its views are reached through that object's own fields. Its
     * bind is called from inside this class's bind, before this binding exists, so whatever that
     * call throws propagates out of this one.
     */
    public final InclueVolumeControllerBinding includeVolumeController;

    /**
     * The same arrangement for the sub-layout at R.id.includeVolumeControllerNew, wrapped by
     * IncluseVolumeControllerNewBinding. The two included layouts get separate binding types and
     * separate fields, and each is built from its own include view.
     */
    public final IncluseVolumeControllerNewBinding includeVolumeControllerNew;

    /**
     * First plain lookup after both include bindings have been built, so a failure inside either
     * include is reported ahead of a missing llCompleteLayer.
     */
    public final LinearLayout llCompleteLayer;

    public final LinearLayout llDiscardLayer;

    public final LinearLayout llLoopLayer;

    /**
     * Declared and cast as a RelativeLayout, not a LinearLayout. The layout must place a
     * RelativeLayout or a subclass at R.id.llMediaControlLayer, or the cast in bind throws.
     */
    public final RelativeLayout llMediaControlLayer;

    public final LinearLayout llPlayPauseLayer;

    public final LinearLayout llSession;

    public final LinearLayout llSetTimerLayer;

    /**
     * The framework android.widget.Toolbar, not the androidx class. The view under R.id.my_toolbar
     * must be that class or a subclass for the cast in bind to succeed.
     */
    public final Toolbar myToolbar;

    /**
     * Private and returned by getRoot. It refers to the same object as parentLayout, because bind
     * passes the root view both as this argument and, cast separately, as parentLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Not looked up by id: bind casts the root view itself to RelativeLayout and stores it here.
     * It and getRoot therefore always return the same instance, and changing one changes what the
     * other shows.
     */
    public final RelativeLayout parentLayout;

    /**
     * A framework SeekBar found at R.id.pbSeekbar; this class reads no progress or range from it,
     * so those come only from the layout or from callers.
     */
    public final SeekBar pbSeekbar;

    /**
     * Only the RecyclerView itself is bound. This class sets no adapter, so anything it is to
     * display comes from whatever caller configures it.
     */
    public final RecyclerView recyclerViewSelectTime;

    /**
     * Looked up under R.id.recylerViewMusicDetails, the same spelling as this field. Like the
     * other list, it gets no adapter from this class.
     */
    public final RecyclerView recylerViewMusicDetails;

    public final RelativeLayout rlAutoCompleteLayer;

    /**
     * Found under R.id.rlDecremnetLayer, a constant spelled the same way as this field, so both
     * must change together if either is renamed.
     */
    public final RelativeLayout rlDecremnetLayer;

    public final RelativeLayout rlHeadingLayer;

    public final RelativeLayout rlIncrementLayer;

    public final RelativeLayout rlProgressLayer;

    public final RelativeLayout rlSetTimerLayer;

    /**
     * A framework ScrollView. findChildViewById asks each direct child of the root to search its
     * whole subtree, so views nested inside this ScrollView are found by id directly, however deep
     * they sit.
     */
    public final ScrollView scrollView;

    /**
     * Cast as ToggleButton, so the layout must hold a ToggleButton or a subclass at
     * R.id.switchAutoComplete; its checked state is read through that class.
     */
    public final ToggleButton switchAutoComplete;

    /**
     * Also a ToggleButton, at R.id.switchLoop; a different widget type at that id makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    public final ToggleButton switchLoop;

    /**
     * Third ToggleButton, at R.id.switchSetTimer, and the last of the three toggles that bind
     * checks in sequence.
     */
    public final ToggleButton switchSetTimer;

    public final TextView tvAutoComplete;

    public final TextView tvDiscard;

    public final TextView tvLoop;

    public final TextView tvSetTimer;

    public final TextView tvTimeElapsed;

    public final TextView txtAddCustomTime;

    /**
     * Cast as AppCompatTextView rather than TextView, so the object at R.id.txtDayAndSession must
     * be an AppCompatTextView or a subclass at runtime.
     */
    public final AppCompatTextView txtDayAndSession;

    public final TextView txtDecrementCounter;

    /**
     * Another AppCompatTextView, at R.id.txtDone, with the same runtime type requirement as
     * txtDayAndSession.
     */
    public final AppCompatTextView txtDone;

    public final TextView txtIncrementTimer;

    /**
     * AppCompatTextView at R.id.txtNextSession; the type requirement holds for every field
     * declared with this class.
     */
    public final AppCompatTextView txtNextSession;

    public final TextView txtPlayPause;

    /**
     * AppCompatTextView at R.id.txtRemindMeLater, subject to the same runtime type requirement.
     */
    public final AppCompatTextView txtRemindMeLater;

    public final TextView txtSeekDecrementTime;

    public final TextView txtSeekIncrementTime;

    /**
     * AppCompatTextView at R.id.txtSessionTip, the last field of this type that bind checks.
     */
    public final AppCompatTextView txtSessionTip;

    public final TextView txtSongName;

    public final TextView txtStartSession;

    public final TextView txtStartTime;

    /**
     * Kept as a plain View with no cast, so any view type at R.id.viewAutoComplete satisfies bind.
     * It is the final lookup, and finding it is what allows construction.
     */
    public final View viewAutoComplete;

    /**
     * Private, so an instance comes only from bind, directly or through inflate, where every
     * argument has already been checked for null. The constructor does no checks of its own and
     * stores each argument in the field of the same name.
     */
    private ActivityJourneyAudioSessionBinding(RelativeLayout rootView,
            FrameLayout flDecrementLayer, FrameLayout flIncrementLayer,
            ImageView imgBack, ImageView imgBellIcon,
            ImageView imgBluetooth, ImageView imgComplete,
            ImageView imgLoopIcon, ImageView imgMusic,
            RoundedImageView imgSessionBackground, ImageView imgSessionPlayPause,
            ImageView imgViewDevices,
            InclueVolumeControllerBinding includeVolumeController,
            IncluseVolumeControllerNewBinding includeVolumeControllerNew,
            LinearLayout llCompleteLayer, LinearLayout llDiscardLayer,
            LinearLayout llLoopLayer, RelativeLayout llMediaControlLayer,
            LinearLayout llPlayPauseLayer, LinearLayout llSession,
            LinearLayout llSetTimerLayer, Toolbar myToolbar,
            RelativeLayout parentLayout, SeekBar pbSeekbar,
            RecyclerView recyclerViewSelectTime,
            RecyclerView recylerViewMusicDetails,
            RelativeLayout rlAutoCompleteLayer, RelativeLayout rlDecremnetLayer,
            RelativeLayout rlHeadingLayer, RelativeLayout rlIncrementLayer,
            RelativeLayout rlProgressLayer, RelativeLayout rlSetTimerLayer,
            ScrollView scrollView, ToggleButton switchAutoComplete,
            ToggleButton switchLoop, ToggleButton switchSetTimer,
            TextView tvAutoComplete, TextView tvDiscard, TextView tvLoop,
            TextView tvSetTimer, TextView tvTimeElapsed,
            TextView txtAddCustomTime, AppCompatTextView txtDayAndSession,
            TextView txtDecrementCounter, AppCompatTextView txtDone,
            TextView txtIncrementTimer, AppCompatTextView txtNextSession,
            TextView txtPlayPause, AppCompatTextView txtRemindMeLater,
            TextView txtSeekDecrementTime, TextView txtSeekIncrementTime,
            AppCompatTextView txtSessionTip, TextView txtSongName,
            TextView txtStartSession, TextView txtStartTime,
            View viewAutoComplete) {
        // rootView is given separately from parentLayout even though bind passes the same object
        // for both; getRoot reads this field only.
        this.rootView = rootView;
        this.flDecrementLayer = flDecrementLayer;
        this.flIncrementLayer = flIncrementLayer;
        this.imgBack = imgBack;
        this.imgBellIcon = imgBellIcon;
        this.imgBluetooth = imgBluetooth;
        this.imgComplete = imgComplete;
        this.imgLoopIcon = imgLoopIcon;
        this.imgMusic = imgMusic;
        this.imgSessionBackground = imgSessionBackground;
        this.imgSessionPlayPause = imgSessionPlayPause;
        this.imgViewDevices = imgViewDevices;
        this.includeVolumeController = includeVolumeController;
        this.includeVolumeControllerNew = includeVolumeControllerNew;
        this.llCompleteLayer = llCompleteLayer;
        this.llDiscardLayer = llDiscardLayer;
        this.llLoopLayer = llLoopLayer;
        this.llMediaControlLayer = llMediaControlLayer;
        this.llPlayPauseLayer = llPlayPauseLayer;
        this.llSession = llSession;
        this.llSetTimerLayer = llSetTimerLayer;
        this.myToolbar = myToolbar;
        this.parentLayout = parentLayout;
        this.pbSeekbar = pbSeekbar;
        this.recyclerViewSelectTime = recyclerViewSelectTime;
        this.recylerViewMusicDetails = recylerViewMusicDetails;
        this.rlAutoCompleteLayer = rlAutoCompleteLayer;
        this.rlDecremnetLayer = rlDecremnetLayer;
        this.rlHeadingLayer = rlHeadingLayer;
        this.rlIncrementLayer = rlIncrementLayer;
        this.rlProgressLayer = rlProgressLayer;
        this.rlSetTimerLayer = rlSetTimerLayer;
        this.scrollView = scrollView;
        this.switchAutoComplete = switchAutoComplete;
        this.switchLoop = switchLoop;
        this.switchSetTimer = switchSetTimer;
        this.tvAutoComplete = tvAutoComplete;
        this.tvDiscard = tvDiscard;
        this.tvLoop = tvLoop;
        this.tvSetTimer = tvSetTimer;
        this.tvTimeElapsed = tvTimeElapsed;
        this.txtAddCustomTime = txtAddCustomTime;
        this.txtDayAndSession = txtDayAndSession;
        this.txtDecrementCounter = txtDecrementCounter;
        this.txtDone = txtDone;
        this.txtIncrementTimer = txtIncrementTimer;
        this.txtNextSession = txtNextSession;
        this.txtPlayPause = txtPlayPause;
        this.txtRemindMeLater = txtRemindMeLater;
        this.txtSeekDecrementTime = txtSeekDecrementTime;
        this.txtSeekIncrementTime = txtSeekIncrementTime;
        this.txtSessionTip = txtSessionTip;
        this.txtSongName = txtSongName;
        this.txtStartSession = txtStartSession;
        this.txtStartTime = txtStartTime;
        this.viewAutoComplete = viewAutoComplete;
    }

    /**
     * Takes a view inflated from activity_journey_audio_session and returns its binding. Each null
     * check nests the next, so the method stops at the first missing id. For example, if only
     * imgBack is absent, flDecrementLayer and flIncrementLayer are found, id is left as
     * R.id.imgBack, control falls through every closing brace to the end, and the exception names
     * imgBack. The root must be a RelativeLayout, otherwise the cast for parentLayout throws
     * ClassCastException.
     */
    public static ActivityJourneyAudioSessionBinding bind(View rootView) {
        // id always holds the identifier of the most recent lookup. Because control falls through
        // to the throw as soon as one result is null, the value left here is exactly the missing
        // view's id.
        int id;
        id = R.id.flDecrementLayer;
        // Each lookup returns null when no view with this id exists below rootView. A view found
        // with a different type makes the cast throw ClassCastException instead, which is not
        // turned into the missing-view message.
        FrameLayout flDecrementLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flDecrementLayer != null) {
            id = R.id.flIncrementLayer;
            // If two views in the tree share an id, the lookup returns the first match, searching
            // the root's children in order and each child's subtree depth first.
            FrameLayout flIncrementLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flIncrementLayer != null) {
                id = R.id.imgBack;
                ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgBack != null) {
                    id = R.id.imgBellIcon;
                    ImageView imgBellIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgBellIcon != null) {
                        id = R.id.img_bluetooth;
                        // The id constant is R.id.img_bluetooth, so a layout change to that id has
                        // to be mirrored here even though the field is named imgBluetooth.
                        ImageView imgBluetooth = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgBluetooth != null) {
                            id = R.id.imgComplete;
                            ImageView imgComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgComplete != null) {
                                id = R.id.imgLoopIcon;
                                ImageView imgLoopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imgLoopIcon != null) {
                                    id = R.id.imgMusic;
                                    ImageView imgMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imgMusic != null) {
                                        id = R.id.imgSessionBackground;
                                        RoundedImageView imgSessionBackground = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imgSessionBackground != null) {
                                            id = R.id.imgSessionPlayPause;
                                            ImageView imgSessionPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imgSessionPlayPause != null) {
                                                id = R.id.img_view_devices;
                                                ImageView imgViewDevices = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imgViewDevices != null) {
                                                    id = R.id.includeVolumeController;
                                                    // The included layout is looked up as a plain View,
                                                    // because its own binding class, not this one, knows
                                                    // the views inside it.
                                                    View includeVolumeController = ViewBindings.findChildViewById(rootView, id);
                                                    if (includeVolumeController != null) {
                                                        // This include's binding is built right away, before
                                                        // the remaining lookups, so anything its bind throws
                                                        // ends this bind early, ahead of later views in this
                                                        // layout.
                                                        InclueVolumeControllerBinding binding_includeVolumeController = InclueVolumeControllerBinding.bind(includeVolumeController);
                                                        id = R.id.includeVolumeControllerNew;
                                                        View includeVolumeControllerNew = ViewBindings.findChildViewById(rootView, id);
                                                        if (includeVolumeControllerNew != null) {
                                                            // Built the same way as the first include. A failure
                                                            // here takes precedence over every view looked up
                                                            // after it, starting with llCompleteLayer.
                                                            IncluseVolumeControllerNewBinding binding_includeVolumeControllerNew = IncluseVolumeControllerNewBinding.bind(includeVolumeControllerNew);
                                                            id = R.id.llCompleteLayer;
                                                            LinearLayout llCompleteLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llCompleteLayer != null) {
                                                                id = R.id.llDiscardLayer;
                                                                LinearLayout llDiscardLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (llDiscardLayer != null) {
                                                                    id = R.id.llLoopLayer;
                                                                    LinearLayout llLoopLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llLoopLayer != null) {
                                                                        id = R.id.llMediaControlLayer;
                                                                        // The cast is to RelativeLayout, matching the
                                                                        // field's type; a LinearLayout at this id would
                                                                        // throw here.
                                                                        RelativeLayout llMediaControlLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llMediaControlLayer != null) {
                                                                            id = R.id.llPlayPauseLayer;
                                                                            LinearLayout llPlayPauseLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llPlayPauseLayer != null) {
                                                                                id = R.id.llSession;
                                                                                LinearLayout llSession = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llSession != null) {
                                                                                    id = R.id.llSetTimerLayer;
                                                                                    LinearLayout llSetTimerLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llSetTimerLayer != null) {
                                                                                        id = R.id.my_toolbar;
                                                                                        // Cast to the framework Toolbar imported above, so
                                                                                        // the layout must use that class at R.id.my_toolbar.
                                                                                        Toolbar myToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (myToolbar != null) {
                                                                                            // parentLayout needs no lookup and no null check: it
                                                                                            // is rootView itself, cast to RelativeLayout. id
                                                                                            // stays at R.id.my_toolbar, which is harmless
                                                                                            // because this step cannot lead to the missing-view
                                                                                            // exception.
                                                                                            RelativeLayout parentLayout = (RelativeLayout) rootView;
                                                                                            id = R.id.pbSeekbar;
                                                                                            // The first lookup after the root cast; if the root
                                                                                            // is not a RelativeLayout, ClassCastException at the
                                                                                            // line above means this lookup never runs.
                                                                                            SeekBar pbSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (pbSeekbar != null) {
                                                                                                id = R.id.recyclerViewSelectTime;
                                                                                                RecyclerView recyclerViewSelectTime = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (recyclerViewSelectTime != null) {
                                                                                                    id = R.id.recylerViewMusicDetails;
                                                                                                    RecyclerView recylerViewMusicDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (recylerViewMusicDetails != null) {
                                                                                                        id = R.id.rlAutoCompleteLayer;
                                                                                                        RelativeLayout rlAutoCompleteLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (rlAutoCompleteLayer != null) {
                                                                                                            id = R.id.rlDecremnetLayer;
                                                                                                            RelativeLayout rlDecremnetLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (rlDecremnetLayer != null) {
                                                                                                                id = R.id.rlHeadingLayer;
                                                                                                                RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (rlHeadingLayer != null) {
                                                                                                                    id = R.id.rlIncrementLayer;
                                                                                                                    RelativeLayout rlIncrementLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (rlIncrementLayer != null) {
                                                                                                                        id = R.id.rlProgressLayer;
                                                                                                                        RelativeLayout rlProgressLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (rlProgressLayer != null) {
                                                                                                                            id = R.id.rlSetTimerLayer;
                                                                                                                            RelativeLayout rlSetTimerLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (rlSetTimerLayer != null) {
                                                                                                                                id = R.id.scrollView;
                                                                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (scrollView != null) {
                                                                                                                                    id = R.id.switchAutoComplete;
                                                                                                                                    // Cast to ToggleButton; a different widget at this
                                                                                                                                    // id fails the cast here, before the null check can
                                                                                                                                    // run.
                                                                                                                                    ToggleButton switchAutoComplete = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (switchAutoComplete != null) {
                                                                                                                                        id = R.id.switchLoop;
                                                                                                                                        ToggleButton switchLoop = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (switchLoop != null) {
                                                                                                                                            id = R.id.switchSetTimer;
                                                                                                                                            ToggleButton switchSetTimer = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (switchSetTimer != null) {
                                                                                                                                                id = R.id.tvAutoComplete;
                                                                                                                                                TextView tvAutoComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvAutoComplete != null) {
                                                                                                                                                    id = R.id.tvDiscard;
                                                                                                                                                    TextView tvDiscard = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvDiscard != null) {
                                                                                                                                                        id = R.id.tvLoop;
                                                                                                                                                        TextView tvLoop = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvLoop != null) {
                                                                                                                                                            id = R.id.tvSetTimer;
                                                                                                                                                            TextView tvSetTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvSetTimer != null) {
                                                                                                                                                                id = R.id.tvTimeElapsed;
                                                                                                                                                                TextView tvTimeElapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvTimeElapsed != null) {
                                                                                                                                                                    id = R.id.txtAddCustomTime;
                                                                                                                                                                    TextView txtAddCustomTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (txtAddCustomTime != null) {
                                                                                                                                                                        id = R.id.txtDayAndSession;
                                                                                                                                                                        // Cast to AppCompatTextView; a plain framework
                                                                                                                                                                        // TextView object at this id throws here rather than
                                                                                                                                                                        // reaching the null check.
                                                                                                                                                                        AppCompatTextView txtDayAndSession = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (txtDayAndSession != null) {
                                                                                                                                                                            id = R.id.txtDecrementCounter;
                                                                                                                                                                            TextView txtDecrementCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (txtDecrementCounter != null) {
                                                                                                                                                                                id = R.id.txtDone;
                                                                                                                                                                                AppCompatTextView txtDone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (txtDone != null) {
                                                                                                                                                                                    id = R.id.txtIncrementTimer;
                                                                                                                                                                                    TextView txtIncrementTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (txtIncrementTimer != null) {
                                                                                                                                                                                        id = R.id.txtNextSession;
                                                                                                                                                                                        AppCompatTextView txtNextSession = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (txtNextSession != null) {
                                                                                                                                                                                            id = R.id.txtPlayPause;
                                                                                                                                                                                            TextView txtPlayPause = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (txtPlayPause != null) {
                                                                                                                                                                                                id = R.id.txtRemindMeLater;
                                                                                                                                                                                                AppCompatTextView txtRemindMeLater = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (txtRemindMeLater != null) {
                                                                                                                                                                                                    id = R.id.txtSeekDecrementTime;
                                                                                                                                                                                                    TextView txtSeekDecrementTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (txtSeekDecrementTime != null) {
                                                                                                                                                                                                        id = R.id.txtSeekIncrementTime;
                                                                                                                                                                                                        TextView txtSeekIncrementTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (txtSeekIncrementTime != null) {
                                                                                                                                                                                                            id = R.id.txtSessionTip;
                                                                                                                                                                                                            AppCompatTextView txtSessionTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (txtSessionTip != null) {
                                                                                                                                                                                                                id = R.id.txtSongName;
                                                                                                                                                                                                                TextView txtSongName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (txtSongName != null) {
                                                                                                                                                                                                                    id = R.id.txtStartSession;
                                                                                                                                                                                                                    TextView txtStartSession = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (txtStartSession != null) {
                                                                                                                                                                                                                        id = R.id.txtStartTime;
                                                                                                                                                                                                                        TextView txtStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (txtStartTime != null) {
                                                                                                                                                                                                                            id = R.id.viewAutoComplete;
                                                                                                                                                                                                                            // No cast, so the only way this step fails is a
                                                                                                                                                                                                                            // missing id, which then becomes the id reported in
                                                                                                                                                                                                                            // the exception.
                                                                                                                                                                                                                            View viewAutoComplete = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (viewAutoComplete != null) {
                                                                                                                                                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                                                                                                                                                // is cast to RelativeLayout again, giving the same
                                                                                                                                                                                                                                // instance already held in parentLayout, and the two
                                                                                                                                                                                                                                // include bindings are passed in place of their raw
                                                                                                                                                                                                                                // views.
                                                                                                                                                                                                                                return new ActivityJourneyAudioSessionBinding((RelativeLayout) rootView, flDecrementLayer, flIncrementLayer, imgBack, imgBellIcon, imgBluetooth, imgComplete, imgLoopIcon, imgMusic, imgSessionBackground, imgSessionPlayPause, imgViewDevices, binding_includeVolumeController, binding_includeVolumeControllerNew, llCompleteLayer, llDiscardLayer, llLoopLayer, llMediaControlLayer, llPlayPauseLayer, llSession, llSetTimerLayer, myToolbar, parentLayout, pbSeekbar, recyclerViewSelectTime, recylerViewMusicDetails, rlAutoCompleteLayer, rlDecremnetLayer, rlHeadingLayer, rlIncrementLayer, rlProgressLayer, rlSetTimerLayer, scrollView, switchAutoComplete, switchLoop, switchSetTimer, tvAutoComplete, tvDiscard, tvLoop, tvSetTimer, tvTimeElapsed, txtAddCustomTime, txtDayAndSession, txtDecrementCounter, txtDone, txtIncrementTimer, txtNextSession, txtPlayPause, txtRemindMeLater, txtSeekDecrementTime, txtSeekIncrementTime, txtSessionTip, txtSongName, txtStartSession, txtStartTime, viewAutoComplete);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views above was not found
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the fully qualified name in package:type/entry form, for example
        // com.milerex.tracker.android:id/imgBack, so the message names the view rather than a raw
        // integer. The exception type is NullPointerException, so callers catching that type also
        // catch this.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no
     * LayoutParams for the root, so the layout_ attributes on the root element are not applied
     * until the view is added somewhere with its own parameters.
     */
    public static ActivityJourneyAudioSessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and, when attachToParent is true, adds the root to
     * parent itself. Passing parent still lets the inflater build LayoutParams from the root's
     * layout_ attributes. parent must be non-null whenever attachToParent is true, because it is
     * used directly for addView.
     */
    public static ActivityJourneyAudioSessionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // the view bind needs to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_journey_audio_session, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, rather than through the inflater keeps root
            // pointing at the new RelativeLayout in both cases.
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Returns the narrower RelativeLayout type, which Java allows as a covariant override of
     * ViewBinding.getRoot, so callers of this class need no cast; it is the same instance as
     * parentLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
