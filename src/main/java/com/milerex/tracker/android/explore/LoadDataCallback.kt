/*
 * Applies a guided-music response to GuidedMeditationActivity. On success it diffs the old and new
 * reminder lists, swaps in the new model, stores the total count, rebuilds the label menu when
 * banners exist and sets the description text. It then attaches a fall-down layout animation and
 * pushes the diff into chantsAdapter. A success flag other than "Y" shows a no-connection toast.
 */
package com.milerex.tracker.android.explore

import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import retrofit2.Call
import retrofit2.Callback

class LoadDataCallback(
  val isLoaderNeeded: Boolean,
  val owner: GuidedMeditationActivity
) : Callback<Models.GuidedMusicModel?> {

  /**
   * A failure only hides the loader; no message is shown.
   */
  override fun onFailure(call: Call<Models.GuidedMusicModel?>, t: Throwable) {
    if (isLoaderNeeded) {
      ProgressHUD.hide()

    }
  }

  override fun onResponse(call: Call<Models.GuidedMusicModel?>,
                          response: retrofit2.Response<Models.GuidedMusicModel?>) {
    if (isLoaderNeeded) {
      ProgressHUD.hide()

    }
    if (response.isSuccessful) {
      // A null body is ignored without any message.
      response.body()?.run {
        val isSuccess = this.response.success == "Y"
        if (isSuccess) {
          // The diff must be computed before guidedmodel is reassigned, because the old list is
          // read from owner.guidedmodel; afterwards the new list would be compared with itself.
          val diffResult = DiffUtil.calculateDiff(
            DiffResultCallback(
              owner.guidedmodel.response.reminders,
              this.response.reminders
            )
          )
          owner.guidedmodel = this

          owner.totalCount = owner.guidedmodel.response.count.toInt()

          // The menu is rebuilt only when banners exist; otherwise lst_menus and labelAdapter keep
          // their earlier values. With two banners the menu holds three entries, the first being
          // the localized "All" entry with empty Id and Section.
          if (owner.guidedmodel.response.bannersImages.size > 0) {
              owner.lst_menus = ArrayList<HashMap<String, String>>()
              val hashmap = HashMap<String, String>()
              hashmap["Type"] = RemoteStringHelper.getString(owner, "all", R.string.all)
              hashmap["Value"] = "All"
              hashmap["Id"] = ""
              hashmap["Section"] = ""
              owner.lst_menus.add(hashmap)
            for (element in owner.guidedmodel.response.bannersImages) {
              val hashmap = HashMap<String, String>()
              hashmap["Type"] = element.title
              hashmap["Value"] = element.title
              // A null or empty section or subType becomes an empty string, so every banner entry
              // carries both keys.
              if (element.section?.isNotEmpty() == true) {
                hashmap["Section"] = element.section
              } else {
                hashmap["Section"] = ""
              }
              if (element.subType?.isNotEmpty() == true) {
                hashmap["SubType"] = element.subType
              } else {
                hashmap["SubType"] = ""
              }
              hashmap["Id"] = element.detailsId
              element.detailsId
              owner.lst_menus.add(hashmap)
            }
            // A new LabelAdapter is built after lst_menus is filled, so it sees the complete menu.
            owner.labelAdapter = owner.LabelAdapter()
            owner.binding.hrRecyclerView.adapter = owner.labelAdapter
          }

          owner.binding.desc.text = owner.guidedmodel.response.description

          val controller = AnimationUtils.loadLayoutAnimation(
            owner, R.anim.layout_animation_fall_down
          )
          owner.binding.recyclerViewGuidedMusic.layoutAnimation = controller
          // Sends only the computed insert, remove and change events to chantsAdapter rather than
          // a full refresh.
          diffResult.dispatchUpdatesTo(owner.chantsAdapter)
        } else {
          Toast.makeText(owner.application, RemoteStringHelper.getString(owner, "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
        }
      }
    }
  }
}
