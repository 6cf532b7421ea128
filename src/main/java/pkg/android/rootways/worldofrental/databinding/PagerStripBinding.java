package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pkg.android.rootways.worldofrental.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PagerStripBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final RelativeLayout innerContent;

  /**
   * A view that is bound to this binding object.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * innerContent and rootView are the same object when built by bind.
   */
  private PagerStripBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The parent is passed with false only to supply
   * layout params.
   */
  @NonNull
  public static PagerStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerStripBinding bind(@NonNull View rootView) {
    // id is assigned only on the failing path. That is the only path that reaches the code after
    // the block.
    int id;
    missingId: {
      // The root layout itself is the inner content.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // Only pager is looked up, so it is the only id this method can report missing.
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }

      // The root is cast twice, so getRoot() and innerContent return the same view.
      return new PagerStripBinding((RelativeLayout) rootView, innerContent, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
