/*
 * Defines the suspending favorites contract that ModsRoomDataSource implements over Room, with
 * reads wrapped in Result and deletes returning a row count.
 */
package evsavo.navigator.floodwate.data.source.local

import evsavo.navigator.floodwate.data.Result
import evsavo.navigator.floodwate.data.entity.UnicMcrftMod

interface ModsDataSource
    {

    suspend fun insertModToFav (unicMcrftMod: UnicMcrftMod)

    suspend fun  getAllFavMods (): Result< List<UnicMcrftMod> >

    suspend fun deleteModFromFav (entryId:String):Int

    }
