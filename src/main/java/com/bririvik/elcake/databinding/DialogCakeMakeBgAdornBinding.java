/*
 * Abstract data-binding base for the blessing-text dialog layout. It exposes fifteen views as
 * final fields, each assigned once in the constructor: TextViews, EditTexts, ImageButtons, an
 * ImageView, containers and two RecyclerViews. The static inflate and bind overloads all pass
 * R.layout.dialog_cake_make_bg_adorn to ViewDataBinding.inflateInternal or bind. When no component
 * is given, DataBindingUtil's default component is used, and a subclass supplies the concrete
 * views.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.elcake.R;

/**
 * Holds the views of R.layout.dialog_cake_make_bg_adorn, the blessing text editor.
 */
public abstract class DialogCakeMakeBgAdornBinding extends ViewDataBinding {
  @NonNull
  public final TextView cakeTopper;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView finish;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final LinearLayout greetingContent;

  @NonNull
  public final ImageButton incline;

  @NonNull
  public final TextView inputAdd;

  @NonNull
  public final TextView inputMinus;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final EditText inputTextSize;

  @NonNull
  public final ImageButton overstriking;

  @NonNull
  public final ImageView previewBg;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView textRecycleView;

  /**
   * Parameters follow the field order, so a subclass must pass views in exactly this sequence;
   * swapping two of the same type, such as the two EditTexts or the two RecyclerViews, would still
   * compile and wire the wrong view.
   */
  public DialogCakeMakeBgAdornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cakeTopper,
      LinearLayout close,
      TextView finish,
      FrameLayout frameLayoutContent,
      LinearLayout greetingContent,
      ImageButton incline,
      TextView inputAdd,
      TextView inputMinus,
      EditText inputText,
      EditText inputTextSize,
      ImageButton overstriking,
      ImageView previewBg,
      TextView previewText,
      RecyclerView recyclerViewColor,
      RecyclerView textRecycleView) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cakeTopper = cakeTopper;
    this.close = close;
    this.finish = finish;
    this.frameLayoutContent = frameLayoutContent;
    this.greetingContent = greetingContent;
    this.incline = incline;
    this.inputAdd = inputAdd;
    this.inputMinus = inputMinus;
    this.inputText = inputText;
    this.inputTextSize = inputTextSize;
    this.overstriking = overstriking;
    this.previewBg = previewBg;
    this.previewText = previewText;
    this.recyclerViewColor = recyclerViewColor;
    this.textRecycleView = textRecycleView;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static DialogCakeMakeBgAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCakeMakeBgAdornBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add the returned root to a container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeBgAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_cake_make_bg_adorn and returns the binding built
    // for its root view.
    return ViewDataBinding.<DialogCakeMakeBgAdornBinding>inflateInternal(inflater, R.layout.dialog_cake_make_bg_adorn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeBgAdornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCakeMakeBgAdornBinding>inflateInternal(inflater, R.layout.dialog_cake_make_bg_adorn, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogCakeMakeBgAdornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCakeMakeBgAdornBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_cake_make_bg_adorn.
    return (DialogCakeMakeBgAdornBinding)bind(component, view, R.layout.dialog_cake_make_bg_adorn);
  }
}
