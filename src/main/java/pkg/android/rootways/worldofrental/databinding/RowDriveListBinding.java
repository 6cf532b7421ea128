/*
 * Binds row_drive_list, a RelativeLayout root whose only required child is the TextView textView1;
 * with just one lookup, bind throws directly instead of using a labeled block.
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

public final class RowDriveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView1;

  private RowDriveListBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static RowDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_drive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDriveListBinding bind(@NonNull View rootView) {
    // With only one view there is nothing to break out of, so the check and the throw sit inline.
    int id = R.id.textView1;
    TextView textView1 = ViewBindings.findChildViewById(rootView, id);
    if (textView1 == null) {
      // The message embeds the full resource name of textView1, resolved through the root's
      // Resources.
      throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
    // raised.
    return new RowDriveListBinding((RelativeLayout) rootView, textView1);
  }
}
