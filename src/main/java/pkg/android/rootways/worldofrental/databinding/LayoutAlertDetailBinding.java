/*
 * Binds the layout_alert_detail layout, whose root is a LinearLayout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up thirteen required TextViews,
 * txt_heading followed by txt_list_1 to txt_list_6 each with a matching _value id, and stores them
 * in final fields through the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first absent id in lookup order, so a returned instance always
 * has every view set.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutAlertDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the root to that type; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHeading;

  /**
   * Every child field is a TextView, so a view under one of these ids that is not a TextView makes
   * bind fail with ClassCastException on assignment rather than report it as missing.
   */
  @NonNull
  public final TextView txtList1;

  @NonNull
  public final TextView txtList1Value;

  @NonNull
  public final TextView txtList2;

  @NonNull
  public final TextView txtList2Value;

  @NonNull
  public final TextView txtList3;

  @NonNull
  public final TextView txtList3Value;

  @NonNull
  public final TextView txtList4;

  @NonNull
  public final TextView txtList4Value;

  @NonNull
  public final TextView txtList5;

  @NonNull
  public final TextView txtList5Value;

  @NonNull
  public final TextView txtList6;

  @NonNull
  public final TextView txtList6Value;

  /**
   * All thirteen parameters are TextView, so the compiler cannot catch a reordering; the order
   * must match the call at the end of bind, or, for example, a value's text would be set on its
   * label's view.
   */
  private LayoutAlertDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHeading,
      @NonNull TextView txtList1, @NonNull TextView txtList1Value, @NonNull TextView txtList2,
      @NonNull TextView txtList2Value, @NonNull TextView txtList3, @NonNull TextView txtList3Value,
      @NonNull TextView txtList4, @NonNull TextView txtList4Value, @NonNull TextView txtList5,
      @NonNull TextView txtList5Value, @NonNull TextView txtList6,
      @NonNull TextView txtList6Value) {
    this.rootView = rootView;
    this.txtHeading = txtHeading;
    this.txtList1 = txtList1;
    this.txtList1Value = txtList1Value;
    this.txtList2 = txtList2;
    this.txtList2Value = txtList2Value;
    this.txtList3 = txtList3;
    this.txtList3Value = txtList3Value;
    this.txtList4 = txtList4;
    this.txtList4Value = txtList4Value;
    this.txtList5 = txtList5;
    this.txtList5Value = txtList5Value;
    this.txtList6 = txtList6;
    this.txtList6Value = txtList6Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the view is left unattached, and the root element's layout_ attributes are not
   * turned into LayoutParams, so the caller must set them when adding the view.
   */
  @NonNull
  public static LayoutAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's LinearLayout
   * root, which bind expects, rather than parent.
   */
  @NonNull
  public static LayoutAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_detail, parent, false);
    // Throws a NullPointerException if parent is null while attachToParent is true. The view is
    // attached before bind runs, so a failing bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; that cast runs only after all thirteen
   * lookups succeed and throws ClassCastException for any other root type.
   */
  @NonNull
  public static LayoutAlertDetailBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_list_1;
      TextView txtList1 = ViewBindings.findChildViewById(rootView, id);
      if (txtList1 == null) {
        break missingId;
      }

      // Each label id is checked right before its _value id. If txt_list_2 (fourth lookup) and
      // txt_list_3_value (seventh lookup) are both absent, the loop breaks at the fourth and only
      // txt_list_2 is named.
      id = R.id.txt_list_1_value;
      TextView txtList1Value = ViewBindings.findChildViewById(rootView, id);
      if (txtList1Value == null) {
        break missingId;
      }

      id = R.id.txt_list_2;
      TextView txtList2 = ViewBindings.findChildViewById(rootView, id);
      if (txtList2 == null) {
        break missingId;
      }

      id = R.id.txt_list_2_value;
      TextView txtList2Value = ViewBindings.findChildViewById(rootView, id);
      if (txtList2Value == null) {
        break missingId;
      }

      id = R.id.txt_list_3;
      TextView txtList3 = ViewBindings.findChildViewById(rootView, id);
      if (txtList3 == null) {
        break missingId;
      }

      id = R.id.txt_list_3_value;
      TextView txtList3Value = ViewBindings.findChildViewById(rootView, id);
      if (txtList3Value == null) {
        break missingId;
      }

      id = R.id.txt_list_4;
      TextView txtList4 = ViewBindings.findChildViewById(rootView, id);
      if (txtList4 == null) {
        break missingId;
      }

      id = R.id.txt_list_4_value;
      TextView txtList4Value = ViewBindings.findChildViewById(rootView, id);
      if (txtList4Value == null) {
        break missingId;
      }

      id = R.id.txt_list_5;
      TextView txtList5 = ViewBindings.findChildViewById(rootView, id);
      if (txtList5 == null) {
        break missingId;
      }

      id = R.id.txt_list_5_value;
      TextView txtList5Value = ViewBindings.findChildViewById(rootView, id);
      if (txtList5Value == null) {
        break missingId;
      }

      id = R.id.txt_list_6;
      TextView txtList6 = ViewBindings.findChildViewById(rootView, id);
      if (txtList6 == null) {
        break missingId;
      }

      id = R.id.txt_list_6_value;
      TextView txtList6Value = ViewBindings.findChildViewById(rootView, id);
      if (txtList6Value == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the root cast here is the only check on
      // the root's type.
      return new LayoutAlertDetailBinding((LinearLayout) rootView, txtHeading, txtList1,
          txtList1Value, txtList2, txtList2Value, txtList3, txtList3Value, txtList4, txtList4Value,
          txtList5, txtList5Value, txtList6, txtList6Value);
    }
    // id holds the lookup that broke out of the block. Its resource name, a package:type/entry
    // string ending for example in id/txt_list_2, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
