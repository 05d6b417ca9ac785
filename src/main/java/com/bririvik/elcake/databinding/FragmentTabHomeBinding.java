/*
 * View binding for fragment_tab_home with no variables. bind looks up the tab host by id and wraps
 * it together with the root, which must be a LinearLayout. inflate never lets the inflater attach
 * the view and instead adds the root to the parent itself when asked.
 */
package com.bririvik.elcake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririvik.elcake.R;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

/**
 * View binding for the fragment_tab_home layout: the tab host under the tab content.
 */
public final class FragmentTabHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StableFragmentTabHost tabhost;

  private FragmentTabHomeBinding(@NonNull LinearLayout rootView, @NonNull StableFragmentTabHost tabhost) {
    this.rootView = rootView;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the view is added below only when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    StableFragmentTabHost tabhost = rootView.findViewById(R.id.tabhost);
    if (tabhost == null) {
      // The error names the missing id, which helps when the layout and this class drift apart.
      throw new NullPointerException("Missing required view with ID: tabhost");
    }
    // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
    return new FragmentTabHomeBinding((LinearLayout) rootView, tabhost);
  }
}
