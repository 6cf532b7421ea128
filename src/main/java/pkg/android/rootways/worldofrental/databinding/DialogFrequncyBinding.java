/*
 * Binds the dialog_frequncy layout's seven required child views, including a DatePicker and a
 * TimePicker, to public final fields. Both inflate overloads funnel into bind, which checks the
 * children one by one and constructs the binding only once every lookup succeeds. The fields are
 * final and set once in the private constructor, so a binding always refers to the views of one
 * inflated layout. Inflating again yields a new binding with new views.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class DialogFrequncyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout d;

  @NonNull
  public final View dV1;

  @NonNull
  public final View dV2;

  @NonNull
  public final DatePicker datepick;

  @NonNull
  public final TextView dialogTxtNoteTitle;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final TimePicker timepick;

  /**
   * Private, so instances come only from bind, which has already ensured that every argument is
   * non-null.
   */
  private DialogFrequncyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout d,
      @NonNull View dV1, @NonNull View dV2, @NonNull DatePicker datepick,
      @NonNull TextView dialogTxtNoteTitle, @NonNull ImageView imgOk,
      @NonNull TimePicker timepick) {
    this.rootView = rootView;
    this.d = d;
    this.dV1 = dV1;
    this.dV2 = dV2;
    this.datepick = datepick;
    this.dialogTxtNoteTitle = dialogTxtNoteTitle;
    this.imgOk = imgOk;
    this.timepick = timepick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrequncyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result is detached, and the caller must add
    // getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrequncyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_frequncy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrequncyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each of the seven lookups assigns id first, so the failure path below can report exactly
    // which one returned null. A view of the wrong class under a matching ID would instead throw
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.d;
      RelativeLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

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

      id = R.id.datepick;
      DatePicker datepick = ViewBindings.findChildViewById(rootView, id);
      if (datepick == null) {
        break missingId;
      }

      id = R.id.dialog_txt_note_title;
      TextView dialogTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtNoteTitle == null) {
        break missingId;
      }

      id = R.id.img_ok;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.timepick;
      TimePicker timepick = ViewBindings.findChildViewById(rootView, id);
      if (timepick == null) {
        break missingId;
      }

      return new DialogFrequncyBinding((RelativeLayout) rootView, d, dV1, dV2, datepick,
          dialogTxtNoteTitle, imgOk, timepick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
