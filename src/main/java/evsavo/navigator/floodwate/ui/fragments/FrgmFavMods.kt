/*
 * Lists only the mods whose isInFavorites flag is set. It reads the same mods list from the cover
 * activity's shared view model as the full mods screen. Each time the view model emits the list,
 * the filter runs again and a new adapter replaces the old one.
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
import evsavo.navigator.floodwate.databinding.ArtsamFragmentFavoritesBinding
import evsavo.navigator.floodwate.ui.utils.ModsRvItemsAdapter

class FrgmFavMods : Fragment() {
	private lateinit var binding: ArtsamFragmentFavoritesBinding
	private lateinit var viewModelGlobal: ViewModelGlobal

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ArtsamFragmentFavoritesBinding.inflate(layoutInflater)
		val view = binding.root
		viewModelGlobal = (requireActivity() as cover).glViewModel

		viewModelGlobal.mods.observe(viewLifecycleOwner) { itemList ->
			Log.d("TAG", "observe() + ${itemList.hashCode()}")
			// For example, five mods with two marked as favorites give an adapter holding those
			// two, in their original order.
			binding.rvFragmentFavorites.adapter = ModsRvItemsAdapter(requireContext(), itemList.filter { it.isInFavorites })
		}

		return view
	}

}
