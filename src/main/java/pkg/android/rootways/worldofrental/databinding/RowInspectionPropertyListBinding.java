/*
 * Binds the row_inspection_property_list layout: fourteen children with ids, each held in a final
 * field, under a RelativeLayout root. inflate builds the tree from the resource and passes the
 * root to bind. bind looks up every id in a fixed order and builds the binding only when all of
 * them are found, so none of the public fields is ever null. The first missing id stops binding
 * with a NullPointerException that names it, and a view of the wrong class under an id fails its
 * cast.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowInspectionPropertyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageButton3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView inspectionCout;

  /**
   * Typed as RelativeLayout, and bind's lookup uses the same type, so the view under ll_boootm
   * must be a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBoootm;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView rowInsProCate;

  @NonNull
  public final TextView rowInsProDate;

  /**
   * This id is separate from row_ins_pro_date, and binding needs both to be present.
   */
  @NonNull
  public final TextView rowInsProDates;

  @NonNull
  public final TextView rowInsProName;

  @NonNull
  public final TextView rowInsProNote;

  @NonNull
  public final TextView rowInsUnitName;

  @NonNull
  public final FrameLayout topLeft;

  /**
   * Plain View type, so any view class under v_tenent_bottom is accepted.
   */
  @NonNull
  public final View vTenentBottom;

  /**
   * Private and reached only from bind. Many parameters share the TextView type, so a swapped
   * argument would compile but would point a field at the wrong view.
   */
  private RowInspectionPropertyListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageButton3, @NonNull ImageView img, @NonNull TextView inspectionCout,
      @NonNull RelativeLayout llBoootm, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout relTop, @NonNull TextView rowInsProCate,
      @NonNull TextView rowInsProDate, @NonNull TextView rowInsProDates,
      @NonNull TextView rowInsProName, @NonNull TextView rowInsProNote,
      @NonNull TextView rowInsUnitName, @NonNull FrameLayout topLeft,
      @NonNull View vTenentBottom) {
    this.rootView = rootView;
    this.imageButton3 = imageButton3;
    this.img = img;
    this.inspectionCout = inspectionCout;
    this.llBoootm = llBoootm;
    this.llDetail = llDetail;
    this.relTop = relTop;
    this.rowInsProCate = rowInsProCate;
    this.rowInsProDate = rowInsProDate;
    this.rowInsProDates = rowInsProDates;
    this.rowInsProName = rowInsProName;
    this.rowInsProNote = rowInsProNote;
    this.rowInsUnitName = rowInsUnitName;
    this.topLeft = topLeft;
    this.vTenentBottom = vTenentBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInspectionPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInspectionPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params match it, but attaching happens separately through
    // addView. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_inspection_property_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInspectionPropertyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is written before each search, so a break leaves id set to the first missing view.
    // For example, with ll_detail and top_left both absent, the search stops at ll_detail, the
    // fifth check, and top_left is never looked up.
    missingId: {
      id = R.id.imageButton3;
      // findChildViewById searches the root's descendants, and the result is cast to the local's
      // type at this assignment.
      ImageView imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inspection_cout;
      TextView inspectionCout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCout == null) {
        break missingId;
      }

      id = R.id.ll_boootm;
      RelativeLayout llBoootm = ViewBindings.findChildViewById(rootView, id);
      if (llBoootm == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.row_ins_pro_cate;
      TextView rowInsProCate = ViewBindings.findChildViewById(rootView, id);
      if (rowInsProCate == null) {
        break missingId;
      }

      id = R.id.row_ins_pro_date;
      TextView rowInsProDate = ViewBindings.findChildViewById(rootView, id);
      if (rowInsProDate == null) {
        break missingId;
      }

      id = R.id.row_ins_pro_dates;
      TextView rowInsProDates = ViewBindings.findChildViewById(rootView, id);
      if (rowInsProDates == null) {
        break missingId;
      }

      id = R.id.row_ins_pro_name;
      TextView rowInsProName = ViewBindings.findChildViewById(rootView, id);
      if (rowInsProName == null) {
        break missingId;
      }

      id = R.id.row_ins_pro_note;
      TextView rowInsProNote = ViewBindings.findChildViewById(rootView, id);
      if (rowInsProNote == null) {
        break missingId;
      }

      id = R.id.row_ins_unit_name;
      TextView rowInsUnitName = ViewBindings.findChildViewById(rootView, id);
      if (rowInsUnitName == null) {
        break missingId;
      }

      id = R.id.top_left;
      FrameLayout topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.v_tenent_bottom;
      View vTenentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTenentBottom == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast without a prior check,
      // so a non-RelativeLayout root throws ClassCastException here.
      return new RowInspectionPropertyListBinding((RelativeLayout) rootView, imageButton3, img,
          inspectionCout, llBoootm, llDetail, relTop, rowInsProCate, rowInsProDate, rowInsProDates,
          rowInsProName, rowInsProNote, rowInsUnitName, topLeft, vTenentBottom);
    }
    // getResourceName turns the stored id into its full resource name for the message, and throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor lies inside the skipped block, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
