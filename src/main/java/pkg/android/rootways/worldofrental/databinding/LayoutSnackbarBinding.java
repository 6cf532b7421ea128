/*
 * Binds the layout_snackbar layout, whose root is also exposed as one of its two public views, and
 * requires a single child, mbMessage. inflate feeds the inflated root to bind, which throws a
 * NullPointerException naming that id if it is absent.
 */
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

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbMessage;

  @NonNull
  public final RelativeLayout root;

  private LayoutSnackbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView mbMessage,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.mbMessage = mbMessage;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it directly instead of using a labeled block to
    // remember which id failed.
    TextView mbMessage = ViewBindings.findChildViewById(rootView, R.id.mbMessage);
    if (mbMessage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mbMessage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findChildViewById searches only below the root, so the field for the root itself is filled
    // by casting. As a result, root and getRoot() return the same object.
    RelativeLayout root = (RelativeLayout) rootView;


    return new LayoutSnackbarBinding((RelativeLayout) rootView, mbMessage, root);
  }
}
