package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.litehome.data.LiteProfileBody

/** Returns a copy in which the level option [newSelectedId] is the selected one. */
private fun LiteProfileBody.withSelectedLevel(newSelectedId: String): LiteProfileBody {
    // A body without a level block is returned unchanged.
    val level = this.level ?: return this
    // Null options stay null. If no option has newSelectedId, every option ends unselected while
    // selectedId is still set.
    val options = level.options?.map { option ->
        option.copy(isSelected = option.id == newSelectedId)
    }
    return copy(level = level.copy(selectedId = newSelectedId, options = options))
}

/** Returns a copy in which the settings item [itemId] has [newSelectedId] selected. */
private fun LiteProfileBody.withSelectedSegment(itemId: String, newSelectedId: String): LiteProfileBody {
    val settings = this.settings ?: return this
    val sections = settings.sections?.map { section ->
        val items = section.items?.map { item ->
            if (item.id == itemId) {
                // Every item with a matching id is updated, not just the first; all other items
                // are kept as they are.
                val options = item.options?.map { option ->
                    option.copy(isSelected = option.id == newSelectedId)
                }
                item.copy(selectedId = newSelectedId, options = options)
            } else {
                item
            }
        }
        section.copy(items = items)
    }
    return copy(settings = settings.copy(sections = sections))
}

/** Returns a copy in which the settings item [itemId] is switched to [newValue]. */
private fun LiteProfileBody.withToggledSetting(itemId: String, newValue: Boolean): LiteProfileBody {
    // As with the level variant, a body without settings is returned unchanged.
    val settings = this.settings ?: return this
    val sections = settings.sections?.map { section ->
        val items = section.items?.map { item ->
            if (item.id == itemId) {
                item.copy(value = newValue)
            } else {
                item
            }
        }
        section.copy(items = items)
    }
    return copy(settings = settings.copy(sections = sections))
}
