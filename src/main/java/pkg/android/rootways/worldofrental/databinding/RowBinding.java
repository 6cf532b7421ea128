/*
 * Holds typed references into the row layout, whose RelativeLayout root contains a LinearLayout, a
 * RelativeLayout, an ImageView and a TextView. Instances are created by inflate, which builds the
 * view tree and passes it to bind. bind resolves the four children by ID and only then calls the
 * private constructor, so a RowBinding never exists with a missing child.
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

public final class RowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RelativeLayout dfdfsd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private RowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardView,
      @NonNull RelativeLayout dfdfsd, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dfdfsd = dfdfsd;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third argument to inflate is fixed at false, so the returned View is the row itself. When
   * attachToParent is true, the row is added to parent afterwards, and parent must then not be
   * null.
   */
  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    // Four lookups run in the order card_view, dfdfsd, imageView, textView. The first null leaves
    // id holding that view's ID and skips the rest.
    missingId: {
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dfdfsd;
      RelativeLayout dfdfsd = ViewBindings.findChildViewById(rootView, id);
      if (dfdfsd == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RowBinding((RelativeLayout) rootView, cardView, dfdfsd, imageView, textView);
    }
    // Reached only through a break, so id here is always an ID that findChildViewById could not
    // locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
