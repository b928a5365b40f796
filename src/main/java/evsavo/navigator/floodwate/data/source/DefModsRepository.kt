/*
 * Builds the mod list from the JSON source and overlays the favourite flags read from the Room
 * source. Favourite inserts and deletions go straight to Room. The JSON list is the base, and the
 * database only changes the flags of matching entries.
 */
package evsavo.navigator.floodwate.data.source

import evsavo.navigator.floodwate.data.Result
import evsavo.navigator.floodwate.data.entity.UnicMcrftMod
import evsavo.navigator.floodwate.data.source.local.ModsJsonDataSource
import evsavo.navigator.floodwate.data.source.local.ModsRoomDataSource

class DefModsRepository(
    private val modsJsonDataSource: ModsJsonDataSource,
    private val modsRoomDataSource: ModsRoomDataSource
) : UnicModsRepository {

    override suspend fun getAllMods(): MutableList<UnicMcrftMod> {
        val listWithModsFromJson = modsJsonDataSource.getAllModsFromJson()

        // An error or still-loading JSON result gives an empty list, and the favourites are then
        // never read.
        if (listWithModsFromJson !is Result.ItIsSuccess) return mutableListOf()

        // The list is changed in place below, so at run time the data must be a mutable list.
        val list = listWithModsFromJson.data as MutableList<UnicMcrftMod>

        // Carry the favourite flags stored in the database over to the mods read from JSON
        modsRoomDataSource.getAllFavMods().let { listWithFavMods ->
            if (listWithFavMods is Result.ItIsSuccess) {
                // If the favourites query does not succeed, the JSON flags are returned unchanged.
                listWithFavMods.data.forEach {
                    // find updates only the first mod with the same id; a stored favourite whose
                    // id is missing from the JSON list makes !! throw a NullPointerException.
                    list.find { oneMod ->
                        oneMod.entryId == it.entryId
                    }!!.isInFavorites = it.isInFavorites
                }
            }
        }
        return list
    }

    override suspend fun insertModToFav(mod: UnicMcrftMod) {
        modsRoomDataSource.insertModToFav(mod)
    }

    override suspend fun deleteModFromFav(entryId: String) : Int {
        return modsRoomDataSource.deleteModFromFav(entryId)
    }
}
