/*
 * Tests RecyclerViewHelper paging against Source, an in-memory list that answers on the main
 * looper. setUp puts a RecyclerView inside a SmartRefreshLayout with the refresh_layout and
 * recycler_view ids and makes that the activity content. listOf wraps the layout in a helper whose
 * loadList asks Source for the helper's current pageNo and pageSize. Every step is followed by two
 * seconds of looper time. Source.asked records each page requested, which shows whether a load, a
 * retry or a load-more happened.
 */
package com.dalvotor.lib.recycleview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.lib.recyclerview.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerViewHelperTest {

    /** A paged data source answering on the main looper, as the app's HTTP callbacks do. */
    static class Source {
        /**
         * rows is the whole data set, and asked logs each requested page number. When failing is
         * set, the next answer reports failure instead of rows.
         */
        final List<String> rows = new ArrayList<>();
        final List<Integer> asked = new ArrayList<>();
        boolean failing;

        Source(int count) {
            for (int i = 0; i < count; i++) {
                rows.add("row " + i);
            }
        }

        /**
         * The page is recorded at once, but the answer comes later in a posted task, so the helper
         * sees the same deferred shape as a network callback.
         */
        void load(int page, int size, RecyclerViewHelper<String> helper) {
            asked.add(page);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failing) {
                    // A failure calls showStatePage before loadFail.
                    helper.showStatePage();
                    helper.loadFail();
                    return;
                }
                // Pages start at 1. Page 2 with size 20 over 25 rows gives from = 20 and the slice
                // rows 20 to 24. A page past the end clamps from to the list size and yields an
                // empty list.
                int from = Math.min((page - 1) * size, rows.size());
                helper.addDatas(new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
            });
        }
    }

    private AppCompatActivity activity;
    private SmartRefreshLayout refreshLayout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        refreshLayout = new SmartRefreshLayout(activity);
        refreshLayout.setId(R.id.refresh_layout);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setId(R.id.recycler_view);
        refreshLayout.addView(recyclerView);
        activity.setContentView(refreshLayout);
        idle();
    }

    private static void idle() {
        // Advances the looper clock by two seconds rather than only running due tasks, so delayed
        // work also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private RecyclerViewHelper<String> listOf(Source source) {
        return new RecyclerViewHelper<String>(refreshLayout, android.R.layout.simple_list_item_1) {
            @Override
            public void beforeLoad() {
                // Sets the icon and text of the empty view that the empty-page test reads back.
                setEmptyView(android.R.drawable.ic_menu_info_details, "Nothing here yet");
            }

            @Override
            public void convertView(BaseViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }

            @Override
            public void loadList() {
                // pageNo and pageSize are the helper's own fields; the first test shows the page
                // size is 20.
                source.load(pageNo, pageSize, this);
            }
        };
    }

    private static void scrollToEnd(RecyclerViewHelper<String> helper) {
        RecyclerView list = helper.getRecyclerView();
        // Scrolling to the last item is what makes the adapter ask for more.
        list.scrollToPosition(helper.getHelperAdapter().getItemCount() - 1);
        idle();
    }

    private static View emptyContent(BaseQuickAdapter adapter) {
        // The empty or error view sits as the first child of the adapter's empty layout.
        return adapter.getEmptyLayout().getChildAt(0);
    }

    @Test
    public void firstPageThenNextPageOnLoadMoreUntilTheSourceRunsOut() {
        Source source = new Source(25);
        RecyclerViewHelper<String> helper = listOf(source);
        idle();

        assertEquals(List.of(1), source.asked);
        // A single request fills the first page with 20 of the 25 rows.
        assertEquals(20, helper.getDataTotalSize());
        assertEquals("row 0", helper.getDataList().get(0));
        assertFalse(helper.getRefreshLayout().isRefreshing());

        scrollToEnd(helper);

        assertEquals(List.of(1, 2), source.asked);
        // Page 2 appends rows 20 to 24 after the first 20.
        assertEquals(25, helper.getDataTotalSize());
        assertEquals("row 24", helper.getDataList().get(24));
        // A short page ends paging: scrolling to the end asks for nothing more.
        assertFalse(helper.getHelperAdapter().getLoadMoreModule().isEnableLoadMore());
        scrollToEnd(helper);
        assertEquals(List.of(1, 2), source.asked);
    }

    @Test
    public void emptyFirstPageShowsTheEmptyViewWhichRefreshesOnTap() {
        Source source = new Source(0);
        RecyclerViewHelper<String> helper = listOf(source);
        idle();

        BaseQuickAdapter adapter = helper.getHelperAdapter();
        assertTrue(adapter.hasEmptyView());
        View empty = emptyContent(adapter);
        assertEquals("Nothing here yet", ((TextView) empty.findViewById(R.id.tv_emty)).getText().toString());

        source.rows.add("first post");
        empty.performClick();
        idle();

        // The tap on the empty view reloads page 1, which now has one row, so the empty view is
        // removed.
        assertEquals(List.of(1, 1), source.asked);
        assertFalse(adapter.hasEmptyView());
        assertEquals(List.of("first post"), helper.getDataList());
    }

    @Test
    public void failedFirstPageShowsTheErrorViewAndATapRetries() {
        Source source = new Source(3);
        source.failing = true;
        RecyclerViewHelper<String> helper = listOf(source);
        idle();

        BaseQuickAdapter adapter = helper.getHelperAdapter();
        assertTrue(adapter.hasEmptyView());
        View error = emptyContent(adapter);
        assertTrue(error.findViewById(com.solravio.lib.res.R.id.iv_logo) != null);
        // pageNo stays at 1 after the failed first load, so the retry asks for page 1 again.
        assertEquals(1, helper.pageNo);

        source.failing = false;
        error.performClick();
        idle();

        assertEquals(List.of(1, 1), source.asked);
        assertEquals(3, helper.getDataTotalSize());
    }

    @Test
    public void failedLoadMoreKeepsTheRowsAndAsksForTheSamePageAgain() {
        Source source = new Source(30);
        RecyclerViewHelper<String> helper = listOf(source);
        idle();
        source.failing = true;
        scrollToEnd(helper);

        // The failed page 2 keeps the 20 rows and leaves pageNo at 1. onLoadMore therefore asks
        // for page 2 again instead of skipping it.
        assertEquals(List.of(1, 2), source.asked);
        assertEquals(20, helper.getDataTotalSize());
        assertEquals(1, helper.pageNo);

        source.failing = false;
        helper.onLoadMore();
        idle();

        assertEquals(List.of(1, 2, 2), source.asked);
        // The retried page 2 of 30 rows adds rows 20 to 29.
        assertEquals(30, helper.getDataTotalSize());
    }
}
