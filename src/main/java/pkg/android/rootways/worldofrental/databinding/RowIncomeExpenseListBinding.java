/*
 * Binds the row_income_expense_list layout: twenty-one children with ids, each kept in its own
 * final field, plus the RelativeLayout root. inflate creates the tree from the resource and passes
 * the root to bind. bind searches for the ids one after another and stops at the first that is
 * absent, so building a binding is all-or-nothing. The public fields are read by whatever code
 * fills a row, and getRoot gives the view to place in a container.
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
 * Every field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from. Calling bind again on the same root repeats all twenty-one
 * lookups and yields a new object holding the same views.
 */
public final class RowIncomeExpenseListBinding implements ViewBinding {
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
   * Declared as plain View, so the lookup accepts any view class carrying the v23 id. The other
   * fields need the exact widget type that the layout uses under their id.
   */
  @NonNull
  public final View v23;

  /**
   * Private and called only from bind after every lookup has succeeded. The argument order must
   * match the parameter list. Most arguments are TextView, so swapping two of them would still
   * compile but would wire the wrong views to the fields.
   */
  private RowIncomeExpenseListBinding(@NonNull RelativeLayout rootView,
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
  public static RowIncomeExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps only the layout params the inflater can make without a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIncomeExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.row_income_expense_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIncomeExpenseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each search the id to look for goes into id, so leaving the block by break always
    // carries the id that failed. For example, if img_icon and rent_date are both missing, the
    // search stops at img_icon, which is the second check, and only that name is reported.
    missingId: {
      id = R.id.imageButton4;
      // findChildViewById searches the root's descendants. The result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException here
      // rather than returning null.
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
      // rent_date_rim must be a RelativeLayout, while the neighbouring rent_date and rent_rim ids
      // must be TextViews. Changing a widget type in the layout means changing the matching local
      // and field type.
      RelativeLayout rentDateRim = ViewBindings.findChildViewById(rootView, id);
      if (rentDateRim == null) {
        break missingId;
      }

      id = R.id.rent_rim;
      TextView rentRim = ViewBindings.findChildViewById(rootView, id);
      if (rentRim == null) {
        break missingId;
      }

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

      // Last check. Reaching it means the twenty earlier lookups all succeeded.
      id = R.id.v23;
      View v23 = ViewBindings.findChildViewById(rootView, id);
      if (v23 == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The cast of rootView is not checked
      // beforehand, so a root of another class throws ClassCastException at this point.
      return new RowIncomeExpenseListBinding((RelativeLayout) rootView, imageButton4, imgIcon,
          imgSmsReceipt, llTenantLeaseDate, relRentExpenceDataItem, rentDate, rentDateRim, rentRim,
          rentTxtAmountTitle, rentTxtAmountValue, rentTxtPrValue, rentTxtRecType,
          rentTxtRentCollectTitle, rentTxtRentCollectValue, rentTxtRentFreqTitle,
          rentTxtRentFreqValue, rentTxtRentNoteTitle, rentTxtRentNoteValue, rowEmailReceipt,
          rowTanantStatus, v23);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this runs, because the constructor call sits inside the block
    // that the break skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
