/*
 * Binds a confirmation popup laid out under a LinearLayout root: two buttons, a text field, four
 * radio buttons and four TextViews. bind resolves all eleven children by id in a fixed order and
 * builds the object only when every one is found. Otherwise it throws a NullPointerException
 * naming the first absent resource. Both inflate overloads create the view tree from
 * layout_popup_cancel_rec and then pass it to bind, so they share that failure behavior.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Unlike the other bindings here, the root type is LinearLayout, so bind casts to that type and
 * getRoot returns it.
 */
public final class LayoutPopupCancelRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Exposed as an EditText so callers can read or clear the typed text directly.
   */
  @NonNull
  public final EditText edtReason;

  /**
   * The four choices are held as separate fields and the class keeps no checked state of its own,
   * so callers query each button.
   */
  @NonNull
  public final RadioButton rdoChoice1;

  @NonNull
  public final RadioButton rdoChoice2;

  @NonNull
  public final RadioButton rdoChoice3;

  @NonNull
  public final RadioButton rdoChoice4;

  @NonNull
  public final TextView txtAreYou;

  @NonNull
  public final TextView txtPelaseConfirm;

  @NonNull
  public final TextView txtPoint1;

  @NonNull
  public final TextView txtPoint2;

  private LayoutPopupCancelRecBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull EditText edtReason, @NonNull RadioButton rdoChoice1,
      @NonNull RadioButton rdoChoice2, @NonNull RadioButton rdoChoice3,
      @NonNull RadioButton rdoChoice4, @NonNull TextView txtAreYou,
      @NonNull TextView txtPelaseConfirm, @NonNull TextView txtPoint1, @NonNull TextView txtPoint2) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtReason = edtReason;
    this.rdoChoice1 = rdoChoice1;
    this.rdoChoice2 = rdoChoice2;
    this.rdoChoice3 = rdoChoice3;
    this.rdoChoice4 = rdoChoice4;
    this.txtAreYou = txtAreYou;
    this.txtPelaseConfirm = txtPelaseConfirm;
    this.txtPoint1 = txtPoint1;
    this.txtPoint2 = txtPoint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCancelRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the popup root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCancelRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attachment, if requested, is done by the addView below, on a parent that
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_popup_cancel_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCancelRecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // Buttons are checked first, then the text field, radio buttons and text views. This order
      // decides which id the exception reports when several views are absent.
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      // A view found under this id that is not an EditText would raise ClassCastException on
      // assignment instead of taking the missing-view path.
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.rdo_choice1;
      RadioButton rdoChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (rdoChoice1 == null) {
        break missingId;
      }

      id = R.id.rdo_choice2;
      RadioButton rdoChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (rdoChoice2 == null) {
        break missingId;
      }

      id = R.id.rdo_choice3;
      RadioButton rdoChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (rdoChoice3 == null) {
        break missingId;
      }

      id = R.id.rdo_choice4;
      RadioButton rdoChoice4 = ViewBindings.findChildViewById(rootView, id);
      if (rdoChoice4 == null) {
        break missingId;
      }

      id = R.id.txt_are_you;
      TextView txtAreYou = ViewBindings.findChildViewById(rootView, id);
      if (txtAreYou == null) {
        break missingId;
      }

      id = R.id.txt_pelase_confirm;
      TextView txtPelaseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtPelaseConfirm == null) {
        break missingId;
      }

      id = R.id.txt_point1;
      TextView txtPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint1 == null) {
        break missingId;
      }

      id = R.id.txt_point2;
      TextView txtPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast fails if the inflated top
      // view is not a LinearLayout.
      return new LayoutPopupCancelRecBinding((LinearLayout) rootView, btnNo, btnYes, edtReason,
          rdoChoice1, rdoChoice2, rdoChoice3, rdoChoice4, txtAreYou, txtPelaseConfirm, txtPoint1,
          txtPoint2);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
