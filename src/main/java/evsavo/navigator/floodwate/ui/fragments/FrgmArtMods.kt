/*
 * Lists every mod from the shared view model in a recycler view. The view model comes from the
 * hosting cover activity, so all of that activity's fragments read the same list. Each change to
 * the list builds a new adapter. Creating the view also asks the activity to show its navigation
 * bar.
 */
package evsavo.navigator.floodwate.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import evsavo.navigator.floodwate.ViewModelGlobal
import evsavo.navigator.floodwate.cover
import evsavo.navigator.floodwate.databinding.ArtsamFragmentModsBinding
import evsavo.navigator.floodwate.ui.utils.ModsRvItemsAdapter

class FrgmArtMods : Fragment() {
	companion object {
		const val TAG = "FragmentMods"
	}

	private lateinit var binding: ArtsamFragmentModsBinding
	private lateinit var viewModelGlobal: ViewModelGlobal

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ArtsamFragmentModsBinding.inflate(layoutInflater)
		val view = binding.root
		viewModelGlobal = (activity as cover).glViewModel

		// The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
		// A null list is shown as an empty adapter.
		viewModelGlobal.mods.observe(viewLifecycleOwner) { itemList ->
			Log.d(TAG, "observe() + ${itemList.hashCode()}")
			binding.rvFragmentMods.adapter = ModsRvItemsAdapter(requireContext(), itemList ?: emptyList())
		}

		(requireActivity() as cover).showNavBar()

		return view
	}

}
