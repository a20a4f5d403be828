// Stands in for the unserved androidx.viewbinding library: the view lookup that the bind methods in
// databinding/ call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewBindings {
  private ViewBindings() {
  }

  /**
   * The view with this id below rootView (rootView itself is not a candidate), or null. rootView is a
   * layout root, so a ViewGroup.
   */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, int id) {
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      T view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
