/*
 * Renders one row per surprise item, showing a sender line, a time, a message, an avatar and, for
 * photo surprises, the photo. The avatar is either a profile image loaded through Coil or a text
 * initial. The sender line is then replaced by a copy of the title with its highlight phrases
 * styled. context is stored by onCreateViewHolder and read during binding for the font and colour,
 * which works because RecyclerView creates a holder before binding it.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import androidx.core.content.res.ResourcesCompat

class SurpriseContentAdapter(private var surpriseList: ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList.ItemModel>) : RecyclerView.Adapter<SurpriseContentAdapter.ViewHolder>() {
	lateinit var context: Context

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		context = parent.context
		return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_list_surprise, parent, false))
	}

	override fun getItemCount() = surpriseList.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// Any exception below is printed and swallowed, leaving the row as far as it got. In that
		// case the sender line keeps the plain title set next.
		try {
			val model = surpriseList[position]
			holder.tvSurpriseSend.text = model.title
			holder.tvSurpriseSendTime.text = model.subTitle
			holder.tvSurpriseContent.text = model.message

			// Each branch sets the initial's visibility because a recycled holder may still show
			// the other avatar form. Coil shows the placeholder drawable while loading and also
			// when loading fails.
			if (!model.profileImage.isNullOrEmpty()) {
				holder.txtInitial.gone()
				val imgProfileIcon = holder.imgProfileIcon
				val imageLoader = Coil.imageLoader(imgProfileIcon.context)
				val request = ImageRequest.Builder(imgProfileIcon.context)
					.data(model.profileImage)
					.target(imgProfileIcon)
					.placeholder(R.drawable.image_placeholder)
					.error(R.drawable.image_placeholder)
					.build()
				imageLoader.enqueue(request)
			} else {
				holder.txtInitial.visible()
				holder.txtInitial.text = model.name.firstOrNull().orEmpty()
			}

			// The photo shows only when surpriseType is exactly "Photo" and image is non-empty.
			// Every other case hides it, so a recycled row drops any earlier photo.
			if (model.surpriseType == "Photo") {
				if (model.image.isNotEmpty()) {
					holder.imgSurprise.visible()
					holder.imgSurprise.load(model.image)
				} else holder.imgSurprise.gone()
			} else holder.imgSurprise.gone()

			val title = model.title
			val spannableString = SpannableString(title)

			// Apply the semibold font and white colour to every highlighted part of the title
			val start = model.highlightTitle.indices
			// Each highlight phrase is styled only at its first occurrence in the title, and a
			// phrase that is not found is skipped. For example, the title "You got a photo" with
			// the highlight "photo" gives textBegin 10 and textEnd 15, which styles characters 10
			// through 14.
			start.forEach {
				val textBegin = title.indexOf(model.highlightTitle[it])
				if (textBegin < 0) return@forEach
				val textEnd = textBegin + model.highlightTitle[it].length
				val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.inter_semibold), Typeface.NORMAL)
				spannableString.setSpan(CustomTypefaceSpan("", typeface!!), textBegin, textEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
				spannableString.setSpan(ForegroundColorSpan(context.getColor(R.color.white)), textBegin, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			// This overwrites the plain title set earlier, so the styled version is the one shown.
			holder.tvSurpriseSend.text = spannableString

		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val imgSurprise: AppCompatImageView = itemView.findViewById(R.id.imgSurprise)
		val imgProfileIcon: CircularImageView = itemView.findViewById(R.id.imgProfileIcon)
		val tvSurpriseContent: AppCompatTextView = itemView.findViewById(R.id.tvSurpriseContent)
		val txtInitial: AppCompatTextView = itemView.findViewById(R.id.txtInitial)
		val tvSurpriseSendTime: AppCompatTextView = itemView.findViewById(R.id.tvSurpriseSendTime)
		val tvSurpriseSend: AppCompatTextView = itemView.findViewById(R.id.tvSurpriseSend)
	}
}
