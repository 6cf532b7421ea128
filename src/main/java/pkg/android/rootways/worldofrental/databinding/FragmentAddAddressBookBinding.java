/*
 * Binds the eight EditText views of the fragment_add_address_book layout to public typed fields
 * under a LinearLayout root. Callers either use an inflate overload, which inflates the layout and
 * hands the root to bind, or call bind directly on a view already inflated from that layout. bind
 * looks up each id, stops at the first one absent and throws, so a binding that is returned has
 * every field set.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * A view binding for the layout resource R.layout.fragment_add_address_book.
 */
public final class FragmentAddAddressBookBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtZipCode;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all eight
   * lookups have succeeded.
   */
  private FragmentAddAddressBookBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAddress,
      @NonNull EditText edtCity, @NonNull EditText edtCompanyName, @NonNull EditText edtEmail,
      @NonNull EditText edtName, @NonNull EditText edtNotes, @NonNull EditText edtPhone,
      @NonNull EditText edtZipCode) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtNotes = edtNotes;
    this.edtPhone = edtPhone;
    this.edtZipCode = edtZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. Passing parent still gives the
    // root layout params for that container, and the next lines attach it by hand. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Each break leaves id at the lookup that failed. For example, if edt_Address is found but
      // edt_city is absent, the block exits with id equal to R.id.edt_city, and the ids after it
      // are never checked.
      id = R.id.edt_Address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      EditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_zip_code;
      EditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      return new FragmentAddAddressBookBinding((LinearLayout) rootView, edtAddress, edtCity,
          edtCompanyName, edtEmail, edtName, edtNotes, edtPhone, edtZipCode);
    }
    // Turns the numeric id into its resource name so the message names the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
