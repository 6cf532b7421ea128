/*
 * Binds the pkg_group_item layout, whose root is a LinearLayout holding one TextView, and exposes
 * that TextView as laptop. Both inflate methods end in bind, which looks up that single child by
 * id and throws with its resource name if it is absent.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PkgGroupItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView laptop;

  private PkgGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView laptop) {
    this.rootView = rootView;
    this.laptop = laptop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkgGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkgGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pkg_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkgGroupItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id is assigned only on the failure path, just before the break. This
    // meets Java's definite-assignment rule, because the throw below is reachable only through
    // that break.
    int id;
    missingId: {
      TextView laptop = ViewBindings.findChildViewById(rootView, R.id.laptop);
      if (laptop == null) {
        id = R.id.laptop;
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type fails at this cast.
      return new PkgGroupItemBinding((LinearLayout) rootView, laptop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
