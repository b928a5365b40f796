/*
 * Provides a single Room database of UnicMcrftMod favorites, stored in the file "Tasks.db".
 * getTheInstance returns the instance cached in the companion or builds one through bldNewDb,
 * which caches it for later calls.
 */
package evsavo.navigator.floodwate.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import evsavo.navigator.floodwate.data.entity.UnicMcrftMod

@Database(entities = [UnicMcrftMod::class], version = 3, exportSchema = false)
abstract class ModsFavoritesDb : RoomDatabase() {

    /**
     * Room generates this accessor.
     */
    abstract fun modsDao ():UnicMcrftModsDao

    companion object
    {

        private val anyLockObj = Any()

        private var modsDbInstance: ModsFavoritesDb?=null


        fun getTheInstance (context: Context): ModsFavoritesDb
            {
            return modsDbInstance ?: bldNewDb (context)
            }

        private fun bldNewDb(context: Context): ModsFavoritesDb
            {
            val newDbInstance = synchronized (anyLockObj) {
                // Uses the application context so the database holds no Activity; a version change
                // with no migration drops and recreates the tables, losing stored favorites.
                Room.databaseBuilder(
                    context.applicationContext,
                    ModsFavoritesDb::class.java,
                    "Tasks.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                }
            // Caching here lets later getTheInstance calls skip the builder.
            modsDbInstance = newDbInstance
            return newDbInstance
            }

    }
}
