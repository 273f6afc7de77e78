/*
 * Binds the activity_main layout, a CoordinatorLayout root holding a FrameLayout, a TabLayout, a
 * Toolbar and a ViewPagerFixed, into typed fields. inflate builds the tree and calls bind, which
 * finds each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The fields are final and set once in the private constructor, so a binding either
 * has all four views or is never created.
 */
package total.time.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import total.time.info.R;
import total.time.info.ViewPagerFixed;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragMet;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout fragMet,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.fragMet = fragMet;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view; the
    // optional addView attaches it afterwards and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Lookups run fragMet, tabs, toolbar, view_pager; if both tabs and toolbar are missing, the
    // message names tabs, since the search stops there.
    int id = R.id.fragMet;
    missingId: {
      FrameLayout fragMet = ViewBindings.findChildViewById(rootView, id);
      if (fragMet == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup takes its type from the variable, so the view under view_pager must be
      // a ViewPagerFixed; any other class fails with a ClassCastException on this assignment
      // rather than returning null.
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of the root runs only after every child is found and throws if the top view is
      // not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, fragMet, tabs, toolbar,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
