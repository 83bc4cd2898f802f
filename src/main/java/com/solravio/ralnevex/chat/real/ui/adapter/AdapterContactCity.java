/*
 * Shows contacts in an index list with sticky headers. The base IndexStickyViewAdapter asks for
 * index and content holders and passes each row's index name or Contact to the bind methods here.
 * Content rows show a display name, avatar, country flag and online icon. When highlightMatch is
 * on, the name is rendered as HTML with searchText marked. setContacts and setSearch_text change
 * this shared state, and rows pick it up only when they are next bound.
 */
package com.solravio.ralnevex.chat.real.ui.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.List;

public class AdapterContactCity extends IndexStickyViewAdapter<Contact> {

    /**
     * Read on every content bind; when true, names go through HTML escaping and match markup
     * instead of being set as plain text.
     */
    public boolean highlightMatch;
    /**
     * Used to inflate both row layouts and passed to GaGaHelper when the country flag is set.
     */
    public Context context;
    /**
     * Text to mark inside names; consulted only while highlightMatch is true.
     */
    public String searchText;

    public AdapterContactCity(Context context, List<Contact> data, boolean highlightMatch) {
        super(data);
        this.context = context;
        this.highlightMatch = highlightMatch;
    }

    public String getSearch_text() {
        return searchText;
    }

    /**
     * Header rows show the index name that the base adapter groups contacts under.
     */
    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName) {
        ((IndexViewHolder) holder).cityTip.setText(indexName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wave_contact, parent, false);
        ContactViewHolder holder = new ContactViewHolder(view);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinned_header, parent, false);
        IndexViewHolder holder = new IndexViewHolder(view);
        return holder;
    }


    /**
     * The flag is updated even when list is null; only a non-null list replaces the data through
     * the base adapter's reset.
     */
    public void setContacts(List<Contact> list, boolean highlightMatch) {
        this.highlightMatch = highlightMatch;
        if (list != null) {
            reset(list);
        }
    }

    public void setSearch_text(String searchText) {
        // Only stores the text; rows already on screen keep their old highlight until they are
        // bound again.
        this.searchText = searchText;
    }

    /**
     * Returns null for null input; otherwise TextUtils.htmlEncode turns markup characters into
     * entities, e.g. "A<B" becomes "A&lt;B", so Html.fromHtml shows them literally.
     */
    private static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, Contact contact) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        String name = contact.getNoteName();// 备注
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to the
        // nickname.
        if (TextUtils.isEmpty(name)) {
            name = contact.getNickName();// 昵称
        }
        /*搜索时高亮匹配文字*/
        if (highlightMatch) {
            // The result is parsed as HTML, so the markup added around the match is rendered as
            // styling. The name and search text are escaped first so they are shown as plain text.
            String ingoreCaseName = StringUtils.ignoreCaseReplace(escapeHtml(name), escapeHtml(searchText));
            Spanned spanned = Html.fromHtml(ingoreCaseName);
            contactViewHolder.titleView.setText(spanned);
        } else {
            contactViewHolder.titleView.setText(name);
        }
        String url = contact.getAvatarUrl();
        // URLs that Util.isQiNiuPicUrl accepts are normalized by Util.getPicUrl and given a fixed
        // processing query; any other URL goes to the loader unchanged.
        if (Util.isQiNiuPicUrl(url)) {
            ImageLoader.getInstance().loadCircleImage(contactViewHolder.avatarView, Util.getPicUrl(url) + "?imageView2/1/w/80/h/80");
        } else {
            ImageLoader.getInstance().loadCircleImage(contactViewHolder.avatarView, url);
        }
        GaGaHelper.INSTANCE.setCountry(contact.getCountryId(), contactViewHolder.countryFlag, context);

        // 1:PC图标 2、3:手机图标 0、4:隐藏在线标识
        if (contact.getOnLine() == 1) {
            // A value outside 0 to 4 matches no branch, so a recycled row keeps the flag
            // visibility and icon from the contact it last showed.
            contactViewHolder.onlineFlag.setVisibility(View.VISIBLE);
            contactViewHolder.onlineFlag.setImageResource(R.drawable.tongxunlu_pc);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(1);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        } else if (contact.getOnLine() == 2 || contact.getOnLine() == 3) {
            contactViewHolder.onlineFlag.setVisibility(View.VISIBLE);
            contactViewHolder.onlineFlag.setImageResource(R.mipmap.xiaoxi_shouji);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(1);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        } else if (contact.getOnLine() == 0 || contact.getOnLine() == 4) {
            contactViewHolder.onlineFlag.setVisibility(View.GONE);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        }
    }

    /**
     * Looks up the four row views once per inflated row, so binds only set their content.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CircleImageView avatarView;

        public CircleImageView countryFlag;
        public ImageView onlineFlag;

        public ContactViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_01);
            countryFlag = itemView.findViewById(R.id.iv_country);
            avatarView = itemView.findViewById(R.id.iv_left);
            onlineFlag = itemView.findViewById(R.id.iv_online_flag);
        }
    }

    public class IndexViewHolder extends RecyclerView.ViewHolder {
        public TextView cityTip;

        public IndexViewHolder(View itemView) {
            super(itemView);
            cityTip = (TextView) itemView.findViewById(R.id.city_tip);
        }
    }
}
