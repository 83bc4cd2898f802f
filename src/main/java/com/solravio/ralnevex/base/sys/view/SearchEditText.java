/*
 * A search box that keeps its hint and left icon centered until it is focused while empty, and
 * shows a delete icon on the right while it holds text. A touch lifting over that icon clears the
 * text, and Enter is reported to an OnSearchClickListener after the keyboard is hidden. The view
 * is its own focus, key and text listener. Those callbacks set focusedWhenEmpty, enterPressed and
 * visibleDelDrawable, which onDraw and onTouchEvent then read.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 可以点击完成键进行搜索的搜索框
 *
 */
public class SearchEditText extends CheckEditText implements View.OnFocusChangeListener,
        View.OnKeyListener, TextWatcher {

    @SuppressWarnings("unused")
    private static final String TAG = "SearchEditText";

    private Drawable leftDrawable;
    /**
     * Becomes true when the box gains focus while empty. It changes only on focus changes made
     * with empty text and Enter not marked, so it can stay true after text is typed.
     */
    private boolean focusedWhenEmpty = false;
    private boolean enterPressed = false;
    /**
     * Drawables set by the layout, captured on the first centered draw and kept.
     */
    private Drawable[] compoundDrawables;

    private Drawable delDrawable;
    /**
     * Equals delDrawable while there is text and null otherwise; onTouchEvent only looks for a tap
     * on the icon while this is set.
     */
    private Drawable visibleDelDrawable;
    private Rect visibleRect;

    private int touchRawX, touchRawY;

    public SearchEditText(Context context) {
        // Passes through the two- and three-argument constructors, each of which also reads
        // attributes and registers listeners before this line runs.
        this(context, null);
        registerListeners();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        readAttributes(context, attrs);
        registerListeners();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        registerListeners();
    }

    private void registerListeners() {
        setOnFocusChangeListener(this);
        setOnKeyListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The delete icon shows only while at least one character is present.
        if (length() < 1) {
            visibleDelDrawable = null;
        } else {
            visibleDelDrawable = delDrawable;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 读取自定义的属性
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads the delete icon from the drawableDel attribute; without it delDrawable stays null
        // and no delete icon ever appears.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.SearchEditText);
        if (array != null) {
            delDrawable = array
                    .getDrawable(R.styleable.SearchEditText_drawableDel);
            array.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 空框获得焦点时正常绘制图标，否则将提示文字和左侧图标居中显示
        if (focusedWhenEmpty) {
            if (length() < 1) {
                visibleDelDrawable = null;
            }
            // In the focused state the left icon is restored and the delete icon, or nothing, goes
            // on the right.
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null,
                    visibleDelDrawable, null);
            super.onDraw(canvas);
        } else {
            // The first centered draw captures the layout's drawables, and index 0 is the left
            // one.
            if (null == compoundDrawables) {
                compoundDrawables = getCompoundDrawables();
            }
            if (null == leftDrawable) {
                leftDrawable = compoundDrawables[0];
            }
            // Example: width 600, hint 200 px, icon 40 px, icon padding 10 px and 20 px padding on
            // each side. That gives a total of 250 and a shift of (600 - 250 - 40) / 2 = 155 px.
            float hintWidth = getPaint().measureText(getHint().toString());
            int iconPadding = getCompoundDrawablePadding();
            // A 30 dp width is assumed when there is no left icon.
            int defaultIconWidth = DisplayUtils.dp2px(30f,getContext());
            int iconWidth = null != leftDrawable ? leftDrawable
                    .getIntrinsicWidth() : defaultIconWidth;

            float totalWidth = hintWidth + iconWidth + iconPadding;
            canvas.translate(
                    (getWidth() - totalWidth - getPaddingLeft() - getPaddingRight()) / 2f,
                    0);
            super.onDraw(canvas);
        }
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // Focus changes made while Enter is marked pressed are ignored, and so are those made
        // while text is present.
        if (!enterPressed) {
            if (TextUtils.isEmpty(getText().toString())) {
                focusedWhenEmpty = hasFocus;
            }
        }
    }

    private OnSearchClickListener searchClickListener;

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.searchClickListener = listener;
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view, String text);
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Every key updates enterPressed, so it reflects only the latest key.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            enterPressed = true;
        } else {
            enterPressed = false;
        }
        // 处理搜索点击事件
        if (null != searchClickListener && enterPressed) {
            // Only the DOWN half of Enter triggers the search, so one press is reported once.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm.isActive()) { // 强制隐藏键盘
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                searchClickListener.onSearchClick(view,getText().toString());
            }
        }
        // Returning false lets the EditText handle the key as usual.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (null != visibleDelDrawable) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    touchRawX = (int)motionEvent.getRawX();
                    touchRawY = (int)motionEvent.getRawY();

                    if (null == visibleRect) {
                        visibleRect = new Rect();
                    }
                    getGlobalVisibleRect(visibleRect);
                    // 只保留右侧删除图标所在的区域
                    visibleRect.left =  visibleRect.right - visibleDelDrawable.getIntrinsicWidth();

                    // Example: a visible right edge of 700 and a 48 px icon give a strip from 652
                    // to 700, so a lift at x 680 within the box's height clears the text.
                    if (visibleRect.contains(touchRawX, touchRawY)) {
                        setText("");
                        break;
                    } else {
                        // Clears only for touches inside the strip's columns and between its top
                        // and bottom edges.
                        if (visibleRect.left < visibleRect.right && visibleRect.top < visibleRect.bottom) {
                            if (touchRawX >= visibleRect.left && touchRawX < visibleRect.right && touchRawY >= visibleRect.top && touchRawY < visibleRect.bottom) {
                                setText("");
                                break;
                            }
                        }
                    }
                    break;
            }
        }

        // The event always reaches the EditText, so normal touch handling still runs, even after a
        // clear.
        return super.onTouchEvent(motionEvent);
    }

}
