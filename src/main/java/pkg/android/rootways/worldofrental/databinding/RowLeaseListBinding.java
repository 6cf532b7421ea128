/*
 * Inflates or wraps the row_lease_list layout and holds typed references to 22 of its child views,
 * all of them required. Either inflate method builds the view tree from the layout and passes the
 * root to bind. bind resolves each id in a fixed order and leaves its labelled block at the first
 * one that returns null. It then throws a NullPointerException carrying that id's resource name.
 * When every lookup succeeds, the root and all references go to the private constructor, so a
 * returned binding never holds a null field.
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

/**
 * Only bind can create an instance, since the constructor is private. The fields are final, so
 * re-binding means calling bind again on a root view, which yields a new object.
 */
public final class RowLeaseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeTStatus;

  @NonNull
  public final ImageView iconDetail;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBoootm;

  @NonNull
  public final RelativeLayout relTanantDataItem;

  @NonNull
  public final TextView rowTanantDollar;

  @NonNull
  public final ImageView rowTanantHHomeph;

  @NonNull
  public final ImageView rowTanantHomeph;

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
   * Typed as plain View, so any widget class may carry this id; every other field requires the
   * view found to match its declared class.
   */
  @NonNull
  public final View vTenentBottom;

  private RowLeaseListBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeTStatus,
      @NonNull ImageView iconDetail, @NonNull ImageView imageButton2,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llBoootm,
      @NonNull RelativeLayout relTanantDataItem, @NonNull TextView rowTanantDollar,
      @NonNull ImageView rowTanantHHomeph, @NonNull ImageView rowTanantHomeph,
      @NonNull TextView rowTanantLeaseDate, @NonNull ImageView rowTanantMail,
      @NonNull ImageView rowTanantMobile, @NonNull TextView rowTanantName,
      @NonNull TextView rowTanantOccupants, @NonNull TextView rowTanantPrName,
      @NonNull TextView rowTanantStatus, @NonNull ImageView tanantPerIcon,
      @NonNull RelativeLayout tantntTops, @NonNull RelativeLayout tantntTops2,
      @NonNull RelativeLayout tantntTops3, @NonNull FrameLayout topLeft,
      @NonNull View vTenentBottom) {
    this.rootView = rootView;
    this.changeTStatus = changeTStatus;
    this.iconDetail = iconDetail;
    this.imageButton2 = imageButton2;
    this.linearLayout2 = linearLayout2;
    this.llBoootm = llBoootm;
    this.relTanantDataItem = relTanantDataItem;
    this.rowTanantDollar = rowTanantDollar;
    this.rowTanantHHomeph = rowTanantHHomeph;
    this.rowTanantHomeph = rowTanantHomeph;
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
    return rootView;
  }

  @NonNull
  public static RowLeaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for it; attachToRoot is
    // false, so the inflater returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.row_lease_list, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the row root; a true flag with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaseListBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which names it in the error.
    int id;
    // The checks run in declaration order. For example, if both icon_detail and top_left were
    // absent, the loop would stop at icon_detail, and only that id would appear in the message.
    missingId: {
      id = R.id.change_t_status;
      // findChildViewById is generic, so a view with this id that is not a TextView fails with a
      // ClassCastException at this assignment, not through the missing-id path.
      TextView changeTStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeTStatus == null) {
        break missingId;
      }

      id = R.id.icon_detail;
      ImageView iconDetail = ViewBindings.findChildViewById(rootView, id);
      if (iconDetail == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageView imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_boootm;
      LinearLayout llBoootm = ViewBindings.findChildViewById(rootView, id);
      if (llBoootm == null) {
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

      // tantnt_tops, tantnt_tops_2 and tantnt_tops_3 are distinct ids, and each is required; a
      // layout holding only the first still fails here.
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
      // Any view type passes this check; only a null result counts as missing.
      View vTenentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTenentBottom == null) {
        break missingId;
      }

      // Only reached when all 22 lookups were non-null; the root must itself be a RelativeLayout,
      // or the cast throws a ClassCastException.
      return new RowLeaseListBinding((RelativeLayout) rootView, changeTStatus, iconDetail,
          imageButton2, linearLayout2, llBoootm, relTanantDataItem, rowTanantDollar,
          rowTanantHHomeph, rowTanantHomeph, rowTanantLeaseDate, rowTanantMail, rowTanantMobile,
          rowTanantName, rowTanantOccupants, rowTanantPrName, rowTanantStatus, tanantPerIcon,
          tantntTops, tantntTops2, tantntTops3, topLeft, vTenentBottom);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the view that was not found; getResourceName throws if that id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
