/*
 * Drives an in-page find bar over a WebView. Typing and next/previous taps are forwarded to the
 * WebView's find calls, and the match position is shown as a "current/total" label. currentIndex
 * and totalCount are updated asynchronously by the WebView's FindListener, and they decide whether
 * the next and previous buttons are enabled. Construction must happen after the activity's content
 * view contains the bar's ids, because the views are looked up through activity.findViewById. Text
 * and button events reach the WebView only while the bar is visible.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.hybird.R;
import com.dalvotor.lib.base.utils.KeyboardUtils;

public class SearchController implements View.OnClickListener {

    public AppCompatActivity activity;
    public WebView webView;
    public LinearLayout searchLayout;
    public EditText searchInput;
    public ImageView clearButton;
    public TextView closeText;
    public TextView countText;
    public ImageView nextButton;
    public ImageView lastButton;
    public int totalCount = 0;
    public int currentIndex = 0;
    public OnSearchEventListener eventListener;

    public SearchController(AppCompatActivity appCompatActivity, WebView webView) {
        this.activity = appCompatActivity;
        this.webView = webView;
        // bindViews must run first, because bindListeners attaches to the fields it fills.
        bindViews();
        bindListeners();
        // Results arrive asynchronously. The ordinal is zero-based, and the setters add one for
        // display once there is at least one match.
        webView.setFindListener(new WebView.FindListener() {
            @Override
            public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
                setSearchCurrentIndex(activeMatchOrdinal);
                setSearchTotalCount(numberOfMatches);
            }
        });
        // The setter is private, so this internal listener is the only one and it turns bar events
        // into WebView find calls.
        setOnSearchEventListener(new OnSearchEventListener() {
            @Override
            public void onClose() {
                webView.clearMatches();
                hideSoftInput();
            }

            @Override
            public void onTextChanged(String text) {
                // Empty text resets the label to 0/0 and clears highlights instead of searching
                // for an empty string.
                if (TextUtils.isEmpty(text)) {
                    setSearchCurrentIndex(0);
                    setSearchTotalCount(0);
                    webView.clearMatches();
                } else {
                    webView.findAllAsync(text);
                }
            }

            @Override
            public void onNextClick(View view) {
                webView.findNext(true);
            }

            @Override
            public void onLastClick(View view) {
                webView.findNext(false);
            }
        });
    }

    private void setOnSearchEventListener(OnSearchEventListener onSearchEventListener) {
        this.eventListener = onSearchEventListener;
    }

    public void changeNextAndLastEnableStatus() {
        // Both buttons are enabled or disabled together, based only on whether any match exists.
        if (totalCount > 0) {
            setEnableSearch(true, true);
        } else {
            setEnableSearch(false, false);
        }
    }

    public final void bindListeners() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence textCharSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(textCharSequence)) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
                // The isShowing guard matters in dismiss. The bar is hidden before its text is
                // cleared, so that clear does not start a search, and onClose then clears the
                // highlights.
                if (eventListener != null && isShowing()) {
                    eventListener.onTextChanged(textCharSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //jump search
        clearButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        closeText.setOnClickListener(this);
        // Buttons start disabled and the label starts at "0/0", because both counters are 0 here.
        nextButton.setEnabled(false);
        lastButton.setEnabled(false);
        countText.setText(currentIndex + "/" + totalCount);
        changeNextAndLastEnableStatus();
    }

    public void dismiss() {
        if (searchLayout != null) {
            // The bar is hidden first so the following setText("") is ignored by the text
            // watcher's visibility check.
            searchLayout.setVisibility(View.GONE);
            searchInput.setText("");
            currentIndex = 0;
            totalCount = 0;
            clearButton.setVisibility(View.GONE);
            setEnableSearch(false, false);
        }
        if (eventListener != null) {
            eventListener.onClose();
        }
    }

    public final void bindViews() {
        searchLayout = findViewById(R.id.ll_search_bottom_layout);
        searchInput = findViewById(R.id.et_search_content);
        clearButton = findViewById(R.id.tv_clear_content);
        closeText = findViewById(R.id.tv_search_close);
        countText = findViewById(R.id.tv_search_count);
        nextButton = findViewById(R.id.iv_search_next);
        lastButton = findViewById(R.id.iv_search_last);
        searchLayout.setOnClickListener(this);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Searches the whole activity view tree. It returns null for an id that is not present,
        // and the cast to T is unchecked.
        return activity.findViewById(id);
    }

    public LinearLayout getSearchLayout() {
        return searchLayout;
    }

    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(searchInput);
    }

    /**
     * Returns true when the text is null or has length zero.
     */
    public boolean isSearchTextClear() {
        Editable text = searchInput.getText();
        if (text == null) return true;
        return text.toString().length() > 0 ? false : true;
    }

    public boolean isShowing() {
        return searchLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by id, so two views sharing an id would take the first matching
        // branch.
        if (view.getId() == clearButton.getId()) {
            // Clearing the text also fires the text watcher. If the bar is showing, that resets
            // the counts and clears the highlights.
            searchInput.setText("");
            clearButton.setVisibility(View.GONE);
        } else if (view.getId() == closeText.getId()) {
            dismiss();
        } else if (view.getId() == nextButton.getId()) {
            if (eventListener != null && isShowing()) {
                eventListener.onNextClick(view);
            }
        } else if (view.getId() == lastButton.getId()) {
            if (eventListener != null && isShowing()) {
                eventListener.onLastClick(view);
            }
        }
    }

    /**
     * Resets the label to 0/0 and searches again with the current text. Unlike the watcher path,
     * empty text is still passed to findAllAsync here.
     */
    public void research() {
        if (searchInput.getText() != null) {
            setSearchCurrentIndex(0);
            setSearchTotalCount(0);
            webView.findAllAsync(searchInput.getText().toString());
        }
    }

    public void setEnableSearch(boolean nextEnable, boolean lastEnable) {
        nextButton.setEnabled(nextEnable);
        lastButton.setEnabled(lastEnable);
    }

    /**
     * With totalCount 3, index 0 shows "1/3". With totalCount 0, the raw index is shown, giving
     * "0/0".
     */
    public void setSearchCurrentIndex(int index) {
        this.currentIndex = index;
        if (totalCount == 0) {
            countText.setText(currentIndex + "/" + totalCount);
        } else {
            countText.setText((currentIndex + 1) + "/" + totalCount);
        }
    }

    /**
     * The FindListener sets the index before the total, so the label is correct after this second
     * call. This call also refreshes the button state.
     */
    public void setSearchTotalCount(int count) {
        this.totalCount = count;
        if (count == 0) {
            countText.setText(currentIndex + "/" + totalCount);
        } else {
            countText.setText((currentIndex + 1) + "/" + totalCount);
        }
        changeNextAndLastEnableStatus();
    }

    public void show() {
        if (searchLayout != null) {
            searchLayout.setVisibility(View.VISIBLE);
            searchInput.requestFocus();
            // The input takes focus, but the keyboard is hidden, so it appears only when the user
            // asks for it.
            KeyboardUtils.hideSoftInput(searchInput);
        }
    }


    public static interface OnSearchEventListener {
        void onClose();

        void onTextChanged(String searchText);

        void onNextClick(View view);

        void onLastClick(View view);
    }
}
