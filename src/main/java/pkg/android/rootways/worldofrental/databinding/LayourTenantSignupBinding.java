/*
 * Binds the layour_tenant_signup layout, a RelativeLayout root, to typed fields: text inputs,
 * labels, three plain Views and an included toolbar wrapped in a nested ToolBarBinding. bind
 * splits the children into two groups. Required children abort with an exception naming the first
 * missing ID. Optional children are stored as null when absent, so callers must null-check every
 * @Nullable field before use.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayourTenantSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final TextView dialogSaveUnit;

  @NonNull
  public final TextView dialogTxtNoteTitle;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  /**
   * May be null: bind stores it without a check when img_logo is absent from the inflated tree.
   */
  @Nullable
  public final ImageView imgLogo;

  @Nullable
  public final RelativeLayout inputEmail;

  @Nullable
  public final RelativeLayout inputPassword;

  @Nullable
  public final RelativeLayout inputPasswordConfirm;

  /**
   * Nested binding for the toolbar subtree; it is null when no toolbar view is found, and
   * otherwise built by ToolBarBinding.bind.
   */
  @Nullable
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView txt;

  @Nullable
  public final TextView txtRegister;

  @NonNull
  public final TextView txtRules;

  /**
   * vMed, vSt and vWeak are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vMed;

  @NonNull
  public final View vSt;

  @NonNull
  public final View vWeak;

  /**
   * Takes the already wrapped ToolBarBinding rather than the raw toolbar view, so the wrapping
   * happens once, in bind.
   */
  private LayourTenantSignupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bar,
      @NonNull TextView dialogSaveUnit, @NonNull TextView dialogTxtNoteTitle,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @Nullable ImageView imgLogo, @Nullable RelativeLayout inputEmail,
      @Nullable RelativeLayout inputPassword, @Nullable RelativeLayout inputPasswordConfirm,
      @Nullable ToolBarBinding toolbar, @NonNull TextView txt, @Nullable TextView txtRegister,
      @NonNull TextView txtRules, @NonNull View vMed, @NonNull View vSt, @NonNull View vWeak) {
    this.rootView = rootView;
    this.bar = bar;
    this.dialogSaveUnit = dialogSaveUnit;
    this.dialogTxtNoteTitle = dialogTxtNoteTitle;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.imgLogo = imgLogo;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtRegister = txtRegister;
    this.txtRules = txtRules;
    this.vMed = vMed;
    this.vSt = vSt;
    this.vWeak = vWeak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayourTenantSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayourTenantSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; the manual addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.layour_tenant_signup, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayourTenantSignupBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id; optional views may stay null.
    int id;
    missingId: {
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.dialog_save_unit;
      TextView dialogSaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveUnit == null) {
        break missingId;
      }

      id = R.id.dialog_txt_note_title;
      TextView dialogTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteTitle == null) {
        break missingId;
      }

      // editText1 to editText3 are required, so a layout missing any of them fails before the
      // optional lookups run.
      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      // No null check here: an absent logo leaves imgLogo null and the lookups continue. id is
      // overwritten for each optional lookup, but each later required lookup sets id again before
      // its own check, so a break still reports the right ID.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.input_email;
      RelativeLayout inputEmail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.input_password;
      RelativeLayout inputPassword = ViewBindings.findChildViewById(rootView, id);

      id = R.id.input_password_confirm;
      RelativeLayout inputPasswordConfirm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar;
      // Looked up as a plain View because it is wrapped in its own binding rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      ToolBarBinding binding_toolbar;
      // ToolBarBinding.bind runs only on a found toolbar view, so an absent toolbar yields a null
      // field instead of a call with null.
      if (toolbar != null) {
        binding_toolbar = ToolBarBinding.bind(toolbar);
      } else {
        binding_toolbar = null;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Optional, unlike txt and txt_rules on either side of it.
      id = R.id.txt_Register;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);

      // Example: if txt_rules were absent but txt present, the break happens here with id set to
      // R.id.txt_rules, even though the txt_Register lookup had just set id to R.id.txt_Register.
      id = R.id.txt_rules;
      TextView txtRules = ViewBindings.findChildViewById(rootView, id);
      if (txtRules == null) {
        break missingId;
      }

      id = R.id.v_med;
      View vMed = ViewBindings.findChildViewById(rootView, id);
      if (vMed == null) {
        break missingId;
      }

      id = R.id.v_st;
      View vSt = ViewBindings.findChildViewById(rootView, id);
      if (vSt == null) {
        break missingId;
      }

      id = R.id.v_weak;
      View vWeak = ViewBindings.findChildViewById(rootView, id);
      if (vWeak == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the nullable arguments pass through exactly as
      // they were found.
      return new LayourTenantSignupBinding((RelativeLayout) rootView, bar, dialogSaveUnit,
          dialogTxtNoteTitle, editText1, editText2, editText3, imgLogo, inputEmail, inputPassword,
          inputPasswordConfirm, binding_toolbar, txt, txtRegister, txtRules, vMed, vSt, vWeak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
