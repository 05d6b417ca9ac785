/*
 * Declares the container and the two buttons of the dialog_exit layout and provides the inflate
 * and bind factories for it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_exit, and every bind overload reaches ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogExit;

  @NonNull
  public final Button tvNo;

  @NonNull
  public final Button tvYes;

  /**
   * Stores the three views a subclass found. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogExit, Button tvNo, Button tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogExit = dialogExit;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached view.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_exit, because the lookup uses that layout
    // id.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
