/*
 * Wraps the trans option layout: a nested relative layout and five text views under a relative
 * layout root, with the root also exposed as innerContent. Either inflate overload builds the tree
 * and hands it to bind; bind resolves the six children in order and constructs the binding only
 * when all are present. The first missing child stops the lookups and raises an exception naming
 * its id, so every returned binding has all fields set.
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

public final class LayoutTransOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, assigned from a cast in bind rather than an id lookup, so it equals
   * getRoot.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final RelativeLayout sclRel;

  @NonNull
  public final TextView titel2;

  @NonNull
  public final TextView titel3;

  @NonNull
  public final TextView titel4;

  @NonNull
  public final TextView titel5;

  @NonNull
  public final TextView titel6;

  /**
   * Called only from bind once every view is known to be non-null.
   */
  private LayoutTransOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull RelativeLayout sclRel,
      @NonNull TextView titel2, @NonNull TextView titel3, @NonNull TextView titel4,
      @NonNull TextView titel5, @NonNull TextView titel6) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.sclRel = sclRel;
    this.titel2 = titel2;
    this.titel3 = titel3;
    this.titel4 = titel4;
    this.titel5 = titel5;
    this.titel6 = titel6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled by addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_trans_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // No id is involved, so this step cannot break out; a root of another class throws
      // ClassCastException before any search.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // id is set ahead of each search so a break carries the right id; if titel_4 is missing,
      // sclRel, titel2 and titel3 are dropped and titel_4 is named.
      id = R.id.scl_rel;
      RelativeLayout sclRel = ViewBindings.findChildViewById(rootView, id);
      if (sclRel == null) {
        break missingId;
      }

      id = R.id.titel_2;
      TextView titel2 = ViewBindings.findChildViewById(rootView, id);
      if (titel2 == null) {
        break missingId;
      }

      id = R.id.titel_3;
      TextView titel3 = ViewBindings.findChildViewById(rootView, id);
      if (titel3 == null) {
        break missingId;
      }

      id = R.id.titel_4;
      TextView titel4 = ViewBindings.findChildViewById(rootView, id);
      if (titel4 == null) {
        break missingId;
      }

      id = R.id.titel_5;
      TextView titel5 = ViewBindings.findChildViewById(rootView, id);
      if (titel5 == null) {
        break missingId;
      }

      id = R.id.titel_6;
      TextView titel6 = ViewBindings.findChildViewById(rootView, id);
      if (titel6 == null) {
        break missingId;
      }

      // The cast here matches the one stored in innerContent, so both arguments are the same
      // object.
      return new LayoutTransOptionBinding((RelativeLayout) rootView, innerContent, sclRel, titel2,
          titel3, titel4, titel5, titel6);
    }
    // getResourceName turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
