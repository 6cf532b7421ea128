/*
 * Binds the layout_support layout, exposing its root twice, as the private rootView and as
 * innerContent, together with an ImageView, a nested RelativeLayout and three TextViews. inflate
 * inflates that layout and passes the root to bind. bind casts the root first, then looks up five
 * children in order, throwing a NullPointerException named after the first missing id.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutSupportBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as innerContent, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView titel1;

  @NonNull
  public final TextView titels1;

  @NonNull
  public final TextView titels2;

  private LayoutSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull ImageView logo,
      @NonNull RelativeLayout relTop, @NonNull TextView titel1, @NonNull TextView titels1,
      @NonNull TextView titels2) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.logo = logo;
    this.relTop = relTop;
    this.titel1 = titel1;
    this.titels1 = titels1;
    this.titels2 = titels2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below instead of by the inflater, so bind gets the inflated
    // root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only beneath the
      // root. Since this cast runs before any lookup, a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-id check.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // id is set before each search so that a break leaves it on the failed view. If titels_1 is
      // missing, logo, rel_top and titel_1 pass and the message names titels_1.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.titel_1;
      TextView titel1 = ViewBindings.findChildViewById(rootView, id);
      if (titel1 == null) {
        break missingId;
      }

      id = R.id.titels_1;
      TextView titels1 = ViewBindings.findChildViewById(rootView, id);
      if (titels1 == null) {
        break missingId;
      }

      id = R.id.titels_2;
      TextView titels2 = ViewBindings.findChildViewById(rootView, id);
      if (titels2 == null) {
        break missingId;
      }

      return new LayoutSupportBinding((RelativeLayout) rootView, innerContent, logo, relTop,
          titel1, titels1, titels2);
    }
    // Reached only by a break; getResourceName turns the saved int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
