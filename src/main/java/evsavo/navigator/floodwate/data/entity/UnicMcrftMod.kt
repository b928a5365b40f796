/*
 * Room entity that stores one mod's favourite and opened flags together with its title, author and
 * link, keyed by its entry id.
 */
package evsavo.navigator.floodwate.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The entryid key is not generated, so every row must supply its own id.
 */
@Entity(tableName = "unic_mcrft_mods")
data class UnicMcrftMod(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "entryid") val entryId: String,

    @ColumnInfo(name = "is_it_in_fav_tab") var isInFavorites: Boolean,

    @ColumnInfo(name = "was_opened") var wasOpened: Boolean,

    @ColumnInfo(name = "title") val title: String,

    @ColumnInfo(name = "author") val author: String,

    @ColumnInfo(name = "link") val link: String
) {
    /**
     * Room ignores this constructor; it builds a row from the id and favourite flag only, marked
     * not opened, with empty title, author and link.
     */
    @Ignore constructor(entryId: String, isInFavorites: Boolean) :
            this(entryId, isInFavorites, false, "", "", "")
}
