/*
 * Abstract binding for my_works_fragment_list with typed references to three views: the isEmpty
 * layout, a RecyclerView and a SwipeRefreshLayout. It has two bindable variables, page and
 * viewModel, held in protected fields whose abstract setters a subclass implements, and the
 * getters return whatever was last stored. The static bind and inflate overloads supply the
 * default component and forward to the base class with R.layout.my_works_fragment_list, casting
 * the result.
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
import com.bririvik.elcake.module.mine.my_works.MyWorksListFragment;
import com.bririvik.elcake.module.mine.my_works.MyWorksListViewModel;

public abstract class MyWorksFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout isEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Written by the subclass's setPage; getPage returns it, null until set.
   */
  @Bindable
  protected MyWorksListFragment mPage;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, null until set.
   */
  @Bindable
  protected MyWorksListViewModel mViewModel;

  public MyWorksFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout isEmpty, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    // The three view references are final and set only here, from the arguments the subclass
    // passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.isEmpty = isEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  @Nullable
  public MyWorksListFragment getPage() {
    return mPage;
  }

  /**
   * Abstract: the subclass decides how a new page is recorded and whether the views rebind.
   */
  public abstract void setPage(@Nullable MyWorksListFragment page);

  @Nullable
  public MyWorksListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyWorksListViewModel viewModel);

  public static MyWorksFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyWorksFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind paths end here, tying the view to R.layout.my_works_fragment_list.
    return (MyWorksFragmentListBinding)bind(component, view, R.layout.my_works_fragment_list);
  }

  @NonNull
  public static MyWorksFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyWorksFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyWorksFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and is the parent only when
    // attachToRoot is true.
    return (MyWorksFragmentListBinding)inflateInternal(inflater, R.layout.my_works_fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyWorksFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a detached root view.
    return (MyWorksFragmentListBinding)inflateInternal(inflater, R.layout.my_works_fragment_list, null, false, component);
  }
}
