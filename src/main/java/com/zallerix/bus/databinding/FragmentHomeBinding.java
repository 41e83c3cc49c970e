/*
 * Holds typed references to the views of one inflated layout, found once so callers can reach them
 * without searching again. The static bind method looks up twenty-eight child ids under a given
 * root in a fixed order and casts each view to its expected class. If every lookup succeeds, bind
 * passes the views and the root to the constructor, which stores them in final fields. The first
 * id that finds no view ends the search, and that id's resource name is put into a
 * NullPointerException. getRoot returns the root ConstraintLayout that bind received.
 */
package com.zallerix.bus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.FakeStatusBar;
import com.jbase.base.view.textview.FakeBoldTextView;
import com.jbase.base.view.textview.RegularTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

/**
 * Every field is final, so a binding's references are fixed at construction; binding another view
 * tree needs a new instance from bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after all children are found; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLImageView bgCar;

  @NonNull
  public final BLLinearLayout blSearch;

  @NonNull
  public final ConstraintLayout clCityBar;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clNearTop;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  /**
   * A second view of the same class as fakeStatusBar, looked up under its own id,
   * fake_status_bar0.
   */
  @NonNull
  public final FakeStatusBar fakeStatusBar0;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final BLImageView ivLocation;

  /**
   * Typed as a plain TextView: bind casts the view with id iv_near to TextView, so any TextView
   * subclass there passes.
   */
  @NonNull
  public final TextView ivNear;

  @NonNull
  public final BLImageView ivText1;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final BLLinearLayout lHistory;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final BLTextView llSearch;

  @NonNull
  public final BLLinearLayout llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLRelativeLayout rlTips;

  @NonNull
  public final RegularTextView tvAir;

  @NonNull
  public final BLTextView tvCity;

  @NonNull
  public final BLTextView tvEdit;

  @NonNull
  public final BLTextView tvHistory;

  @NonNull
  public final RegularTextView tvHumility;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final FakeBoldTextView tvTemperature;

  @NonNull
  public final FakeBoldTextView tvWeather;

  @NonNull
  public final RegularTextView tvWind;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView bgCar,
      @NonNull BLLinearLayout blSearch, @NonNull ConstraintLayout clCityBar,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clNearTop,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull FakeStatusBar fakeStatusBar0,
      @NonNull ImageView ivCollection, @NonNull ImageView ivFeedback,
      @NonNull BLImageView ivLocation, @NonNull TextView ivNear, @NonNull BLImageView ivText1,
      @NonNull ImageView ivWeather, @NonNull BLLinearLayout lHistory,
      @NonNull LinearLayout llRefresh, @NonNull BLTextView llSearch,
      @NonNull BLLinearLayout llView, @NonNull RecyclerView recyclerView,
      @NonNull BLRelativeLayout rlTips, @NonNull RegularTextView tvAir, @NonNull BLTextView tvCity,
      @NonNull BLTextView tvEdit, @NonNull BLTextView tvHistory,
      @NonNull RegularTextView tvHumility, @NonNull BLTextView tvSearch,
      @NonNull FakeBoldTextView tvTemperature, @NonNull FakeBoldTextView tvWeather,
      @NonNull RegularTextView tvWind) {
    this.rootView = rootView;
    this.bgCar = bgCar;
    this.blSearch = blSearch;
    this.clCityBar = clCityBar;
    this.clEmpty = clEmpty;
    this.clNearTop = clNearTop;
    this.fakeStatusBar = fakeStatusBar;
    this.fakeStatusBar0 = fakeStatusBar0;
    this.ivCollection = ivCollection;
    this.ivFeedback = ivFeedback;
    this.ivLocation = ivLocation;
    this.ivNear = ivNear;
    this.ivText1 = ivText1;
    this.ivWeather = ivWeather;
    this.lHistory = lHistory;
    this.llRefresh = llRefresh;
    this.llSearch = llSearch;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.rlTips = rlTips;
    this.tvAir = tvAir;
    this.tvCity = tvCity;
    this.tvEdit = tvEdit;
    this.tvHistory = tvHistory;
    this.tvHumility = tvHumility;
    this.tvSearch = tvSearch;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the root that bind was given.
    return rootView;
  }

  /**
   * Each cast throws ClassCastException if a view with the right id has a different class. The
   * root cast throws the same way if the root is not a ConstraintLayout. findViewById checks the
   * root and its descendants and returns the first match.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A successful pass returns from inside this labelled block, so code after the block runs only
    // when a break reaches it.
    missingId: {
      // id is set before each lookup so it still names the failing view at a break. For example,
      // if bg_car is found but bl_search is not, id equals R.id.bl_search when control leaves the
      // block.
      id = R.id.bg_car;
      BLImageView bgCar = (BLImageView) rootView.findViewById(id);
      if (bgCar == null) {
        break missingId;
      }

      id = R.id.bl_search;
      BLLinearLayout blSearch = (BLLinearLayout) rootView.findViewById(id);
      if (blSearch == null) {
        break missingId;
      }

      id = R.id.clCityBar;
      ConstraintLayout clCityBar = (ConstraintLayout) rootView.findViewById(id);
      if (clCityBar == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = (ConstraintLayout) rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_near_top;
      ConstraintLayout clNearTop = (ConstraintLayout) rootView.findViewById(id);
      if (clNearTop == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar0;
      FakeStatusBar fakeStatusBar0 = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar0 == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = (ImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      BLImageView ivLocation = (BLImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_near;
      TextView ivNear = (TextView) rootView.findViewById(id);
      if (ivNear == null) {
        break missingId;
      }

      id = R.id.iv_text1;
      BLImageView ivText1 = (BLImageView) rootView.findViewById(id);
      if (ivText1 == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.l_history;
      BLLinearLayout lHistory = (BLLinearLayout) rootView.findViewById(id);
      if (lHistory == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout llRefresh = (LinearLayout) rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_search;
      BLTextView llSearch = (BLTextView) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llView;
      BLLinearLayout llView = (BLLinearLayout) rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTips;
      BLRelativeLayout rlTips = (BLRelativeLayout) rootView.findViewById(id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_air;
      RegularTextView tvAir = (RegularTextView) rootView.findViewById(id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvCity;
      BLTextView tvCity = (BLTextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      BLTextView tvEdit = (BLTextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_history;
      BLTextView tvHistory = (BLTextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_humility;
      RegularTextView tvHumility = (RegularTextView) rootView.findViewById(id);
      if (tvHumility == null) {
        break missingId;
      }

      id = R.id.tv_search;
      BLTextView tvSearch = (BLTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      FakeBoldTextView tvTemperature = (FakeBoldTextView) rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      FakeBoldTextView tvWeather = (FakeBoldTextView) rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      RegularTextView tvWind = (RegularTextView) rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-eight lookups have succeeded. The arguments
      // follow the constructor's parameter order exactly.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgCar, blSearch, clCityBar,
          clEmpty, clNearTop, fakeStatusBar, fakeStatusBar0, ivCollection, ivFeedback, ivLocation,
          ivNear, ivText1, ivWeather, lHistory, llRefresh, llSearch, llView, recyclerView, rlTips,
          tvAir, tvCity, tvEdit, tvHistory, tvHumility, tvSearch, tvTemperature, tvWeather, tvWind);
    }
    // getResourceName gives the fully qualified package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix joined to the resource name. The exception is a
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
