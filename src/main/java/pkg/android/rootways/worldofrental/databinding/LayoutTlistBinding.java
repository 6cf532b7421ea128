/*
 * Wraps the tlist layout: three list views and a text view under a relative layout root, which is
 * also exposed as innerContent. inflate builds the tree and passes it to bind, which checks the
 * four child views in order and constructs the binding only if all exist. A missing child aborts
 * with an exception naming its id, so no partly filled binding is ever returned.
 */
package pkg.android.rootways.worldofrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pkg.android.rootways.worldofrental.R;

public final class LayoutTlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child: bind assigns the cast root here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final ListView listTtlist;

  @NonNull
  public final ListView listTtlist2;

  @NonNull
  public final ListView listTtlist3;

  @NonNull
  public final TextView txtRauInfo;

  private LayoutTlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerContent, @NonNull ListView listTtlist,
      @NonNull ListView listTtlist2, @NonNull ListView listTtlist3,
      @NonNull TextView txtRauInfo) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.listTtlist = listTtlist;
    this.listTtlist2 = listTtlist2;
    this.listTtlist3 = listTtlist3;
    this.txtRauInfo = txtRauInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached; no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attach is false; attachToParent true adds the
    // root below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Done before any lookup and with no id set: a non-RelativeLayout root throws
      // ClassCastException at once, before any view is searched.
      RelativeLayout innerContent = (RelativeLayout) rootView;

      // Each id is set before its search so a break carries it out; for example, if list_ttlist_2
      // is absent, id holds R.id.list_ttlist_2 and list_ttlist_3 is never searched.
      id = R.id.list_ttlist;
      ListView listTtlist = ViewBindings.findChildViewById(rootView, id);
      if (listTtlist == null) {
        break missingId;
      }

      id = R.id.list_ttlist_2;
      ListView listTtlist2 = ViewBindings.findChildViewById(rootView, id);
      if (listTtlist2 == null) {
        break missingId;
      }

      id = R.id.list_ttlist_3;
      ListView listTtlist3 = ViewBindings.findChildViewById(rootView, id);
      if (listTtlist3 == null) {
        break missingId;
      }

      id = R.id.txt_rau_info;
      TextView txtRauInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRauInfo == null) {
        break missingId;
      }

      // rootView and innerContent are the same object passed twice.
      return new LayoutTlistBinding((RelativeLayout) rootView, innerContent, listTtlist, listTtlist2,
          listTtlist3, txtRauInfo);
    }
    // Reached only through a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
