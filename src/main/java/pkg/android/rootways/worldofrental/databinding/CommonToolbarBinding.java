/*
 * Wraps the common_toolbar tree: inflate produces the root and passes it to bind, which finds the
 * back-arrow ImageView and the TextView below the root and stores them with the LinearLayout root.
 * No other state is kept, and the binding sets nothing on the views.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Holds the views of common_toolbar that the code reads.
 * bind() throws before construction if any lookup fails.
 */
public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final TextView toolbarMyProperty;

  private CommonToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarBackArrow,
      @NonNull TextView toolbarMyProperty) {
    this.rootView = rootView;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarMyProperty = toolbarMyProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build LayoutParams from the
    // root's layout_ attributes; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.toolbar_back_arrow;
      // Lookups run in this order, so if both ids are absent the back arrow's is the one reported.
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_my_property;
      TextView toolbarMyProperty = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyProperty == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it is reached only after both children were found.
      return new CommonToolbarBinding((LinearLayout) rootView, toolbarBackArrow, toolbarMyProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
