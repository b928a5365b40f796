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
     * Matches on the entryid column, which the entity fills from its entryId field; the query
     * binds the parameter by its name.
     */
    @Query ("DELETE FROM unic_mcrft_mods WHERE entryid = :f2i4eywt3")
    fun deleteByEntryId (f2i4eywt3: String): Int
}
