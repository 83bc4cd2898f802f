/*
 * Feeds a list of Active items to an Android list view. Each item gets one of two row layouts,
 * picked from its news value, and inflated rows are reused through a holder kept in the row's tag.
 * A null list is ignored in both the constructor and setActives, so the adapter always holds a
 * list, empty by default. setActives does not refresh the view, so the caller must notify the
 * adapter after swapping the list.
 */
package com.solravio.ralnevex.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.Active;

import java.util.ArrayList;
import java.util.List;

public class ActiveAdapter extends BaseAdapter {
    public List<Active> actives = new ArrayList<>();
    public Context context;
    public ActiveAdapter(List<Active> actives, Context context) {
        if (actives != null) {
            this.actives = actives;
        }
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        // Two types match the two values getItemViewType returns, so the list reuses a row only
        // for an item of the same layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int result=0;
        Active active= actives.get(position);
        // news 0 gives type 0 and any other value gives type 1; getView uses the same test to pick
        // the layout.
        if(active.getNews()==0){
            result=0;
        }else {
            result=1;
        }
        return result;
    }

    @Override
    public int getCount() {
        return actives.size();
    }

    @Override
    public Object getItem(int position) {
        return actives.get(position);
    }

    @Override
    public long getItemId(int position) {
        return actives.get(position).getId();
    }
    public class ViewHolder2{
        public TextView titleView;
        public TextView desView;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        Active active= actives.get(position);
        // A row is inflated only when no recycled row is passed in. Its holder goes into the tag,
        // so a reused row skips the findViewById lookups.
        if(convertView==null){
            holder=new ViewHolder2();
            if(active.getNews()==0){
                convertView=View.inflate(context, R.layout.list_active_new_item,null);
                holder.desView=convertView.findViewById(R.id.tv_activity_des);
                holder.titleView=convertView.findViewById(R.id.tv_activity_title);
            }else {
                convertView=View.inflate(context, R.layout.list_active_old_item,null);
                holder.desView=convertView.findViewById(R.id.tv_activity_des);
                holder.titleView=convertView.findViewById(R.id.tv_activity_title);
            }
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }
        holder.desView.setText(active.getActDes());
        holder.titleView.setText(active.getActTitle());
        return convertView;
    }
    public void setActives(List<Active> actives) {
        if (actives != null) {
            this.actives = actives;
        }
    }

}
