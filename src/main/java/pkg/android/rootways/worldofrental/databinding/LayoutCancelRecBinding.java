/*
 * Binds the layout_cancel_rec resource, a RelativeLayout root, to typed fields covering a button,
 * a checkbox, three LinearLayouts, a ScrollView and five TextViews. The two inflate methods create
 * the view tree and hand its root to bind. bind resolves each child id in turn and either returns
 * a fully filled instance or throws an exception naming the first id it could not find. The fields
 * are final, so an instance keeps the references it got at bind time.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutCancelRecBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout to match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCanelPayment;

  @NonNull
  public final CheckBox chkRecurringPayment;

  @NonNull
  public final LinearLayout llCancelRecurring;

  @NonNull
  public final LinearLayout llStartRecurring;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final LinearLayout sclRel;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtNote1;

  @NonNull
  public final TextView txtNote2;

  @NonNull
  public final TextView txtNote3;

  @NonNull
  public final TextView txtNote4;

  @NonNull
  public final TextView txtRecDate;

  /**
   * Reachable only from bind, which has already checked every argument for null, so no checks are
   * repeated here.
   */
  private LayoutCancelRecBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCanelPayment,
      @NonNull CheckBox chkRecurringPayment, @NonNull LinearLayout llCancelRecurring,
      @NonNull LinearLayout llStartRecurring, @NonNull ScrollView scl, @NonNull LinearLayout sclRel,
      @NonNull TextView txtHeading, @NonNull TextView txtNote1, @NonNull TextView txtNote2,
      @NonNull TextView txtNote3, @NonNull TextView txtNote4, @NonNull TextView txtRecDate) {
    this.rootView = rootView;
    this.btnCanelPayment = btnCanelPayment;
    this.chkRecurringPayment = chkRecurringPayment;
    this.llCancelRecurring = llCancelRecurring;
    this.llStartRecurring = llStartRecurring;
    this.scl = scl;
    this.sclRel = sclRel;
    this.txtHeading = txtHeading;
    this.txtNote1 = txtNote1;
    this.txtNote2 = txtNote2;
    this.txtNote3 = txtNote3;
    this.txtNote4 = txtNote4;
    this.txtRecDate = txtRecDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, which leaves the root without parent-derived
   * layout params.
   */
  @NonNull
  public static LayoutCancelRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but a false flag yields layout params sized for that parent without
    // adding the view. Attaching then happens in the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cancel_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelRecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the code after this block. Because id is set just before each
    // lookup, the throw there can report exactly which view was absent.
    missingId: {
      // Checking starts here, so a root that holds none of these ids fails at once, and the
      // message names btn_canel_payment alone.
      id = R.id.btn_canel_payment;
      Button btnCanelPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCanelPayment == null) {
        break missingId;
      }

      id = R.id.chk_recurring_payment;
      CheckBox chkRecurringPayment = ViewBindings.findChildViewById(rootView, id);
      if (chkRecurringPayment == null) {
        break missingId;
      }

      id = R.id.ll_cancel_recurring;
      LinearLayout llCancelRecurring = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRecurring == null) {
        break missingId;
      }

      id = R.id.ll_start_recurring;
      LinearLayout llStartRecurring = ViewBindings.findChildViewById(rootView, id);
      if (llStartRecurring == null) {
        break missingId;
      }

      id = R.id.scl;
      // The search covers descendants of rootView, not rootView itself. A view with this id but a
      // type other than ScrollView fails the assignment cast instead of breaking out.
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.scl_rel;
      LinearLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_note1;
      TextView txtNote1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote1 == null) {
        break missingId;
      }

      id = R.id.txt_note2;
      TextView txtNote2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote2 == null) {
        break missingId;
      }

      id = R.id.txt_note3;
      TextView txtNote3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote3 == null) {
        break missingId;
      }

      id = R.id.txt_note4;
      TextView txtNote4 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote4 == null) {
        break missingId;
      }

      id = R.id.txt_rec_date;
      TextView txtRecDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRecDate == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new LayoutCancelRecBinding((RelativeLayout) rootView, btnCanelPayment,
          chkRecurringPayment, llCancelRecurring, llStartRecurring, scl, sclRel, txtHeading,
          txtNote1, txtNote2, txtNote3, txtNote4, txtRecDate);
    }
    // Converts the int id into its resource name for the message. The exception type is
    // NullPointerException, not an IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
