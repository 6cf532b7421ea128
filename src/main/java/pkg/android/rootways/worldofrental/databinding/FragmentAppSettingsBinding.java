/*
 * Wraps an inflated settings layout whose root is a LinearLayout and exposes its child views as
 * final typed fields. Callers either inflate the layout resource through one of the two inflate
 * overloads or hand an existing view tree to bind. Both paths end in bind, which looks up eighteen
 * required children by ID in a fixed order and accepts the absence of only the add-tax button. If
 * a required child is missing, bind throws a NullPointerException naming the first missing ID.
 * Once built, an instance never changes its references, and getRoot returns the view that was
 * passed to bind.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class FragmentAppSettingsBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, narrowed to LinearLayout; getRoot hands it to
   * whoever displays the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike every other field here, this one may be null, because bind stores whatever its lookup
   * returns without checking it; callers must test it before setting listeners or text.
   */
  @Nullable
  public final Button btnAddTax;

  /**
   * Declared as TextView rather than EditText, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView edtFinEndDate;

  @NonNull
  public final EditText edtFinStartDate;

  @NonNull
  public final EditText edtTaxAmount;

  @NonNull
  public final EditText edtTaxType;

  @NonNull
  public final RadioButton rdoFeet;

  @NonNull
  public final RadioButton rdoFormat1;

  @NonNull
  public final RadioButton rdoFormat2;

  @NonNull
  public final RadioButton rdoMeter;

  @NonNull
  public final Spinner spnDateFormat;

  @NonNull
  public final Spinner spnTimeZone;

  @NonNull
  public final TextView txtAppSettings;

  @NonNull
  public final TextView txtDateFormat;

  @NonNull
  public final TextView txtFinHelp;

  @NonNull
  public final TextView txtFinancialYear;

  @NonNull
  public final TextView txtNumFormat;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTimeZone;

  @NonNull
  public final TextView txtUnitOfLength;

  private FragmentAppSettingsBinding(@NonNull LinearLayout rootView, @Nullable Button btnAddTax,
      @NonNull TextView edtFinEndDate, @NonNull EditText edtFinStartDate,
      @NonNull EditText edtTaxAmount, @NonNull EditText edtTaxType, @NonNull RadioButton rdoFeet,
      @NonNull RadioButton rdoFormat1, @NonNull RadioButton rdoFormat2,
      @NonNull RadioButton rdoMeter, @NonNull Spinner spnDateFormat, @NonNull Spinner spnTimeZone,
      @NonNull TextView txtAppSettings, @NonNull TextView txtDateFormat,
      @NonNull TextView txtFinHelp, @NonNull TextView txtFinancialYear,
      @NonNull TextView txtNumFormat, @NonNull TextView txtTax, @NonNull TextView txtTimeZone,
      @NonNull TextView txtUnitOfLength) {
    this.rootView = rootView;
    this.btnAddTax = btnAddTax;
    this.edtFinEndDate = edtFinEndDate;
    this.edtFinStartDate = edtFinStartDate;
    this.edtTaxAmount = edtTaxAmount;
    this.edtTaxType = edtTaxType;
    this.rdoFeet = rdoFeet;
    this.rdoFormat1 = rdoFormat1;
    this.rdoFormat2 = rdoFormat2;
    this.rdoMeter = rdoMeter;
    this.spnDateFormat = spnDateFormat;
    this.spnTimeZone = spnTimeZone;
    this.txtAppSettings = txtAppSettings;
    this.txtDateFormat = txtDateFormat;
    this.txtFinHelp = txtFinHelp;
    this.txtFinancialYear = txtFinancialYear;
    this.txtNumFormat = txtNumFormat;
    this.txtTax = txtTax;
    this.txtTimeZone = txtTimeZone;
    this.txtUnitOfLength = txtUnitOfLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build layout params for
    // the root. Attaching is done by hand below, so bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned just before each lookup, so when any check breaks out of this block it
    // still holds the ID that failed; the order of lookups therefore decides which ID is reported
    // when several are missing.
    missingId: {
      // Optional view, may be absent in some layout variants.
      Button btnAddTax = ViewBindings.findChildViewById(rootView, R.id.btn_add_tax);

      // Required lookups begin here; findChildViewById yields null when no view with the ID exists
      // under rootView, and that null sends control to the throw after the block.
      id = R.id.edt_fin_end_date;
      TextView edtFinEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtFinEndDate == null) {
        break missingId;
      }

      id = R.id.edt_fin_start_date;
      EditText edtFinStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtFinStartDate == null) {
        break missingId;
      }

      id = R.id.edt_tax_amount;
      EditText edtTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxAmount == null) {
        break missingId;
      }

      id = R.id.edt_tax_type;
      EditText edtTaxType = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxType == null) {
        break missingId;
      }

      id = R.id.rdo_feet;
      RadioButton rdoFeet = ViewBindings.findChildViewById(rootView, id);
      if (rdoFeet == null) {
        break missingId;
      }

      id = R.id.rdo_format_1;
      RadioButton rdoFormat1 = ViewBindings.findChildViewById(rootView, id);
      if (rdoFormat1 == null) {
        break missingId;
      }

      id = R.id.rdo_format_2;
      RadioButton rdoFormat2 = ViewBindings.findChildViewById(rootView, id);
      if (rdoFormat2 == null) {
        break missingId;
      }

      id = R.id.rdo_meter;
      RadioButton rdoMeter = ViewBindings.findChildViewById(rootView, id);
      if (rdoMeter == null) {
        break missingId;
      }

      id = R.id.spn_date_format;
      Spinner spnDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (spnDateFormat == null) {
        break missingId;
      }

      id = R.id.spn_time_zone;
      Spinner spnTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spnTimeZone == null) {
        break missingId;
      }

      id = R.id.txt_app_settings;
      TextView txtAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtAppSettings == null) {
        break missingId;
      }

      id = R.id.txt_date_format;
      TextView txtDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtDateFormat == null) {
        break missingId;
      }

      id = R.id.txt_fin_help;
      TextView txtFinHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtFinHelp == null) {
        break missingId;
      }

      id = R.id.txt_financial_year;
      TextView txtFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (txtFinancialYear == null) {
        break missingId;
      }

      id = R.id.txt_num_format;
      TextView txtNumFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtNumFormat == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_time_zone;
      TextView txtTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZone == null) {
        break missingId;
      }

      id = R.id.txt_unit_of_length;
      TextView txtUnitOfLength = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitOfLength == null) {
        break missingId;
      }

      // Reached only when all eighteen required views were found. The cast to LinearLayout happens
      // last, so a root of another type passes every lookup and then fails here with a
      // ClassCastException.
      return new FragmentAppSettingsBinding((LinearLayout) rootView, btnAddTax, edtFinEndDate,
          edtFinStartDate, edtTaxAmount, edtTaxType, rdoFeet, rdoFormat1, rdoFormat2, rdoMeter,
          spnDateFormat, spnTimeZone, txtAppSettings, txtDateFormat, txtFinHelp, txtFinancialYear,
          txtNumFormat, txtTax, txtTimeZone, txtUnitOfLength);
    }
    // Turns the numeric ID into its full resource name. For example, if rdo_meter is the first
    // absent view, id equals R.id.rdo_meter and the message ends with the package-qualified name
    // ending in id/rdo_meter.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
