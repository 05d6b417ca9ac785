/*
 * Abstract base for the template preview binding. It keeps the views with ids as final fields, set
 * once in the constructor, together with the page and viewModel variables that the subclass's
 * setters store before rebinding. Callers get an instance through the static overloads, which end
 * in inflateInternal or bind with fragment_template_preview and use the default binding component
 * unless one is passed.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.elcake.R;
import com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment;
import com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewViewModel;

/**
 * Binding for the fragment_template_preview layout: the five template pictures and the music switch.
 */
public abstract class FragmentTemplatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton musicNoPlay;

  @NonNull
  public final LinearLayout musicPlay;

  /**
   * template0 to template4 are separate fields rather than an array, so code that picks a template
   * by index must choose the field itself.
   */
  @NonNull
  public final ImageView template0;

  @NonNull
  public final ImageView template1;

  @NonNull
  public final ImageView template2;

  @NonNull
  public final ImageView template3;

  @NonNull
  public final ImageView template4;

  /**
   * Holds the value last passed to setPage; it is null until set.
   */
  @Bindable
  protected TemplatePreviewFragment mPage;

  @Bindable
  protected TemplatePreviewViewModel mViewModel;

  /**
   * The views must be passed in the parameter order shown, since each one goes to the field with
   * the matching name.
   */
  public FragmentTemplatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton musicNoPlay,
      LinearLayout musicPlay,
      ImageView template0,
      ImageView template1,
      ImageView template2,
      ImageView template3,
      ImageView template4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicNoPlay = musicNoPlay;
    this.musicPlay = musicPlay;
    this.template0 = template0;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.template4 = template4;
  }

  /**
   * Abstract so that the subclass can mark the page as changed and request a rebind.
   */
  public abstract void setPage(@Nullable TemplatePreviewFragment page);

  @Nullable
  public TemplatePreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TemplatePreviewViewModel viewModel);

  @Nullable
  public TemplatePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<FragmentTemplatePreviewBinding>inflateInternal(inflater, R.layout.fragment_template_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatePreviewBinding>inflateInternal(inflater, R.layout.fragment_template_preview, null, false, component);
  }

  public static FragmentTemplatePreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_template_preview, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the binding returned for view is not of this type.
    return (FragmentTemplatePreviewBinding)bind(component, view, R.layout.fragment_template_preview);
  }
}
