/*
 * Binds the seven required children of the row_tna_layout layout to final fields. The inflate
 * paths create the view tree and then hand it to bind. bind works alone on a tree someone else
 * built. bind checks the children in declaration order, builds the holder only when all seven
 * exist, and otherwise throws a NullPointerException naming the first missing id. Each lookup's
 * result is assigned to a typed local, so a child whose widget type differs from its field fails
 * with ClassCastException rather than a missing-view error.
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

public final class RowTnaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card_view child has to be a LinearLayout. The bind lookup assigns it to a LinearLayout
   * local, and any other view class fails that assignment.
   */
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

  private RowTnaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardView,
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
  public static RowTnaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent. The returned root has no parent layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTnaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so addView below is the single place the root joins the
    // parent. Passing attachToParent true with a null parent throws on that call.
    View root = inflater.inflate(R.layout.row_tna_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTnaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Each failed lookup leaves this block early. id still holds that lookup's value, which is
    // then turned into the error text.
    missingId: {
      id = R.id.card_view;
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

      // For example, if ren_list is the only absent child, card_view, img and rel_top are found
      // first. The break then happens here with id set to R.id.ren_list.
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

      // Reached only when all seven lookups returned non-null views. The root itself must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new RowTnaLayoutBinding((RelativeLayout) rootView, cardView, img, relTop, renList,
          rowFinTxtProName, rowFinTxtProStatus, rowUnitNo);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message reads
    // like "…:id/ren_list" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
