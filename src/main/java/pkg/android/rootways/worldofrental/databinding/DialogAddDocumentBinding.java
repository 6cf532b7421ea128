/*
 * Binds the dialog_add_document layout, a LinearLayout root with a save button and a document type
 * name field. The inflate overloads inflate the layout and call bind, which looks up the button
 * first and the text field second, returning the binding only if both exist.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogAddDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtDocTypeName;

  private DialogAddDocumentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtDocTypeName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtDocTypeName = edtDocTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDocumentBinding bind(@NonNull View rootView) {
    // Records the ID being searched; on a break it names the view that was missing, with btn_save
    // taking precedence when both are absent.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_doc_type_name;
      EditText edtDocTypeName = ViewBindings.findChildViewById(rootView, id);
      if (edtDocTypeName == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // only after both views were found.
      return new DialogAddDocumentBinding((LinearLayout) rootView, btnSave, edtDocTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
