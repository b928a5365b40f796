/*
 * Resolves the four views of the splash layout, three ShapeableImageViews and a ProgressBar, and
 * keeps them in final fields. bind checks them in a fixed order: background, man, progress bar,
 * then loading text. On the first one that is absent it stops, leaves the later views unsearched,
 * and throws a NullPointerException with that id's resource name. inflate only creates the tree
 * and delegates to bind.
 */
package evsavo.navigator.floodwate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import evsavo.navigator.floodwate.R;

public final class ArtsamFragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSlpashBg;

  @NonNull
  public final ShapeableImageView ivSplashMan;

  @NonNull
  public final ProgressBar progressBarSplash;

  @NonNull
  public final ShapeableImageView sivSplashTextLoading;

  private ArtsamFragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSlpashBg, @NonNull ShapeableImageView ivSplashMan,
      @NonNull ProgressBar progressBarSplash,
      @NonNull ShapeableImageView sivSplashTextLoading) {
    this.rootView = rootView;
    this.ivSlpashBg = ivSlpashBg;
    this.ivSplashMan = ivSplashMan;
    this.progressBarSplash = progressBarSplash;
    this.sivSplashTextLoading = sivSplashTextLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtsamFragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtsamFragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent sizes the root from the parent's layout params without adding it. The addView
    // below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.artsam_fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtsamFragmentSplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookup uses the id constant spelled as in the layout, so the field, the constant and
      // the layout entry must stay in step when renamed.
      id = R.id.iv_slpash_bg;
      ShapeableImageView ivSlpashBg = rootView.findViewById(R.id.iv_slpash_bg);
      if (ivSlpashBg == null) {
        break missingId;
      }

      id = R.id.iv_splash_man;
      ShapeableImageView ivSplashMan = rootView.findViewById(R.id.iv_splash_man);
      if (ivSplashMan == null) {
        break missingId;
      }

      // If only progress_bar_splash is missing, the two image lookups succeed, id becomes
      // progress_bar_splash, and the break skips the loading-text lookup.
      id = R.id.progress_bar_splash;
      ProgressBar progressBarSplash = rootView.findViewById(R.id.progress_bar_splash);
      if (progressBarSplash == null) {
        break missingId;
      }

      id = R.id.siv_splash_text_loading;
      ShapeableImageView sivSplashTextLoading = rootView.findViewById(R.id.siv_splash_text_loading);
      if (sivSplashTextLoading == null) {
        break missingId;
      }

      // The root cast requires the splash layout's top element to be a ConstraintLayout.
      return new ArtsamFragmentSplashBinding((ConstraintLayout) rootView, ivSlpashBg, ivSplashMan,
          progressBarSplash, sivSplashTextLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
