/*
 * Wraps the tip hint layout as a linear layout root plus one required text view. Either inflate
 * overload builds the tree and hands it to bind, which returns a binding only when that view is
 * found and otherwise throws with the missing id's resource name.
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

public final class LayoutTipHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  private LayoutTipHintBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView) {
    this.rootView = rootView;
    this.addressView = addressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tip_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipHintBinding bind(@NonNull View rootView) {
    // One lookup decides the outcome: null here means no binding at all, reported by the id's
    // resource name.
    int id = R.id.addressView;
    TextView addressView = ViewBindings.findChildViewById(rootView, id);
    if (addressView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casts the root, throwing ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutTipHintBinding((LinearLayout) rootView, addressView);
  }
}
