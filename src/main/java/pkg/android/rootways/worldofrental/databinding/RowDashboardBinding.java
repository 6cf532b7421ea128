/*
 * Wraps the row_dashboard layout, a RelativeLayout root with a nested RelativeLayout and three
 * TextViews, as final typed fields. inflate creates the view tree and always passes it through
 * bind. bind confirms each child in the order r, row_dash_img, row_read_more, txt_re_more before
 * calling the private constructor. Any absent child stops the checks and raises a
 * NullPointerException carrying its resource name.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class RowDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout r;

  /**
   * bind assigns the found view to a TextView, so a view of another type under row_dash_img throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView rowDashImg;

  @NonNull
  public final TextView rowReadMore;

  @NonNull
  public final TextView txtReMore;

  private RowDashboardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout r,
      @NonNull TextView rowDashImg, @NonNull TextView rowReadMore, @NonNull TextView txtReMore) {
    this.rootView = rootView;
    this.r = r;
    this.rowDashImg = rowDashImg;
    this.rowReadMore = rowReadMore;
    this.txtReMore = txtReMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static RowDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    // A missing view at any step jumps past the constructor call, and the views after it are not
    // checked.
    missingId: {
      id = R.id.r;
      RelativeLayout r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.row_dash_img;
      TextView rowDashImg = ViewBindings.findChildViewById(rootView, id);
      if (rowDashImg == null) {
        break missingId;
      }

      id = R.id.row_read_more;
      TextView rowReadMore = ViewBindings.findChildViewById(rootView, id);
      if (rowReadMore == null) {
        break missingId;
      }

      id = R.id.txt_re_more;
      TextView txtReMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReMore == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new RowDashboardBinding((RelativeLayout) rootView, r, rowDashImg, rowReadMore,
          txtReMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
