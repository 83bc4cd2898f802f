package com.solravio.ralnevex.base.sys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.databinding.ItemLanguageBinding;
import com.solravio.ralnevex.base.sys.pojo.SelectedBean;
import com.solravio.ralnevex.base.sys.pojo.TestBean;

import java.util.List;

/**
 * Single-choice grid of languages: tapping a row selects it and clears the previous choice.
 * The row pre-selected in the data starts as the choice.
 */
public class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.Holder> {

    private final List<SelectedBean> list;
    private final Context context;
    private int mSelectedPos = -1;

    public ChooseLanguageAdapter(List<SelectedBean> list, Context context, RecyclerView recyclerView) {
        this.list = list;
        this.context = context;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                mSelectedPos = i;
            }
        }
    }

    /** The chosen row, -1 when none. */
    public int getmSelectedPos() {
        return mSelectedPos;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SelectedBean bean = list.get(position);
        holder.binding.tvCoupon.setText(bean instanceof TestBean ? ((TestBean) bean).getName() : "");
        holder.binding.tvCoupon.setSelected(bean.isSelected());
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        if (position < 0 || position == mSelectedPos) {
            return;
        }
        if (mSelectedPos >= 0) {
            list.get(mSelectedPos).setSelected(false);
            notifyItemChanged(mSelectedPos);
        }
        mSelectedPos = position;
        list.get(position).setSelected(true);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        Holder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
