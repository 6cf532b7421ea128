/*
 * Exposes the row_doc_layout views as typed fields: a RelativeLayout root with a nested
 * RelativeLayout and five TextViews. inflate produces the tree and hands it to bind. bind resolves
 * the six children in a fixed order and passes them, with the cast root, to the private
 * constructor. If any child is absent, bind throws a NullPointerException with that child's
 * resource name, and no binding is returned.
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

public final class RowDocLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the rootView passed to bind, so each inflated row has its own instance, even
   * though the same ID name appears in other row layouts.
   */
  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView rowDocDownload;

  @NonNull
  public final TextView rowDocName;

  @NonNull
  public final TextView rowDocSize;

  @NonNull
  public final TextView rowFinTxtProStatus;

  @NonNull
  public final TextView rowPName;

  /**
   * The parameter order here must match the order of the arguments in bind's constructor call.
   */
  private RowDocLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relTop,
      @NonNull TextView rowDocDownload, @NonNull TextView rowDocName, @NonNull TextView rowDocSize,
      @NonNull TextView rowFinTxtProStatus, @NonNull TextView rowPName) {
    this.rootView = rootView;
    this.relTop = relTop;
    this.rowDocDownload = rowDocDownload;
    this.rowDocName = rowDocName;
    this.rowDocSize = rowDocSize;
    this.rowFinTxtProStatus = rowFinTxtProStatus;
    this.rowPName = rowPName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout params during inflation. It is used again only when attachToParent
   * is true, and it must then be non-null.
   */
  @NonNull
  public static RowDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    // Checks run in the order rel_top, row_doc_download, row_doc_name, row_doc_size,
    // row_fin_txt_pro_status, row_p_name.
    missingId: {
      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.row_doc_download;
      TextView rowDocDownload = ViewBindings.findChildViewById(rootView, id);
      if (rowDocDownload == null) {
        break missingId;
      }

      id = R.id.row_doc_name;
      TextView rowDocName = ViewBindings.findChildViewById(rootView, id);
      if (rowDocName == null) {
        break missingId;
      }

      id = R.id.row_doc_size;
      TextView rowDocSize = ViewBindings.findChildViewById(rootView, id);
      if (rowDocSize == null) {
        break missingId;
      }

      id = R.id.row_fin_txt_pro_status;
      TextView rowFinTxtProStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowFinTxtProStatus == null) {
        break missingId;
      }

      id = R.id.row_p_name;
      TextView rowPName = ViewBindings.findChildViewById(rootView, id);
      if (rowPName == null) {
        break missingId;
      }

      return new RowDocLayoutBinding((RelativeLayout) rootView, relTop, rowDocDownload,
          rowDocName, rowDocSize, rowFinTxtProStatus, rowPName);
    }
    // Example: a layout lacking row_doc_size passes the first three checks and breaks with id set
    // to R.id.row_doc_size; the remaining two views are never looked for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
