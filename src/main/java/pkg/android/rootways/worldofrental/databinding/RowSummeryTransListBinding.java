/*
 * Binds the row_summery_trans_list layout to typed references for its root and eleven child views.
 * The two inflate methods build the view tree and delegate to bind. bind looks up each child by id
 * in a fixed order and either constructs the binding with all of them or throws, naming the first
 * id it could not find. Once built, the binding only hands out the views it was given and holds no
 * other state.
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

public final class RowSummeryTransListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and filled only from non-null lookups in bind, so a caller can use
   * them without null checks.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout relRentExpenceDataItem;

  @NonNull
  public final TextView rentTxtAmountTitle;

  @NonNull
  public final TextView rentTxtRecType;

  @NonNull
  public final TextView rentTxtRentCollectTitle;

  @NonNull
  public final TextView rentTxtRentNoteTitle;

  @NonNull
  public final TextView rentTxtRentNoteValue;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  /**
   * Private so bind is the only way to create an instance. It stores each view as given.
   */
  private RowSummeryTransListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout relRentExpenceDataItem, @NonNull TextView rentTxtAmountTitle,
      @NonNull TextView rentTxtRecType, @NonNull TextView rentTxtRentCollectTitle,
      @NonNull TextView rentTxtRentNoteTitle, @NonNull TextView rentTxtRentNoteValue,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.relRentExpenceDataItem = relRentExpenceDataItem;
    this.rentTxtAmountTitle = rentTxtAmountTitle;
    this.rentTxtRecType = rentTxtRecType;
    this.rentTxtRentCollectTitle = rentTxtRentCollectTitle;
    this.rentTxtRentNoteTitle = rentTxtRentNoteTitle;
    this.rentTxtRentNoteValue = rentTxtRentNoteValue;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSummeryTransListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching. The row gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSummeryTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row rather than the parent. bind
    // needs the row as its search root.
    View root = inflater.inflate(R.layout.row_summery_trans_list, parent, false);
    // When attaching is requested, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSummeryTransListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // A failed lookup breaks out of this block, so control skips the return and reaches the throw
    // with id still set to the failing view.
    missingId: {
      // Views are checked from img_icon through t4. With img_icon present but rent_txt_rec_type
      // and t2 both absent, the message names rent_txt_rec_type.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rel_rent_expence_data_item;
      RelativeLayout relRentExpenceDataItem = ViewBindings.findChildViewById(rootView, id);
      if (relRentExpenceDataItem == null) {
        break missingId;
      }

      id = R.id.rent_txt_amount_title;
      TextView rentTxtAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtAmountTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rec_type;
      TextView rentTxtRecType = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRecType == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_collect_title;
      TextView rentTxtRentCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentCollectTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_note_title;
      TextView rentTxtRentNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentNoteTitle == null) {
        break missingId;
      }

      id = R.id.rent_txt_rent_note_value;
      TextView rentTxtRentNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (rentTxtRentNoteValue == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups found their views.
      return new RowSummeryTransListBinding((RelativeLayout) rootView, imgIcon,
          relRentExpenceDataItem, rentTxtAmountTitle, rentTxtRecType, rentTxtRentCollectTitle,
          rentTxtRentNoteTitle, rentTxtRentNoteValue, t1, t2, t3, t4);
    }
    // Converts the integer id to its resource name, such as package:id/t4, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
