/*
 * Inflates or wraps the dialog_add_unit_detail layout and exposes its views as typed fields, all
 * of them checked when binding except input_layout_1. Both inflate overloads lead into bind, which
 * looks up each view by id under the root in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The root must
 * be a LinearLayout, and a binding holds nothing but the final view references it was given.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

public final class DialogAddUnitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBath;

  @NonNull
  public final EditText edtBed;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtSqft;

  /**
   * This is the only field that may be null, because bind stores whatever the lookup returns
   * without checking it; callers must test it before use.
   */
  @Nullable
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextView txtUnitHeading;

  private DialogAddUnitDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText edtBath,
      @NonNull EditText edtBed, @NonNull EditText edtMessage, @NonNull EditText edtSqft,
      @Nullable TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextInputLayout inputLayout4,
      @NonNull TextView txtUnitHeading) {
    this.rootView = rootView;
    this.edtBath = edtBath;
    this.edtBed = edtBed;
    this.edtMessage = edtMessage;
    this.edtSqft = edtSqft;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.txtUnitHeading = txtUnitHeading;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View return type of ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. The parent is still
    // passed so the root's layout params come from it, and attaching is done by hand below. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_unit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUnitDetailBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the reported one comes first
      // here. For example, with edt_bath found and edt_bed absent, id is left at R.id.edt_bed and
      // the break skips the return.
      id = R.id.edt_bath;
      EditText edtBath = ViewBindings.findChildViewById(rootView, id);
      if (edtBath == null) {
        break missingId;
      }

      id = R.id.edt_bed;
      EditText edtBed = ViewBindings.findChildViewById(rootView, id);
      if (edtBed == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edt_sqft;
      EditText edtSqft = ViewBindings.findChildViewById(rootView, id);
      if (edtSqft == null) {
        break missingId;
      }

      // Optional view, may be null
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, R.id.input_layout_1);

      // id is reassigned only for required views; input_layout_1 is looked up directly, so its
      // absence never reaches the error path.
      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_layout_3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.input_layout_4;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.txt_unit_heading;
      TextView txtUnitHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new DialogAddUnitDetailBinding((LinearLayout) rootView, edtBath, edtBed, edtMessage,
          edtSqft, inputLayout1, inputLayout2, inputLayout3, inputLayout4, txtUnitHeading);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
