/*
 * Holds typed references to the child views of one tenant access row, so callers read fields
 * instead of repeating ID lookups. Both inflate overloads load R.layout.row_tenant_access_list and
 * pass its root to bind, which can also be used on a view inflated elsewhere. bind looks up each
 * ID and stops at the first required view that is absent; otherwise it builds the instance through
 * the private constructor. After construction every field except imageView2 refers to a view found
 * under the root.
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

public final class RowTenantAccessListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeTStatus;

  @NonNull
  public final ImageView iconDetail;

  public final ImageView imageView2;

  @NonNull
  public final LinearLayout relTanantDataItem;

  @NonNull
  public final TextView rowTanantName;

  @NonNull
  public final TextView rowTanantPrName;

  @NonNull
  public final ImageView tanantPerIcon;

  @NonNull
  public final RelativeLayout tantntTops;

  @NonNull
  public final FrameLayout topLeft;

  @NonNull
  public final TextView txtActivataDate;

  @NonNull
  public final TextView txtLastLogin;

  /**
   * Private, so instances come only from bind, after each required argument has been checked for
   * null.
   */
  private RowTenantAccessListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeTStatus, @NonNull ImageView iconDetail,
      ImageView imageView2, @NonNull LinearLayout relTanantDataItem,
      @NonNull TextView rowTanantName, @NonNull TextView rowTanantPrName,
      @NonNull ImageView tanantPerIcon, @NonNull RelativeLayout tantntTops,
      @NonNull FrameLayout topLeft, @NonNull TextView txtActivataDate, @NonNull TextView txtLastLogin
  ) {
    this.rootView = rootView;
    this.changeTStatus = changeTStatus;
    this.iconDetail = iconDetail;
    this.imageView2 = imageView2;
    this.relTanantDataItem = relTanantDataItem;
    this.rowTanantName = rowTanantName;
    this.rowTanantPrName = rowTanantPrName;
    this.tanantPerIcon = tanantPerIcon;
    this.tantntTops = tantntTops;
    this.topLeft = topLeft;
    this.txtActivataDate = txtActivataDate;
    this.txtLastLogin = txtLastLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater ignores the layout_ attributes on the row's root
   * element.
   */
  public static RowTenantAccessListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTenantAccessListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the row's own root rather
    // than parent, while parent still supplies layout params. The view is then added by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_tenant_access_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTenantAccessListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.change_t_status;
      // The result type is inferred from the variable, so a view with this ID but another class
      // raises ClassCastException on assignment instead of yielding null.
      TextView changeTStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeTStatus == null) {
        break missingId;
      }

      id = R.id.icon_detail;
      ImageView iconDetail = ViewBindings.findChildViewById(rootView, id);
      if (iconDetail == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);

      id = R.id.rel_tanant_data_item;
      LinearLayout relTanantDataItem = ViewBindings.findChildViewById(rootView, id);
      if (relTanantDataItem == null) {
        break missingId;
      }

      id = R.id.row_tanant_name;
      TextView rowTanantName = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantName == null) {
        break missingId;
      }

      id = R.id.row_tanant_pr_name;
      TextView rowTanantPrName = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantPrName == null) {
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

      id = R.id.top_left;
      FrameLayout topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.txt_activata_date;
      TextView txtActivataDate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivataDate == null) {
        break missingId;
      }

      id = R.id.txt_last_login;
      TextView txtLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLastLogin == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new RowTenantAccessListBinding((RelativeLayout) rootView, changeTStatus, iconDetail,
          imageView2, relTanantDataItem, rowTanantName, rowTanantPrName, tanantPerIcon, tantntTops,
          topLeft, txtActivataDate, txtLastLogin);
    }
    // id holds the last ID tried, which is the missing one: if change_t_status is found but
    // icon_detail is not, the exception message ends with the resource name of icon_detail, such
    // as package:id/icon_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
