/*
 * Feeds a list of shop gifts into row views of a list widget, one row per ShopGift, filling in the
 * name, the price, an image built from a base URL plus the gift's image path, and an optional flag
 * icon that is shown only when the gift has one.
 */
package com.solravio.ralnevex.gift.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import java.util.List;

/**
 * 商城礼物适配器
 * 
 */
public class GiftsAdapter extends BaseAdapter {

	public Context context;
	public LayoutInflater inflater;
	public List<ShopGift> gifts;
	/**
	 * These view fields are overwritten on every getView call, so they always refer to the row
	 * bound most recently.
	 */
	public TextView tvPrice,textFirst;
	public ImageView imageFirst,imageFlag;
	public String receiverId;
	public String giftFlagUrl,giftFlagSize;
	public GiftsAdapter(Activity context, List<ShopGift> gifts, String receiverId) {
		
		this.context = context;
		this.gifts = gifts;
		inflater = LayoutInflater.from(context);
		this.receiverId = receiverId;
	}

	@Override
	public int getCount() {
		return gifts.size();
	}

	@Override
	public ShopGift getItem(int position) {
		return gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list contents shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			// A new row is inflated only when there is no recycled view to reuse.
			convertView = inflater.inflate(R.layout.shop_gift_item, null);
		}
		// Child views are fetched through Util.ViewHolder on each bind, whether the row is new or
		// recycled.
		imageFirst = (ImageView) Util.ViewHolder.get(convertView, R.id.image_first);
		imageFlag= (ImageView) Util.ViewHolder.get(convertView, R.id.image_flag);
		textFirst = (TextView) Util.ViewHolder.get(convertView, R.id.text_first);
		tvPrice = (TextView) Util.ViewHolder.get(convertView, R.id.tv_price);

		ShopGift sg = gifts.get(position);
		String imgUrl = sg.getImage();
		String text = sg.getGoodsName();
		textFirst.setText(text);
		tvPrice.setText(sg.getCurrencyPrice());
		// The gift's relative image path is appended to a fixed base URL to form the full address.
		ImageLoader.getInstance().loadImage(imageFirst, "https://images.app-cdn.example/"+imgUrl);
		if (!TextUtils.isEmpty(sg.getgIcon())){
			imageFlag.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().loadImage(imageFlag, sg.getgIcon(),new ImageOption());
		}else {
			// A recycled row may still hold the previous gift's flag, so the image is also cleared
			// when the view is hidden.
			imageFlag.setVisibility(View.GONE);
			imageFlag.setImageDrawable(null);
		}
		return convertView;
	}

	public void setGiftFlagImg(String giftFlagUrl,String size){
		this.giftFlagUrl=giftFlagUrl;
		this.giftFlagSize=size;
	}
}
