/*
 * Declares the typed binding for countdown_fragment_list: the three views with ids, exposed as
 * final fields, the page variable, and static factories that inflate or bind the layout. Each
 * inflate overload ends in inflateInternal with this layout's id, and bind goes through the layout
 * mapper. Either way, callers receive the concrete CountdownFragmentListBindingImpl. setPage is
 * left to that subclass, which also records the change and schedules a rebind.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.birthday_countdown.CountdownListFragment;

/**
 * Binding for the countdown_fragment_list layout: the empty placeholder, the list and its refresh layout, and the
 * page whose addBirthday handler the add button calls.
 */
public abstract class CountdownFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout isEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Holds the page set through setPage. getPage reads this field directly, so it stays null until
   * a page is set.
   */
  @Bindable
  protected CountdownListFragment mPage;

  public CountdownFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout isEmpty,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isEmpty = isEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable CountdownListFragment page);

  @Nullable
  public CountdownListFragment getPage() {
    return mPage;
  }

  @NonNull
  public static CountdownFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that are not deprecated pass DataBindingUtil's default component. With
    // attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountdownFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountdownFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountdownFragmentListBinding>inflateInternal(inflater, R.layout.countdown_fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountdownFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountdownFragmentListBinding>inflateInternal(inflater, R.layout.countdown_fragment_list, null, false, component);
  }

  public static CountdownFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountdownFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag. A root not tagged "layout/countdown_fragment_list_0" makes
    // this throw IllegalArgumentException, and an untagged root makes it throw RuntimeException.
    return (CountdownFragmentListBinding)bind(component, view, R.layout.countdown_fragment_list);
  }
}
