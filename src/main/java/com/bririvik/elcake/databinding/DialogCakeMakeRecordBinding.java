/*
 * Declares the views of the dialog_cake_make_record layout: containers, buttons, texts, a
 * Chronometer and a VoiceLineView from an external library. It also offers the inflate and bind
 * factories for that layout. Each inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_cake_make_record, and each bind path reaches ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in when no component is given.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.bririvik.elcake.R;

public abstract class DialogCakeMakeRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRecordCheck;

  @NonNull
  public final ImageButton recordBtn;

  @NonNull
  public final TextView recordCreation;

  @NonNull
  public final ImageButton recordPlay;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotarize;

  @NonNull
  public final VoiceLineView voicLine;

  /**
   * Takes eleven views in a fixed order that a subclass must follow. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public DialogCakeMakeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout close, LinearLayout llRecord, LinearLayout llRecordCheck,
      ImageButton recordBtn, TextView recordCreation, ImageButton recordPlay, TextView recordTime,
      Chronometer timer, TextView tvCancel, TextView tvNotarize, VoiceLineView voicLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.llRecord = llRecord;
    this.llRecordCheck = llRecordCheck;
    this.recordBtn = recordBtn;
    this.recordCreation = recordCreation;
    this.recordPlay = recordPlay;
    this.recordTime = recordTime;
    this.timer = timer;
    this.tvCancel = tvCancel;
    this.tvNotarize = tvNotarize;
    this.voicLine = voicLine;
  }

  @NonNull
  public static DialogCakeMakeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCakeMakeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<DialogCakeMakeRecordBinding>inflateInternal(inflater, R.layout.dialog_cake_make_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCakeMakeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a standalone view for the caller to place.
    return ViewDataBinding.<DialogCakeMakeRecordBinding>inflateInternal(inflater, R.layout.dialog_cake_make_record, null, false, component);
  }

  public static DialogCakeMakeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCakeMakeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the record layout, because the lookup uses that layout
    // id.
    return (DialogCakeMakeRecordBinding)bind(component, view, R.layout.dialog_cake_make_record);
  }
}
