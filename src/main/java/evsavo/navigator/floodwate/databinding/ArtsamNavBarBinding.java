/*
 * Finds the views of the navigation bar layout: two ConstraintLayout containers, one for favorites
 * and one for mods, each with an icon and a label. ArtsamActivityMainBinding.bind calls bind here
 * with the view it finds under nav_bar, so that view must be this layout's root. bind looks the
 * six children up in declaration order and throws a NullPointerException naming the first id it
 * does not find. inflate is for creating the bar on its own and then delegates to the same bind.
 */
package evsavo.navigator.floodwate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import evsavo.navigator.floodwate.R;

public final class ArtsamNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a button widget; it acts as the container for the favorites
   * icon and label.
   */
  @NonNull
  public final ConstraintLayout navBarBtnFavorites;

  /**
   * The container for the mods icon and label, matching navBarBtnFavorites.
   */
  @NonNull
  public final ConstraintLayout navBarBtnMods;

  @NonNull
  public final ShapeableImageView sivIconFavorites;

  @NonNull
  public final ShapeableImageView sivIconMods;

  @NonNull
  public final MaterialTextView tvFavorites;

  @NonNull
  public final MaterialTextView tvMods;

  private ArtsamNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navBarBtnFavorites, @NonNull ConstraintLayout navBarBtnMods,
      @NonNull ShapeableImageView sivIconFavorites, @NonNull ShapeableImageView sivIconMods,
      @NonNull MaterialTextView tvFavorites, @NonNull MaterialTextView tvMods) {
    this.rootView = rootView;
    this.navBarBtnFavorites = navBarBtnFavorites;
    this.navBarBtnMods = navBarBtnMods;
    this.sivIconFavorites = sivIconFavorites;
    this.sivIconMods = sivIconMods;
    this.tvFavorites = tvFavorites;
    this.tvMods = tvMods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtsamNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtsamNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so a null parent with true
    // fails there.
    View root = inflater.inflate(R.layout.artsam_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtsamNavBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Favorites button first, then mods, then the icons, then the labels; a missing later view
      // is reported only once all earlier ones are found.
      id = R.id.nav_bar_btn_favorites;
      ConstraintLayout navBarBtnFavorites = rootView.findViewById(R.id.nav_bar_btn_favorites);
      if (navBarBtnFavorites == null) {
        break missingId;
      }

      id = R.id.nav_bar_btn_mods;
      ConstraintLayout navBarBtnMods = rootView.findViewById(R.id.nav_bar_btn_mods);
      if (navBarBtnMods == null) {
        break missingId;
      }

      id = R.id.siv_icon_favorites;
      ShapeableImageView sivIconFavorites = rootView.findViewById(R.id.siv_icon_favorites);
      if (sivIconFavorites == null) {
        break missingId;
      }

      id = R.id.siv_icon_mods;
      ShapeableImageView sivIconMods = rootView.findViewById(R.id.siv_icon_mods);
      if (sivIconMods == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so the labels may sit inside the
      // button containers rather than directly under the root.
      id = R.id.tv_favorites;
      MaterialTextView tvFavorites = rootView.findViewById(R.id.tv_favorites);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_mods;
      MaterialTextView tvMods = rootView.findViewById(R.id.tv_mods);
      if (tvMods == null) {
        break missingId;
      }

      // The cast assumes the nav bar layout's root is a ConstraintLayout. If it is not, the call
      // from the main binding fails with ClassCastException.
      return new ArtsamNavBarBinding((ConstraintLayout) rootView, navBarBtnFavorites, navBarBtnMods,
          sivIconFavorites, sivIconMods, tvFavorites, tvMods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
