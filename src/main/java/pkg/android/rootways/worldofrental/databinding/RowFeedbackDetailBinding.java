/*
 * Gives typed access to the row_feedback_detail layout: a RelativeLayout root holding another
 * RelativeLayout, an ImageView and two TextViews. inflate builds the tree and always hands it to
 * bind. bind finds each child by ID in the order rels, tanant_per_icon, txt_2, txt_3, and calls
 * the private constructor only when all four are present.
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

public final class RowFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rels;

  @NonNull
  public final ImageView tanantPerIcon;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Private, so every instance carries four non-null children checked by bind.
   */
  private RowFeedbackDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rels,
      @NonNull ImageView tanantPerIcon, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.rels = rels;
    this.tanantPerIcon = tanantPerIcon;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to parent, so bind receives the row root. Attaching happens
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static RowFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    // On the first absent view, id keeps that view's ID and control leaves the block to build the
    // error.
    missingId: {
      id = R.id.rels;
      RelativeLayout rels = ViewBindings.findChildViewById(rootView, id);
      if (rels == null) {
        break missingId;
      }

      id = R.id.tanant_per_icon;
      ImageView tanantPerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tanantPerIcon == null) {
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

      return new RowFeedbackDetailBinding((RelativeLayout) rootView, rels, tanantPerIcon, txt2,
          txt3);
    }
    // Example: if txt_2 is missing, rels and tanant_per_icon resolve and id becomes R.id.txt_2.
    // The exception names txt_2, and txt_3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
