/*
 * Shows a circle's board as one vertical list whose rows each take one of five layouts, chosen by
 * the type string of each detail item. setData must run first: it supplies the list, the view
 * model, the admin flag, the colour flag and the activity that binding relies on. getItemViewType
 * maps each item to a view type, and onCreateViewHolder and onBindViewHolder both branch on that
 * same value, so each holder's class matches the cast its bind branch makes. Collection and
 * promotion rows host their own horizontal lists, while admins get an edit control that hands the
 * row's item to the view model.
 */
package com.milerex.tracker.android.circle.board.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class BoardMultiSectionAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list reference passed to setData as is, so changes the caller makes to that list
     * show up here too.
     */
    private var contentItems = mutableListOf<BoardListModel.Response.Detail>()
    /**
     * View type codes. Each one pairs an item type string with a layout; a type with no code falls
     * through to the empty row.
     */
    private val COLLECTION = 1
    private val EVENT = 2
    private val ANNOUNCEMENT = 3
    private val TEXT = 4
    private val PROMOTION = 5
    /**
     * Compared to "Y" ignoring case to choose the collection title colour, and passed through
     * unchanged to the collection adapter.
     */
    private var isGurudev: String = "N"
    /**
     * Passed to the nested adapters; no code in this class reads it otherwise.
     */
    private var baseEventName = "circle_details"

    /**
     * Stays null until setData runs; the collection and promotion branches dereference it with !!.
     */
    private var activity: Activity? = null
    /**
     * Also assigned in setData; binding an edit control or nested adapter before that throws, and
     * the branch's catch only prints it.
     */
    lateinit var viewModel: CircleCreateViewModel
    private var isAdmin = false
    /**
     * Set from the parent's context each time a holder is created, and used by the event,
     * announcement and text branches.
     */
    lateinit var context: Context

    /**
     * Each holder looks up its views once, when its layout is inflated, so binding only assigns
     * values.
     */
    class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtSectionTitle = itemView.findViewById<AppCompatTextView>(R.id.txtSectionTitle)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val txtEdit = itemView.findViewById<AppCompatTextView>(R.id.txtEdit)
    }

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitleButton = itemView.findViewById<AppCompatTextView>(R.id.txtTitleButton)
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtDescription = itemView.findViewById<AppCompatTextView>(R.id.txtDescription)
        val imgBanner = itemView.findViewById<ShapeableImageView>(R.id.imgBanner)
        val txtButtonLink = itemView.findViewById<AppCompatTextView>(R.id.txtButtonLink)
        val txtEdit = itemView.findViewById<AppCompatTextView>(R.id.txtEdit)
    }

    class AnnouncementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitleButton = itemView.findViewById<AppCompatTextView>(R.id.txtTitleButton)
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtDescription = itemView.findViewById<AppCompatTextView>(R.id.txtDescription)
        val txtDateDisplay = itemView.findViewById<AppCompatTextView>(R.id.txtDateDisplay)
        val txtEdit = itemView.findViewById<AppCompatTextView>(R.id.txtEdit)
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitleButton = itemView.findViewById<AppCompatTextView>(R.id.txtTitleButton)
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtDateDisplay = itemView.findViewById<AppCompatTextView>(R.id.txtDateDisplay)
        val txtEdit = itemView.findViewById<AppCompatTextView>(R.id.txtEdit)
    }

    class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }

    /**
     * Holds the placeholder layout for unknown types; binding never touches it.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return contentItems.size
    }

    /**
     * Unknown or null type strings return the base adapter's default type, which matches none of
     * the codes 1 to 5. That value leads to EmptyViewHolder and a bind that does nothing.
     */
    override fun getItemViewType(position: Int): Int {
        val item: BoardListModel.Response.Detail = contentItems[position]

        return when (item.type) {
            "COLLECTION" -> COLLECTION
            "EVENT" -> EVENT
            "ANNOUNCEMENT" -> ANNOUNCEMENT
            "PROMOTION" -> PROMOTION
            "TEXT" -> TEXT
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This re-reads the type from the current item, and it has to give the same answer as at
        // creation time for the holder casts below to succeed.
        val viewType = getItemViewType(position)

        //Binding Collection
        if (viewType == COLLECTION) {

            // In each branch, any exception, such as a failed cast or a null items list, is
            // printed. The rest of that row's bind is skipped, so its views keep whatever they
            // held before.
            try {
                val collectionViewHolder = holder as CollectionViewHolder
                val item: BoardListModel.Response.Detail =
                    contentItems[position]

                // A null or empty title falls back to the "collections" string, looked up by key
                // through RemoteStringHelper with the bundled resource as the second argument.
                collectionViewHolder.txtSectionTitle.text =
                    if (!item.title.isNullOrEmpty()) item.title
                    else RemoteStringHelper.getString(activity!!, "collections", R.string.collections)

                // A new child adapter and layout manager are built on every bind, so a recycled
                // row never keeps the previous item's collection.
                val collAdapter = BoardCollectionAdapter()
                // Declares that the child list's size does not change with its adapter's contents.
                collectionViewHolder.recyclerView.setHasFixedSize(true)
                collectionViewHolder.recyclerView.layoutManager =
                    LinearLayoutManager(
                        this.activity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                collectionViewHolder.recyclerView.adapter = collAdapter

                // item.items is asserted non-null here; a null list throws and ends this bind in
                // the catch below.
                collAdapter.setData(activity!!, item.items!!, viewModel, isGurudev, baseEventName)

                // Example: "y" or "Y" gives a black title, while "N" or any other value gives
                // white.
                if(isGurudev.equals("Y",true))
                    collectionViewHolder.txtSectionTitle.setTextColor(activity!!.getColor(R.color.black))
                else
                    collectionViewHolder.txtSectionTitle.setTextColor(activity!!.getColor(R.color.white))

                // Both outcomes of this check are set on every bind, because a recycled holder may
                // keep the other row's visibility and listener.
                if (isAdmin) {
                    visible(collectionViewHolder.txtEdit)
                    // The listener captures this bind's item, so a click edits the row as it was
                    // when last bound.
                    collectionViewHolder.txtEdit.setOnClickListener {
                        viewModel.editCollection(
                            item.collectionId,
                            item.id,
                            item.items
                        )
                    }
                } else {
                    hidden(collectionViewHolder.txtEdit)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        //Binding Circle Event
        else if (viewType == EVENT) {

            try {
                val circleEventViewHolder = holder as EventViewHolder
                val item: BoardListModel.Response.Detail =
                    contentItems[position]

                // The header label comes from RemoteStringHelper by key, and the title,
                // description and button text come straight from the item.
                circleEventViewHolder.txtTitleButton.text =
                    RemoteStringHelper.getString(context, "str_event", R.string.str_event)
                circleEventViewHolder.txtTitle.text = item.title
                circleEventViewHolder.txtDescription.text = item.description
                circleEventViewHolder.txtButtonLink.text = item.buttonText

                // Loads the banner with the project's load extension on the image view.
                circleEventViewHolder.imgBanner.load(item.image)

                // The link is read when the button is clicked, not when the row is bound.
                circleEventViewHolder.txtButtonLink.setOnClickListener {
                    val link = item.link
                    // A null or empty link shows the invalid-link toast and starts nothing.
                    if (!link.isNullOrEmpty()) {
                        try {
                            // Sends a generic view intent for the link, so the system picks which
                            // app opens it.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                context,
                                RemoteStringHelper.getString(
                                    context,
                                    "str_no_app_found_to_open_link",
                                    R.string.str_no_app_found_to_open_link
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            RemoteStringHelper.getString(context, "str_link_invalid", R.string.str_link_invalid),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Admins see the edit control, which passes the item's id and the item itself to
                // editEvent.
                if (isAdmin) {
                    visible(circleEventViewHolder.txtEdit)
                    circleEventViewHolder.txtEdit.setOnClickListener {
                        viewModel.editEvent(item.id,item)
                    }
                } else {
                    hidden(circleEventViewHolder.txtEdit)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //Binding Announcement
        else if (viewType == ANNOUNCEMENT) {

            try {
                val announcementViewHolder = holder as AnnouncementViewHolder
                val item: BoardListModel.Response.Detail =
                    contentItems[position]

                // Only the header label comes from RemoteStringHelper; the title, description and
                // the preformatted creation date come directly from the item.
                announcementViewHolder.txtTitleButton.text =
                    RemoteStringHelper.getString(context, "str_announcement", R.string.str_announcement)
                announcementViewHolder.txtTitle.text = item.title
                announcementViewHolder.txtDescription.text = item.description
                announcementViewHolder.txtDateDisplay.text = item.dateCreatedFormated

                if (isAdmin) {
                    visible(announcementViewHolder.txtEdit)

                    // Announcements use the same editEvent call that event rows use.
                    announcementViewHolder.txtEdit.setOnClickListener {
                        viewModel.editEvent(item.id,item)
                    }

                } else {
                    hidden(announcementViewHolder.txtEdit)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //Binding Text
        else if (viewType == TEXT) {

            try {
                val textViewHolder = holder as TextViewHolder
                val item: BoardListModel.Response.Detail =
                    contentItems[position]

                // Text rows show a title and date but no description.
                textViewHolder.txtTitleButton.text = RemoteStringHelper.getString(context, "str_post", R.string.str_post)
                textViewHolder.txtTitle.text = item.title
                textViewHolder.txtDateDisplay.text = item.dateCreatedFormated

                if (isAdmin) {
                    visible(textViewHolder.txtEdit)
                    textViewHolder.txtEdit.setOnClickListener {
                        // Text rows are routed to editText rather than editEvent.
                        viewModel.editText(item.id,item)
                    }

                } else {
                    hidden(textViewHolder.txtEdit)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //Binding CircleActivity(Promotions)
        else if (viewType == PROMOTION) {

            // Promotion rows have no edit control and no admin check, so every user sees the same
            // thing.
            try {
                val promotionViewHolder = holder as PromotionViewHolder
                val item: BoardListModel.Response.Detail =
                    contentItems[position]

                // As with collections, a fresh horizontal child adapter is attached on every bind.
                val promotionOfferAdapter = BoardPromotionAdapter()
                promotionViewHolder.recyclerView.setHasFixedSize(true)
                promotionViewHolder.recyclerView.layoutManager =
                    LinearLayoutManager(
                        this.activity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                promotionViewHolder.recyclerView.adapter = promotionOfferAdapter
                // Both activity and item.items are asserted non-null here, so setData must already
                // have run and the item must carry a list.
                promotionOfferAdapter.setData(activity!!, item.items!!, viewModel, baseEventName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * This method saves the parent's context in the context field first, because the bind branches
     * read that field later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        if (viewType == COLLECTION)
            return CollectionViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_board_collection, parent, false)
            )
        else if (viewType == EVENT)
            return EventViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_board_event, parent, false)
            )
        else if (viewType == ANNOUNCEMENT)
            // Announcement rows inflate the item_board_announcemnt layout.
            return AnnouncementViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_board_announcemnt, parent, false)
            )
        else if (viewType == TEXT)
            return TextViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_board_text, parent, false)
            )
        else if (viewType == PROMOTION)
            return PromotionViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_circle_promotion, parent, false)
            )
        else
            return EmptyViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_empty, parent, false)
            )
    }

    /**
     * This method only stores the values it is given and calls no notify method, so visible rows
     * refresh only after the caller signals a data change.
     */
    fun setData(
        activity: Activity,
        contentItems: MutableList<BoardListModel.Response.Detail>,
        viewModel: CircleCreateViewModel,
        isAdmin: Boolean,
        isGurudev: String,
        baseEventName:String
    ) {
        this.activity = activity
        this.isGurudev = isGurudev
        this.contentItems = contentItems
        this.viewModel = viewModel
        this.isAdmin = isAdmin
        this.baseEventName = baseEventName
    }

}
