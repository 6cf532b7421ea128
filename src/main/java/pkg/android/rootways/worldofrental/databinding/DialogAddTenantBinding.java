/*
 * Binds the dialog_add_tenant layout, a LinearLayout root with fields for first name, last name
 * and mobile, a phone code text, a title, a save button and back and save images. The inflate
 * overloads inflate the layout and call bind, which looks up all eight IDs in declaration order
 * inside a labeled block. The first null lookup leaves the block, and the shared id names that
 * view in a NullPointerException. Otherwise every field is non-null in the returned binding.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogAddTenantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final TextView txtPhoneCode;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only path to an instance is bind, after every view has been checked.
   * Parameters are positional and must match the call at the end of bind.
   */
  private DialogAddTenantBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName, @NonNull EditText edtMobile,
      @NonNull ImageView imgBack, @NonNull ImageView imgSave, @NonNull TextView txtPhoneCode,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.txtPhoneCode = txtPhoneCode;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTenantBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; e.g. if edt_mobile is absent, the block exits after three finds
    // and the message names edt_mobile.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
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

      id = R.id.txt_phone_code;
      TextView txtPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneCode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all eight views were found.
      return new DialogAddTenantBinding((LinearLayout) rootView, btnSave, edtFirstName, edtLastName,
          edtMobile, imgBack, imgSave, txtPhoneCode, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
