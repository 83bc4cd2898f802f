/*
 * Fills a ListView with the red packets the user sent, one row per element of packets, in the same
 * row layout as the received adapter. Both icons are decoded once in the constructor and shared by
 * every row. Each getView call binds the amount, a name chosen from redType, an icon chosen from
 * sendType, the creation time, and a status line built from the claimed and total counts. The
 * public view fields are overwritten on every call and hold the views of the last row bound.
 */
package com.solravio.ralnevex.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.WalletRedPacketOfSend;
import com.solravio.ralnevex.base.sys.util.Util;

import java.util.ArrayList;

public class GaGaRedPacketMySendAdapter extends BaseAdapter {

    public TextView tv_redpacket_name;
    public ImageView iv_redpacket_image;
    public TextView tv_redpacket_time;
    public TextView tv_redpacket_money;
    public TextView tv_redpacket_status;

    public final Bitmap groupBitmap;
    public final Bitmap singleBitmap;
    public ArrayList<WalletRedPacketOfSend> packets;
    public Context context;


    public GaGaRedPacketMySendAdapter(Context context, ArrayList<WalletRedPacketOfSend> packets) {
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
        // getItem and getItemId return null and 0 for every position, and getView reads rows from
        // packets directly.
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
        // sendMoney is shown as given, with no padding of decimals.
        tv_redpacket_money.setText(packets.get(position).getSendMoney());
        // Only redType "2" gives the random title. "1" and any other value give the normal title.
        if("1".equals(packets.get(position).getRedType())){
            tv_redpacket_name.setText(R.string.mysend_Normal_red);//普通红包
        }else if("2".equals(packets.get(position).getRedType())){
            tv_redpacket_name.setText(R.string.mysend_Random_red);//随机红包
        }else{
            tv_redpacket_name.setText(R.string.mysend_Normal_red);//普通红包
        }
        // Only sendType "2" gets the group icon; every other value gets the single icon.
        if ("1".equals(packets.get(position).getSendType())){
            iv_redpacket_image.setImageBitmap(singleBitmap);//单聊
        }else if ("2".equals(packets.get(position).getSendType())){
            iv_redpacket_image.setImageBitmap(groupBitmap);//群聊
        }else {
            iv_redpacket_image.setImageBitmap(singleBitmap);//单聊
        }
        tv_redpacket_time.setText(Util.getLocalDataTime(packets.get(position).getCreatedate()));
        int user=packets.get(position).getReciveCount();//已领取个数
        int all=packets.get(position).getRedNumber();//红包总个数
        // Both counts are passed as strings into the resource's two format arguments, and the
        // result is parsed as HTML. For example, 3 claimed of 10 passes "3" and "10".
        tv_redpacket_status.setText(Html.fromHtml(context.getResources().getString(R.string.wallet_redpacket_money_send_status,user+"",all+"")));

        return convertView;
    }
}
