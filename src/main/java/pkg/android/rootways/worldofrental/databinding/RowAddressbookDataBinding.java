/*
 * Wraps a row_addressbook_data row, exposing three image views and three text views so an adapter
 * or screen can fill in the row and hook up clicks without searching by id again. The inflate
 * overloads produce the view tree and pass it to bind. bind resolves every child by id and either
 * returns a complete holder or throws. Each field is assigned once, in the private constructor.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowAddressbookDataBinding implements ViewBinding {
  /**
   * The row's top view. bind casts it to LinearLayout, so a layout whose root is some other view
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCallBtn;

  @NonNull
  public final ImageView imgMailBtn;

  @NonNull
  public final ImageView imgSmsBtn;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtName;

  /**
   * Called only from bind, once all six children are confirmed non-null.
   */
  private RowAddressbookDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCallBtn,
      @NonNull ImageView imgMailBtn, @NonNull ImageView imgSmsBtn, @NonNull TextView txtAddress,
      @NonNull TextView txtCompanyName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCallBtn = imgCallBtn;
    this.imgMailBtn = imgMailBtn;
    this.imgSmsBtn = imgSmsBtn;
    this.txtAddress = txtAddress;
    this.txtCompanyName = txtCompanyName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressbookDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with a null parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressbookDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when the caller asks to attach; passing parent still lets the
    // layout params be built for that container.
    View root = inflater.inflate(R.layout.row_addressbook_data, parent, false);
    // If this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressbookDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out to the error path below, so the constructor runs only when every
    // lookup succeeds.
    missingId: {
      id = R.id.img_call_btn;
      ImageView imgCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCallBtn == null) {
        break missingId;
      }

      id = R.id.img_mail_btn;
      ImageView imgMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgMailBtn == null) {
        break missingId;
      }

      id = R.id.img_sms_btn;
      ImageView imgSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgSmsBtn == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // All three buttons and all three text views were found.
      return new RowAddressbookDataBinding((LinearLayout) rootView, imgCallBtn, imgMailBtn,
          imgSmsBtn, txtAddress, txtCompanyName, txtName);
    }
    // The failing id is resolved to a name such as its full resource name. When img_call_btn and
    // txt_name are both absent, img_call_btn is the one reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
