/*
 * Draws thin divider lines between emoticon items, indented lineMarginStart from the left edge.
 * getItemOffsets reserves lineHeight pixels, and onDraw paints a rectangle into that space.
 * Position 0 gets its line below itself. A later position gets a line above itself only when its
 * free flag equals that of the item before it, and the last position gets no gap. The list comes
 * from setmEmoticonModels, and neither method acts until it is set.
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

public class ChatNewFaceShopLineDecoration extends RecyclerView.ItemDecoration {

    public List<EmoticonModel> emoticonModels;

    public Paint linePaint;

    public int lineHeight;
    public int lineMarginStart;

    public ChatNewFaceShopLineDecoration(Context context) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(context.getResources().getColor(R.color.base_line_bg_first));

        lineHeight = DisplayUtils.dp2px(context, 0.5f);

        lineMarginStart = DisplayUtils.dp2px(context,15);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (emoticonModels == null) {
            return;
        }
        // A one-item list has position 0 as its last position, so that item gets no line either.
        if (position == (emoticonModels.size() - 1)) {
            return;
        }
        if (position == 0) {
            // The gap is reserved below the bottom edge of the item.
            outRect.set(0, 0, 0, lineHeight);
        } else if (emoticonModels.get(position).getIsFree() == emoticonModels.get(position - 1).getIsFree()) {
            // A changed free flag gets no line here, because at that point the item decoration
            // reserves a header gap instead.
            outRect.set(0, lineHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (emoticonModels == null) {
            return;
        }
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Reaching the last list position ends the whole drawing pass, not just this child.
            if (position == (emoticonModels.size() - 1)) {
                return;
            }
            if (position == 0) {
                // Position 0's line sits just below its bottom edge, matching its bottom offset;
                // later lines fill the gap above each child's top.
                c.drawRect(lineMarginStart, child.getBottom() , parent.getRight(), child.getBottom() + lineHeight, linePaint);
            } else if (emoticonModels.get(position).getIsFree() == emoticonModels.get(position - 1).getIsFree()) {
                c.drawRect(lineMarginStart, child.getTop() - lineHeight, parent.getRight(), child.getTop(), linePaint);
            }
        }
    }

    public void setmEmoticonModels(List<EmoticonModel> emoticonModels) {
        this.emoticonModels = emoticonModels;
    }
}
