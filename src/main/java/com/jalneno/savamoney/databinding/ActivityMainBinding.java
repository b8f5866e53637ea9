/*
 * Binds the activity_main layout, a RelativeLayout root holding a FixedIndicatorView and an
 * SViewPager, and exposes both children as final fields. Both inflate overloads lead into bind,
 * which resolves the two children by id and either returns a complete binding or throws, naming
 * the absent child.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.navi.view.indicator.FixedIndicatorView;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedIndicatorView tabmainIndicator;

  @NonNull
  public final SViewPager tabmainViewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedIndicatorView tabmainIndicator, @NonNull SViewPager tabmainViewPager) {
    this.rootView = rootView;
    this.tabmainIndicator = tabmainIndicator;
    this.tabmainViewPager = tabmainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below with addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The indicator is looked up before the pager, so if both are absent the exception names
      // tabmain_indicator only.
      id = R.id.tabmain_indicator;
      FixedIndicatorView tabmainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabmainIndicator == null) {
        break missingId;
      }

      id = R.id.tabmain_viewPager;
      SViewPager tabmainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabmainViewPager == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A layout whose root is not a RelativeLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityMainBinding((RelativeLayout) rootView, tabmainIndicator, tabmainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
