/*
 * Inflates or wraps the dialog_additional_tax layout and hands out typed references to nine of its
 * views: a button, three text fields, two images, a nested LinearLayout, a spinner and a title.
 * inflate produces the view tree and passes its root to bind. bind checks each required id in turn
 * and builds the binding only when all nine are present; otherwise it throws. A binding keeps no
 * state beyond these final references, so each inflated tree needs its own binding.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogAdditionalTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtTaxAmount;

  @NonNull
  public final EditText edtTaxType;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout llTaxAmount;

  @NonNull
  public final Spinner spnTaxCurrency;

  @NonNull
  public final TextView txtTitle;

  /**
   * Every argument is non-null here because bind calls this only after all nine lookups succeed.
   */
  private DialogAdditionalTaxBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtAmount, @NonNull EditText edtTaxAmount, @NonNull EditText edtTaxType,
      @NonNull ImageView imgBack, @NonNull ImageView imgSave, @NonNull LinearLayout llTaxAmount,
      @NonNull Spinner spnTaxCurrency, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAmount = edtAmount;
    this.edtTaxAmount = edtTaxAmount;
    this.edtTaxType = edtTaxType;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.llTaxAmount = llTaxAmount;
    this.spnTaxCurrency = spnTaxCurrency;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdditionalTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdditionalTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it instead, after
    // inflation, and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_additional_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdditionalTaxBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks follow field order. With btn_save and edt_amount found but edt_tax_amount missing,
      // the block is left with id set to R.id.edt_tax_amount, and that name goes into the
      // exception.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, never the root
      // itself, so ll_tax_amount must be a LinearLayout nested inside the root.
      id = R.id.ll_tax_amount;
      LinearLayout llTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTaxAmount == null) {
        break missingId;
      }

      id = R.id.spn_tax_currency;
      Spinner spnTaxCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spnTaxCurrency == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another type fails with
      // ClassCastException only after all lookups pass.
      return new DialogAdditionalTaxBinding((LinearLayout) rootView, btnSave, edtAmount,
          edtTaxAmount, edtTaxType, imgBack, imgSave, llTaxAmount, spnTaxCurrency, txtTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
