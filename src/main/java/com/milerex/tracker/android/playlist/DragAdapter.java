/*
 * Backs a reorderable drag list of playlist entries, each a pair of a long id and a JSON string.
 * onBindViewHolder parses the JSON, reusing a cache keyed by the text, and fills name, duration,
 * artwork and a right-hand icon by the entry's Type. The ViewHolder handles taps: it asks to
 * confirm deletion when DeleteFlag is Y, and otherwise opens a detail screen for Wisdom and music
 * entries. getUniqueItemId returns the pair's id, used with setHasStableIds.
 */
package com.milerex.tracker.android.playlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.session.SongDetailsActivity;
import com.milerex.tracker.android.utils.L;
import com.milerex.tracker.android.utils.RemoteStringHelper;
import com.milerex.tracker.android.utils.UtilsKt;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DragAdapter extends DragItemAdapter<androidx.core.util.Pair<Long, String>, DragAdapter.ViewHolder> {
    Activity activity;

    private int mLayoutId;
    private int mGrabHandleId;
    private boolean mDragOnLongPress;
    /**
     * Keyed by the raw JSON text, so identical strings share one parsed object. Entries are only
     * added and never removed in this class.
     */
    private final HashMap<String, JSONObject> parsedItemCache = new HashMap<>();

    /**
     * Reads list.size() in its first statement, so a null list throws. Stable ids are enabled
     * before the items are set.
     */
    public DragAdapter(ArrayList<androidx.core.util.Pair<Long, String>> list, int layoutId, int grabHandleId, boolean dragOnLongPress,Activity act) {
        L.print(":// constructor called "+list.size());
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        mDragOnLongPress = dragOnLongPress;
        setHasStableIds(true);
        setItemList(list);
        this.activity=act;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Runs before any JSON work, so the DragItemAdapter binding happens even when parsing
        // fails later.
        super.onBindViewHolder(holder, position);
        JSONArray jsonArray = null;
        boolean isPurchaseFlag = false;
        String text = mItemList.get(position).second;
        try {
            L.print(":// inadapter text " + text);
            JSONObject obj = parsedItemCache.get(text);
            // Parses only on a cache miss. A malformed string throws before it is stored, so it is
            // parsed again on every bind.
            if (obj == null) {
                obj = new JSONObject(text);
                parsedItemCache.put(text, obj);
            }

            if (obj.has("MusicDetails")) {
                jsonArray = obj.getJSONArray("MusicDetails");
                L.m("res", "MusicDetails " + jsonArray);
                // The purchase flag comes only from the first MusicDetails element and is true
                // only for the exact string Y.
                if(jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("NewSongAddedFlag")) {
                    L.m("Purchase Flag", jsonArray.getJSONObject(0).getString("NewSongAddedFlag"));
                    isPurchaseFlag = jsonArray.getJSONObject(0).getString("NewSongAddedFlag").equals("Y");
                }
            }
            // Silence is matched ignoring case, but Bell and Music Library must match exactly, so
            // "bell" falls through to the last branch.
            if (obj.getString("Type").equalsIgnoreCase("Silence")) {//Silence
                holder.name.setText(RemoteStringHelper.INSTANCE.getString(activity,"silence",R.string.silence));
                holder.duration.setText(obj.getString("DurationTxt"));
                if(!obj.getString("Image").isEmpty() ) {
                    UtilsKt.load(holder.image, obj.getString("Image"));
                }
            } else if (obj.getString("Type").equals("Bell")) {
                holder.name.setText(obj.getString("value"));
                holder.duration.setText(obj.optString("DurationTxt"));
                holder.image.setImageDrawable(activity.getDrawable(R.drawable.ic_bell_icon));
            }else if (obj.getString("Type").equals("Music Library")) {
                // throws before binding when the entry has no file path
                obj.getString("value");
                // Library rows take their label from Name rather than value and reuse the bell
                // drawable.
                holder.name.setText(obj.getString("Name"));
                holder.duration.setText(obj.optString("DurationTxt"));
                holder.image.setImageDrawable(activity.getDrawable(R.drawable.ic_bell_icon));
            } else {
                // Any other Type needs a MusicDetails array with at least one element. Without
                // one, this call throws to the catch and leaves name and duration unset by this
                // bind.
                holder.name.setText(jsonArray.getJSONObject(0).getString("Name"));
                holder.duration.setText(obj.getString("DurationTxt"));
            }
            // getString throws if a non-Silence entry has no Image key. A non-empty Image makes
            // the first MusicDetails image replace the artwork, including the bell drawable set
            // above.
            if(!obj.getString("Type").equalsIgnoreCase("Silence") && !obj.getString("Image").isEmpty() && jsonArray != null) {
                UtilsKt.load(holder.image, jsonArray.getJSONObject(0).getString("Image"));
            }

            // An unflagged entry, or a flagged one when the stored purchase flag is set, gets the
            // arrow. For example, NewSongAddedFlag Y with getPurchaseFlag() false gives the lock.
            if (isPurchaseFlag && UtilsKt.getPrefs().getPurchaseFlag()) {
                holder.imgRightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_right_arrow));
            } else if (!isPurchaseFlag) {
                holder.imgRightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_right_arrow));
            } else {
                holder.imgRightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_new_lock));
            }
        } catch (Exception e) {
            // Any failure only prints a stack trace, and every step after the failing one is
            // skipped.
            e.printStackTrace();
        }
        // Sits outside the try, so the raw JSON is stored as the tag even when binding fails.
        holder.itemView.setTag(text);
    }

    @Override
    public long getUniqueItemId(int position) {
        // Ids must be unique across the list for stable ids to identify rows.
        return mItemList.get(position).first;
    }

    public class ViewHolder extends DragItemAdapter.ViewHolder {
        public TextView name,duration;
        public ImageView image,imgRightIcon;
        public ImageView delete;
        public ImageView drag;
        public RelativeLayout parent_row;

        public ViewHolder(final View itemView) {
            // The grab handle id and long-press mode come from adapter fields, which the adapter
            // constructor sets before any holder exists.
            super(itemView, mGrabHandleId, mDragOnLongPress);
            image = (ImageView) itemView.findViewById(R.id.image);
            delete = (ImageView) itemView.findViewById(R.id.deleteImage);
            drag = (ImageView) itemView.findViewById(R.id.dragImage);
            imgRightIcon = (ImageView) itemView.findViewById(R.id.imgRightIcon);
            name = (TextView) itemView.findViewById(R.id.name);
            duration = (TextView) itemView.findViewById(R.id.duration);
            parent_row = (RelativeLayout) itemView.findViewById(R.id.parentRow);
        }

        @Override
        public void onItemClicked(final View view) {
            // Reads the item at the holder's current adapter position, so after a drag the tap
            // reaches the moved entry.
            String text = mItemList.get(getAdapterPosition()).second;
            try {
                // Parses the text again here instead of using parsedItemCache.
                JSONObject jsonObject = new JSONObject(text);
                L.m("res", "Type on onClick  " + jsonObject.getString("Type"));
                // DeleteFlag is required: getString throws when the key is missing, and then the
                // tap has no effect beyond the printed stack trace.
                L.m("res", "DeleteFlag on onClick  " + jsonObject.getString("DeleteFlag"));
                if (jsonObject.getString("DeleteFlag").equals("Y")) {
                    new AlertDialog.Builder(activity)
                            .setTitle(RemoteStringHelper.INSTANCE.getString(activity,"str_delete",R.string.str_delete) +" ! ")
                            .setMessage(RemoteStringHelper.INSTANCE.getString(activity,"str_del_confirm",R.string.str_del_confirm))
                            .setPositiveButton(RemoteStringHelper.INSTANCE.getString(activity,"str_yes",R.string.str_yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The position is read again when Yes is tapped, so the item
                                    // removed is the one at the holder's position at that moment.
                                    DragAdapter.this.removeItem(getAdapterPosition());
                                }
                            })
                            .setNegativeButton(RemoteStringHelper.INSTANCE.getString(activity,"str_no",R.string.str_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    // Read before the Type tests, so every non-deletable entry needs MusicDetails,
                    // even a Wisdom entry that never uses it.
                    JSONArray jsonArray = jsonObject.getJSONArray("MusicDetails");
                    if (jsonObject.getString("Type").equals("Silence") || jsonObject.getString("Type").equals("Bell") || jsonObject.getString("Type").equals("Music Library")) {
                        // silence, bell and library items open no detail screen
                    } else if (jsonObject.getString("Type").equals("Wisdom")) {
                        Intent intent = new Intent(activity, NewWisdomDetailActivity.class);
                        intent.putExtra("song_id", jsonObject.getString("value"));
                        activity.startActivity(intent);
                    } else {
                        L.m("res", "Type click navigation start  " + jsonArray.getJSONObject(0).getString("MusicId"));
                        // Other types open SongDetailsActivity with the first element's MusicId,
                        // ISFROM_MEDITATE set to true, and Duration, or an empty string when it is
                        // absent.
                        Intent intent = new Intent(activity, SongDetailsActivity.class);
                        intent.putExtra("MusicId", jsonArray.getJSONObject(0).getString("MusicId"));
                        intent.putExtra("ISFROM_MEDITATE", true);
                        intent.putExtra("PLAYLIST_ITEM_DURATION", jsonObject.optString("Duration", ""));
                        activity.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        }

        @Override
        public boolean onItemLongClicked(View view) {
            // Returns true for every long press, which reports it as handled.
            return true;
        }
    }
}
