/*
 * Binds the dialog_reset layout: a LinearLayout root and fourteen required descendants, including
 * three edit fields, several labels and the views vMed, vSt and vWeak. Both inflate overloads
 * delegate to bind, which looks up each id in a fixed order and constructs the binding only when
 * every lookup succeeds. The first missing id in that order aborts the whole bind with a
 * NullPointerException that names it, so a partly filled binding is never returned. Each field is
 * final and points into the same view tree that getRoot returns.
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

import pkg.android.rootways.worldofrental.R;

public final class DialogResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, found by id; it is a separate view from the root itself.
   */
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

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtChangePwd;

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
   * Receives every view already resolved by bind. The argument order must match the call in bind,
   * because several parameters share the type EditText or View and a swapped pair would still
   * compile.
   */
  private DialogResetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bar,
      @NonNull View dV1, @NonNull View dV2, @NonNull TextView dialogSaveUnit,
      @NonNull TextView dialogTxtNoteTitle, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull TextView txt,
      @NonNull TextView txtChangePwd, @NonNull TextView txtRules, @NonNull View vMed,
      @NonNull View vSt, @NonNull View vWeak) {
    this.rootView = rootView;
    this.bar = bar;
    this.dV1 = dV1;
    this.dV2 = dV2;
    this.dialogSaveUnit = dialogSaveUnit;
    this.dialogTxtNoteTitle = dialogTxtNoteTitle;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.txt = txt;
    this.txtChangePwd = txtChangePwd;
    this.txtRules = txtRules;
    this.vMed = vMed;
    this.vSt = vSt;
    this.vWeak = vWeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own LinearLayout;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and that order decides which id is
      // reported when several are missing: with both bar and txt absent, the message names bar.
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

      // editText1 to editText3 are all required; a layout with only two of them fails at the first
      // one missing.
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

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_change_pwd;
      TextView txtChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePwd == null) {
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

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogResetBinding((LinearLayout) rootView, bar, dV1, dV2, dialogSaveUnit,
          dialogTxtNoteTitle, editText1, editText2, editText3, txt, txtChangePwd, txtRules, vMed,
          vSt, vWeak);
    }
    // getResourceName expects an id known to the resources and yields the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
