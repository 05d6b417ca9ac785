/*
 * Declares the countdown row binding. Two bindable fields hold the row's click listener and
 * Countdown, and the subclass supplies the setters that decide whether a change triggers a rebind.
 * The static inflate and bind methods build an instance for the item_countdown layout; the
 * overloads without a component pass DataBindingUtil's default component to the ones that take it.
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
import com.bririvik.elcake.data.bean.Countdown;

/**
 * Binding for one row of the countdown list: a Countdown as view model, and the item click listener.
 */
public abstract class ItemCountdownBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Countdown mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ItemCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable Countdown viewModel);

  @Nullable
  public Countdown getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated row is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_countdown and returns its binding typed as ItemCountdownBinding.
    return ViewDataBinding.<ItemCountdownBinding>inflateInternal(inflater, R.layout.item_countdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached row that has no parent layout params.
    return ViewDataBinding.<ItemCountdownBinding>inflateInternal(inflater, R.layout.item_countdown, null, false, component);
  }

  public static ItemCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to produce; the cast assumes the view was inflated
    // from item_countdown.
    return (ItemCountdownBinding)bind(component, view, R.layout.item_countdown);
  }
}
