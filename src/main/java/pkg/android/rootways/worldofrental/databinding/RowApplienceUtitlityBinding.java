/*
 * Wraps one inflated row_applience_utitlity layout and keeps direct references to its seven named
 * child views, so callers read fields instead of repeating findViewById. Both inflate overloads
 * end in bind. bind looks up every child once, in a fixed order. If all are found, it builds the
 * holder through the private constructor; otherwise it throws, naming the first ID that was
 * absent. After construction every field is final and non-null, and getRoot returns the
 * LinearLayout that all the lookups started from.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowApplienceUtitlityBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout; if the layout's root is
   * some other type, bind throws ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView rowApplienceFive;

  @NonNull
  public final TextView rowApplienceFour;

  @NonNull
  public final TextView rowApplienceOne;

  @NonNull
  public final TextView rowApplienceThree;

  @NonNull
  public final TextView rowApplienceTwo;

  @NonNull
  public final RelativeLayout rowRel2;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already confirmed that every argument was found.
   */
  private RowApplienceUtitlityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageButton, @NonNull RelativeLayout relTop,
      @NonNull TextView rowApplienceFive, @NonNull TextView rowApplienceFour,
      @NonNull TextView rowApplienceOne, @NonNull TextView rowApplienceThree,
      @NonNull TextView rowApplienceTwo, @NonNull RelativeLayout rowRel2) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.relTop = relTop;
    this.rowApplienceFive = rowApplienceFive;
    this.rowApplienceFour = rowApplienceFour;
    this.rowApplienceOne = rowApplienceOne;
    this.rowApplienceThree = rowApplienceThree;
    this.rowApplienceTwo = rowApplienceTwo;
    this.rowRel2 = rowRel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static RowApplienceUtitlityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static RowApplienceUtitlityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so parent only supplies layout params. Attaching is done
    // below with addView, so that bind always receives the inflated row root rather than parent.
    View root = inflater.inflate(R.layout.row_applience_utitlity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, and checks that every required child exists before any
   * field is set.
   */
  @NonNull
  public static RowApplienceUtitlityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    // id is set before each lookup, so when a break happens it still holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.row_applience_five;
      TextView rowApplienceFive = ViewBindings.findChildViewById(rootView, id);
      if (rowApplienceFive == null) {
        break missingId;
      }

      id = R.id.row_applience_four;
      TextView rowApplienceFour = ViewBindings.findChildViewById(rootView, id);
      if (rowApplienceFour == null) {
        break missingId;
      }

      id = R.id.row_applience_one;
      TextView rowApplienceOne = ViewBindings.findChildViewById(rootView, id);
      if (rowApplienceOne == null) {
        break missingId;
      }

      id = R.id.row_applience_three;
      TextView rowApplienceThree = ViewBindings.findChildViewById(rootView, id);
      if (rowApplienceThree == null) {
        break missingId;
      }

      id = R.id.row_applience_two;
      TextView rowApplienceTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowApplienceTwo == null) {
        break missingId;
      }

      id = R.id.row_rel_2;
      RelativeLayout rowRel2 = ViewBindings.findChildViewById(rootView, id);
      if (rowRel2 == null) {
        break missingId;
      }

      return new RowApplienceUtitlityBinding((LinearLayout) rootView, imageButton, relTop,
          rowApplienceFive, rowApplienceFour, rowApplienceOne, rowApplienceThree, rowApplienceTwo,
          rowRel2);
    }
    // Example: if row_applience_four is absent, the checks for imageButton, rel_top and
    // row_applience_five pass, and id holds R.id.row_applience_four. The message then ends in its
    // full resource name, of the form package:id/row_applience_four, and the three views after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
