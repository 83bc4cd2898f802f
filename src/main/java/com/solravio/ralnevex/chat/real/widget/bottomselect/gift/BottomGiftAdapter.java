/*
 * Fills a GridView with gift cells showing image, name and price, and sends the tapped gift
 * through BottomGiftHelper. The highlighted flag, set at construction, drives both the cell
 * background and which send path a tap takes. Taps first pass through ChatClickControl.checkClick,
 * which receives sendGift as its callback.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickControl;
import com.dalvotor.lib.base.utils.SizeUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

import java.util.List;

public class BottomGiftAdapter extends BaseAdapter {

    public Context context;
    public List<ShopGift> gifts;
    /**
     * True selects the translate background and sendSpecialGift; false selects white and
     * sendNormalGift.
     */
    public boolean highlighted;

    public BottomGiftAdapter(Context context, List<ShopGift> gifts, boolean highlighted) {
        this.context = context;
        this.gifts = gifts;
        this.highlighted = highlighted;
    }

    @Override
    public int getCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public ShopGift getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bottom_gift_item_layout, null);
            holder = new GiftViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }

        // Both branches set the background explicitly, so a recycled cell always reflects the
        // current flag.
        if (highlighted) {
            holder.container.setBackgroundResource(R.color.translate);
        } else {
            holder.container.setBackgroundResource(R.color.white);
        }

        // The image name is appended to a fixed CDN base and passed to Util.getPicUrl with a 120dp
        // by 120dp target, converted to pixels for the device density.
        String url = Util.getPicUrl(
                "https://images.gift-cdn.example/" + gifts.get(position).getImage(),
                SizeUtils.dp2px(120.0F),
                SizeUtils.dp2px(120.0F)
        );

        ImageOption option = new ImageOption();
        // Requests Glide's DiskCacheStrategy.NONE for this load, so the gift image is neither
        // written to nor read from the disk cache.
        option.setDiskCacheStrategy(DiskCacheStrategy.NONE);
        ImageLoader.getInstance().loadImage(holder.image, url, option);

        holder.name.setText(gifts.get(position).getGoodsName());

        holder.price.setText(gifts.get(position).getCurrencyPrice());

        // Replaced on each bind, so a recycled cell sends the gift at its current position.
        convertView.setOnClickListener(v -> onItemClick(position,v));

        return convertView;
    }

    public final void onItemClick(int position, View v) {
        ChatClickControl.INSTANCE.checkClick(
                context,
                () -> sendGift(position)
        );
    }

    public final void sendGift(int position) {
        // Special gifts go out with the chat screen's context from ChatApi plus false and null
        // arguments; normal gifts need only the gift itself.
        if (highlighted) {
            BottomGiftHelper.sendSpecialGift(
                    ChatApi.get().getChatApiData().getChatInfo().getContext(),
                    gifts.get(position),
                    false,
                    null
            );
        } else {
            BottomGiftHelper.sendNormalGift(gifts.get(position));
        }
    }

    public static class GiftViewHolder {

        public CardRelativeLayout container;
        public SquareImageView image;
        public ImageView flag;
        public TextView name;
        public TextView price;

        public GiftViewHolder(View root) {
            container = root.findViewById(R.id.giftBg);
            image = root.findViewById(R.id.image);
            flag = root.findViewById(R.id.flag);
            name = root.findViewById(R.id.name);
            price = root.findViewById(R.id.price);
        }
    }

}
