/*
 * Contract for reading all mods with their favourite state and adding or removing favourites.
 */
package evsavo.navigator.floodwate.data.source

import evsavo.navigator.floodwate.data.entity.UnicMcrftMod

interface UnicModsRepository {

    suspend fun getAllMods(): MutableList<UnicMcrftMod>

    suspend fun insertModToFav(mod: UnicMcrftMod)

    suspend fun deleteModFromFav(entryId: String): Int
}
