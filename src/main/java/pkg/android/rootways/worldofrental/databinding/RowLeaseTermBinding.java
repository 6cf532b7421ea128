/*
 * Inflates or wraps the row_lease_term layout and keeps typed references to 16 child views, all
 * required. The inflate methods build the tree from the layout resource and pass its root to bind.
 * bind looks up each id in declaration order. The first null result breaks out of the labelled
 * block, and a NullPointerException is then thrown naming that resource. If every lookup succeeds,
 * the private constructor receives the root and all the views, so each field of a returned binding
 * is non-null.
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

/**
 * Instances exist only through bind, because the constructor is private; all fields are final and
 * point at the views found when the binding was built.
 */
public final class RowLeaseTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBoootm;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final ImageView renList;

  @NonNull
  public final TextView roeLeaseTxtEdateName;

  @NonNull
  public final TextView roeLeaseTxtProName;

  @NonNull
  public final TextView roeLeaseTxtRentDeposit;

  @NonNull
  public final TextView roeLeaseTxtRentPaid;

  @NonNull
  public final TextView roeLeaseTxtRentRemain;

  @NonNull
  public final TextView roeLeaseTxtSdateName;

  @NonNull
  public final TextView roeLeaseTxtTenantName;

  @NonNull
  public final ImageView rowTanantHHomeph;

  @NonNull
  public final ImageView rowTanantHomeph;

  @NonNull
  public final ImageView rowTanantMail;

  @NonNull
  public final ImageView rowTanantMobile;

  @NonNull
  public final RelativeLayout tantntTops2;

  /**
   * Declared as plain View, so the element with this id may be any widget class; the others must
   * match their declared classes.
   */
  @NonNull
  public final View vTenentBottom;

  private RowLeaseTermBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBoootm,
      @NonNull RelativeLayout relTop, @NonNull ImageView renList,
      @NonNull TextView roeLeaseTxtEdateName, @NonNull TextView roeLeaseTxtProName,
      @NonNull TextView roeLeaseTxtRentDeposit, @NonNull TextView roeLeaseTxtRentPaid,
      @NonNull TextView roeLeaseTxtRentRemain, @NonNull TextView roeLeaseTxtSdateName,
      @NonNull TextView roeLeaseTxtTenantName, @NonNull ImageView rowTanantHHomeph,
      @NonNull ImageView rowTanantHomeph, @NonNull ImageView rowTanantMail,
      @NonNull ImageView rowTanantMobile, @NonNull RelativeLayout tantntTops2,
      @NonNull View vTenentBottom) {
    this.rootView = rootView;
    this.llBoootm = llBoootm;
    this.relTop = relTop;
    this.renList = renList;
    this.roeLeaseTxtEdateName = roeLeaseTxtEdateName;
    this.roeLeaseTxtProName = roeLeaseTxtProName;
    this.roeLeaseTxtRentDeposit = roeLeaseTxtRentDeposit;
    this.roeLeaseTxtRentPaid = roeLeaseTxtRentPaid;
    this.roeLeaseTxtRentRemain = roeLeaseTxtRentRemain;
    this.roeLeaseTxtSdateName = roeLeaseTxtSdateName;
    this.roeLeaseTxtTenantName = roeLeaseTxtTenantName;
    this.rowTanantHHomeph = rowTanantHHomeph;
    this.rowTanantHomeph = rowTanantHomeph;
    this.rowTanantMail = rowTanantMail;
    this.rowTanantMobile = rowTanantMobile;
    this.tantntTops2 = tantntTops2;
    this.vTenentBottom = vTenentBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaseTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated standalone without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaseTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the row root; the parent, when given,
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.row_lease_term, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaseTermBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which names it in the error.
    int id;
    // The lookups follow this fixed sequence, and the first absent id wins. For example, if
    // rel_top and v_tenent_bottom were both missing, the error would name rel_top.
    missingId: {
      id = R.id.ll_boootm;
      // The generic lookup casts to the target class at this assignment, so a view of another
      // class with this id throws a ClassCastException instead of taking the missing-id path.
      LinearLayout llBoootm = ViewBindings.findChildViewById(rootView, id);
      if (llBoootm == null) {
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

      id = R.id.roe_lease_txt_edate_name;
      TextView roeLeaseTxtEdateName = ViewBindings.findChildViewById(rootView, id);
      if (roeLeaseTxtEdateName == null) {
        break missingId;
      }

      id = R.id.roe_lease_txt_pro_name;
      TextView roeLeaseTxtProName = ViewBindings.findChildViewById(rootView, id);
      if (roeLeaseTxtProName == null) {
        break missingId;
      }

      id = R.id.roe_lease_txt_rent_deposit;
      TextView roeLeaseTxtRentDeposit = ViewBindings.findChildViewById(rootView, id);
      if (roeLeaseTxtRentDeposit == null) {
        break missingId;
      }

      id = R.id.roe_lease_txt_rent_paid;
      TextView roeLeaseTxtRentPaid = ViewBindings.findChildViewById(rootView, id);
      if (roeLeaseTxtRentPaid == null) {
        break missingId;
      }

      id = R.id.roe_lease_txt_rent_remain;
      TextView roeLeaseTxtRentRemain = ViewBindings.findChildViewById(rootView, id);
      if (roeLeaseTxtRentRemain == null) {
        break missingId;
      }

      id = R.id.roe_lease_txt_sdate_name;
      TextView roeLeaseTxtSdateName = ViewBindings.findChildViewById(rootView, id);
      if (roeLeaseTxtSdateName == null) {
        break missingId;
      }

      id = R.id.roe_lease_txt_tenant_name;
      TextView roeLeaseTxtTenantName = ViewBindings.findChildViewById(rootView, id);
      if (roeLeaseTxtTenantName == null) {
        break missingId;
      }

      id = R.id.row_tanant_h_homeph;
      ImageView rowTanantHHomeph = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantHHomeph == null) {
        break missingId;
      }

      id = R.id.row_tanant_homeph;
      ImageView rowTanantHomeph = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantHomeph == null) {
        break missingId;
      }

      id = R.id.row_tanant_mail;
      ImageView rowTanantMail = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantMail == null) {
        break missingId;
      }

      id = R.id.row_tanant_mobile;
      ImageView rowTanantMobile = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantMobile == null) {
        break missingId;
      }

      id = R.id.tantnt_tops_2;
      RelativeLayout tantntTops2 = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops2 == null) {
        break missingId;
      }

      id = R.id.v_tenent_bottom;
      View vTenentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTenentBottom == null) {
        break missingId;
      }

      // All 16 lookups succeeded by this point; the root view passed to bind must itself be a
      // RelativeLayout, or this cast throws a ClassCastException.
      return new RowLeaseTermBinding((RelativeLayout) rootView, llBoootm, relTop, renList,
          roeLeaseTxtEdateName, roeLeaseTxtProName, roeLeaseTxtRentDeposit, roeLeaseTxtRentPaid,
          roeLeaseTxtRentRemain, roeLeaseTxtSdateName, roeLeaseTxtTenantName, rowTanantHHomeph,
          rowTanantHomeph, rowTanantMail, rowTanantMobile, tantntTops2, vTenentBottom);
    }
    // Only a break reaches here, leaving id at the failed lookup. getResourceName maps it to its
    // resource name for the message, and it throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
