/*
 * Turns header adapters, an indexed content adapter and footer adapters into one flat row list,
 * shown in a RecyclerView with two overlays: a pinned index row at the top and a letter bar on the
 * right. refresh rebuilds the rows and the letter bar from scratch after a header, footer or
 * content adapter changes, and InnerAdapter then reads rows by list position. Scrolling calls
 * updateSticky, which binds the pinned row to the group of the first visible row. Touching the
 * letter bar scrolls to the first row carrying the touched letter.
 */
package com.dalvotor.lib.indexlist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.indexlist.adapter.IndexHeaderFooterAdapter;
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter;
import com.dalvotor.lib.res.modle.BaseEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list grouped by index letter: header rows, then the content of an IndexStickyViewAdapter under
 * one index row per letter, then footer rows. The index row of the group at the top stays pinned
 * while scrolling, and the letter bar on the right jumps to a group.
 */
public class IndexStickyView extends FrameLayout {
    /**
     * Index and content rows use fixed types. A header's type is 100 plus its place in headers and
     * a footer's is 10000 plus its place in footers, so onCreateViewHolder can tell from the type
     * alone which adapter to ask.
     */
    private static final int TYPE_INDEX = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int TYPE_HEADER = 100;
    private static final int TYPE_FOOTER = 10000;

    public RecyclerView mRecyclerView;
    public LinearLayout sideBar;
    public FrameLayout stickyContainer;
    public RecyclerView.ViewHolder stickyHolder;
    public LinearLayoutManager layoutManager;
    public IndexStickyViewAdapter adapter;
    public final List<IndexHeaderFooterAdapter> headers = new ArrayList<>();
    public final List<IndexHeaderFooterAdapter> footers = new ArrayList<>();
    public final List<Row> rows = new ArrayList<>();
    public final InnerAdapter innerAdapter = new InnerAdapter();

    public IndexStickyView(Context context) {
        this(context, null);
    }

    public IndexStickyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are added in this order so the pinned row and the letter bar draw over the
        // list: the sticky container spans the top, and the bar runs the full height on the end
        // edge.
        mRecyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(innerAdapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stickyContainer = new FrameLayout(context);
        addView(stickyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        sideBar = new LinearLayout(context);
        sideBar.setOrientation(LinearLayout.VERTICAL);
        sideBar.setGravity(Gravity.CENTER);
        addView(sideBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        sideBar.setOnTouchListener(this::onSideBarTouch);
        // Re-pins the index row on every scroll step, since any movement can change which group is
        // at the top.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateSticky();
            }
        });
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(IndexStickyViewAdapter adapter) {
        this.adapter = adapter;
        // The back reference lets the content adapter's notifyDataSetChanged reach refresh, so the
        // adapter passed must not be null. The old pinned holder came from the previous adapter,
        // so it is dropped here and updateSticky recreates it.
        adapter.stickyView = this;
        stickyContainer.removeAllViews();
        stickyHolder = null;
        refresh();
    }

    public void addIndexHeaderAdapter(IndexHeaderFooterAdapter header) {
        // Adding only appends, so headers already shown keep their view type numbers.
        headers.add(header);
        refresh();
    }

    public void addIndexFooterAdapter(IndexHeaderFooterAdapter footer) {
        footers.add(footer);
        refresh();
    }

    public void removeIndexHeaderAdapter(IndexHeaderFooterAdapter header) {
        if (headers.remove(header)) {
            // Removing one renumbers the view types of the headers after it, since a type is 100
            // plus its place. Setting the adapter again makes the list discard the views it built
            // for the old numbers before refresh rebuilds the rows.
            mRecyclerView.setAdapter(innerAdapter);
            refresh();
        }
    }

    public void removeIndexFooterAdapter(IndexHeaderFooterAdapter footer) {
        if (footers.remove(footer)) {
            // Footer types are 10000 plus their place, so removal renumbers later footers just as
            // for headers.
            mRecyclerView.setAdapter(innerAdapter);
            refresh();
        }
    }

