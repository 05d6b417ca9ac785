/*
 * Holds typed references to the two views of the item_pic layout: an image button and an image
 * view. It offers static bind and inflate overloads that fill in the default component when it is
 * missing, then delegate to the base bind or inflateInternal with R.layout.item_pic and cast the
 * result. It declares no bindable variables.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;

public abstract class ItemPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton itemPic;

  @NonNull
  public final ImageView itemVip;

  public ItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton itemPic, ImageView itemVip) {
    // Passes the local field count to the base class, then keeps the two views in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPic = itemPic;
    this.itemVip = itemVip;
  }

  public static ItemPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPicBinding)bind(component, view, R.layout.item_pic);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemPicBinding)inflateInternal(inflater, R.layout.item_pic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the caller must add the returned root view to a
    // parent.
    return (ItemPicBinding)inflateInternal(inflater, R.layout.item_pic, null, false, component);
  }
}
