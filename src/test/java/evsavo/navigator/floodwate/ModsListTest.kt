/*
 * Robolectric tests of the mods list, the favourite toggle and the favourites tab. Each test
 * starts cover through startCover after forgetEarlierTestsState clears cached singletons.
 * storedFavourites reads the Room table directly, so the assertions compare what is stored with
 * what the rows and the view model show. waitUntil covers the work the database does on its own
 * thread.
 */
package evsavo.navigator.floodwate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import evsavo.navigator.floodwate.data.source.local.ModsFavoritesDb
import evsavo.navigator.floodwate.data.source.local.ModsRoomDataSource
import evsavo.navigator.floodwate.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs J4 to J6: the list, the favourite toggle and the favourites tab, started from cover (behind the paywall).
@RunWith(RobolectricTestRunner::class)
class ModsListTest {
	@Before
	fun setUp() = forgetEarlierTestsState()

	/**
	 * runBlocking because the data source's calls suspend; the cast throws if the read does not
	 * succeed.
	 */
	private fun storedFavourites(activity: cover) = runBlocking {
		val dao = ModsFavoritesDb.getTheInstance(activity).modsDao()
		(ModsRoomDataSource(dao).getAllFavMods() as Result.ItIsSuccess).data.map { it.entryId }
	}

	@Test
	fun listShowsTheTwentyModsAndTheHeaderExpandsARow() {
		val activity = startCover().get()
		assertEquals(20, modsList(activity).adapter!!.itemCount)
		assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.frame_nav_bar).visibility)
		val first = row(activity, 0)
		assertEquals("Sky Castle", first.findViewById<TextView>(R.id.tv_rv_item_title).text.toString())
		// The image arrives asynchronously, so the test waits for a drawable.
		waitUntil { first.findViewById<ImageView>(R.id.siv_rv_item_image).drawable != null }
		val body = first.findViewById<View>(R.id.cl_rv_item_expandable)
		assertEquals(View.GONE, body.visibility)

		// Each tap on the head toggles the body: one tap opens it, close hides it, and two more
		// taps leave it closed.
		first.findViewById<View>(R.id.siv_rv_item_head_bg).performClick()
		assertEquals(View.VISIBLE, body.visibility)
		assertTrue(first.findViewById<TextView>(R.id.tv_rv_item_expandable).text.startsWith("By Author 01"))
		first.findViewById<View>(R.id.siv_rv_item_close).performClick()
		assertEquals(View.GONE, body.visibility)
		first.findViewById<View>(R.id.siv_rv_item_head_bg).performClick()
		first.findViewById<View>(R.id.siv_rv_item_head_bg).performClick()
		assertEquals(View.GONE, body.visibility)
	}

	@Test
	fun heartStoresTheModAndTheFlagSurvivesARestart() {
		val controller = startCover()
		val activity = controller.get()
		row(activity, 1).findViewById<View>(R.id.siv_rv_item_icon_favorites).performClick()
		val heart = row(activity, 2).findViewById<View>(R.id.siv_rv_item_icon_favorites)
		heart.performClick()
		// The taps on rows 1 and 2 store two mods.
		waitUntil { storedFavourites(activity).size == 2 }
		heart.performClick()  // a second tap takes the third mod out again
		// Only row 1's mod, mod02.mcaddon, remains stored after the second tap on row 2.
		waitUntil { storedFavourites(activity) == listOf("mod02.mcaddon") }
		// The view model's flag must follow the table, not just the icon.
		waitUntil { activity.glViewModel.mods.value!![2].isInFavorites == false }
		// The favourites are written to a database file named Tasks.db.
		assertTrue(activity.getDatabasePath("Tasks.db").exists())
		// Destroying the activity and starting another checks that the flag is reloaded from the
		// database.
		controller.pause().stop().destroy()

		val again = startCover().get()
		waitUntil { again.glViewModel.mods.value!!.filter { it.isInFavorites }.map { it.entryId } == listOf("mod02.mcaddon") }
	}

	@Test
	fun navBarSwitchesBetweenAllModsAndTheFavourites() {
		val activity = startCover().get()
		row(activity, 4).findViewById<View>(R.id.siv_rv_item_icon_favorites).performClick()
		waitUntil { storedFavourites(activity).size == 1 }

		activity.findViewById<View>(R.id.nav_bar_btn_favorites).performClick()
		// The favourites fragment replaces the list, and its single item is the mod stored from
		// row 4.
		waitUntil { activity.findViewById<View>(R.id.rv_fragment_favorites) != null && modsList(activity).adapter?.itemCount == 1 }
		assertEquals("Forest Village", row(activity, 0).findViewById<TextView>(R.id.tv_rv_item_title).text.toString())

		activity.findViewById<View>(R.id.nav_bar_btn_mods).performClick()
		// Switching back shows all 20 mods again in the mods fragment.
		waitUntil { activity.findViewById<View>(R.id.rv_fragment_mods) != null && modsList(activity).adapter?.itemCount == 20 }
	}
}
