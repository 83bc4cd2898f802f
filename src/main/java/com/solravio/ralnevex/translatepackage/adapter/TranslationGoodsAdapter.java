/*
 * Binds GoodsTranslation items to rows of an Android list, one row per entry. getView reuses a
 * recycled row or inflates list_translationgoods, finds its child views through Util.ViewHolder,
 * and fills name, dollar price, hot and coupon icons and an optional discount line from the item
 * at that position. setCharsGoods swaps the backing list, and count and items are then read from
 * the new list.
 */
package com.solravio.ralnevex.translatepackage.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.GoodsTranslation;
import com.solravio.ralnevex.base.sys.util.Util;

import java.util.List;

public class TranslationGoodsAdapter extends BaseAdapter {
    public Activity activity;

    public List<GoodsTranslation> getCharsGoods() {
        return charsGoods;
    }

    public void setCharsGoods(List<GoodsTranslation> charsGoods) {
        this.charsGoods = charsGoods;
    }

    /**
     * Backing list read directly by getCount and getItem, so it must be non-null before the list
     * view asks for rows.
     */
    public List<GoodsTranslation> charsGoods;
    /**
     * These three fields are overwritten on every getView call and so hold the views of whichever
     * row was bound last.
     */
    public TextView goodsNameView;
    public TextView priceView;
    public TextView discountView;

    public TranslationGoodsAdapter(Activity activity, List<GoodsTranslation> charsGoods) {
        this.activity = activity;
        this.charsGoods = charsGoods;
    }

    @Override
    public int getCount() {
        return charsGoods.size();
    }

    @Override
    public GoodsTranslation getItem(int position) {
        return charsGoods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {

        // A recycled row keeps its previous content until the setters below run, which is why
        // every optional view is set both VISIBLE and GONE.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.list_translationgoods, null);
        }
        goodsNameView = (TextView) Util.ViewHolder.get(convertView, R.id.tv_goods_name);
        priceView = (TextView) Util.ViewHolder.get(convertView, R.id.tv_price);
        discountView = (TextView) Util.ViewHolder.get(convertView, R.id.tv_goods_discount);
        ImageView hotView = (ImageView) Util.ViewHolder.get(convertView, R.id.iv_hot);
        ImageView giftImageView = (ImageView) Util.ViewHolder.get(convertView, R.id.coupon_gift);

        GoodsTranslation goodstranslation = getItem(i);

        // A flag value of 0 hides the icon; any other value shows it.
        hotView.setVisibility(goodstranslation.getHot() == 0 ? View.GONE : View.VISIBLE);
        giftImageView.setVisibility(goodstranslation.getCoupon() == 0 ? View.GONE : View.VISIBLE);
        goodsNameView.setText(goodstranslation.getGoodsName());
        String priceString = "$" + goodstranslation.getCurrencyPrice();
        priceView.setText(priceString);
        // Only a strictly positive discount shows the line. The value is concatenated to text, for
        // example a float 5.0 becomes "5.0", inserted into the gagavip_save format string, and the
        // result is parsed as HTML.
        if (goodstranslation.getDiscount() > 0f) {
            discountView.setText(Html.fromHtml(String.format(activity.getString(R.string.gagavip_save), goodstranslation.getDiscount() + "")));
            discountView.setVisibility(View.VISIBLE);
        } else {
            discountView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
