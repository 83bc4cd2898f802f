/*
 * Abstract data-binding class for R.layout.dialog_game_list, exposing its RecyclerView. Its
 * inflate and bind methods use the default binding component, and the concrete
 * DialogGameListBindingImpl is supplied by the module's DataBinderMapperImpl.
 */
package com.ralnevex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevex.game.R;

/**
 * Data-binding base for R.layout.dialog_game_list (no variables): the game grid.
 */
public abstract class DialogGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through ViewDataBinding with the default component, so the data-binding
    // mapper creates the concrete class.
    return ViewDataBinding.<DialogGameListBinding>inflateInternal(inflater, R.layout.dialog_game_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGameListBinding bind(@NonNull View view) {
    // Goes through the data-binding mapper, which checks the root tag for this layout before
    // building the binding.
    return (DialogGameListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_game_list);
  }
}
