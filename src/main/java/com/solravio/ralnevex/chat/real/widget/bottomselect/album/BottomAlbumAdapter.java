/*
 * Backs a strip of gallery thumbnails whose last cell is an empty placeholder that opens the full
 * album instead of showing an image. setData appends that placeholder, and the click and bind code
 * treat the final index specially. Selection lives in selectedDatas in the order items were
 * picked. isSelected both tests membership and writes each entry's 1-based badge number and
 * position, which binding then reads back through currentMedia. toggleSelect adds or removes an
 * item within maxSelectNum, redraws, and reports the whole selection to the listener. Once the cap
 * is reached, unselected cells are dimmed.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.album;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

import java.util.ArrayList;
import java.util.List;

public class BottomAlbumAdapter extends RecyclerView.Adapter<BottomAlbumAdapter.AlbumViewHolder> {
    /**
     * When filled through setData, the last element is the placeholder, so real media sit at
     * indices 0 to size-2.
     */
    public List<LocalMedia> datas;
    /**
     * Pick order matters here, because isSelected turns each entry's index into its badge number.
     */
    public List<LocalMedia> selectedDatas = new ArrayList<>();
    public Context context;
    /**
     * Limit used by both toggleSelect and binding; with the default 9, a tenth pick is refused
     * with a toast.
     */
    public int maxSelectNum = 9;
    /**
     * Scratch slot written by isSelected and removeSelected. After isSelected returns true it
     * holds the matched selected entry, and onBindViewHolder reads its number right after, so
     * those two calls must stay adjacent.
     */
    public LocalMedia currentMedia;
    public BottomAlbumSlectListener listener;

    public BottomAlbumAdapter(Context context, BottomAlbumSlectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Drops every selected entry whose path or id equals the item's, so duplicates go too; entries
     * with a null or empty path are never compared.
     */
    private void removeSelected(LocalMedia itemMedia) {
        int size = selectedDatas.size();
        for (int i = 0; i < size; i++) {
            // The bound was captured before any removal, so this check stops the loop from reading
            // past the shrunken list.
            if (i < selectedDatas.size()) {
                currentMedia = selectedDatas.get(i);
                if (currentMedia != null && !TextUtils.isEmpty(currentMedia.getPath())) {
                    if (TextUtils.equals(currentMedia.getPath(), itemMedia.getPath()) || currentMedia.getId() == itemMedia.getId()) {
                        selectedDatas.remove(i);
                        // Steps back so the element that shifted into slot i is tested next; for
                        // example, removing B from [A,B,C] at i=1 leaves [A,C] and rechecks index
                        // 1, which is now C.
                        i--;
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Deselects the item if it is present, adds it if under the cap, or else shows the limit
     * toast. The listener is told in every case, even when nothing changed.
     */
    private void toggleSelect(LocalMedia itemMedia, int position, View view) {
        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }
        if (isSelected(itemMedia, position)) {
            removeSelected(itemMedia);
        } else if (selectedDatas.size() < maxSelectNum) {
            selectedDatas.add(itemMedia);
        } else if (selectedDatas.size() >= maxSelectNum) {
            CustomToast.showMessage(context.getResources().getString(R.string.pic_select_max));
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.selectChange(selectedDatas);
        }
    }

    private void handleItemClick(int position, View view) {
        if (listener != null) {
            // The last index is the placeholder from setData, so it opens the album; any other
            // cell previews its own index.
            if (position == datas.size() - 1) {
                listener.goAlbum();
            } else {
                listener.goPreview(position);
            }
        }
    }

    /**
     * Returns the live list, placeholder included; callers that need media only must drop the last
     * element themselves.
     */
    public List<LocalMedia> getAllDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, while setData(null) yields one placeholder cell.
        return datas == null ? 0 : datas.size();
    }

    public List<LocalMedia> getSelecteDatas() {
        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }
        return selectedDatas;
    }

    /**
     * Walks the selection in order and sets each visited entry's number to index+1 until a path or
     * id match is found. A miss therefore renumbers the whole list, and a hit renumbers up to and
     * including the match.
     */
    public boolean isSelected(LocalMedia itemMedia, int position) {
        int size = selectedDatas.size();
        for (int i = 0; i < size; i++) {
            currentMedia = selectedDatas.get(i);
            currentMedia.setNum(i + 1);
            if (currentMedia != null && !TextUtils.isEmpty(currentMedia.getPath())) {
                if (TextUtils.equals(currentMedia.getPath(), itemMedia.getPath()) || currentMedia.getId() == itemMedia.getId()) {
                    // The selected entry gets the adapter position and the bound item gets its
                    // selection index. If both are the same object, the second call wins and its
                    // position ends up as the selection index.
                    currentMedia.setPosition(position);
                    itemMedia.setPosition(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends the placeholder to the given list itself, not to a copy, and does not notify;
     * updateAlbums calls notifyDataSetChanged afterwards.
     */
    public void setData(List<LocalMedia> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.datas = datas;
        this.datas.add(new LocalMedia());
    }

    public void setSelectes(List<LocalMedia> localMedias) {
        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }
        // Clears and refills the same list object, so references from getSelecteDatas stay
        // current. The caller must notify the adapter to redraw.
        selectedDatas.clear();
        if (localMedias == null) {
            localMedias = new ArrayList<>();
        }
        this.selectedDatas.addAll(localMedias);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        if (datas != null && datas.size() > 0) {
            LocalMedia itemMedia = datas.get(position);
            // Placeholder cell: it shows the more icon, hides the select control, and clears any
            // image left from a recycled holder.
            if (position == datas.size() - 1) {
                AlbumViewHolder.getMoreView(holder).setVisibility(View.VISIBLE);
                AlbumViewHolder.getSelectLayout(holder).setVisibility(View.GONE);
                AlbumViewHolder.getImageView(holder).setImageResource(0);
            } else {
                AlbumViewHolder.getMoreView(holder).setVisibility(View.GONE);
                AlbumViewHolder.getSelectLayout(holder).setVisibility(View.VISIBLE);

                String path = itemMedia.getPath();

                ImageLoader.getInstance().loadImage(AlbumViewHolder.getImageView(holder), path);

                // At the cap, unselected cells are drawn at 0.7 alpha to signal they cannot be
                // added; below the cap every cell is fully opaque.
                if (selectedDatas.size() == maxSelectNum) {
                    if (isSelected(itemMedia, position)) {
                        AlbumViewHolder.getLayoutView(holder).setAlpha(1f);
                        // Valid only because isSelected just returned true and left the matched
                        // entry in currentMedia.
                        AlbumViewHolder.getSelectButton(holder).setText(String.valueOf(currentMedia.getNum()));
                        AlbumViewHolder.getSelectButton(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.chat_image_selected));
                    } else {
                        AlbumViewHolder.getLayoutView(holder).setAlpha(.7f);
                        AlbumViewHolder.getSelectButton(holder).setText("");
                        AlbumViewHolder.getSelectButton(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.chat_image_unselected));
                    }
                } else {
                    AlbumViewHolder.getLayoutView(holder).setAlpha(1f);
                    if (isSelected(itemMedia, position)) {
                        AlbumViewHolder.getSelectButton(holder).setText(String.valueOf(currentMedia.getNum()));
                        AlbumViewHolder.getSelectButton(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.chat_image_selected));
                    } else {
                        AlbumViewHolder.getSelectButton(holder).setText("");
                        AlbumViewHolder.getSelectButton(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.chat_image_unselected));
                    }
                }
            }
            MediaUtils.setOrientationAsynchronous(context, itemMedia, true, true, null);
            // The listeners capture the position from this bind; notifyDataSetChanged after each
            // change rebinds visible cells and refreshes them.
            AlbumViewHolder.getSelectLayout(holder).setOnClickListener(view -> {
                toggleSelect(itemMedia, position, view);
            });
            AlbumViewHolder.getLayoutView(holder).setOnClickListener(view -> {
                handleItemClick(position, view);
            });
        }
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_bottom_album_item, parent, false);
        return new AlbumViewHolder(view);
    }

    /**
     * Looks up the item's views once per holder and exposes them through static getters that
     * binding uses.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layoutView;
        public CardImageView imageView;
        public ImageView moreView;
        public RelativeLayout selectLayout;
        public Button selectButton;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutView = itemView.findViewById(R.id.layout);
            imageView = itemView.findViewById(R.id.image);
            moreView = itemView.findViewById(R.id.more);
            selectLayout = itemView.findViewById(R.id.selectLayout);
            selectButton = itemView.findViewById(R.id.select);
        }

        public static ImageView getMoreView(AlbumViewHolder albumViewHolder) {
            return albumViewHolder.moreView;
        }

        public static RelativeLayout getSelectLayout(AlbumViewHolder albumViewHolder) {
            return albumViewHolder.selectLayout;
        }

        public static CardImageView getImageView(AlbumViewHolder albumViewHolder) {
            return albumViewHolder.imageView;
        }

        public static RelativeLayout getLayoutView(AlbumViewHolder albumViewHolder) {
            return albumViewHolder.layoutView;
        }

        public static Button getSelectButton(AlbumViewHolder albumViewHolder) {
            return albumViewHolder.selectButton;
        }
    }
}
