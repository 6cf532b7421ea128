/*
 * Gives typed access to an image view and five numbered text views in the header_feedback_detail
 * layout, whose root must be a RelativeLayout. inflate turns the layout into a view tree and
 * passes it to bind. bind resolves all six IDs in order and builds the holder only if each one is
 * found; otherwise it throws, naming the first absent ID.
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

public final class HeaderFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tanantPerIcon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  private HeaderFeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tanantPerIcon, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5) {
    this.rootView = rootView;
    this.tanantPerIcon = tanantPerIcon;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, which is the inflated layout's top view.
    return rootView;
  }

  @NonNull
  public static HeaderFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so inflate returns the layout root
    // rather than parent. A caller passing true must also pass a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.header_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedbackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tanant_per_icon;
      // A null result means no view with this ID was found under rootView. The result type is
      // taken from the assignment, so a view of another class fails with ClassCastException.
      ImageView tanantPerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tanantPerIcon == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      return new HeaderFeedbackDetailBinding((RelativeLayout) rootView, tanantPerIcon, txt1, txt2,
          txt3, txt4, txt5);
    }
    // getResourceName turns the numeric id back into its resource name so the message names the
    // view. For example, it names txt_4 when only txt_1 to txt_3 were found after tanant_per_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
