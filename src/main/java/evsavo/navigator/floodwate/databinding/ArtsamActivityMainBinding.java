/*
 * Holds direct references to the views of the main activity layout, so callers do not repeat
 * lookups. The inflate overloads build the tree from R.layout.artsam_activity_main and pass its
 * root to bind. bind looks up each required child by id, wraps the nested nav bar in its own
 * ArtsamNavBarBinding, and throws a NullPointerException naming the first id it cannot find. The
 * layout root is exposed both through getRoot and as mainLayout.
 */
package evsavo.navigator.floodwate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import evsavo.navigator.floodwate.R;

public final class ArtsamActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameNavBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ArtsamNavBarBinding navBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ArtsamActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameNavBar, @NonNull ConstraintLayout mainLayout,
      @NonNull ArtsamNavBarBinding navBar, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.frameNavBar = frameNavBar;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtsamActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtsamActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the root can be added once, explicitly, below. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.artsam_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtsamActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.frame_nav_bar;
      FrameLayout frameNavBar = rootView.findViewById(R.id.frame_nav_bar);
      if (frameNavBar == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a looked-up child, so it needs no null check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(R.id.nav_bar);
      if (navBar == null) {
        break missingId;
      }
      // The nav bar's own bind runs here and can throw for one of its own missing children before
      // nav_host_fragment is searched.
      ArtsamNavBarBinding binding_navBar = ArtsamNavBarBinding.bind(navBar);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ArtsamActivityMainBinding((ConstraintLayout) rootView, frameNavBar, mainLayout,
          binding_navBar, navHostFragment);
    }
    // This is reached only through a break. id still holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
