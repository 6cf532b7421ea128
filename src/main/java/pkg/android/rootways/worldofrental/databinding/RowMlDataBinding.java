/*
 * Wraps an inflated row_ml_data layout so its RelativeLayout root and its seven child views can be
 * reached through typed final fields instead of repeated id lookups. Callers either use an inflate
 * overload, which ends in bind, or pass an already inflated view straight to bind. bind resolves
 * each child by id and builds the instance through the private constructor, or throws if a child
 * is absent, so an instance exists only when every field holds a view.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowMlDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMl;

  @NonNull
  public final TextView rowImgMlNote;

  @NonNull
  public final RelativeLayout rowLlMileageTarckTableTitle;

  @NonNull
  public final TextView rowTxtMlDateTime;

  @NonNull
  public final TextView rowTxtMlMileage;

  @NonNull
  public final TextView rowTxtMlRate;

  @NonNull
  public final View v23;

  private RowMlDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMl,
      @NonNull TextView rowImgMlNote, @NonNull RelativeLayout rowLlMileageTarckTableTitle,
      @NonNull TextView rowTxtMlDateTime, @NonNull TextView rowTxtMlMileage,
      @NonNull TextView rowTxtMlRate, @NonNull View v23) {
    this.rootView = rootView;
    this.imgMl = imgMl;
    this.rowImgMlNote = rowImgMlNote;
    this.rowLlMileageTarckTableTitle = rowLlMileageTarckTableTitle;
    this.rowTxtMlDateTime = rowTxtMlDateTime;
    this.rowTxtMlMileage = rowTxtMlMileage;
    this.rowTxtMlRate = rowTxtMlRate;
    this.v23 = v23;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMlDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent still supplies
    // layout params for the root while attaching is done by the addView below. If attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_ml_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMlDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_ml;
      ImageView imgMl = ViewBindings.findChildViewById(rootView, id);
      if (imgMl == null) {
        break missingId;
      }

      id = R.id.row_img_ml_note;
      TextView rowImgMlNote = ViewBindings.findChildViewById(rootView, id);
      if (rowImgMlNote == null) {
        break missingId;
      }

      id = R.id.row_ll_mileage_tarck_table_title;
      RelativeLayout rowLlMileageTarckTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowLlMileageTarckTableTitle == null) {
        break missingId;
      }

      id = R.id.row_txt_ml_date_time;
      TextView rowTxtMlDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rowTxtMlDateTime == null) {
        break missingId;
      }

      id = R.id.row_txt_ml_mileage;
      TextView rowTxtMlMileage = ViewBindings.findChildViewById(rootView, id);
      if (rowTxtMlMileage == null) {
        break missingId;
      }

      id = R.id.row_txt_ml_rate;
      TextView rowTxtMlRate = ViewBindings.findChildViewById(rootView, id);
      if (rowTxtMlRate == null) {
        break missingId;
      }

      id = R.id.v23;
      View v23 = ViewBindings.findChildViewById(rootView, id);
      if (v23 == null) {
        break missingId;
      }

      // The bound view itself must be a RelativeLayout; any other type throws ClassCastException
      // here, after all seven lookups have succeeded.
      return new RowMlDataBinding((RelativeLayout) rootView, imgMl, rowImgMlNote,
          rowLlMileageTarckTableTitle, rowTxtMlDateTime, rowTxtMlMileage, rowTxtMlRate, v23);
    }
    // Reached only through a break, so id holds the first child that was not found, and
    // getResourceName turns it into a readable name for the message. For example, if both img_ml
    // and v23 are missing, the checks stop at img_ml and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
