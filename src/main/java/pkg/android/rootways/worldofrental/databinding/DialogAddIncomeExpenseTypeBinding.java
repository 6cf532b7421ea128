/*
 * Binds the dialog_add_income_expense_type layout, a LinearLayout root holding a message field and
 * a title text. Both inflate overloads funnel into bind, which looks up edt_message then
 * txt_title. It returns a binding only when both are present, and otherwise throws a
 * NullPointerException that names the missing ID.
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

public final class DialogAddIncomeExpenseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final TextView txtTitle;

  private DialogAddIncomeExpenseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddIncomeExpenseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddIncomeExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_income_expense_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddIncomeExpenseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      // A null here breaks out with id already set to txt_title, so the message names it even
      // though edt_message was found.
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogAddIncomeExpenseTypeBinding((LinearLayout) rootView, edtMessage, txtTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
