package com.milerex.tracker.android.startupmenus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.base.LocaleHelper
import com.milerex.tracker.android.databinding.ActivityLanguageBinding
import com.milerex.tracker.android.databinding.ItemLanguageBinding
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs

/**
 * Language chooser opened from the settings. Saving stores the chosen code, applies it app-wide and
 * restarts from the splash screen so every screen loads in the new language.
 */
class LanguageSetting : AppCompatActivity() {

    private lateinit var binding: ActivityLanguageBinding
    private var selectedCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectedCode = prefs.sattvaLanguage
        // The languages the settings screen names, each under its own string.
        val items = listOf(
            LanguageItem("en", RemoteStringHelper.getString(this, "str_english", R.string.str_english)),
            LanguageItem("pt", RemoteStringHelper.getString(this, "str_portuguese", R.string.str_portuguese)),
            LanguageItem("es", RemoteStringHelper.getString(this, "str_spanish", R.string.str_spanish)),
            LanguageItem("de", RemoteStringHelper.getString(this, "str_german", R.string.str_german)),
            LanguageItem("fr", RemoteStringHelper.getString(this, "str_french", R.string.str_french)),
            LanguageItem("hi", RemoteStringHelper.getString(this, "str_hindi", R.string.str_hindi)),
            LanguageItem("ru", RemoteStringHelper.getString(this, "str_russia", R.string.str_russia)),
        )
        binding.tvChangeLanguage.text = RemoteStringHelper.getString(this, "str_language", R.string.str_language)
        binding.tvSaveLanguage.text = RemoteStringHelper.getString(this, "str_save", R.string.str_save)
        binding.rvLanguageList.layoutManager = LinearLayoutManager(this)
        binding.rvLanguageList.adapter = LanguageAdapter(items)
        binding.tvSaveLanguage.setOnClickListener { onSaveClick() }
    }

    private fun onSaveClick() {
        if (selectedCode == prefs.sattvaLanguage) {
            finish()
            return
        }
        prefs.sattvaLanguage = selectedCode
        LocaleHelper.syncApplicationLocale(selectedCode)
        val intent = Intent(this, SplashScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    inner class LanguageAdapter(private val items: List<LanguageItem>) :
        RecyclerView.Adapter<LanguageAdapter.Holder>() {

        inner class Holder(val item: ItemLanguageBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.item.tvLanguageSetting.text = item.name
            holder.item.imgSelect.visibility = if (item.code == selectedCode) View.VISIBLE else View.INVISIBLE
            holder.item.viewLanguageDivider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            holder.item.rlytLanguageSetting.setOnClickListener {
                selectedCode = item.code
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
