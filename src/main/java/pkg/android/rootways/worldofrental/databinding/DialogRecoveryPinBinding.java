/*
 * Binds the dialog_recovery_pin layout's save text, email EditText, title and two inner layouts to
 * fields. Inflation and lookup follow the same path as the other dialog bindings: inflate creates
 * the root, and bind resolves each required child and throws on the first absent one. One field,
 * innerContent, is not looked up at all but is the root itself. As a result, innerContent and
 * getRoot() return the same RelativeLayout.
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

import pkg.android.rootways.worldofrental.R;

public final class DialogRecoveryPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogPinSave;

  @NonNull
  public final EditText edtDialogPinRecoveryEmail;

  /**
   * Holds the same object as rootView, so changes made through either field affect the one root
   * layout.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtPinTitel;

  private DialogRecoveryPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogPinSave, @NonNull EditText edtDialogPinRecoveryEmail,
      @NonNull RelativeLayout innerContent, @NonNull LinearLayout llPin,
      @NonNull RelativeLayout relTop, @NonNull TextView txtPinTitel) {
    this.rootView = rootView;
    this.dialogPinSave = dialogPinSave;
    this.edtDialogPinRecoveryEmail = edtDialogPinRecoveryEmail;
    this.innerContent = innerContent;
    this.llPin = llPin;
    this.relTop = relTop;
    this.txtPinTitel = txtPinTitel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecoveryPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecoveryPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recovery_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecoveryPinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // dialog_pin_save is checked first, so it is the view reported when the layout has none of
      // the expected children.
      id = R.id.dialog_pin_save;
      TextView dialogPinSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogPinSave == null) {
        break missingId;
      }

      id = R.id.edt_dialog_pin_recovery_email;
      EditText edtDialogPinRecoveryEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogPinRecoveryEmail == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, since findChildViewById looks only among the
      // root's children. id is not reassigned because this step cannot fail, so a later failure
      // still reports the correct view.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_pin_titel;
      TextView txtPinTitel = ViewBindings.findChildViewById(rootView, id);
      if (txtPinTitel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as innerContent, which is what makes
      // both fields point at the same view.
      return new DialogRecoveryPinBinding((RelativeLayout) rootView, dialogPinSave,
          edtDialogPinRecoveryEmail, innerContent, llPin, relTop, txtPinTitel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
