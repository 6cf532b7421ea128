/*
 * Binds the ListView and TextView of the fragment_address_book layout to public fields under a
 * LinearLayout root. inflate produces the root and passes it to bind, which looks up both ids in
 * order. It throws at the first missing one, so a returned binding always holds both views.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * A view binding for the layout resource R.layout.fragment_address_book.
 */
public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listAddressBook;

  @NonNull
  public final TextView txtNoAddressBook;

  private FragmentAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listAddressBook, @NonNull TextView txtNoAddressBook) {
    // Set once here and never reassigned; the private constructor means only bind, after both
    // lookups pass, creates a binding.
    this.rootView = rootView;
    this.listAddressBook = listAddressBook;
    this.txtNoAddressBook = txtNoAddressBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added to parent by hand only when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // If list_address_book is absent, the break happens with id still equal to
      // R.id.list_address_book, and txt_no_address_book is never checked.
      id = R.id.list_address_book;
      ListView listAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (listAddressBook == null) {
        break missingId;
      }

      id = R.id.txt_no_address_book;
      TextView txtNoAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAddressBook == null) {
        break missingId;
      }

      return new FragmentAddressBookBinding((LinearLayout) rootView, listAddressBook,
          txtNoAddressBook);
    }
    // The int id is converted to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
