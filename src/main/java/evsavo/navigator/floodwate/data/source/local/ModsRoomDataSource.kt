/*
 * Implements ModsDataSource by forwarding to the Room DAO on the injected dispatcher, IO by
 * default, keeping blocking DAO calls off the caller's thread. Only the read wraps failures in
 * Result; insert and delete let exceptions propagate.
 */
package evsavo.navigator.floodwate.data.source.local

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import evsavo.navigator.floodwate.data.Result
import evsavo.navigator.floodwate.data.entity.UnicMcrftMod

class ModsRoomDataSource (private val modsDao: UnicMcrftModsDao,
                          private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) : ModsDataSource
    {


    override suspend fun getAllFavMods (): Result<List<UnicMcrftMod> >
        {
        return withContext (ioDispatcher)
            {
            try {
                Result.ItIsSuccess (modsDao.getAllFavMods())
                } catch (e: Exception)
                {
                Result.Error (e)
                }

            }
        }

    override suspend fun insertModToFav (mod: UnicMcrftMod)
        {
        withContext (ioDispatcher)
            {
            // On a key conflict the DAO replaces the existing row, so reinserting a favorite
            // overwrites it.
            modsDao.insertTheModToDb (mod)
            }
        }

    override suspend fun deleteModFromFav (entryId: String):Int
        {
        return withContext (ioDispatcher)
            {
            // Returns the number of rows deleted, so zero means no favorite had that entry id.
            modsDao.deleteByEntryId (entryId)
            }
        }

    }
