/*
 * Holds the close container and the recycler view of the dialog_cake_make_music layout and
 * provides the inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no component is passed.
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

public abstract class DialogCakeMakeMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout close;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Stores the views found by a subclass. _localFieldCount tells the base class how many
   * observable fields it will track.
   */
  public DialogCakeMakeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout close, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recycleView = recycleView;
  }

  @NonNull
  public static DialogCakeMakeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCakeMakeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root.
    return ViewDataBinding.<DialogCakeMakeMusicBinding>inflateInternal(inflater, R.layout.dialog_cake_make_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is returned unattached.
    return ViewDataBinding.<DialogCakeMakeMusicBinding>inflateInternal(inflater, R.layout.dialog_cake_make_music, null, false, component);
  }

  public static DialogCakeMakeMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCakeMakeMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_cake_make_music.
    return (DialogCakeMakeMusicBinding)bind(component, view, R.layout.dialog_cake_make_music);
  }
}
