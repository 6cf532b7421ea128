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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class NotificationLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final ImageView img;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView notiFirst;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final TextView notiSecond;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final RelativeLayout relTop;

  /**
   * Private so that every instance comes from bind with all four views present.
   */
  private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView notiFirst, @NonNull TextView notiSecond, @NonNull RelativeLayout relTop) {
    this.rootView = rootView;
    this.img = img;
    this.notiFirst = notiFirst;
    this.notiSecond = notiSecond;
    this.relTop = relTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The parent is passed with false only for layout
   * params; the view is attached here.
   */
  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up under rootView in the order below. The root must be a RelativeLayout
   * for the final cast.
   */
  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.noti_first;
      TextView notiFirst = ViewBindings.findChildViewById(rootView, id);
      if (notiFirst == null) {
        break missingId;
      }

      id = R.id.noti_second;
      TextView notiSecond = ViewBindings.findChildViewById(rootView, id);
      if (notiSecond == null) {
        break missingId;
      }

      // rel_top is also bound by the footer layout. The id is shared, but the search stays inside
      // this rootView.
      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      return new NotificationLayoutBinding((RelativeLayout) rootView, img, notiFirst, notiSecond,
          relTop);
    }
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
