/*
 * Binds the layout_cancel_service_detail resource, a LinearLayout root, to typed fields for two
 * buttons, an EditText, four RadioButtons and four TextViews. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id in a fixed order and constructs the
 * instance only after every lookup succeeds. The first id it cannot find ends the lookups with an
 * exception naming that id.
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

public final class LayoutCancelServiceDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type the root is cast to in bind.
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
   * Only bind calls this, after it has checked each view for null, so the constructor just stores
   * them.
   */
  private LayoutCancelServiceDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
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
   * Uses no parent and no attach, so layout_ attributes on the root have no container to produce
   * params from.
   */
  @NonNull
  public static LayoutCancelServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-param creation, and inflation never attaches. The addView call
    // below attaches when asked, which requires a parent whenever the flag is true.
    View root = inflater.inflate(R.layout.layout_cancel_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelServiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. id keeps
    // the value of the lookup that failed.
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

      // Earlier lookups must pass before this one runs. If btn_no, btn_yes and edt_reason exist
      // but rdo_choice1 does not, id is left at R.id.rdo_choice1, and that is the only name
      // reported.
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

      // Runs after all eleven lookups succeed. The LinearLayout cast throws ClassCastException if
      // the root passed to bind has another type.
      return new LayoutCancelServiceDetailBinding((LinearLayout) rootView, btnNo, btnYes, edtReason,
          rdoChoice1, rdoChoice2, rdoChoice3, rdoChoice4, txtAreYou, txtPelaseConfirm, txtPoint1,
          txtPoint2);
    }
    // The resource name, rather than the raw int, is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
