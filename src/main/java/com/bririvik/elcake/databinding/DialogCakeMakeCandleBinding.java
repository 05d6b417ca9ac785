/*
 * Declares the view fields of the dialog_cake_make_candle layout and the static methods that
 * return a bound instance. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass constructor passes in the
 * views it has located, and the final fields keep those references for the life of the binding.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;

public abstract class DialogCakeMakeCandleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cakeTopperContent;

  @NonNull
  public final TextView candleAdd;

  @NonNull
  public final LinearLayout candleContent;

  @NonNull
  public final EditText candleInput;

  @NonNull
  public final TextView candleReduce;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView decade;

  @NonNull
  public final ImageView units;

  @NonNull
  public final TextView yes;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks, and the candle subclass passes 0.
   */
  public DialogCakeMakeCandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cakeTopperContent, TextView candleAdd, LinearLayout candleContent,
      EditText candleInput, TextView candleReduce, LinearLayout close, ImageView decade,
      ImageView units, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cakeTopperContent = cakeTopperContent;
    this.candleAdd = candleAdd;
    this.candleContent = candleContent;
    this.candleInput = candleInput;
    this.candleReduce = candleReduce;
    this.close = close;
    this.decade = decade;
    this.units = units;
    this.yes = yes;
  }

  @NonNull
  public static DialogCakeMakeCandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent ViewGroup, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCakeMakeCandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeCandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogCakeMakeCandleBinding>inflateInternal(inflater, R.layout.dialog_cake_make_candle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeCandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached for the caller to add.
    return ViewDataBinding.<DialogCakeMakeCandleBinding>inflateInternal(inflater, R.layout.dialog_cake_make_candle, null, false, component);
  }

  public static DialogCakeMakeCandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCakeMakeCandleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_cake_make_candle, because bind resolves the
    // binding by that layout id.
    return (DialogCakeMakeCandleBinding)bind(component, view, R.layout.dialog_cake_make_candle);
  }
}
