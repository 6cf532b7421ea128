/*
 * Holds typed references to the views of the row_fin_layout resource, so callers can reach them
 * without repeated lookups. A caller either inflates the layout, which then hands the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up seven children by id in
 * a fixed order and reaches the private constructor only once every one has been found, so no
 * public field is ever null. A missing child ends binding with a NullPointerException naming the
 * resource, and a root that is not a RelativeLayout fails the cast.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowFinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final ImageView renList;

  @NonNull
  public final TextView rowFinTxtProName;

  @NonNull
  public final TextView rowFinTxtProStatus;

  @NonNull
  public final TextView rowUnitNo;

  private RowFinLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView img, @NonNull RelativeLayout relTop, @NonNull ImageView renList,
      @NonNull TextView rowFinTxtProName, @NonNull TextView rowFinTxtProStatus,
      @NonNull TextView rowUnitNo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.relTop = relTop;
    this.renList = renList;
    this.rowFinTxtProName = rowFinTxtProName;
    this.rowFinTxtProStatus = rowFinTxtProStatus;
    this.rowUnitNo = rowUnitNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the inflater can still build layout params from
    // the parent, and addView afterwards keeps those params. With attachToParent true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.row_fin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFinLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break carries out the id of the first
    // missing view. If img and rel_top are both absent, only img is reported.
    missingId: {
      id = R.id.card_view;
      // The found view is cast to the local's type, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.ren_list;
      ImageView renList = ViewBindings.findChildViewById(rootView, id);
      if (renList == null) {
        break missingId;
      }

      id = R.id.row_fin_txt_pro_name;
      TextView rowFinTxtProName = ViewBindings.findChildViewById(rootView, id);
      if (rowFinTxtProName == null) {
        break missingId;
      }

      id = R.id.row_fin_txt_pro_status;
      TextView rowFinTxtProStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowFinTxtProStatus == null) {
        break missingId;
      }

      id = R.id.row_unit_no;
      TextView rowUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (rowUnitNo == null) {
        break missingId;
      }

      return new RowFinLayoutBinding((RelativeLayout) rootView, cardView, img, relTop, renList,
          rowFinTxtProName, rowFinTxtProStatus, rowUnitNo);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
