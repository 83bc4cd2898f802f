/*
 * Lists rewards, each row showing the sender's avatar, nickname, an amount line and a date. The
 * list is not passed to the constructor. setRecordList installs it and must run before the
 * ListView asks for a count, because getCount and getItem read rewards directly. getView reuses
 * convertView and finds children through Util.ViewHolder.get.
 */
package com.solravio.ralnevex.wallet.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.Reward;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

import java.util.ArrayList;

public class RewardAdapter extends BaseAdapter {
	public Context context;
	
	public RewardAdapter(Context context){
		this.context = context;
	}
	public ArrayList<Reward> rewards;
	@Override
	public int getCount() {
		return rewards.size();
	}

	@Override
	public Reward getItem(int position) {
		return rewards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null)
			convertView= LayoutInflater.from(context).inflate(R.layout.reward_list_item, null);
		TextView tv_record_item_type= (TextView) Util.ViewHolder.get(convertView, R.id.tv_record_item_type);
        TextView recordMoney= (TextView) Util.ViewHolder.get(convertView,  R.id.tv_record_item_money);
        TextView tv_record_item_time= (TextView) Util.ViewHolder.get(convertView,  R.id.tv_record_item_time);
        NiceImageView iv_me_portrait= (NiceImageView) Util.ViewHolder.get(convertView,  R.id.iv_me_portrait);
        // URLs that pass Util.isQiNiuPicUrl get a query asking for a 120 by 120 image. Other URLs
        // load the full picture.
        if (Util.isQiNiuPicUrl(Util.getPicUrl(getItem(position).getHeadImg()))) {
            Glide.with(context).load(Util.getPicUrl(getItem(position).getHeadImg())+"?imageView2/1/w/120/h/120").into(iv_me_portrait);
        } else {
            Glide.with(context).load(Util.getPicUrl(getItem(position).getHeadImg())).into(iv_me_portrait);
        }

        tv_record_item_type.setText(getItem(position).getNickName());
        // The gold value is turned into text, put into the reward_from template with
        // String.format, and rendered as HTML.
        recordMoney.setText(Html.fromHtml(String.format(context.getResources()
                .getString(R.string.reward_from), getItem(position).getGold() + "")));
        // An empty dateTime clears the text, so a reused row does not keep the previous row's
        // time.
        if (!TextUtils.isEmpty(getItem(position).getDateTime())) {
            tv_record_item_time.setText(Util.getRuleDate(getItem(position).getDateTime()));
        } else {
            tv_record_item_time.setText("");
        }
        return convertView;
	}

    /**
     * Replaces only the list reference and sends no change notice, so the ListView shows the new
     * rows only once notifyDataSetChanged is called.
     */
    public synchronized void setRecordList(ArrayList<Reward> rewards) {
        this.rewards=rewards;
    }
}
