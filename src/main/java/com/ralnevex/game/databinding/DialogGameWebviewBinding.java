/*
 * Base binding for the game WebView dialog layout. It holds the layout's two views as public final
 * fields. The inflate and bind factories both go through the library's default binding component,
 * and the layout-specific binding object is built from R.layout.dialog_game_webview.
 */
package com.ralnevex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnevex.game.R;

/**
 * Data-binding base for R.layout.dialog_game_webview (no variables): the game WebView and the game-square button.
 */
public abstract class DialogGameWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGameSquare;

  @NonNull
  public final WebView webView;

  protected DialogGameWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGameSquare, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameSquare = tvGameSquare;
    this.webView = webView;
  }

  @NonNull
  public static DialogGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding in one step; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<DialogGameWebviewBinding>inflateInternal(inflater, R.layout.dialog_game_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGameWebviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast is needed because the library returns the
    // general ViewDataBinding type.
    return (DialogGameWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_game_webview);
  }
}
