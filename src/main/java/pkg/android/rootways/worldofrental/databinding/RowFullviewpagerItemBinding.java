/*
 * Wraps the row_fullviewpager_item layout, exposing its single TouchImageView child as pagerNon
 * alongside the RelativeLayout root. inflate builds the tree and defers to bind, which is the only
 * path to the private constructor.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import imageloader.TouchImageView;

import pkg.android.rootways.worldofrental.R;

public final class RowFullviewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView pagerNon;

  private RowFullviewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView pagerNon) {
    this.rootView = rootView;
    this.pagerNon = pagerNon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFullviewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFullviewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent. addView
    // then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_fullviewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFullviewpagerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only one child is required, so whenever the block is left by break, id names pager_non.
    missingId: {
      id = R.id.pager_non;
      TouchImageView pagerNon = ViewBindings.findChildViewById(rootView, id);
      if (pagerNon == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new RowFullviewpagerItemBinding((RelativeLayout) rootView, pagerNon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
