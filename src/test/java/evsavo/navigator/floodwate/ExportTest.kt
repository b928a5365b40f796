/*
 * Robolectric tests for exporting a mod from a list row's download icon. Each test starts cover
 * through startCover, taps a row's icon and checks the outcome. With the permission granted, the
 * asset's bytes land in Downloads and a VIEW intent with a readable content URI is started.
 * Without it, the activity makes a request, and the export happens only when
 * onRequestPermissionsResult reports a grant.
 */
package evsavo.navigator.floodwate

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

// Job J7: the row's download icon copies the mod's file to Downloads and hands it to the game.
@RunWith(RobolectricTestRunner::class)
class ExportTest {
	/**
	 * Read through a getter, so each use asks Robolectric for the current application.
	 */
	private val app get() = RuntimeEnvironment.getApplication()
	private val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

	@Before
	fun setUp() = forgetEarlierTestsState()

	/**
	 * row measures and lays out the list first, so the view holder at that position exists.
	 */
	private fun downloadIcon(activity: cover, position: Int) = row(activity, position).findViewById<View>(R.id.siv_rv_item_icon_download)

	/**
	 * Same path that exportMod writes to, so the tests inspect the file the activity produced.
	 */
	private fun exported(modId: String) =
		File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_DOWNLOADS}/$modId")

	private fun assertHandedToTheGame(activity: cover, modId: String) {
		val bytes = app.assets.open(modId).readBytes()
		assertArrayEquals(bytes, exported(modId).readBytes())
		val intent = shadowOf(activity).nextStartedActivity
		assertEquals(Intent.ACTION_VIEW, intent.action)
		assertEquals("content", intent.data!!.scheme)
		// Masks the flags so that any other flags on the intent do not affect the check.
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
		// Reading through the content resolver proves the URI resolves back to the written file.
		assertArrayEquals(bytes, app.contentResolver.openInputStream(intent.data!!)!!.readBytes())
	}

	@Test
	fun downloadIconExportsEachModWithThePermission() {
		shadowOf(app).grantPermissions(permission)
		val activity = startCover().get()
		val icon = downloadIcon(activity, 0)
		icon.performClick()
		assertHandedToTheGame(activity, "mod01.mcaddon")
		// Right after the tap, the icon shows the downloaded drawable; after 2100 ms of main
		// looper time it must be back to the download drawable.
		assertEquals(R.drawable.artsam_rv_item_icon_downloaded, shadowOf(icon.background).createdFromResId)
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
		assertEquals(R.drawable.artsam_rv_item_icon_download, shadowOf(icon.background).createdFromResId)

		downloadIcon(activity, 1).performClick()
		assertHandedToTheGame(activity, "mod02.mcaddon")
		// Different contents show that the second tap wrote its own asset instead of reusing the
		// first file.
		assertFalse(exported("mod01.mcaddon").readBytes().contentEquals(exported("mod02.mcaddon").readBytes()))
	}

	@Test
	fun withoutThePermissionItAsksAndExportsOnceGranted() {
		shadowOf(app).denyPermissions(permission)
		val activity = startCover().get()
		downloadIcon(activity, 2).performClick()
		assertEquals(listOf(permission), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
		// Robolectric records the permission request as a started activity with this action.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
		assertFalse(exported("mod03.mcaddon").exists())

		shadowOf(app).grantPermissions(permission)
		// The answer is delivered by hand, with request code 1 as the activity asks.
		activity.onRequestPermissionsResult(1, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
		assertHandedToTheGame(activity, "mod03.mcaddon")
	}

	@Test
	fun aRefusedPermissionExportsNothing() {
		shadowOf(app).denyPermissions(permission)
		val activity = startCover().get()
		downloadIcon(activity, 3).performClick()
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
		activity.onRequestPermissionsResult(1, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
		assertFalse(exported("mod04.mcaddon").exists())
		// A refusal clears the pending mod, so neither a file nor a started activity follows.
		assertNull(shadowOf(activity).nextStartedActivity)
	}
}
