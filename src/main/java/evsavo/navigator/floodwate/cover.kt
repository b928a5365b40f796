/*
 * Hosts the mods screens. onCreate inflates the layout and builds the shared ViewModelGlobal from
 * the assets and the favourites database. It wires the two nav bar buttons to swap fragments in
 * nav_host_fragment and shows the all-mods fragment on a fresh start. An export without the
 * storage permission parks the mod id in modIdToExport until the permission answer arrives. Once
 * allowed, exportMod copies the asset to Downloads and opens it through the FileProvider.
 */
package evsavo.navigator.floodwate

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.io.File
import evsavo.navigator.floodwate.data.source.local.ModsFavoritesDb
import evsavo.navigator.floodwate.databinding.ArtsamActivityMainBinding
import evsavo.navigator.floodwate.ui.fragments.FrgmArtMods
import evsavo.navigator.floodwate.ui.fragments.FrgmFavMods

class cover : AppCompatActivity() {
	/**
	 * Public, so code outside the activity, the tests among it, can read the shared view model; it
	 * is set in onCreate, so reading it earlier throws.
	 */
	lateinit var glViewModel: ViewModelGlobal
	private lateinit var binding: ArtsamActivityMainBinding
	// The mod whose export waits for the answer to the storage permission request
	private var modIdToExport: String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ArtsamActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
		glViewModel = ViewModelProvider(this, ViewModelFactory(assets, ModsFavoritesDb.getTheInstance(this)))
			.get(ViewModelGlobal::class.java)

		binding.navBar.navBarBtnMods.setOnClickListener { showFragment(FrgmArtMods()) }
		binding.navBar.navBarBtnFavorites.setOnClickListener { showFragment(FrgmFavMods()) }
		// Only on a fresh start: after recreation the fragment manager restores the earlier
		// fragment, and showing another would replace it.
		if (savedInstanceState == null) showFragment(FrgmArtMods())
	}

	private fun showFragment(fragment: Fragment) {
		// replace removes whatever fragment the container holds, so one list fragment shows at a
		// time.
		supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commit()
	}

	fun showNavBar() {
		binding.frameNavBar.visibility = View.VISIBLE
	}

	fun exportModOrRequestPermission(modId: String) {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
			== PackageManager.PERMISSION_GRANTED) {
			exportMod(modId)
		} else {
			modIdToExport = modId
			// The result handler does not check this request code; it relies on modIdToExport
			// being set instead.
			ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// With no export pending, for example a result for another request, nothing happens.
		val modId = modIdToExport ?: return
		// Cleared before the check, so a refusal drops the pending mod and a later result cannot
		// export it again.
		modIdToExport = null
		// An empty result array, as from a cancelled request, gives null here and exports nothing.
		if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) exportMod(modId)
	}

	// Copies the mod's file, the asset named by its id, to Downloads and hands it to the game
	private fun exportMod(modId: String) {
		val modFile = File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_DOWNLOADS}/$modId")
		// Creates Downloads if it is absent, so opening the output stream does not fail; the
		// boolean result is ignored.
		modFile.parentFile?.mkdirs()
		assets.open(modId).use { input -> modFile.outputStream().use { input.copyTo(it) } }
		// The authority must match a declared provider named "<package>.provider"; a file outside
		// that provider's configured paths makes getUriForFile throw IllegalArgumentException.
		val uri = FileProvider.getUriForFile(this, "$packageName.provider", modFile)
		// The read grant lets the receiving app open the content URI without holding a storage
		// permission itself.
		startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
	}
}
