/*
 * Binds the layout_close_acc_detail resource, a LinearLayout root, to typed fields for two
 * buttons, an EditText, four RadioButtons and four TextViews. The ids and field types match those
 * bound for the cancel-service layout, but the views come from a different layout resource. Either
 * inflate method builds the tree and forwards its root to bind. bind returns an instance only when
 * every id is found, and otherwise throws naming the first missing one.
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

public final class LayoutCloseAccDetailBinding implements ViewBinding {
  /**
   * getRoot hands this back typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText edtReason;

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

  /**
   * Private and unchecked, because bind has already rejected a null result for each argument
   * before calling it.
   */
  private LayoutCloseAccDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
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

  /**
   * With a null parent, the root's layout_ attributes produce no params until the view is placed
   * in a container.
   */
  @NonNull
  public static LayoutCloseAccDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloseAccDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false gives correctly typed layout params without
    // attaching. The following addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_close_acc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloseAccDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block to the throw, and id still holds the id that was
    // looked up last.
    missingId: {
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
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      // Order decides which name is reported. With btn_no, btn_yes and edt_reason present and
      // rdo_choice1 absent, the break leaves id at R.id.rdo_choice1, whatever the later ids hold.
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
      // The assignment casts the found view to TextView, so a view with this id of an unrelated
      // class throws ClassCastException instead of counting as missing.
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

      // Reached after all eleven lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutCloseAccDetailBinding((LinearLayout) rootView, btnNo, btnYes, edtReason,
          rdoChoice1, rdoChoice2, rdoChoice3, rdoChoice4, txtAreYou, txtPelaseConfirm, txtPoint1,
          txtPoint2);
    }
    // Converts the failing id to its resource name for a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
