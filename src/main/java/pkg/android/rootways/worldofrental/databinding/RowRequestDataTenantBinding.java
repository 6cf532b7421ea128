/*
 * Wraps one inflated row_request_data_tenant view tree with final references to its eight
 * children: two ImageViews, two RelativeLayouts and four TextViews. inflate creates the root and
 * passes it to bind, which checks every child by ID in declaration order and then calls the
 * private constructor; bind also accepts a view inflated elsewhere. Its child IDs and field types
 * match RowRequestDataBinding's, but the two classes share no supertype besides ViewBinding.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowRequestDataTenantBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the root it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgIcon and imgTicon need views of class ImageView, or a subclass, under their IDs, since bind
   * assigns the lookup result to that type.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTicon;

  @NonNull
  public final RelativeLayout relTenant;

  @NonNull
  public final RelativeLayout relUser;

  @NonNull
  public final TextView rentTxtAmountValue;

  @NonNull
  public final TextView rentTxtRentCollectValue;

  @NonNull
  public final TextView txtTDate;

  @NonNull
  public final TextView txtTMsg;

  private RowRequestDataTenantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgTicon, @NonNull RelativeLayout relTenant,
      @NonNull RelativeLayout relUser, @NonNull TextView rentTxtAmountValue,
      @NonNull TextView rentTxtRentCollectValue, @NonNull TextView txtTDate,
      @NonNull TextView txtTMsg) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgTicon = imgTicon;
    this.relTenant = relTenant;
    this.relUser = relUser;
    this.rentTxtAmountValue = rentTxtAmountValue;
    this.rentTxtRentCollectValue = rentTxtRentCollectValue;
    this.txtTDate = txtTDate;
    this.txtTMsg = txtTMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestDataTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the row rather than parent; a non-null parent still
   * sets the row's LayoutParams, and attachToParent true needs a non-null parent for the manual
   * addView.
   */
  @NonNull
  public static RowRequestDataTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_request_data_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestDataTenantBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id records each lookup before it runs, so with six children found and txt_t_date absent, the
    // exception names txt_t_date and txt_t_msg is never checked.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_ticon;
      ImageView imgTicon = ViewBindings.findChildViewById(rootView, id);
      if (imgTicon == null) {
        break missingId;
      }

      id = R.id.rel_tenant;
      RelativeLayout relTenant = ViewBindings.findChildViewById(rootView, id);
      if (relTenant == null) {
        break missingId;
      }

      id = R.id.rel_user;
      RelativeLayout relUser = ViewBindings.findChildViewById(rootView, id);
      if (relUser == null) {
        break missingId;
      }

      id = R.id.rent_txt_amount_value;
      TextView rentTxtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtAmountValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_collect_value;
      TextView rentTxtRentCollectValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentCollectValue == null) {
        break missingId;
      }

      id = R.id.txt_t_date;
      TextView txtTDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTDate == null) {
        break missingId;
      }

      id = R.id.txt_t_msg;
      TextView txtTMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtTMsg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; a root of a class other than
      // RelativeLayout fails at the cast.
      return new RowRequestDataTenantBinding((RelativeLayout) rootView, imgIcon, imgTicon, relTenant,
          relUser, rentTxtAmountValue, rentTxtRentCollectValue, txtTDate, txtTMsg);
    }
    // getResourceName maps the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
