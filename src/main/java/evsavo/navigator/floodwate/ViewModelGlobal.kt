/*
 * Holds the mod list as LiveData, loaded once from the repository when the view model is created.
 * Favorite inserts and deletes run in viewModelScope, and a successful delete clears the flag on
 * the matching mod in the current list.
 */
package evsavo.navigator.floodwate

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import evsavo.navigator.floodwate.data.entity.UnicMcrftMod
import evsavo.navigator.floodwate.data.source.DefModsRepository

class ViewModelGlobal( private val modsRepository: DefModsRepository ) : ViewModel() {

    val TAG = "GlobalViewModel"

    val mods: MutableLiveData<List<UnicMcrftMod>> by lazy {
        MutableLiveData<List<UnicMcrftMod>>()
    }

    init {
        Log.d(TAG, "loadData() ${mods}")
        viewModelScope.launch {
            val modsData = modsRepository.getAllMods()
            mods.postValue(modsData)
        }
    }


    fun saveModToFav(mod: UnicMcrftMod) {
        viewModelScope.launch {
            try {
                // Insert failures are only printed, and the mods list is left unchanged.
                modsRepository.insertModToFav(mod)
            }
            catch( exception: Exception ) { exception.printStackTrace() }
        }
    }

    fun deleteModFromFav(entryId:String ) {
        viewModelScope.launch {
            // The list is changed only when exactly one row was deleted.
            if( modsRepository.deleteModFromFav(entryId) == 1 ) {
                val value = mods.value!!
                value
                    .find {it.entryId == entryId}!!
                    .apply {isInFavorites = false }
                // The same list instance is posted again so observers see the in-place flag
                // change.
                mods.postValue(value)
            }
        }
    }
}
