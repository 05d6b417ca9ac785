/*
 * Abstract base for the share screen's data binding. It holds the views that have ids as final
 * fields, set once in the constructor, and keeps the page and viewModel variables, whose setters
 * are left to the subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_cake_share layout, and uses the
 * default binding component when the caller passes none.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment;
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareViewModel;

/**
 * Binding for the fragment_cake_share layout: the cake picture frame (hgtext) and the music and recording bars.
 */
public abstract class FragmentCakeShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hgtext;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llRecordPlay;

  @NonNull
  public final ImageButton musicNoPlay;

  @NonNull
  public final LinearLayout musicPlay;

  @NonNull
  public final ImageView recordIsPlay;

  /**
   * Holds the last value given to setPage and is read by getPage and by the subclass while
   * binding; it is null until a page is set.
   */
  @Bindable
  protected CakeShareFragment mPage;

  @Bindable
  protected CakeShareViewModel mViewModel;

  /**
   * The caller supplies the views already found, in parameter order; _localFieldCount is how many
   * observed fields the subclass tracks, and the subclass passes 1.
   */
  public FragmentCakeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hgtext,
      LinearLayout llMusic,
      LinearLayout llRecordPlay,
      ImageButton musicNoPlay,
      LinearLayout musicPlay,
      ImageView recordIsPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hgtext = hgtext;
    this.llMusic = llMusic;
    this.llRecordPlay = llRecordPlay;
    this.musicNoPlay = musicNoPlay;
    this.musicPlay = musicPlay;
    this.recordIsPlay = recordIsPlay;
  }

  /**
   * Abstract so that the subclass can also mark the page as changed and schedule a rebind, rather
   * than only storing the field.
   */
  public abstract void setPage(@Nullable CakeShareFragment page);

  @Nullable
  public CakeShareFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CakeShareViewModel viewModel);

  @Nullable
  public CakeShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCakeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCakeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument form that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCakeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<FragmentCakeShareBinding>inflateInternal(inflater, R.layout.fragment_cake_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCakeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCakeShareBinding>inflateInternal(inflater, R.layout.fragment_cake_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cake_share; the cast in the two-argument overload
   * throws if the binding returned for the view is not of this type.
   */
  public static FragmentCakeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCakeShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCakeShareBinding)bind(component, view, R.layout.fragment_cake_share);
  }
}
