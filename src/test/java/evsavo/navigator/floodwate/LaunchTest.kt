/*
 * Launches the activity named by the package's launcher intent and steps the main looper clock.
 * After 1500 ms the splash bar is partway full and nothing has started yet. After another 1600 ms
 * tobind has been started and the splash is finishing. The started intent then builds tobind,
 * whose katana view must be shown.
 */
package evsavo.navigator.floodwate

import android.app.Activity
import android.os.Looper
import android.widget.ProgressBar
import evsavo.navigator.floodwate.ui.fragments.tobind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Starts the app as its launcher icon does: the splash fills its bar, then, unpaid, opens the paywall.
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
	@Test
	fun splashFillsItsBarThenOpensThePaywall() {
		val app = RuntimeEnvironment.getApplication()
		// Taken from the manifest, so the test follows whichever activity is the launcher.
		val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
		@Suppress("UNCHECKED_CAST")
		val launcher = Class.forName(launch.component!!.className) as Class<Activity>
		val splash = Robolectric.buildActivity(launcher, launch).setup().get()
		val bar = splash.findViewById<ProgressBar>(R.id.progress_bar_splash)

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
		// At 1500 ms the bar must read between 50 and 70 inclusive; the message prints the actual
		// value on failure.
		assertTrue("progress ${bar.progress}", bar.progress in 50..70)
		assertEquals(null, shadowOf(splash).nextStartedActivity)

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
		val next = shadowOf(splash).nextStartedActivity
		assertEquals(tobind::class.java.name, next.component!!.className)
		assertTrue(splash.isFinishing)

		// Built from the very intent the splash started, so anything that intent carries reaches
		// the paywall.
		val paywall = Robolectric.buildActivity(tobind::class.java, next).setup().get()
		assertTrue(paywall.findViewById<android.view.View>(R.id.katana).isShown)
	}
}
