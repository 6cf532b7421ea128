/*
 * Gives typed access to the layout_dialog_tooltip layout: an ImageView, a LinearLayout for content
 * and two RelativeLayouts. bind looks up three children by ID and takes the fourth field,
 * rlOutsideBackground, from the root itself. As a result, that field and getRoot return the same
 * object.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutDialogTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlOutsideBackground;

  @NonNull
  public final RelativeLayout rlParentForAnimate;

  private LayoutDialogTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlOutsideBackground, @NonNull RelativeLayout rlParentForAnimate) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.llContent = llContent;
    this.rlOutsideBackground = rlOutsideBackground;
    this.rlParentForAnimate = rlParentForAnimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated RelativeLayout rather than parent,
    // and bind then casts that view.
    View root = inflater.inflate(R.layout.layout_dialog_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTooltipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the constructor with id still set to the ID that failed.
    missingId: {
      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup happens here because the field is the root itself. id keeps llContent's value,
      // which only matters after a failed lookup, and the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlOutsideBackground = (RelativeLayout) rootView;

      id = R.id.rlParentForAnimate;
      RelativeLayout rlParentForAnimate = ViewBindings.findChildViewById(rootView, id);
      if (rlParentForAnimate == null) {
        break missingId;
      }

      return new LayoutDialogTooltipBinding((RelativeLayout) rootView, ivTriangle, llContent,
          rlOutsideBackground, rlParentForAnimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
