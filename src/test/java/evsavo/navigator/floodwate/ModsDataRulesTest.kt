/*
 * Tests the data rules under the mods list. assetsWith packs given text as delta.json into a
 * temporary zip and opens it with a fresh AssetManager, so the JSON source can be fed altered
 * text. repository joins that source to the Room favourites store. The tests check four things. A
 * delta.json missing an entry, or with one entry rewritten, gives Result.Error and an empty list.
 * The factory throws for a class it cannot build. Deleting an unstored favourite returns 0 and
 * leaves the view model's list object untouched.
 */
package evsavo.navigator.floodwate

import android.content.res.AssetManager
import android.os.Looper
import androidx.lifecycle.ViewModel
import evsavo.navigator.floodwate.data.Result
import evsavo.navigator.floodwate.data.source.DefModsRepository
import evsavo.navigator.floodwate.data.source.local.ModsFavoritesDb
import evsavo.navigator.floodwate.data.source.local.ModsJsonDataSource
import evsavo.navigator.floodwate.data.source.local.ModsRoomDataSource
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

// The rules that the mods list rests on: a broken delta.json, an unknown view model, an unknown id.
@RunWith(RobolectricTestRunner::class)
class ModsDataRulesTest {
	@get:Rule val folder = TemporaryFolder()
	private val app get() = RuntimeEnvironment.getApplication()

	@Before
	fun setUp() = forgetEarlierTestsState()

	// An asset manager whose delta.json is the given text
	private fun assetsWith(deltaJson: String): AssetManager {
		// The text's hash in the name gives each variant its own zip, so a later call does not
		// overwrite a file an earlier manager already reads.
		val apk = File(folder.root, "assets${deltaJson.hashCode()}.zip")
		// The entry sits under "assets/" because an AssetManager serves assets from that folder of
		// each added path.
		ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("assets/delta.json")); it.write(deltaJson.toByteArray()) }
		val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
		// addAssetPath is hidden from the public SDK, hence the reflective lookup and call.
		AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
		return assets
	}

	private fun repository(assets: AssetManager) = DefModsRepository(ModsJsonDataSource(assets),
		ModsRoomDataSource(ModsFavoritesDb.getTheInstance(app).modsDao()))

	@Test
	fun brokenDeltaJsonGivesAnErrorAndAnEmptyList() {
		// Starts from the shipped delta.json; the unaltered copy must parse, and each variant
		// below differs only in entry 19.
		val delta = JSONObject(app.assets.open("delta.json").reader().readText())
		val mods = delta.getJSONObject("f2i4eyw_list")
		assertTrue(ModsJsonDataSource(assetsWith(delta.toString())).getAllModsFromJson() is Result.ItIsSuccess)
		// With entry 19 removed, the source must report an error rather than a shorter list.
		mods.remove("19")
		val fewer = assetsWith(delta.toString())
		// Entry 19 is put back with these keys and placeholder values, a shape the source must
		// also reject.
		mods.put("19", JSONObject().put("f2i4eywt3", "x").put("title", "x").put("f2i4eywi1", "x").put("f2i4eywf2", "x"))
		val badKey = assetsWith(delta.toString())

		for (assets in listOf(fewer, badKey)) {
			assertTrue(ModsJsonDataSource(assets).getAllModsFromJson() is Result.Error)
			// The repository turns the error into an empty list instead of throwing.
			assertEquals(0, runBlocking { repository(assets).getAllMods() }.size)
		}
	}

	@Test(expected = IllegalArgumentException::class)
	fun factoryRefusesAViewModelItCannotBuild() {
		// An anonymous ViewModel subclass is a class the factory has no case for.
		ViewModelFactory(app.assets, ModsFavoritesDb.getTheInstance(app)).create(object : ViewModel() {}.javaClass)
	}

	@Test
	fun deletingAModThatIsNotStoredChangesNothing() {
		val repository = repository(app.assets)
		// 0 rows are deleted, because the id was never stored.
		assertEquals(0, runBlocking { repository.deleteModFromFav("mod01.mcaddon") })

		val viewModel = ViewModelFactory(app.assets, ModsFavoritesDb.getTheInstance(app)).create(ViewModelGlobal::class.java)
		waitUntil { viewModel.mods.value != null }
		val before = viewModel.mods.value!!
		viewModel.deleteModFromFav("mod01.mcaddon")
		// The sleep and idle give the delete's background work time to finish and post any update
		// before the check.
		Thread.sleep(200)
		shadowOf(Looper.getMainLooper()).idle()
		// assertSame shows the LiveData still holds the very same list object, so no new value was
		// posted.
		assertSame(before, viewModel.mods.value)
		// In a fresh database the baseline is all 20 mods, none of them marked as a favourite.
		assertEquals(20, before.size)
		assertTrue(before.none { it.isInFavorites })
	}
}
