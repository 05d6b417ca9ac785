/*
 * Abstract base for the template list screen's data binding. Because the layout has no views with
 * ids, the constructor passes only the component, the root and the local field count on to
 * ViewDataBinding. The subclass implements the page and viewModel setters. The static inflate and
 * bind overloads all end in inflateInternal or bind with fragment_cake_template, and use the
 * default component when none is given.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.cake_template.CakeTemplateFragment;
import com.bririvik.elcake.module.cake_template.CakeTemplateViewModel;

/**
 * Binding for the fragment_cake_template layout. It has no views with ids; the five template cards call the page.
 */
public abstract class FragmentCakeTemplateBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setPage and returned by getPage; it is null until set.
   */
  @Bindable
  protected CakeTemplateFragment mPage;

  @Bindable
  protected CakeTemplateViewModel mViewModel;

  /**
   * There are no view fields, so nothing but the base arguments is stored.
   */
  public FragmentCakeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can mark the page as changed and request a rebind.
   */
  public abstract void setPage(@Nullable CakeTemplateFragment page);

  @Nullable
  public CakeTemplateFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CakeTemplateViewModel viewModel);

  @Nullable
  public CakeTemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCakeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCakeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument form passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCakeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCakeTemplateBinding>inflateInternal(inflater, R.layout.fragment_cake_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCakeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCakeTemplateBinding>inflateInternal(inflater, R.layout.fragment_cake_template, null, false, component);
  }

  public static FragmentCakeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCakeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the binding returned for view is not of this type.
    return (FragmentCakeTemplateBinding)bind(component, view, R.layout.fragment_cake_template);
  }
}
