/*
 * Binds row_doc, a layout made of a single TextView, so bind does no ID lookups and exposes that
 * one view both as the root and as rowtext.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pkg.android.rootways.worldofrental.R;

public final class RowDocBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowtext;

  private RowDocBinding(@NonNull TextView rootView, @NonNull TextView rowtext) {
    this.rootView = rootView;
    this.rowtext = rowtext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the row; attaching is done with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static RowDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the child lookups, so a null view fails with the
    // message rootView rather than on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rowtext and rootView end up as the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView rowtext = (TextView) rootView;

    return new RowDocBinding((TextView) rootView, rowtext);
  }
}
