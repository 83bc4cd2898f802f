/*
 * Binds a list of TabBean entries to RecyclerView rows, each showing the bean's message as a title
 * with an underline indicator. The row whose position equals selectedIndex is drawn larger (14sp)
 * in the first tab color with the indicator visible. Every other row is 12sp in the second color
 * with the indicator gone.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    public List<TabBean> tabs;
    public Context context;
    /**
     * Position of the highlighted tab, starting at 0. onBindViewHolder compares each bound
     * position against it, so rows only restyle when they are rebound.
     */
    public int selectedIndex;

    public TabAdapter(Context context, List<TabBean> tabs) {
        new ArrayList<>();
        selectedIndex = 0;
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return tabs == null ? 0 : tabs.size();
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(context).inflate(R.layout.chat_bottom_select_tab_item, viewGroup, false);
        TabViewHolder tabViewHolder = new TabViewHolder(root);
        return tabViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int i) {
        TabBean tabBean = tabs.get(i);
        // A null entry returns before any view is touched, so the row keeps whatever text and
        // style it last had.
        if (tabBean == null) {
            return;
        }
        holder.title.setText(tabBean.getMessage());

        if (selectedIndex == i) {
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.real_chat_bottom_select_txt_1));
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.real_chat_bottom_select_txt_2));
            holder.indicator.setVisibility(View.GONE);
        }
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public CardLinearLayout indicator;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.content);
            indicator = itemView.findViewById(R.id.line);
        }
    }

}
