/*
 * Shows one page of emoji cells in a grid, one row view per EaseEmojicon. getView inflates a row
 * only when no recycled view is passed in, then fills its image and optional name from the item.
 * The layout is chosen by the type fixed at construction, so every row of one adapter shares a
 * layout. The image comes from a fixed delete drawable, a drawable resource id, a big icon path or
 * an icon path, in that order of preference.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.util.List;

public class EmojiconGridAdapter extends ArrayAdapter<EaseEmojicon> {
    /**
     * Set once by the constructor and read when inflating rows, so it decides which layout all
     * rows use.
     */
    public EaseEmojicon.Type type;
    
    public EmojiconGridAdapter(Context context, int textViewResourceId, List<EaseEmojicon> objects,
            EaseEmojicon.Type emojiconType) {
        super(context, textViewResourceId, objects);
        type = emojiconType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as-is. This is safe because type never changes for this
        // adapter.
        if(convertView == null){
            if(type == EaseEmojicon.Type.BIG_EXPRESSION){
                convertView = View.inflate(getContext(), R.layout.ease_row_big_expression, null);
            }else{
                convertView = View.inflate(getContext(), R.layout.ease_row_expression, null);
            }
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_expression);
        // textView can be null when the inflated row has no tv_name view, so each name step checks
        // for null first.
        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
        EaseEmojicon emojicon = getItem(position);
        // SPACE items use INVISIBLE so the cell keeps its place in the grid. The text is cleared
        // so a reused row does not show an old name.
        if (emojicon.getType() == EaseEmojicon.Type.SPACE) {
            imageView.setVisibility(View.INVISIBLE);
            if(textView != null){
                textView.setText("");
            }
        } else {
            if(textView != null){
                // The Chinese name is shown when the current language id contains "zh". Any other
                // id gets the English name, and the "" prefix prints "null" for a missing name.
                if (GaGaHelper.INSTANCE.getCurrentLangId(getContext()).contains("zh")){
                    textView.setText(""+emojicon.getNameZh());
                }else {
                    textView.setText(""+emojicon.getNameEn());
                }
            }
            // Items with this emoji text always show the R.drawable.quxiao icon and ignore their
            // own icon fields.
            if ("em_delete_delete_expression".equals(emojicon.getEmojiText())) {
                // Visibility is reset in each branch because a recycled row may have been hidden
                // by a SPACE item.
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.quxiao);
            } else {
                imageView.setVisibility(View.VISIBLE);
                // A non-zero resource id wins. Otherwise the big icon path is tried before the
                // icon path, and both are loaded through ImageLoader.
                if (emojicon.getIcon() != 0) {
                    imageView.setImageResource(emojicon.getIcon());
                } else if (emojicon.getBigIconPath() != null && !TextUtils.isEmpty(emojicon.getBigIconPath())) {
                    ImageLoader.getInstance().loadImage(imageView,emojicon.getBigIconPath());
                } else if (emojicon.getIconPath() != null && !TextUtils.isEmpty(emojicon.getIconPath())) {
                    ImageLoader.getInstance().loadImage(imageView,emojicon.getIconPath());
                }
            }
        }
        return convertView;
    }

}
