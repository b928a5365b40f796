/*
 * Binds the mods screen layout by finding its single RecyclerView, rvFragmentMods, once and
 * keeping it in a final field. Both inflate overloads end in bind, which either returns a complete
 * binding or throws a NullPointerException carrying the resource name of the missing view.
 */
package evsavo.navigator.floodwate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evsavo.navigator.floodwate.R;

public final class ArtsamFragmentModsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentMods;

  private ArtsamFragmentModsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFragmentMods) {
    this.rootView = rootView;
    this.rvFragmentMods = rvFragmentMods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtsamFragmentModsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtsamFragmentModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is a separate step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.artsam_fragment_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtsamFragmentModsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path after the
    // block.
    missingId: {
      id = R.id.rv_fragment_mods;
      RecyclerView rvFragmentMods = rootView.findViewById(R.id.rv_fragment_mods);
      if (rvFragmentMods == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ArtsamFragmentModsBinding((ConstraintLayout) rootView, rvFragmentMods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
