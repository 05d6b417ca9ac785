/*
 * Abstract binding for item_my_works with two bindable variables: a click listener and a MyWorks
 * model. The getters return the protected fields, while the setters are abstract, so a subclass
 * decides how each change is stored and whether it triggers a rebind. The static bind and inflate
 * overloads add the default component when it is missing and forward to the base class with
 * R.layout.item_my_works.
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
import com.bririvik.elcake.data.bean.MyWorks;

public abstract class ItemMyWorksBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it; getOnItemClickListener returns it as is, null
   * until set.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was last stored, or
   * null.
   */
  @Bindable
  protected MyWorks mViewModel;

  public ItemMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Abstract: the implementing subclass decides whether storing a listener schedules any view
   * update.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public MyWorks getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyWorks viewModel);

  public static ItemMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyWorksBinding)bind(component, view, R.layout.item_my_works);
  }

  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyWorksBinding)inflateInternal(inflater, R.layout.item_my_works, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMyWorksBinding)inflateInternal(inflater, R.layout.item_my_works, null, false, component);
  }
}
