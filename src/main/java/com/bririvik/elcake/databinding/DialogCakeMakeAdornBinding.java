/*
 * Abstract data-binding base for the adorn dialog layout. It exposes two RecyclerViews and a close
 * container as final fields, each set once in the constructor. Every inflate overload and
 * bind(View) passes R.layout.dialog_cake_make_adorn to ViewDataBinding.inflateInternal or bind.
 * When the caller gives no component, DataBindingUtil's default component is used, and
 * DialogCakeMakeAdornBindingImpl supplies the views.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.elcake.R;

/**
 * Holds the views of R.layout.dialog_cake_make_adorn: the close button and the topper and effect lists.
 */
public abstract class DialogCakeMakeAdornBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adornRecycleView;

  @NonNull
  public final RecyclerView bgAdornRecycleView;

  @NonNull
  public final LinearLayout close;

  /**
   * The int is the number of observable local fields the base class tracks;
   * DialogCakeMakeAdornBindingImpl passes 0 along with the three views cast from its mapped array.
   */
  public DialogCakeMakeAdornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adornRecycleView,
      RecyclerView bgAdornRecycleView,
      LinearLayout close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adornRecycleView = adornRecycleView;
    this.bgAdornRecycleView = bgAdornRecycleView;
    this.close = close;
  }

  @NonNull
  public static DialogCakeMakeAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCakeMakeAdornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<DialogCakeMakeAdornBinding>inflateInternal(inflater, R.layout.dialog_cake_make_adorn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<DialogCakeMakeAdornBinding>inflateInternal(inflater, R.layout.dialog_cake_make_adorn, null, false, component);
  }

  public static DialogCakeMakeAdornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCakeMakeAdornBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_cake_make_adorn.
    return (DialogCakeMakeAdornBinding)bind(component, view, R.layout.dialog_cake_make_adorn);
  }
}
