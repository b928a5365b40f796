/*
 * Shows a list of UnicMcrftMod entries in a RecyclerView, with one inflated row per mod. Each bind
 * fills a row with the title, the author and a circle-cropped image from the app assets, then
 * hooks up the expand, close, favorites and download controls. Expanded and favorite state live on
 * the mod objects themselves, so a row rebuilt after scrolling shows the same state. Favorites and
 * download clicks cast the adapter's context to cover and go through its glViewModel or
 * exportModOrRequestPermission.
 */
package evsavo.navigator.floodwate.ui.utils

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import evsavo.navigator.floodwate.R
import evsavo.navigator.floodwate.cover
import evsavo.navigator.floodwate.data.entity.UnicMcrftMod

/**
 * The list is used as given and never copied, so changes made to it elsewhere need a matching
 * notify call. The context must be a cover, or the favorites and download clicks throw
 * ClassCastException.
 */
class ModsRvItemsAdapter(
    val context: Context,
    private val unicMcrftMods: List<UnicMcrftMod>
) :
    RecyclerView.Adapter<ModsRvItemsAdapter.ModViewHolder>() {

    inner class ModViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val modTitleTv: MaterialTextView = view.findViewById(R.id.tv_rv_item_title)
        private val iconForMainImg: ShapeableImageView = view.findViewById(R.id.siv_rv_item_image)
        private val dscrptnTv: MaterialTextView = view.findViewById(R.id.tv_rv_item_expandable)
        private val headBg: ShapeableImageView = view.findViewById(R.id.siv_rv_item_head_bg)
        private val iconExpand: ShapeableImageView =
            view.findViewById(R.id.siv_rv_item_icon_expand)
        private val iconClose: ShapeableImageView = view.findViewById(R.id.siv_rv_item_close)
        private val expandedLayout: ConstraintLayout =
            view.findViewById(R.id.cl_rv_item_expandable)
        private val iconInFavorites: ShapeableImageView =
            view.findViewById(R.id.siv_rv_item_icon_favorites)
        val iconDownload: ShapeableImageView =
            view.findViewById(R.id.siv_rv_item_icon_download)

        /**
         * Called by onBindViewHolder on every bind, including rebinds of recycled holders. The
         * expandable text shows mod.author, not a description.
         */
        fun fillViewWithContent(mod: UnicMcrftMod) {
            modTitleTv.text = mod.title
            dscrptnTv.text = mod.author

            // mod.link is treated as a path under the spathiphyllum folder in the app assets.
            Glide.with(context).load(
                Uri.parse("file:///android_asset/spathiphyllum/${mod.link}")
            ).circleCrop().into(iconForMainImg)

            // The states and the download icon are always set on bind, because a recycled holder
            // would otherwise keep the previous item's visibility and icons.
            setExpandState(mod.wasOpened)
            setFavoritesState(mod.isInFavorites)
            iconDownload.background =
                AppCompatResources.getDrawable(context, R.drawable.artsam_rv_item_icon_download)
            // The listeners are replaced on every bind, so the closures capture this mod and not
            // one from an earlier bind.
            setTheListeners(mod)
        }

        private fun setTheListeners(mod: UnicMcrftMod) {

            headBg.setOnClickListener {
                // The flag is written back to the mod so the state survives recycling.
                mod.wasOpened = !mod.wasOpened
                setExpandState(mod.wasOpened)
            }
            iconClose.setOnClickListener {
                mod.wasOpened = false
                setExpandState(mod.wasOpened)
            }
            iconInFavorites.setOnClickListener {
                mod.isInFavorites = !mod.isInFavorites
                setFavoritesState(mod.isInFavorites)
                // The flag has already been flipped here, so false means the user has just removed
                // the mod: it is deleted by entryId, and otherwise the whole mod is saved.
                if (!mod.isInFavorites) {
                    (context as cover).glViewModel.deleteModFromFav(mod.entryId)
                } else {
                    (context as cover).glViewModel.saveModToFav(mod)
                }
            }
            iconDownload.setOnClickListener {
                // Shows the downloaded icon at once, and changeBtnIconToDwl swaps it back later.
                iconDownload.background =
                    AppCompatResources.getDrawable(context, R.drawable.artsam_rv_item_icon_downloaded)
                (context as cover).exportModOrRequestPermission(mod.entryId)
                changeBtnIconToDwl()
            }
        }

        // Restores the download icon two seconds after an export was started
        private fun changeBtnIconToDwl() {
            // The interval equals the total time, so onTick does no work and only onFinish
            // matters.
            val timer = object : CountDownTimer(2000, 2000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    iconDownload.background =
                        AppCompatResources.getDrawable(context, R.drawable.artsam_rv_item_icon_download)
                }
            }
            timer.start()
        }

        private fun setExpandState(isExpanded: Boolean) {
            if (isExpanded) {
                // INVISIBLE keeps the expand icon's space so the header does not shift, while GONE
                // drops the expanded area from the layout entirely.
                iconExpand.visibility = View.INVISIBLE
                expandedLayout.visibility = View.VISIBLE
            } else {
                iconExpand.visibility = View.VISIBLE
                expandedLayout.visibility = View.GONE
            }
        }

        private fun setFavoritesState(inFavorites: Boolean) {
            if (inFavorites) {
                iconInFavorites.setImageResource(R.drawable.artsam_rv_itm_ic_fvrts_checked)
            } else {
                iconInFavorites.setImageResource(R.drawable.artsam_rv_itm_ic_fvrts_unchecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is only
        // used for layout params.
        val holderLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.artsam_rv_item, parent, false)
        return ModViewHolder(holderLayout)
    }

    override fun getItemCount(): Int {
        return unicMcrftMods.size
    }

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        holder.fillViewWithContent(unicMcrftMods[position])
    }
}
