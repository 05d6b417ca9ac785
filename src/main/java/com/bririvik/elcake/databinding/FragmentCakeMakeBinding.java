/*
 * Typed binding for the cake-making layout. It exposes ten views that have ids as final fields for
 * direct use from code, including a sticker view and a frame layout. Two bindable variables hold
 * the fragment as page and its view model. Subclasses implement the setters, and the getters
 * return the stored fields, which are null until set. Every bind and inflate overload resolves to
 * fragment_cake_make, and those without a component argument pass the default data-binding
 * component on.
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
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeFragment;
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.CakeMakeViewModel;
import com.xiaopo.flying.sticker.StickerView;

public abstract class FragmentCakeMakeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cakeMakeBg;

  @NonNull
  public final ImageView cakeMakeCake;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llRecordPlay;

  @NonNull
  public final ImageButton musicNoPlay;

  @NonNull
  public final LinearLayout musicPlay;

  @NonNull
  public final ImageButton playMusic;

  @NonNull
  public final ImageView recordIsPlay;

  @NonNull
  public final FrameLayout saveImageXml;

  @NonNull
  public final StickerView stickViewCakeAdorn;

  /**
   * Holds whatever setPage last received. The field is protected so that the subclass setter can
   * assign it.
   */
  @Bindable
  protected CakeMakeFragment mPage;

  @Bindable
  protected CakeMakeViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this parameter order. Several share a type
   * (LinearLayout four times, ImageButton and ImageView twice each), so a swapped pair would still
   * compile.
   */
  public FragmentCakeMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cakeMakeBg, ImageView cakeMakeCake, LinearLayout llMusic,
      LinearLayout llRecordPlay, ImageButton musicNoPlay, LinearLayout musicPlay,
      ImageButton playMusic, ImageView recordIsPlay, FrameLayout saveImageXml,
      StickerView stickViewCakeAdorn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cakeMakeBg = cakeMakeBg;
    this.cakeMakeCake = cakeMakeCake;
    this.llMusic = llMusic;
    this.llRecordPlay = llRecordPlay;
    this.musicNoPlay = musicNoPlay;
    this.musicPlay = musicPlay;
    this.playMusic = playMusic;
    this.recordIsPlay = recordIsPlay;
    this.saveImageXml = saveImageXml;
    this.stickViewCakeAdorn = stickViewCakeAdorn;
  }

  public abstract void setPage(@Nullable CakeMakeFragment page);

  @Nullable
  public CakeMakeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CakeMakeViewModel viewModel);

  @Nullable
  public CakeMakeViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCakeMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCakeMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_cake_make, because the base bind call
    // resolves the binding by that layout id.
    return (FragmentCakeMakeBinding)bind(component, view, R.layout.fragment_cake_make);
  }

  @NonNull
  public static FragmentCakeMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCakeMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCakeMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is attached to the given parent depends on attachToRoot, as with a plain
    // LayoutInflater call.
    return (FragmentCakeMakeBinding)inflateInternal(inflater, R.layout.fragment_cake_make, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCakeMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false leaves attaching the root to the caller, and no
    // container layout params are applied.
    return (FragmentCakeMakeBinding)inflateInternal(inflater, R.layout.fragment_cake_make, null, false, component);
  }
}
