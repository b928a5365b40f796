/*
 * Binds one item layout that has ten named views: an expandable ConstraintLayout, eight
 * ShapeableImageViews and two MaterialTextViews. inflate builds a fresh item from
 * R.layout.artsam_rv_item, and bind can also wrap an existing item view. Each bind call is a full
 * pass of ten findViewById lookups. The first absent view stops the pass with a
 * NullPointerException naming its id, so a returned binding always has every field set.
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

public final class ArtsamRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout holding a section of the item; it is found by id like the image and text
   * views.
   */
  @NonNull
  public final ConstraintLayout clRvItemExpandable;

  @NonNull
  public final ShapeableImageView sivInvisibleIcon;

  @NonNull
  public final ShapeableImageView sivRvItemClose;

  @NonNull
  public final ShapeableImageView sivRvItemHeadBg;

  @NonNull
  public final ShapeableImageView sivRvItemIconDownload;

  @NonNull
  public final ShapeableImageView sivRvItemIconExpand;

  @NonNull
  public final ShapeableImageView sivRvItemIconFavorites;

  @NonNull
  public final ShapeableImageView sivRvItemImage;

  /**
   * The fully qualified name refers to the same MaterialTextView class that is imported above.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvRvItemExpandable;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvRvItemTitle;

  private ArtsamRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRvItemExpandable, @NonNull ShapeableImageView sivInvisibleIcon,
      @NonNull ShapeableImageView sivRvItemClose, @NonNull ShapeableImageView sivRvItemHeadBg,
      @NonNull ShapeableImageView sivRvItemIconDownload,
      @NonNull ShapeableImageView sivRvItemIconExpand,
      @NonNull ShapeableImageView sivRvItemIconFavorites,
      @NonNull ShapeableImageView sivRvItemImage,
      @NonNull com.google.android.material.textview.MaterialTextView tvRvItemExpandable,
      @NonNull com.google.android.material.textview.MaterialTextView tvRvItemTitle) {
    this.rootView = rootView;
    this.clRvItemExpandable = clRvItemExpandable;
    this.sivInvisibleIcon = sivInvisibleIcon;
    this.sivRvItemClose = sivRvItemClose;
    this.sivRvItemHeadBg = sivRvItemHeadBg;
    this.sivRvItemIconDownload = sivRvItemIconDownload;
    this.sivRvItemIconExpand = sivRvItemIconExpand;
    this.sivRvItemIconFavorites = sivRvItemIconFavorites;
    this.sivRvItemImage = sivRvItemImage;
    this.tvRvItemExpandable = tvRvItemExpandable;
    this.tvRvItemTitle = tvRvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtsamRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtsamRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root takes layout params from it but is not attached unless
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.artsam_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtsamRvItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If siv_rv_item_head_bg is missing, the first three succeed, id
      // is siv_rv_item_head_bg at the break, and the other six views are never searched.
      id = R.id.cl_rv_item_expandable;
      ConstraintLayout clRvItemExpandable = rootView.findViewById(R.id.cl_rv_item_expandable);
      if (clRvItemExpandable == null) {
        break missingId;
      }

      // Each view, including sivInvisibleIcon, is required; there is no optional lookup in this
      // method.
      id = R.id.siv_invisible_icon;
      ShapeableImageView sivInvisibleIcon = rootView.findViewById(R.id.siv_invisible_icon);
      if (sivInvisibleIcon == null) {
        break missingId;
      }

      id = R.id.siv_rv_item_close;
      ShapeableImageView sivRvItemClose = rootView.findViewById(R.id.siv_rv_item_close);
      if (sivRvItemClose == null) {
        break missingId;
      }

      id = R.id.siv_rv_item_head_bg;
      ShapeableImageView sivRvItemHeadBg = rootView.findViewById(R.id.siv_rv_item_head_bg);
      if (sivRvItemHeadBg == null) {
        break missingId;
      }

      // findViewById returns the first match in the subtree. A duplicated id in the item layout
      // would bind whichever view comes first.
      id = R.id.siv_rv_item_icon_download;
      ShapeableImageView sivRvItemIconDownload = rootView.findViewById(R.id.siv_rv_item_icon_download);
      if (sivRvItemIconDownload == null) {
        break missingId;
      }

      id = R.id.siv_rv_item_icon_expand;
      ShapeableImageView sivRvItemIconExpand = rootView.findViewById(R.id.siv_rv_item_icon_expand);
      if (sivRvItemIconExpand == null) {
        break missingId;
      }

      id = R.id.siv_rv_item_icon_favorites;
      ShapeableImageView sivRvItemIconFavorites = rootView.findViewById(R.id.siv_rv_item_icon_favorites);
      if (sivRvItemIconFavorites == null) {
        break missingId;
      }

      id = R.id.siv_rv_item_image;
      ShapeableImageView sivRvItemImage = rootView.findViewById(R.id.siv_rv_item_image);
      if (sivRvItemImage == null) {
        break missingId;
      }

      id = R.id.tv_rv_item_expandable;
      MaterialTextView tvRvItemExpandable = rootView.findViewById(R.id.tv_rv_item_expandable);
      if (tvRvItemExpandable == null) {
        break missingId;
      }

      id = R.id.tv_rv_item_title;
      MaterialTextView tvRvItemTitle = rootView.findViewById(R.id.tv_rv_item_title);
      if (tvRvItemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and also returned by getRoot, so the item layout's
      // top element must be one.
      return new ArtsamRvItemBinding((ConstraintLayout) rootView, clRvItemExpandable,
          sivInvisibleIcon, sivRvItemClose, sivRvItemHeadBg, sivRvItemIconDownload,
          sivRvItemIconExpand, sivRvItemIconFavorites, sivRvItemImage, tvRvItemExpandable,
          tvRvItemTitle);
    }
    // Only the break paths reach here. A successful pass has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
