/*
 * Tests the tobind paywall, built fresh on each read of paywall. The first test checks that the
 * video points at the raw braslet resource. It hands a prepared ShadowMediaPlayer to the video's
 * prepared listener to check looping and playback, reads the offer text, and taps katana to get
 * the no-product toast. The second test taps both links and matches each VIEW intent to its string
 * resource.
 */
package evsavo.navigator.floodwate

import android.content.Intent
import android.media.MediaPlayer
import android.widget.TextView
import android.widget.VideoView
import evsavo.navigator.floodwate.ui.fragments.tobind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

// Jobs J2 and J3: the paywall's video, offer and button, and its two links; the store answers unpaid here.
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
	/**
	 * A getter, so each read builds and sets up a new activity.
	 */
	private val paywall get() = Robolectric.buildActivity(tobind::class.java).setup().get()

	@Test
	fun paywallLoopsItsVideoShowsTheOfferAndHasNoProductToSell() {
		val activity = paywall
		val video = activity.findViewById<VideoView>(R.id.gamarjoba)
		assertEquals("android.resource://${activity.packageName}/${R.raw.braslet}", shadowOf(video).videoPath)
		val player = MediaPlayer()
		// ShadowMediaPlayer needs media info registered for a data source before prepare succeeds.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), ShadowMediaPlayer.MediaInfo())
		player.setDataSource("clip")
		player.prepare()
		// Calls the listener the activity set on the video directly, with the test's own player.
		shadowOf(video).onPreparedListener.onPrepared(player)
		assertTrue(player.isLooping && player.isPlaying)

		assertTrue(activity.findViewById<TextView>(R.id.ugug).text.contains("$30.99"))
		activity.findViewById<TextView>(R.id.katana).performClick()
		// The toast text is matched exactly, including its surrounding spaces.
		assertEquals(" no sku ", ShadowToast.getTextOfLatestToast())
	}

	@Test
	fun privacyAndTermsOpenTheirAddresses() {
		val activity = paywall
		for ((link, address) in listOf(R.id.ugugPrivacy to R.string.li3454565nkPriv, R.id.ugugTerms to R.string.l1222333nkTerm)) {
			activity.findViewById<TextView>(link).performClick()
			val intent = shadowOf(activity).nextStartedActivity
			assertEquals(Intent.ACTION_VIEW, intent.action)
			// Each link's address comes from its string resource, so the test holds no address of
			// its own.
			assertEquals(activity.getString(address), intent.dataString)
		}
	}
}
