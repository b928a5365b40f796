package evsavo.navigator.floodwate

import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import evsavo.navigator.floodwate.data.source.local.ModsFavoritesDb
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Test helpers for the jobs that start from cover, behind the paywall.

// Each test has its own app and files: the database and FileProvider's roots cached by an earlier one go.
fun forgetEarlierTestsState() {
	// Clears the database singleton and FileProvider's per-authority paths, which would otherwise
	// still point at an earlier test's app and files.
	ModsFavoritesDb::class.java.getDeclaredField("modsDbInstance").apply { isAccessible = true }.set(null, null)
	(FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}

// Runs the main looper until the condition holds, while the database works on its own thread
fun waitUntil(condition: () -> Boolean) {
	// 300 rounds of about 10 ms give roughly three seconds before failing.
	repeat(300) {
		shadowOf(Looper.getMainLooper()).idle()
		if (condition()) return
		Thread.sleep(10)
	}
	fail("condition not reached")
}

/**
 * Whichever list the shown fragment has: all mods if present, else the favourites.
 */
fun modsList(activity: cover): RecyclerView = activity.findViewById(
	if (activity.findViewById<View>(R.id.rv_fragment_mods) != null) R.id.rv_fragment_mods else R.id.rv_fragment_favorites)

fun startCover(): ActivityController<cover> {
	val controller = Robolectric.buildActivity(cover::class.java).setup()
	// The list fills asynchronously, so setup alone can leave the adapter empty.
	waitUntil { (modsList(controller.get()).adapter?.itemCount ?: 0) > 0 }
	return controller
}

// The shown list's row at that position, laid out tall enough to hold every row
fun row(activity: cover, position: Int): View {
	val rv = modsList(activity)
	// Without measure and layout no view holders exist and the lookup below gives null.
	rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
	rv.layout(0, 0, 480, 4000)
	return rv.findViewHolderForAdapterPosition(position)!!.itemView
}
