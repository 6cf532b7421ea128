/*
 * Binds the row_attach_file layout, whose LinearLayout root holds three TextViews, to typed final
 * fields. Either inflate overload builds the view and hands it to bind. bind finds the three
 * children in order and constructs the holder, or throws a NullPointerException naming the first
 * missing ID.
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

public final class RowAttachFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeleteFile;

  @NonNull
  public final TextView txtDownloadFile;

  @NonNull
  public final TextView txtFileName;

  private RowAttachFileBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDeleteFile,
      @NonNull TextView txtDownloadFile, @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.txtDeleteFile = txtDeleteFile;
    this.txtDownloadFile = txtDownloadFile;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself never attaches, so the
   * returned binding always wraps the row root.
   */
  @NonNull
  public static RowAttachFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_attach_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttachFileBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    // Lookups run delete, then download, then file name; only the first absent view is reported,
    // even if several are gone.
    missingId: {
      id = R.id.txt_delete_file;
      TextView txtDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteFile == null) {
        break missingId;
      }

      id = R.id.txt_download_file;
      TextView txtDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFile == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RowAttachFileBinding((LinearLayout) rootView, txtDeleteFile, txtDownloadFile,
          txtFileName);
    }
    // getResourceName expands the int ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
