/*
 * Binds the row_trans_type_list layout, which needs only two children: a RelativeLayout named
 * dfdfsd and a TextView named textView. inflate builds the view tree and delegates to bind. bind
 * checks both ids and returns a holder, or throws a NullPointerException naming the one that is
 * missing.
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

public final class RowTransTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be found below the root, not the root itself, and must be a RelativeLayout, or bind
   * fails.
   */
  @NonNull
  public final RelativeLayout dfdfsd;

  @NonNull
  public final TextView textView;

  private RowTransTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dfdfsd, @NonNull TextView textView) {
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
  public static RowTransTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below, never by the inflater. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.row_trans_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransTypeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // With only two lookups, the reported id is dfdfsd when that child is missing, even if
    // textView is missing too.
    missingId: {
      id = R.id.dfdfsd;
      RelativeLayout dfdfsd = ViewBindings.findChildViewById(rootView, id);
      if (dfdfsd == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new RowTransTypeListBinding((RelativeLayout) rootView, dfdfsd, textView);
    }
    // id holds whichever of the two lookups failed, and its resource name becomes the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
