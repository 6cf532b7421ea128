/*
 * Binds the row_t layout to its RelativeLayout root and two child views, dfdfsd and textView.
 * inflate builds the tree and calls bind, which looks up both ids and throws a
 * NullPointerException naming the first one that is missing.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dfdfsd;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after both lookups
   * succeeded.
   */
  private RowTBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dfdfsd,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.dfdfsd = dfdfsd;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row as the returned view. The row is then added
    // to parent by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // dfdfsd is checked before textView. If both are absent, the error names dfdfsd.
      id = R.id.dfdfsd;
      LinearLayout dfdfsd = ViewBindings.findChildViewById(rootView, id);
      if (dfdfsd == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RowTBinding((RelativeLayout) rootView, dfdfsd, textView);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
