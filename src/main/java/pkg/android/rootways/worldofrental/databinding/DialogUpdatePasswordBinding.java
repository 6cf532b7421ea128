/*
 * Binds the dialog_update_password layout: a RelativeLayout root and sixteen required descendants,
 * one of which, the toolbar, is wrapped in its own nested binding. bind looks the ids up in
 * declaration order and stops at the first missing one with a NullPointerException that names it.
 * The toolbar view is found like the others and then handed to ToolBarBinding.bind, and the
 * resulting binding is stored rather than the raw view. The inflate overloads only inflate and
 * attach, and they leave all lookups to bind.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pkg.android.rootways.worldofrental.R;

public final class DialogUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final View dV1;

  @NonNull
  public final View dV2;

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
   * Typed as the Material TextInputLayout so callers can use its methods directly without a cast.
   */
  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  /**
   * Holds the nested binding built from the view found under R.id.toolbar, rather than that View
   * itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtRules;

  @NonNull
  public final View vMed;

  @NonNull
  public final View vSt;

  @NonNull
  public final View vWeak;

  /**
   * Parameter order mirrors the field order and the call in bind; several neighbouring parameters
   * share a type, so a swapped argument would compile unnoticed.
   */
  private DialogUpdatePasswordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bar,
      @NonNull View dV1, @NonNull View dV2, @NonNull TextView dialogSaveUnit,
      @NonNull TextView dialogTxtNoteTitle, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull TextInputLayout layoutConfirmPassword, @NonNull TextInputLayout layoutNewPassword,
      @NonNull ToolBarBinding toolbar, @NonNull TextView txt, @NonNull TextView txtRules,
      @NonNull View vMed, @NonNull View vSt, @NonNull View vWeak) {
    this.rootView = rootView;
    this.bar = bar;
    this.dV1 = dV1;
    this.dV2 = dV2;
    this.dialogSaveUnit = dialogSaveUnit;
    this.dialogTxtNoteTitle = dialogTxtNoteTitle;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.toolbar = toolbar;
    this.txt = txt;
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
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's own RelativeLayout root; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.d_v1;
      View dV1 = ViewBindings.findChildViewById(rootView, id);
      if (dV1 == null) {
        break missingId;
      }

      id = R.id.d_v2;
      View dV2 = ViewBindings.findChildViewById(rootView, id);
      if (dV2 == null) {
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

      // The generic lookup is assigned to a TextInputLayout, so a view with this id of any other
      // type makes the assignment throw ClassCastException.
      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      TextInputLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is passed on to ToolBarBinding.bind rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before txt and the later views are checked, so whatever ToolBarBinding.bind does
      // with the toolbar happens even when a later lookup then fails.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Lookups resume after the toolbar; id is reassigned here so a failure reports txt and not
      // the toolbar.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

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

      // binding_toolbar, not the toolbar View, fills the toolbar parameter; the cast requires a
      // RelativeLayout root.
      return new DialogUpdatePasswordBinding((RelativeLayout) rootView, bar, dV1, dV2,
          dialogSaveUnit, dialogTxtNoteTitle, editText1, editText2, editText3, layoutConfirmPassword,
          layoutNewPassword, binding_toolbar, txt, txtRules, vMed, vSt, vWeak);
    }
    // For example, if layout_new_password is absent but every earlier view exists, id holds
    // R.id.layout_new_password and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
