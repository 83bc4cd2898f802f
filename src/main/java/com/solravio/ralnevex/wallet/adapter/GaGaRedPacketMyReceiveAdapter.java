/*
 * Fills a ListView with the red packets the user received, one row per element of packets, using a
 * row layout it shares with the sent-packet adapter. The two icons are decoded once in the
 * constructor, and the same Bitmap objects are set on every row. getView reuses convertView when
 * one is given and finds children through Util.ViewHolder.get. It stores them in the public
 * fields, so those fields point at the views of the last row bound.
 */
package com.solravio.ralnevex.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.WalletRedPacketOfReceive;
import com.solravio.ralnevex.base.sys.util.Util;

import java.util.ArrayList;

public class GaGaRedPacketMyReceiveAdapter extends BaseAdapter {

    public TextView tv_redpacket_name;
    public ImageView iv_redpacket_image;
    public TextView tv_redpacket_time;
    public TextView tv_redpacket_money;
    public TextView tv_redpacket_status;

    public final Bitmap groupBitmap;
    public final Bitmap singleBitmap;
    public ArrayList<WalletRedPacketOfReceive> packets;
    public Context context;

    public GaGaRedPacketMyReceiveAdapter(Context context, ArrayList<WalletRedPacketOfReceive> packets) {
        this.context = context;
        this.packets = packets;
        groupBitmap= BitmapFactory.decodeResource(context.getResources(), R.drawable.image_redpacket_group);
        singleBitmap=BitmapFactory.decodeResource(context.getResources(),R.drawable.image_redpacket_single);
    }

    @Override
    public int getCount() {
        // packets must be non-null; its size is the row count.
        return packets.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads rows straight from packets, so this returns null for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gagaredpacketsendandreceive,
                    null);
        tv_redpacket_name = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_name);
        iv_redpacket_image = (ImageView) Util.ViewHolder.get(convertView, R.id.iv_redpacket_image);
        tv_redpacket_time = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_time);
        tv_redpacket_money = (TextView) Util.ViewHolder.get(convertView,  R.id.tv_redpacket_money);
        tv_redpacket_status = (TextView) Util.ViewHolder.get(convertView,  R.id.tv_redpacket_status);
        // The shared row layout has a status line that only the sent adapter fills, so it is
        // hidden here.
        tv_redpacket_status.setVisibility(View.GONE);
        tv_redpacket_name.setText(packets.get(position).getNickname());
        tv_redpacket_time.setText(Util.getLocalDataTime(packets.get(position).getCreatedate()));
        // receiveMoney is shown as given, with no padding of decimals.
        tv_redpacket_money.setText(packets.get(position).getReceiveMoney());

        // Only "2" shows the group icon. "1" and any other value show the single-chat icon.
        if ("1".equals(packets.get(position).getSendType())){
            iv_redpacket_image.setImageBitmap(singleBitmap);//单聊
        }else if ("2".equals(packets.get(position).getSendType())){
            iv_redpacket_image.setImageBitmap(groupBitmap);
        }else {
            iv_redpacket_image.setImageBitmap(singleBitmap);
        }
        return convertView;
    }
}
