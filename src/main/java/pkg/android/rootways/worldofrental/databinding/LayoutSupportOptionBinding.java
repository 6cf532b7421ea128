/*
 * Binds the layout_support_option layout: four CardViews, a nested RelativeLayout, four TextViews,
 * and the root exposed as innerContent. inflate inflates that layout and hands the root to bind.
 * bind looks up nine children in a fixed order, casting the root partway through. It then either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutSupportOptionBinding implements ViewBinding {
  /**
   * Same object as innerContent; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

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

  /**
   * Arguments are positional, and the four CardViews and four TextViews share types, so a
   * reordered call in bind would compile but bind the wrong views.
   */
  private LayoutSupportOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull RelativeLayout innerContent,
      @NonNull RelativeLayout sclRel, @NonNull TextView titel2, @NonNull TextView titel3,
      @NonNull TextView titel4, @NonNull TextView titel5) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.innerContent = innerContent;
    this.sclRel = sclRel;
    this.titel2 = titel2;
    this.titel3 = titel3;
    this.titel4 = titel4;
    this.titel5 = titel5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so bind receives the inflated root instead
    // of the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_support_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks to the throw with id holding the failed lookup. If card_view3 is
    // missing, the first two cards pass, id is R.id.card_view3, and nothing after it is searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // The root is taken by cast since findChildViewById looks only beneath it. Because the cast
      // follows the card lookups, a missing card is reported by the NullPointerException before a
      // wrongly typed root can raise ClassCastException.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // Lookup order decides which id is reported when several are missing: the earliest in this
      // sequence wins.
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

      return new LayoutSupportOptionBinding((RelativeLayout) rootView, cardView, cardView2,
          cardView3, cardView4, innerContent, sclRel, titel2, titel3, titel4, titel5);
    }
    // Reached only by a break; the saved id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
