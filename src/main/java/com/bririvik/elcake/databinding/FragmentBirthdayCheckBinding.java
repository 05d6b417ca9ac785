/*
 * Typed binding for the birthday-check layout. It exposes the one view that has an id as a final
 * field and holds two bindable variables: the fragment as page and its view model. Its static bind
 * and inflate entry points all resolve to the same layout resource. Subclasses implement the two
 * setters, while the getters only read back the stored fields, so each returns null until its
 * setter has run. Each overload without a component argument passes the default data-binding
 * component on to the deprecated overload that takes one.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment;
import com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckViewModel;

public abstract class FragmentBirthdayCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView setSex;

  @Bindable
  protected BirthdayCheckFragment mPage;

  @Bindable
  protected BirthdayCheckViewModel mViewModel;

  /**
   * Receives views already located by the data-binding framework. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public FragmentBirthdayCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView setSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setSex = setSex;
  }

  public abstract void setPage(@Nullable BirthdayCheckFragment page);

  @Nullable
  public BirthdayCheckFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BirthdayCheckViewModel viewModel);

  @Nullable
  public BirthdayCheckViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentBirthdayCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_birthday_check, because the base bind
    // call resolves the binding by that layout id.
    return (FragmentBirthdayCheckBinding)bind(component, view, R.layout.fragment_birthday_check);
  }

  @NonNull
  public static FragmentBirthdayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBirthdayCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBirthdayCheckBinding)inflateInternal(inflater, R.layout.fragment_birthday_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns a root that has no parent, and no
    // container layout params are applied to it.
    return (FragmentBirthdayCheckBinding)inflateInternal(inflater, R.layout.fragment_birthday_check, null, false, component);
  }
}
