/*
 * Lets the user reorder an emoticon list by long-press dragging up or down. The list and its
 * adapter are held by reference, and each move swaps the two entries and tells the adapter. The
 * optional SortDataCallBack receives the reordered list after each step. Dragging starts only once
 * setmIsDrag(true) has been called.
 */
package com.solravio.ralnevex.chat.real.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;

import java.util.Collections;
import java.util.List;

public class MyEmotionItemTochHelper extends ItemTouchHelper.Callback {

    public List<EmoticonModel> emoticons;
    public RecyclerView.Adapter adapter;
    public boolean dragging;

    public SortDataCallBack sortDataCallBack;
    public MyEmotionItemTochHelper(RecyclerView.Adapter adapter, List<EmoticonModel> emoticons) {
        this.adapter = adapter;
        this.emoticons = emoticons;
    }

    public void setmIsDrag(boolean isDrag) {
        this.dragging = isDrag;
    }

    public void setmSortDataCallBack(SortDataCallBack sortDataCallBack){
        this.sortDataCallBack=sortDataCallBack;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are 0, so items cannot be swiped away, and onSwiped has nothing to do.
        return makeMovementFlags(dragFlag, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragging;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // RecyclerView calls onMove for each position crossed, so swapping neighbours walks the
        // dragged item one slot at a time, e.g. 2 to 4 as swaps 2-3 then 3-4. The list is swapped
        // before notifyItemMoved so the data matches the moved views.
        Collections.swap(emoticons, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        if(sortDataCallBack!=null){
            // The callback gets the same list instance on every single swap, not once at drop.
            sortDataCallBack.sortData(emoticons);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    /**
     * 列表数据回调
     */
    public interface SortDataCallBack{
        void sortData(List<EmoticonModel> emoticons);
    }
}
