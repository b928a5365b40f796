/*
 * Builds ViewModelGlobal for the lifecycle provider. It wires a DefModsRepository from a JSON
 * source reading app assets and a Room source using the favorites database's DAO. Any other
 * requested class throws IllegalArgumentException.
 */
package evsavo.navigator.floodwate

import android.content.res.AssetManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import evsavo.navigator.floodwate.data.source.DefModsRepository
import evsavo.navigator.floodwate.data.source.local.ModsFavoritesDb
import evsavo.navigator.floodwate.data.source.local.ModsJsonDataSource
import evsavo.navigator.floodwate.data.source.local.ModsRoomDataSource

class ViewModelFactory (
    private val assetManager: AssetManager,
    private val modsFavDb: ModsFavoritesDb
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The check also passes when modelClass is a supertype of ViewModelGlobal, and each call
        // builds a new repository.
        if (modelClass.isAssignableFrom(ViewModelGlobal::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ViewModelGlobal(DefModsRepository( ModsJsonDataSource(assetManager),
                ModsRoomDataSource(modsFavDb.modsDao()))) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
