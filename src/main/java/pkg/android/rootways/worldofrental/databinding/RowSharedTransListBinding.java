/*
 * Ties the child views of the row_shared_trans_list layout to twenty-one typed public fields under
 * a RelativeLayout root. The inflate overloads inflate the layout, attach it to a parent only on
 * request, and then hand the root to bind. Bind is the single place where views are looked up. It
 * checks the IDs in a fixed order, stops at the first one that is absent, and reports it by
 * resource name in a NullPointerException. A binding is therefore either complete or never
 * created. Because every field is final and set once, callers can keep the binding and read its
 * views at any later time.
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

public final class RowSharedTransListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageButton4;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSmsReceipt;

  @NonNull
  public final LinearLayout llTenantLeaseDate;

  @NonNull
  public final RelativeLayout relRentExpenceDataItem;

  @NonNull
  public final TextView rentDate;

  @NonNull
  public final RelativeLayout rentDateRim;

  @NonNull
  public final TextView rentRim;

  @NonNull
  public final TextView rentTxtAmountTitle;

  @NonNull
  public final TextView rentTxtAmountValue;

  @NonNull
  public final TextView rentTxtPrValue;

  @NonNull
  public final TextView rentTxtRecType;

  @NonNull
  public final TextView rentTxtRentCollectTitle;

  @NonNull
  public final TextView rentTxtRentCollectValue;

  @NonNull
  public final TextView rentTxtRentFreqTitle;

  @NonNull
  public final TextView rentTxtRentFreqValue;

  @NonNull
  public final TextView rentTxtRentNoteTitle;

  @NonNull
  public final TextView rentTxtRentNoteValue;

  @NonNull
  public final TextView rowEmailReceipt;

  @NonNull
  public final TextView rowTanantStatus;

  /**
   * Typed as plain View, so whatever widget class sits under the v23 ID is accepted. Callers must
   * cast it to use any widget-specific methods.
   */
  @NonNull
  public final View v23;

  private RowSharedTransListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageButton4, @NonNull ImageView imgIcon, @NonNull ImageView imgSmsReceipt,
      @NonNull LinearLayout llTenantLeaseDate, @NonNull RelativeLayout relRentExpenceDataItem,
      @NonNull TextView rentDate, @NonNull RelativeLayout rentDateRim, @NonNull TextView rentRim,
      @NonNull TextView rentTxtAmountTitle, @NonNull TextView rentTxtAmountValue,
      @NonNull TextView rentTxtPrValue, @NonNull TextView rentTxtRecType,
      @NonNull TextView rentTxtRentCollectTitle, @NonNull TextView rentTxtRentCollectValue,
      @NonNull TextView rentTxtRentFreqTitle, @NonNull TextView rentTxtRentFreqValue,
      @NonNull TextView rentTxtRentNoteTitle, @NonNull TextView rentTxtRentNoteValue,
      @NonNull TextView rowEmailReceipt, @NonNull TextView rowTanantStatus, @NonNull View v23) {
    this.rootView = rootView;
    this.imageButton4 = imageButton4;
    this.imgIcon = imgIcon;
    this.imgSmsReceipt = imgSmsReceipt;
    this.llTenantLeaseDate = llTenantLeaseDate;
    this.relRentExpenceDataItem = relRentExpenceDataItem;
    this.rentDate = rentDate;
    this.rentDateRim = rentDateRim;
    this.rentRim = rentRim;
    this.rentTxtAmountTitle = rentTxtAmountTitle;
    this.rentTxtAmountValue = rentTxtAmountValue;
    this.rentTxtPrValue = rentTxtPrValue;
    this.rentTxtRecType = rentTxtRecType;
    this.rentTxtRentCollectTitle = rentTxtRentCollectTitle;
    this.rentTxtRentCollectValue = rentTxtRentCollectValue;
    this.rentTxtRentFreqTitle = rentTxtRentFreqTitle;
    this.rentTxtRentFreqValue = rentTxtRentFreqValue;
    this.rentTxtRentNoteTitle = rentTxtRentNoteTitle;
    this.rentTxtRentNoteValue = rentTxtRentNoteValue;
    this.rowEmailReceipt = rowEmailReceipt;
    this.rowTanantStatus = rowTanantStatus;
    this.v23 = v23;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSharedTransListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root therefore has no parent-specific
    // layout parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSharedTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters. Attaching is always off here, so the returned
    // root is this layout's root view even when a parent is given.
    View root = inflater.inflate(R.layout.row_shared_trans_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSharedTransListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. After a break it holds the ID of the first missing view,
    // which the code after this block needs to build its message.
    missingId: {
      // Lookups search only the hierarchy under rootView, so a view with the same ID elsewhere on
      // screen does not satisfy the check. Since the result is assigned to a typed local, a view
      // of a different class under this ID throws ClassCastException instead of returning null.
      id = R.id.imageButton4;
      ImageView imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_sms_receipt;
      ImageView imgSmsReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgSmsReceipt == null) {
        break missingId;
      }

      // Example: if imageButton4, img_icon and img_sms_receipt are found but ll_tenant_lease_date
      // is not, the break happens here with id set to R.id.ll_tenant_lease_date. None of the
      // sixteen later lookups run.
      id = R.id.ll_tenant_lease_date;
      LinearLayout llTenantLeaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llTenantLeaseDate == null) {
        break missingId;
      }

      id = R.id.rel_rent_expence_data_item;
      RelativeLayout relRentExpenceDataItem = ViewBindings.findChildViewById(rootView, id);
      if (relRentExpenceDataItem == null) {
        break missingId;
      }

      id = R.id.rent_date;
      TextView rentDate = ViewBindings.findChildViewById(rootView, id);
      if (rentDate == null) {
        break missingId;
      }

      id = R.id.rent_date_rim;
      RelativeLayout rentDateRim = ViewBindings.findChildViewById(rootView, id);
      if (rentDateRim == null) {
        break missingId;
      }

      id = R.id.rent_rim;
      TextView rentRim = ViewBindings.findChildViewById(rootView, id);
      if (rentRim == null) {
        break missingId;
      }

      // Each title TextView and its value TextView have separate IDs. A layout that keeps one of a
      // pair but drops the other still fails, at the one it dropped.
      id = R.id.rent_txt_amount_title;
      TextView rentTxtAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtAmountTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_amount_value;
      TextView rentTxtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtAmountValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_pr_value;
      TextView rentTxtPrValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtPrValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_rec_type;
      TextView rentTxtRecType = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRecType == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_collect_title;
      TextView rentTxtRentCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentCollectTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_collect_value;
      TextView rentTxtRentCollectValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentCollectValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_freq_title;
      TextView rentTxtRentFreqTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentFreqTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_freq_value;
      TextView rentTxtRentFreqValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentFreqValue == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_note_title;
      TextView rentTxtRentNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentNoteTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_note_value;
      TextView rentTxtRentNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentNoteValue == null) {
        break missingId;
      }

      id = R.id.row_email_receipt;
      TextView rowEmailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rowEmailReceipt == null) {
        break missingId;
      }

      id = R.id.row_tanant_status;
      TextView rowTanantStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowTanantStatus == null) {
        break missingId;
      }

      // The last lookup. Because it asks only for View, any class under this ID passes, and the
      // null check is the only test applied.
      id = R.id.v23;
      View v23 = ViewBindings.findChildViewById(rootView, id);
      if (v23 == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new RowSharedTransListBinding((RelativeLayout) rootView, imageButton4, imgIcon,
          imgSmsReceipt, llTenantLeaseDate, relRentExpenceDataItem, rentDate, rentDateRim, rentRim,
          rentTxtAmountTitle, rentTxtAmountValue, rentTxtPrValue, rentTxtRecType,
          rentTxtRentCollectTitle, rentTxtRentCollectValue, rentTxtRentFreqTitle,
          rentTxtRentFreqValue, rentTxtRentNoteTitle, rentTxtRentNoteValue, rowEmailReceipt,
          rowTanantStatus, v23);
    }
    // Converts the ID left by the break into its resource name, such as one ending in id/rent_rim.
    // The message then names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
