/*
 * Resolves a layout resource id and an inflated root view into the binding object for one of the
 * app's data-binding layouts. Two static tables drive it. One turns a resource id into a small
 * local number that selects a switch case. The other turns a root tag string back into a resource
 * id. A case builds its binding only when the tag matches exactly, so a view inflated from another
 * layout fails with an exception instead of being cast wrongly. The class also gives the variable
 * names behind BR ids and the single mapper it depends on.
 */
package com.bririvik.elcake;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bririvik.elcake.databinding.CountdownFragmentListBindingImpl;
import com.bririvik.elcake.databinding.DialogCakeMakeAdornBindingImpl;
import com.bririvik.elcake.databinding.DialogCakeMakeBgAdornBindingImpl;
import com.bririvik.elcake.databinding.DialogCakeMakeCandleBindingImpl;
import com.bririvik.elcake.databinding.DialogCakeMakeMusicBindingImpl;
import com.bririvik.elcake.databinding.DialogCakeMakeRecordBindingImpl;
import com.bririvik.elcake.databinding.DialogExitBindingImpl;
import com.bririvik.elcake.databinding.FragmentAddBirthdayBindingImpl;
import com.bririvik.elcake.databinding.FragmentBirthdayCheckBindingImpl;
import com.bririvik.elcake.databinding.FragmentCakeMakeBindingImpl;
import com.bririvik.elcake.databinding.FragmentCakeShareBindingImpl;
import com.bririvik.elcake.databinding.FragmentCakeTemplateBindingImpl;
import com.bririvik.elcake.databinding.FragmentMemberBindingImpl;
import com.bririvik.elcake.databinding.FragmentMineBindingImpl;
import com.bririvik.elcake.databinding.FragmentTemplatePreviewBindingImpl;
import com.bririvik.elcake.databinding.ItemCountdownBindingImpl;
import com.bririvik.elcake.databinding.ItemGoodBindingImpl;
import com.bririvik.elcake.databinding.ItemMusicBindingImpl;
import com.bririvik.elcake.databinding.ItemMyWorksBindingImpl;
import com.bririvik.elcake.databinding.ItemPicBindingImpl;
import com.bririvik.elcake.databinding.MyWorksFragmentListBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data binding layout of the app to its binding class, checked against the root's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 21 with no gaps. 0 is left free because SparseIntArray.get returns
   * 0 for an id it does not hold, and getDataBinder reads 0 as "not one of these layouts". A new
   * layout needs a number here, an entry in the lookup table, a switch case and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_COUNTDOWNFRAGMENTLIST = 1;

  private static final int LAYOUT_DIALOGCAKEMAKEADORN = 2;

  private static final int LAYOUT_DIALOGCAKEMAKEBGADORN = 3;

  private static final int LAYOUT_DIALOGCAKEMAKECANDLE = 4;

  private static final int LAYOUT_DIALOGCAKEMAKEMUSIC = 5;

  private static final int LAYOUT_DIALOGCAKEMAKERECORD = 6;

  private static final int LAYOUT_DIALOGEXIT = 7;

  private static final int LAYOUT_FRAGMENTADDBIRTHDAY = 8;

  private static final int LAYOUT_FRAGMENTBIRTHDAYCHECK = 9;

  private static final int LAYOUT_FRAGMENTCAKEMAKE = 10;

  private static final int LAYOUT_FRAGMENTCAKESHARE = 11;

  private static final int LAYOUT_FRAGMENTCAKETEMPLATE = 12;

  private static final int LAYOUT_FRAGMENTMEMBER = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTTEMPLATEPREVIEW = 15;

  private static final int LAYOUT_ITEMCOUNTDOWN = 16;

  private static final int LAYOUT_ITEMGOOD = 17;

  private static final int LAYOUT_ITEMMUSIC = 18;

  private static final int LAYOUT_ITEMMYWORKS = 19;

  private static final int LAYOUT_ITEMPIC = 20;

  private static final int LAYOUT_MYWORKSFRAGMENTLIST = 21;

  /**
   * Translates resource ids into the local numbers used as switch labels. The initial capacity of
   * 21 matches the 21 entries put in the static block, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class is initialised. A resource id put twice would keep only the last
    // number, so each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.countdown_fragment_list, LAYOUT_COUNTDOWNFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.dialog_cake_make_adorn, LAYOUT_DIALOGCAKEMAKEADORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.dialog_cake_make_bg_adorn, LAYOUT_DIALOGCAKEMAKEBGADORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.dialog_cake_make_candle, LAYOUT_DIALOGCAKEMAKECANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.dialog_cake_make_music, LAYOUT_DIALOGCAKEMAKEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.dialog_cake_make_record, LAYOUT_DIALOGCAKEMAKERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.fragment_add_birthday, LAYOUT_FRAGMENTADDBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.fragment_birthday_check, LAYOUT_FRAGMENTBIRTHDAYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.fragment_cake_make, LAYOUT_FRAGMENTCAKEMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.fragment_cake_share, LAYOUT_FRAGMENTCAKESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.fragment_cake_template, LAYOUT_FRAGMENTCAKETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.fragment_template_preview, LAYOUT_FRAGMENTTEMPLATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.item_countdown, LAYOUT_ITEMCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.item_my_works, LAYOUT_ITEMMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.item_pic, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririvik.elcake.R.layout.my_works_fragment_list, LAYOUT_MYWORKSFRAGMENTLIST);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id gives null. A known id with an
   * untagged root throws RuntimeException. A known id with the wrong tag throws
   * IllegalArgumentException naming the layout and the tag received. Only an exact tag match
   * constructs the binding, passing the component and view on.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_pic maps to 20 (LAYOUT_ITEMPIC). An id that is not in the table
    // comes back as 0, so the whole block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once here, before the switch, so each case can call equals on its
      // constant string without a null test.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so a tag that is not a String, such as an
      // Integer, simply fails the match and ends in the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_COUNTDOWNFRAGMENTLIST: {
          // Worked case: countdown_fragment_list gives local number 1. A root tagged
          // "layout/countdown_fragment_list_0" yields CountdownFragmentListBindingImpl. A root
          // tagged "layout/item_pic_0" under the same layout id throws with "Received:
          // layout/item_pic_0".
          if ("layout/countdown_fragment_list_0".equals(tag)) {
            return new CountdownFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for countdown_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAKEMAKEADORN: {
          if ("layout/dialog_cake_make_adorn_0".equals(tag)) {
            return new DialogCakeMakeAdornBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cake_make_adorn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAKEMAKEBGADORN: {
          if ("layout/dialog_cake_make_bg_adorn_0".equals(tag)) {
            return new DialogCakeMakeBgAdornBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cake_make_bg_adorn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAKEMAKECANDLE: {
          if ("layout/dialog_cake_make_candle_0".equals(tag)) {
            return new DialogCakeMakeCandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cake_make_candle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAKEMAKEMUSIC: {
          if ("layout/dialog_cake_make_music_0".equals(tag)) {
            return new DialogCakeMakeMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cake_make_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAKEMAKERECORD: {
          if ("layout/dialog_cake_make_record_0".equals(tag)) {
            return new DialogCakeMakeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cake_make_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBIRTHDAY: {
          if ("layout/fragment_add_birthday_0".equals(tag)) {
            return new FragmentAddBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAYCHECK: {
          if ("layout/fragment_birthday_check_0".equals(tag)) {
            return new FragmentBirthdayCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAKEMAKE: {
          if ("layout/fragment_cake_make_0".equals(tag)) {
            return new FragmentCakeMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cake_make is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAKESHARE: {
          if ("layout/fragment_cake_share_0".equals(tag)) {
            return new FragmentCakeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cake_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAKETEMPLATE: {
          if ("layout/fragment_cake_template_0".equals(tag)) {
            return new FragmentCakeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cake_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATEPREVIEW: {
          if ("layout/fragment_template_preview_0".equals(tag)) {
            return new FragmentTemplatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTDOWN: {
          if ("layout/item_countdown_0".equals(tag)) {
            return new ItemCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWORKS: {
          if ("layout/item_my_works_0".equals(tag)) {
            return new ItemMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIC: {
          if ("layout/item_pic_0".equals(tag)) {
            return new ItemPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWORKSFRAGMENTLIST: {
          if ("layout/my_works_fragment_list_0".equals(tag)) {
            return new MyWorksFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_works_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every id in that table
    // maps to 1 to 21, and each of those cases either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, given as an array. A null or empty array
   * gives null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known layout id with a tagged first view, the method falls
      // through and returns null, so the only exception it can raise is the missing-tag
      // RuntimeException.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works in the opposite direction: turns a root tag such as "layout/dialog_exit_0" into
   * R.layout.dialog_exit. A null tag, or one not in the table, gives 0, the same "unknown" value
   * the SparseIntArray yields, so callers can test for 0 alone.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id: 13 gives "page" and 17 gives "viewModel". An id not in
   * InnerBrLookup, such as 14, gives null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mapper of the data binding base adapters library as the single dependency of this
   * mapper. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR: 0 for _all, then 12, 13 and 17 for the three layout variables. An
   * id added to BR needs its name added here as well, or convertBrIdToString returns null for it.
   * Because this is a nested class, the table is built only when it is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(12, "onItemClickListener");
      sKeys.put(13, "page");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * The key strings must match the tags tested in the getDataBinder switch character for
   * character. That way a tag found here maps to an id whose switch case accepts that same tag.
   * The table is built on the first getLayoutId call that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/countdown_fragment_list_0", com.bririvik.elcake.R.layout.countdown_fragment_list);
      sKeys.put("layout/dialog_cake_make_adorn_0", com.bririvik.elcake.R.layout.dialog_cake_make_adorn);
      sKeys.put("layout/dialog_cake_make_bg_adorn_0", com.bririvik.elcake.R.layout.dialog_cake_make_bg_adorn);
      sKeys.put("layout/dialog_cake_make_candle_0", com.bririvik.elcake.R.layout.dialog_cake_make_candle);
      sKeys.put("layout/dialog_cake_make_music_0", com.bririvik.elcake.R.layout.dialog_cake_make_music);
      sKeys.put("layout/dialog_cake_make_record_0", com.bririvik.elcake.R.layout.dialog_cake_make_record);
      sKeys.put("layout/dialog_exit_0", com.bririvik.elcake.R.layout.dialog_exit);
      sKeys.put("layout/fragment_add_birthday_0", com.bririvik.elcake.R.layout.fragment_add_birthday);
      sKeys.put("layout/fragment_birthday_check_0", com.bririvik.elcake.R.layout.fragment_birthday_check);
      sKeys.put("layout/fragment_cake_make_0", com.bririvik.elcake.R.layout.fragment_cake_make);
      sKeys.put("layout/fragment_cake_share_0", com.bririvik.elcake.R.layout.fragment_cake_share);
      sKeys.put("layout/fragment_cake_template_0", com.bririvik.elcake.R.layout.fragment_cake_template);
      sKeys.put("layout/fragment_member_0", com.bririvik.elcake.R.layout.fragment_member);
      sKeys.put("layout/fragment_mine_0", com.bririvik.elcake.R.layout.fragment_mine);
      sKeys.put("layout/fragment_template_preview_0", com.bririvik.elcake.R.layout.fragment_template_preview);
      sKeys.put("layout/item_countdown_0", com.bririvik.elcake.R.layout.item_countdown);
      sKeys.put("layout/item_good_0", com.bririvik.elcake.R.layout.item_good);
      sKeys.put("layout/item_music_0", com.bririvik.elcake.R.layout.item_music);
      sKeys.put("layout/item_my_works_0", com.bririvik.elcake.R.layout.item_my_works);
      sKeys.put("layout/item_pic_0", com.bririvik.elcake.R.layout.item_pic);
      sKeys.put("layout/my_works_fragment_list_0", com.bririvik.elcake.R.layout.my_works_fragment_list);
    }
  }
}
