package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class NewDialogDateBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final DatePicker dpFrom;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final DatePicker dpTo;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView from;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final RelativeLayout r;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final RelativeLayout relImgDateFrom;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final RelativeLayout relImgDateTo;

  @NonNull
  public final RelativeLayout relTrop;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final RelativeLayout relTt;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView title;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView to;

  /**
   * Private so that every instance comes from bind, after all eleven views were found.
   */
  private NewDialogDateBinding(@NonNull RelativeLayout rootView, @NonNull DatePicker dpFrom,
      @NonNull DatePicker dpTo, @NonNull TextView from, @NonNull ImageView imgOk,
      @NonNull RelativeLayout r, @NonNull RelativeLayout relImgDateFrom,
      @NonNull RelativeLayout relImgDateTo, @NonNull RelativeLayout relTrop,
      @NonNull RelativeLayout relTt, @NonNull TextView title, @NonNull TextView to) {
    this.rootView = rootView;
    this.dpFrom = dpFrom;
    this.dpTo = dpTo;
    this.from = from;
    this.imgOk = imgOk;
    this.r = r;
    this.relImgDateFrom = relImgDateFrom;
    this.relImgDateTo = relImgDateTo;
    this.relTrop = relTrop;
    this.relTt = relTt;
    this.title = title;
    this.to = to;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflating with false lets the parent supply
   * layout params and keeps the returned root the inflated view.
   */
  @NonNull
  public static NewDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dp_from is checked first, so a layout missing several views reports the earliest one below.
   * The root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static NewDialogDateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dp_from;
      DatePicker dpFrom = ViewBindings.findChildViewById(rootView, id);
      if (dpFrom == null) {
        break missingId;
      }

      id = R.id.dp_to;
      DatePicker dpTo = ViewBindings.findChildViewById(rootView, id);
      if (dpTo == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.img_ok;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.r;
      RelativeLayout r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.rel_img_date_from;
      RelativeLayout relImgDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (relImgDateFrom == null) {
        break missingId;
      }

      id = R.id.rel_img_date_to;
      RelativeLayout relImgDateTo = ViewBindings.findChildViewById(rootView, id);
      if (relImgDateTo == null) {
        break missingId;
      }

      id = R.id.rel_trop;
      RelativeLayout relTrop = ViewBindings.findChildViewById(rootView, id);
      if (relTrop == null) {
        break missingId;
      }

      id = R.id.rel_tt;
      RelativeLayout relTt = ViewBindings.findChildViewById(rootView, id);
      if (relTt == null) {
        break missingId;
      }

      // title and to are app-wide ids that other layouts reuse. Lookups are scoped to rootView, so
      // only this layout's views are bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      return new NewDialogDateBinding((RelativeLayout) rootView, dpFrom, dpTo, from, imgOk, r,
          relImgDateFrom, relImgDateTo, relTrop, relTt, title, to);
    }
    // id holds the lookup that failed. getResourceName turns it into a readable name such as
    // package:id/dp_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