    /**
     * Rebuilds the rows and the letter bar from the headers, the content and the footers.
     */
    public void refresh() {
        rows.clear();
        // Bar letters are gathered in row order: header index letters, then content group letters,
        // then footer index letters.
        List<String> letters = new ArrayList<>();
        for (int h = 0; h < headers.size(); h++) {
            IndexHeaderFooterAdapter header = headers.get(h);
            addHeaderFooterRows(header, TYPE_HEADER + h, letters);
        }
        if (adapter != null) {
            // Items are grouped by indexOf, keeping data order within each group. For example,
            // data bob, Alice, 3x, adam gives the rows index A, Alice, adam, index B, bob, index
            // #, 3x, and the letters A, B, #.
            Map<String, List<BaseEntity>> groups = new LinkedHashMap<>();
            for (Object item : adapter.getData()) {
                String letter = IndexStickyViewAdapter.indexOf((BaseEntity) item);
                List<BaseEntity> group = groups.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(letter, group);
                }
                group.add((BaseEntity) item);
            }
            // indexOf yields only A to Z or "#", so these calls emit every group, in alphabet
            // order with "#" last, whatever the order of the data.
            for (char c = 'A'; c <= 'Z'; c++) {
                addGroup(String.valueOf(c), groups.get(String.valueOf(c)), letters);
            }
            addGroup("#", groups.get("#"), letters);
        }
        for (int f = 0; f < footers.size(); f++) {
            addHeaderFooterRows(footers.get(f), TYPE_FOOTER + f, letters);
        }
        // One TextView per letter; onSideBarTouch reads the letter back from the touched view's
        // text.
        sideBar.removeAllViews();
        for (String letter : letters) {
            TextView letterView = new TextView(getContext());
            letterView.setText(letter);
            letterView.setTextSize(11f);
            letterView.setTextColor(Color.GRAY);
            letterView.setGravity(Gravity.CENTER);
            letterView.setPadding(8, 0, 8, 0);
            sideBar.addView(letterView);
        }
        innerAdapter.notifyDataSetChanged();
        // Deferred with post rather than called now, while the list's children still belong to the
        // old rows.
        post(this::updateSticky);
    }

    private void addHeaderFooterRows(IndexHeaderFooterAdapter adapter, int viewType, List<String> letters) {
        // A header or footer with no index adds rows but no bar letter. Its rows carry a null
        // letter, which scrollToIndex never matches.
        if (adapter.index != null) {
            letters.add(adapter.index);
        }
        // getItemCount is 1 when the adapter has no data, and getItem then returns null, so such
        // an adapter still gets one row with a null item.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(new Row(viewType, adapter, i, adapter.index, adapter.getItem(i)));
        }
    }

    private void addGroup(String letter, List<BaseEntity> group, List<String> letters) {
        // A letter with no items gets neither a bar letter nor an index row.
        if (group == null || group.isEmpty()) {
            return;
        }
        letters.add(letter);
        rows.add(new Row(TYPE_INDEX, null, 0, letter, null));
        for (BaseEntity item : group) {
            // The position is the item's place in the content data, found by indexOf, so an item
            // equal to an earlier one gets the earlier place. This position is what the content
            // binder and the click listener receive.
            rows.add(new Row(TYPE_CONTENT, null, adapter.getData().indexOf(item), letter, item));
        }
    }

    /**
     * Pins the index row of the group at the top of the list; hidden over headers and footers.
     */
    public void updateSticky() {
        // Hidden with no content adapter or no rows, and when findFirstVisibleItemPosition gives
        // -1 because nothing is laid out.
        if (adapter == null || rows.isEmpty()) {
            stickyContainer.setVisibility(GONE);
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0 || first >= rows.size()) {
            stickyContainer.setVisibility(GONE);
            return;
        }
        Row row = rows.get(first);
        if (row.viewType != TYPE_INDEX && row.viewType != TYPE_CONTENT) {
            stickyContainer.setVisibility(GONE);
            return;
        }
        // One holder is made from the content adapter's index factory and rebound on every call
        // after that.
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateIndexViewHolder(stickyContainer);
            stickyContainer.addView(stickyHolder.itemView);
        }
        // Bound with the list position of the top row, which for a content row is not the position
        // of its index row, and with that row's group letter.
        adapter.onBindIndexViewHolder(stickyHolder, first, row.letter);
        stickyContainer.setVisibility(VISIBLE);
    }

    private boolean onSideBarTouch(View view, MotionEvent event) {
        // Maps the touch height onto the letters by cutting the span from the first letter's top
        // to the last letter's bottom into equal slots. With three letters from 100 to 400 px, a
        // touch at 250 gives (150 / 300) * 3 = 1.5, so slot 1, the second letter. Touches above or
        // below the span are clamped to the first or last letter.
        int count = sideBar.getChildCount();
        // With no letters, or a bar not yet laid out, the event is left unhandled.
        if (count == 0 || sideBar.getHeight() == 0) {
            return false;
        }
        int top = sideBar.getChildAt(0).getTop();
        int bottom = sideBar.getChildAt(count - 1).getBottom();
        int slot = (int) ((event.getY() - top) / (bottom - top) * count);
        slot = Math.max(0, Math.min(count - 1, slot));
        String letter = ((TextView) sideBar.getChildAt(slot)).getText().toString();
        scrollToIndex(letter);
        // Returning true takes every event, so a drag that starts on the bar keeps reaching this
        // listener and keeps scrolling.
        return true;
    }

    /**
     * Puts the first row with this letter at the top. Within a content group that row is the index
     * row, since addGroup adds it before the items. A header whose index equals a group letter
     * comes earlier in rows and wins. An unknown letter leaves the list where it is, and the
     * letter must not be null.
     */
    public void scrollToIndex(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            if (letter.equals(rows.get(i).letter)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * One row of the list: its view type, its header or footer adapter (null for index and content
     * rows), its position there (or in the content data), its group letter and its item.
     */
    public static class Row {
        public final int viewType;
        public final IndexHeaderFooterAdapter owner;
        public final int position;
        public final String letter;
        public final Object item;

        Row(int viewType, IndexHeaderFooterAdapter owner, int position, String letter, Object item) {
            this.viewType = viewType;
            this.owner = owner;
            this.position = position;
            this.letter = letter;
            this.item = item;
        }
    }

    /**
     * Serves rows to the RecyclerView and hands each row to the adapter that owns it, chosen by
     * view type.
     */
    public class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).viewType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Types at or above 10000 are footers, and any other type besides index and content is
            // a header. Both are turned back into a place in their own list.
            if (viewType == TYPE_INDEX) {
                return adapter.onCreateIndexViewHolder(parent);
            } else if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            } else if (viewType >= TYPE_FOOTER) {
                return footers.get(viewType - TYPE_FOOTER).onCreateViewHolder(parent);
            }
            return headers.get(viewType - TYPE_HEADER).onCreateViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.viewType == TYPE_INDEX) {
                adapter.onBindIndexViewHolder(holder, position, row.letter);
                // Index rows do not respond to taps.
                holder.itemView.setOnClickListener(null);
            } else if (row.viewType == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, row.position, (BaseEntity) row.item);
                // The listener is read at tap time, so one set after binding still applies. It
                // receives the item's place in the content data, not the list position.
                holder.itemView.setOnClickListener(v -> {
                    if (adapter.onItemClickListener != null) {
                        adapter.onItemClickListener.onItemClick(v, row.position, row.item);
                    }
                });
            } else {
                // Header and footer rows are bound with their place inside their own adapter and
                // their item, which is null for an adapter without data.
                row.owner.onBindViewHolder(holder, row.position, (BaseEntity) row.item);
                holder.itemView.setOnClickListener(v -> {
                    if (row.owner.onItemClickListener != null) {
                        row.owner.onItemClickListener.onItemClick(v, row.position, row.item);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
