/*
 * Holds typed references to the twenty-three child views of one tenant list row plus its
 * RelativeLayout root. The inflate overloads load R.layout.row_tenant_list and hand the root to
 * bind, which may also be called directly on an already inflated view. bind resolves all
 * twenty-three IDs in alphabetical order of their names. It either constructs the binding or
 * throws on the first ID it cannot find, so a successfully built instance never holds a null field
 * and no view here is optional.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowTenantListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeTStatus;

  @NonNull
  public final ImageView iconDetail;

  @NonNull
  public final RelativeLayout layoutTenantAction;

  @NonNull
  public final LinearLayout llBoootm;

  @NonNull
  public final LinearLayout llCalls;

  @NonNull
  public final RelativeLayout relTanantDataItem;

  @NonNull
  public final TextView rowTanantDollar;

  @NonNull
  public final ImageView rowTanantHHomeph;

  @NonNull
  public final ImageView rowTanantHomeph;

  @NonNull
  public final TextView rowTanantInvite;

  @NonNull
  public final TextView rowTanantLeaseDate;

  @NonNull
  public final ImageView rowTanantMail;

  @NonNull
  public final ImageView rowTanantMobile;

  @NonNull
  public final TextView rowTanantName;

  @NonNull
  public final TextView rowTanantOccupants;

  @NonNull
  public final TextView rowTanantPrName;

  @NonNull
  public final TextView rowTanantStatus;

  @NonNull
  public final ImageView tanantPerIcon;

  @NonNull
  public final RelativeLayout tantntTops;

  @NonNull
  public final RelativeLayout tantntTops2;

  @NonNull
  public final RelativeLayout tantntTops3;

  @NonNull
  public final FrameLayout topLeft;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted; code needing a
   * subclass method has to cast it.
   */
  @NonNull
  public final View vTenentBottom;

  /**
   * Several parameters share a type, such as rowTanantMail and rowTanantMobile, so the compiler
   * cannot catch a swapped argument; the order here and in the call from bind must stay in step or
   * views end up in the wrong fields.
   */
  private RowTenantListBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeTStatus,
      @NonNull ImageView iconDetail, @NonNull RelativeLayout layoutTenantAction,
      @NonNull LinearLayout llBoootm, @NonNull LinearLayout llCalls,
      @NonNull RelativeLayout relTanantDataItem, @NonNull TextView rowTanantDollar,
      @NonNull ImageView rowTanantHHomeph, @NonNull ImageView rowTanantHomeph,
      @NonNull TextView rowTanantInvite, @NonNull TextView rowTanantLeaseDate,
      @NonNull ImageView rowTanantMail, @NonNull ImageView rowTanantMobile,
      @NonNull TextView rowTanantName, @NonNull TextView rowTanantOccupants,
      @NonNull TextView rowTanantPrName, @NonNull TextView rowTanantStatus,
      @NonNull ImageView tanantPerIcon, @NonNull RelativeLayout tantntTops,
      @NonNull RelativeLayout tantntTops2, @NonNull RelativeLayout tantntTops3,
      @NonNull FrameLayout topLeft, @NonNull View vTenentBottom) {
    this.rootView = rootView;
    this.changeTStatus = changeTStatus;
    this.iconDetail = iconDetail;
    this.layoutTenantAction = layoutTenantAction;
    this.llBoootm = llBoootm;
    this.llCalls = llCalls;
    this.relTanantDataItem = relTanantDataItem;
    this.rowTanantDollar = rowTanantDollar;
    this.rowTanantHHomeph = rowTanantHHomeph;
    this.rowTanantHomeph = rowTanantHomeph;
    this.rowTanantInvite = rowTanantInvite;
    this.rowTanantLeaseDate = rowTanantLeaseDate;
    this.rowTanantMail = rowTanantMail;
    this.rowTanantMobile = rowTanantMobile;
    this.rowTanantName = rowTanantName;
    this.rowTanantOccupants = rowTanantOccupants;
    this.rowTanantPrName = rowTanantPrName;
    this.rowTanantStatus = rowTanantStatus;
    this.tanantPerIcon = tanantPerIcon;
    this.tantntTops = tantntTops;
    this.tantntTops2 = tantntTops2;
    this.tantntTops3 = tantntTops3;
    this.topLeft = topLeft;
    this.vTenentBottom = vTenentBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the row root that bind received and cast to RelativeLayout.
    return rootView;
  }

  public static RowTenantListBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent, so LayoutInflater ignores the root's layout_ attributes
    // from the XML.
    return inflate(inflater, null, false);
  }

  public static RowTenantListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always passed as false so the returned view is the row root, not parent;
    // passing a real parent with false gives the root proper layout params without adding it. The
    // add happens by hand below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_tenant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of a row_tenant_list layout: every lookup searches beneath rootView, and the
   * final cast requires a RelativeLayout.
   */
  public static RowTenantListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical order of ID name, from change_t_status to v_tenent_bottom, so
    // when several views are missing only the first in that order is reported.
    missingId: {
      id = R.id.change_t_status;
      // The result type is inferred from the variable, so a view with this ID but another class
      // raises ClassCastException here rather than giving null.
      TextView changeTStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeTStatus == null) {
        break missingId;
      }

      id = R.id.icon_detail;
      ImageView iconDetail = ViewBindings.findChildViewById(rootView, id);
      if (iconDetail == null) {
        break missingId;
      }

      id = R.id.layout_tenant_action;
      RelativeLayout layoutTenantAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTenantAction == null) {
        break missingId;
      }

      id = R.id.ll_boootm;
      LinearLayout llBoootm = ViewBindings.findChildViewById(rootView, id);
      if (llBoootm == null) {
        break missingId;
      }

      id = R.id.ll_calls;
      LinearLayout llCalls = ViewBindings.findChildViewById(rootView, id);
      if (llCalls == null) {
        break missingId;
      }

      id = R.id.rel_tanant_data_item;
      RelativeLayout relTanantDataItem = ViewBindings.findChildViewById(rootView, id);
      if (relTanantDataItem == null) {
        break missingId;
      }

      id = R.id.row_tanant_dollar;
      TextView rowTanantDollar = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantDollar == null) {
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

      id = R.id.row_tanant_invite;
      TextView rowTanantInvite = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantInvite == null) {
        break missingId;
      }

      id = R.id.row_tanant_lease_date;
      TextView rowTanantLeaseDate = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantLeaseDate == null) {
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

      id = R.id.row_tanant_name;
      TextView rowTanantName = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantName == null) {
        break missingId;
      }

      id = R.id.row_tanant_occupants;
      TextView rowTanantOccupants = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantOccupants == null) {
        break missingId;
      }

      id = R.id.row_tanant_pr_name;
      TextView rowTanantPrName = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantPrName == null) {
        break missingId;
      }

      id = R.id.row_tanant_status;
      TextView rowTanantStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantStatus == null) {
        break missingId;
      }

      id = R.id.tanant_per_icon;
      ImageView tanantPerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tanantPerIcon == null) {
        break missingId;
      }

      id = R.id.tantnt_tops;
      RelativeLayout tantntTops = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops == null) {
        break missingId;
      }

      id = R.id.tantnt_tops_2;
      RelativeLayout tantntTops2 = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops2 == null) {
        break missingId;
      }

      id = R.id.tantnt_tops_3;
      RelativeLayout tantntTops3 = ViewBindings.findChildViewById(rootView, id);
      if (tantntTops3 == null) {
        break missingId;
      }

      id = R.id.top_left;
      FrameLayout topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.v_tenent_bottom;
      // Last lookup; getting past it means all twenty-three required views were found.
      View vTenentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTenentBottom == null) {
        break missingId;
      }

      // The cast is the final check: a root that is not a RelativeLayout throws ClassCastException
      // here even though every child was found.
      return new RowTenantListBinding((RelativeLayout) rootView, changeTStatus, iconDetail,
          layoutTenantAction, llBoootm, llCalls, relTanantDataItem, rowTanantDollar,
          rowTanantHHomeph, rowTanantHomeph, rowTanantInvite, rowTanantLeaseDate, rowTanantMail,
          rowTanantMobile, rowTanantName, rowTanantOccupants, rowTanantPrName, rowTanantStatus,
          tanantPerIcon, tantntTops, tantntTops2, tantntTops3, topLeft, vTenentBottom);
    }
    // id names the failed lookup: if every view up to row_tanant_status is present but
    // tanant_per_icon is absent, the message is the fixed prefix followed by the full resource
    // name of tanant_per_icon, for example package:id/tanant_per_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
