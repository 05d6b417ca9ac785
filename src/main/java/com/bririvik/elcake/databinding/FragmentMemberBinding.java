/*
 * Declares the view fields, the bindable page and view-model slots, and the static factories of a
 * binding for the fragment_member layout, while a concrete subclass supplies the setters. The
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the versions that take one. Those call inflateInternal with R.layout.fragment_member, and
 * bind likewise wraps a view already inflated from that layout.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.mine.member.MemberFragment;
import com.bririvik.elcake.module.mine.member.MemberViewModel;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final TextView savePrice;

  @NonNull
  public final TextView unit;

  @Bindable
  protected MemberFragment mPage;

  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * watches. The six views arrive already found in the inflated layout.
   */
  public FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, RecyclerView priceRecyclerView, TextView protocol, TextView reCheckVip,
      TextView savePrice, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
    this.savePrice = savePrice;
    this.unit = unit;
  }

  /**
   * Abstract, so the generated subclass can mark its dirty bit and request a rebind. getPage
   * returns whatever was last stored, which is null before any set.
   */
  public abstract void setPage(@Nullable MemberFragment page);

  @Nullable
  public MemberFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_member; the cast relies on the base bind returning that
   * layout's binding.
   */
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
