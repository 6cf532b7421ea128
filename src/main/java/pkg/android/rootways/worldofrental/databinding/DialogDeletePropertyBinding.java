/*
 * Inflates or wraps the dialog_delete_property layout and exposes nine of its views: two plain
 * Views, three TextViews, a LinearLayout, and a RadioGroup with two RadioButtons. inflate always
 * does its own attaching through addView and then calls bind. bind is the one place that finds
 * views and constructs the binding. It requires all nine ids under the RelativeLayout root and
 * stops at the first missing one, so the exception names one view even when several are absent.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogDeletePropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view under d_v1, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View dV1;

  @NonNull
  public final View dV2;

  @NonNull
  public final TextView dialogSaveUnit;

  @NonNull
  public final TextView dialogTxtNoteMessage;

  @NonNull
  public final TextView dialogTxtNoteTitle;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final RadioButton radNo;

  @NonNull
  public final RadioButton radYes;

  /**
   * radNo and radYes are found by their own ids under the root, not through this group, so the
   * binding does not check that they belong to it.
   */
  @NonNull
  public final RadioGroup radioPayment;

  /**
   * Only bind calls this, after confirming all nine views exist.
   */
  private DialogDeletePropertyBinding(@NonNull RelativeLayout rootView, @NonNull View dV1,
      @NonNull View dV2, @NonNull TextView dialogSaveUnit, @NonNull TextView dialogTxtNoteMessage,
      @NonNull TextView dialogTxtNoteTitle, @NonNull LinearLayout llAmount,
      @NonNull RadioButton radNo, @NonNull RadioButton radYes, @NonNull RadioGroup radioPayment) {
    this.rootView = rootView;
    this.dV1 = dV1;
    this.dV2 = dV2;
    this.dialogSaveUnit = dialogSaveUnit;
    this.dialogTxtNoteMessage = dialogTxtNoteMessage;
    this.dialogTxtNoteTitle = dialogTxtNoteTitle;
    this.llAmount = llAmount;
    this.radNo = radNo;
    this.radYes = radYes;
    this.radioPayment = radioPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching in one place; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_delete_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePropertyBinding bind(@NonNull View rootView) {
    // On a missing required view, break out with its id for the error message.
    int id;
    missingId: {
      // For example, with d_v1 and d_v2 found but dialog_save_unit absent, id stays
      // R.id.dialog_save_unit when the block is left, and the later lookups are skipped.
      id = R.id.d_v1;
      View dV1 = ViewBindings.findChildViewById(rootView, id);
      if (dV1 == null) {
        break missingId;
      }

      id = R.id.d_v2;
      View dV2 = ViewBindings.findChildViewById(rootView, id);
      if (dV2 == null) {
        break missingId;
      }

      id = R.id.dialog_save_unit;
      TextView dialogSaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveUnit == null) {
        break missingId;
      }

      id = R.id.dialog_txt_note_message;
      TextView dialogTxtNoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteMessage == null) {
        break missingId;
      }

      id = R.id.dialog_txt_note_title;
      TextView dialogTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteTitle == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      // rad_no is looked up before rad_yes, so if both are missing the message names rad_no.
      id = R.id.rad_no;
      RadioButton radNo = ViewBindings.findChildViewById(rootView, id);
      if (radNo == null) {
        break missingId;
      }

      id = R.id.rad_yes;
      RadioButton radYes = ViewBindings.findChildViewById(rootView, id);
      if (radYes == null) {
        break missingId;
      }

      id = R.id.radio_payment;
      RadioGroup radioPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioPayment == null) {
        break missingId;
      }

      // The root cast is checked only here and throws ClassCastException for a root that is not a
      // RelativeLayout.
      return new DialogDeletePropertyBinding((RelativeLayout) rootView, dV1, dV2, dialogSaveUnit,
          dialogTxtNoteMessage, dialogTxtNoteTitle, llAmount, radNo, radYes, radioPayment);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
