package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PkgChildItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView buynow;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView pkgDetail;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView pkgPrice;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView pkgProperty;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView pkgUnit;

  /**
   * Private so that every instance comes from bind with all five text views present.
   */
  private PkgChildItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView buynow,
      @NonNull TextView pkgDetail, @NonNull TextView pkgPrice, @NonNull TextView pkgProperty,
      @NonNull TextView pkgUnit) {
    this.rootView = rootView;
    this.buynow = buynow;
    this.pkgDetail = pkgDetail;
    this.pkgPrice = pkgPrice;
    this.pkgProperty = pkgProperty;
    this.pkgUnit = pkgUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkgChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The parent is passed with false so it only
   * supplies layout params, and the view is added here.
   */
  @NonNull
  public static PkgChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pkg_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * buynow is checked first, then the pkg_ views in the order below. Only the first missing one is
   * reported. The root must be a RelativeLayout, or the final cast throws.
   */
  @NonNull
  public static PkgChildItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buynow;
      TextView buynow = ViewBindings.findChildViewById(rootView, id);
      if (buynow == null) {
        break missingId;
      }

      id = R.id.pkg_detail;
      TextView pkgDetail = ViewBindings.findChildViewById(rootView, id);
      if (pkgDetail == null) {
        break missingId;
      }

      id = R.id.pkg_price;
      TextView pkgPrice = ViewBindings.findChildViewById(rootView, id);
      if (pkgPrice == null) {
        break missingId;
      }

      id = R.id.pkg_property;
      TextView pkgProperty = ViewBindings.findChildViewById(rootView, id);
      if (pkgProperty == null) {
        break missingId;
      }

      id = R.id.pkg_unit;
      TextView pkgUnit = ViewBindings.findChildViewById(rootView, id);
      if (pkgUnit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new PkgChildItemBinding((RelativeLayout) rootView, buynow, pkgDetail, pkgPrice,
          pkgProperty, pkgUnit);
    }
    // Example of the reported name: package:id/pkg_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
