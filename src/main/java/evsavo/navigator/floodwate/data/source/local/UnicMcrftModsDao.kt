package evsavo.navigator.floodwate.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import evsavo.navigator.floodwate.data.entity.UnicMcrftMod

@Dao
interface UnicMcrftModsDao {


    @Query("SELECT * from unic_mcrft_mods")
    fun getAllFavMods (): List<UnicMcrftMod>


    /**
     * Inserting a mod whose key already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTheModToDb (unicMcrftMod: UnicMcrftMod)

    /**
     * Matches on the entryid column, which the shown source fills from the f2i4eywt3 field.
     */
    @Query ("DELETE FROM unic_mcrft_mods WHERE entryid = :f2i4eywt3")
    fun dltByF2i4eywt3 (f2i4eywt3: String): Int
}
