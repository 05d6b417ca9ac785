/*
 * Declares the typed handle for the add-birthday layout. It exposes the two man/woman image views
 * and their two labels as final fields, and holds two bindable variables, a page and a view model,
 * whose setters are left abstract for a concrete subclass that pushes values into views. Every
 * static inflate and bind overload ends in ViewDataBinding with the fixed layout id
 * R.layout.fragment_add_birthday. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment;
import com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayViewModel;

public abstract class FragmentAddBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView setManCb;

  @NonNull
  public final TextView setManTv;

  @NonNull
  public final ImageView setWomanCb;

  @NonNull
  public final TextView setWomanTv;

  @Bindable
  protected AddBirthdayFragment mPage;

  @Bindable
  protected AddBirthdayViewModel mViewModel;

  /**
   * The views come in already located by the caller. _localFieldCount tells the base class how
   * many observable slots to track, so a subclass must pass a count that covers every slot id it
   * later registers.
   */
  public FragmentAddBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView setManCb, TextView setManTv, ImageView setWomanCb, TextView setWomanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setManCb = setManCb;
    this.setManTv = setManTv;
    this.setWomanCb = setWomanCb;
    this.setWomanTv = setWomanTv;
  }

  /**
   * Abstract so that the concrete binding can record its own dirty state and request a rebind.
   * getPage only reads back what that setter stored in mPage.
   */
  public abstract void setPage(@Nullable AddBirthdayFragment page);

  @Nullable
  public AddBirthdayFragment getPage() {
    return mPage;
  }

  /**
   * Like setPage, the stored value surfaces through getViewModel only after the concrete setter
   * assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable AddBirthdayViewModel viewModel);

  @Nullable
  public AddBirthdayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBirthdayBinding>inflateInternal(inflater, R.layout.fragment_add_birthday, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBirthdayBinding>inflateInternal(inflater, R.layout.fragment_add_birthday, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root inflated from fragment_add_birthday, since the layout id
   * passed down is fixed.
   */
  public static FragmentAddBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddBirthdayBinding)bind(component, view, R.layout.fragment_add_birthday);
  }
}
