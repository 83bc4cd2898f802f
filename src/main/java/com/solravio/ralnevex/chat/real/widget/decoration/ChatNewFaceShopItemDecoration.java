/*
 * Reserves and paints a section header above the first emoticon item and above each item whose
 * free flag differs from the item before it. getItemOffsets adds a top gap of headerHeight at
 * those positions, and onDraw fills that same gap with a background band and a label. Both methods
 * use the same test to decide where a section starts. Until a list is given through
 * setmEmoticonModels, both do nothing.
 */
package com.solravio.ralnevex.chat.real.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

public class ChatNewFaceShopItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public Paint mainPaint;

    public Paint backgroundPaint;
    public Paint textPaint;
    /**
     * Height in pixels of each header gap (30dp converted for the screen density); the reserved
     * offset and the drawn band both use it, so they line up exactly.
     */
    public int headerHeight;

    public int textMarginStart;
    public int lineHeight;

    public List<EmoticonModel> emoticonModels;

    public ChatNewFaceShopItemDecoration(Context context) {
        this.context = context;

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(context.getResources().getColor(R.color.base_background));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(context.getResources().getColor(R.color.base_font_first));
        textPaint.setTextSize(DisplayUtils.sp2px(this.context,16));

        headerHeight = DisplayUtils.dp2px(this.context, 30);

        textMarginStart = DisplayUtils.dp2px(this.context,15);

        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint.setColor(context.getResources().getColor(R.color.base_main));

        lineHeight = DisplayUtils.dp2px(context,0.5f);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The adapter position is negative while an item is being removed or the data is changing;
        // the range check below skips it, and also skips any index past the list, which would
        // otherwise throw.
        int position = parent.getChildAdapterPosition(view);
        if (emoticonModels == null) {
            return;
        }
        if (position < 0 || position >= emoticonModels.size()) {
            return;
        }

        if (position == 0) {
            outRect.set(0, headerHeight, 0, 0);
        } else if (emoticonModels.get(position).getIsFree() != emoticonModels.get(position - 1).getIsFree()) {
            outRect.set(0, headerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (null == emoticonModels) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            if (position == 0) {
                // The band runs from headerHeight above the child's top down to its top, which is
                // the gap getItemOffsets reserved for it.
                c.drawRect(0, child.getTop() - headerHeight, parent.getRight(), child.getTop(), backgroundPaint);

                String string = context.getResources().getString(R.string.chat_face_featured);
                Rect rect = new Rect();
                // Only the first character is measured, to get a glyph height, so the string must
                // not be empty. With headerHeight 90px and a glyph 40px tall, the baseline sits at
                // top - 25. The glyph then spans top - 65 to top - 25, centred on the band's
                // middle at top - 45.
                textPaint.getTextBounds(string,0,1,rect);
                c.drawText(string,textMarginStart,child.getTop() - (headerHeight / 2 - rect.height() / 2),textPaint);

            } else if (emoticonModels.get(position).getIsFree() != emoticonModels.get(position - 1).getIsFree()) {
                c.drawRect(0, child.getTop() - headerHeight, parent.getRight(), child.getTop(), backgroundPaint);

                String string = context.getResources().getString(R.string.chat_face_free);
                Rect rect = new Rect();
                textPaint.getTextBounds(string,0,1,rect);
                c.drawText(string,textMarginStart,child.getTop() - (headerHeight / 2 - rect.height() / 2),textPaint);


            }
        }
    }

    /**
     * The list is indexed by adapter position, so it must match the adapter's data in order and
     * size, or section starts are read from the wrong items.
     */
    public void setmEmoticonModels(List<EmoticonModel> emoticonModels) {
        this.emoticonModels = emoticonModels;
    }
}
