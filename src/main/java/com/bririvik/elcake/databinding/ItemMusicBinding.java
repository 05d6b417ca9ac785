/*
 * Holds typed references to five views of the item_music layout and offers static bind and inflate
 * entry points. Each shorter overload fills in DataBindingUtil's default component and forwards to
 * a longer one. Every path ends at the base bind or inflateInternal with R.layout.item_music, and
 * its result is cast to this type. The class is abstract, so the concrete object comes from those
 * base calls.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;

public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicSize;

  @NonNull
  public final TextView musicTime;

  public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPlay, LinearLayout llUse, TextView musicName, TextView musicSize,
      TextView musicTime) {
    // The local field count goes to the base class. The views are stored in final fields once and
    // never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.llUse = llUse;
    this.musicName = musicName;
    this.musicSize = musicSize;
    this.musicTime = musicTime;
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against R.layout.item_music through the base bind.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters; root may be
    // null.
    return (ItemMusicBinding)inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the returned root view has no parent and no layout
    // parameters from a container.
    return (ItemMusicBinding)inflateInternal(inflater, R.layout.item_music, null, false, component);
  }
}
