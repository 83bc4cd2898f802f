/*
 * Shows local media thumbnails in a grid where each thumbnail can be previewed or toggled into a
 * capped selection, and the last item opens the full album. setData appends a placeholder entry to
 * the list it is given, so after it runs every position except the last holds real media;
 * onBindViewHolder uses this to choose between the "more" view and a thumbnail with a selection
 * badge. The selection lives in selectedDatas, and entries match by path or by id. isSelected
 * renumbers selected entries in order and leaves the match in currentMedia, which the binder then
 * reads to draw the badge. Taps go to a BottomAlbumSlectListener, and selectChange fires after
 * each toggle.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.album;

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

public class BottomAlbumAdapter extends RecyclerView.Adapter<BottomAlbumAdapter.AlbumItemHolder> {
    /**
     * Holds the list given to setData, including its trailing placeholder; it is null until
     * setData or getAllDatas runs.
     */
    public List<LocalMedia> allMedia;
    /**
     * Holds the selected media in the order they were chosen; that order gives the badge numbers.
     */
    public List<LocalMedia> selectedDatas = new ArrayList<>();
    public Context context;
    public BottomAlbumSlectListener selectListener;
    /**
     * toggleSelect refuses new entries once the selection reaches this size, and the binder dims
     * unselected thumbnails when the size equals it.
     */
    public int maxSelectCount;
    /**
     * Scratch field written by isSelected and removeSelected. Right after isSelected returns true
     * it holds the matched selected entry, so the binder must read it before anything else calls
     * isSelected.
     */
    public LocalMedia currentMedia;
    public BottomAlbumAdapter(Context context, BottomAlbumSlectListener selectListener, int maxSelectCount){
        this.context = context;
        this.selectListener = selectListener;
        this.maxSelectCount = maxSelectCount;
    }

    /**
     * The last position is the placeholder, so it opens the album; any other position asks for a
     * preview at that adapter index. Nothing happens without a listener.
     */
    private void onItemClick(int position, View view) {
        if (selectListener != null) {
            if (position == allMedia.size() - 1) {
                selectListener.goAlbum();
            } else {
                selectListener.goPreview(position);
            }
        }
    }

    /**
     * Removes every selected entry that matches media. The loop bound is fixed at the starting
     * size, the i < size check skips indexes past the shrunken list, and i-- revisits the slot a
     * removal shifted down. Example: with [A, B, A2] where A2 shares A's path, removing A leaves
     * [B, A2] and i returns to 0, B is kept, A2 is removed at i=1, and i=2 is skipped. Entries
     * with an empty path are never removed.
     */
    public final void removeSelected(LocalMedia media) {
        int selectedCount = selectedDatas.size();
        for (int i = 0; i < selectedCount; i++) {
            if(i < selectedDatas.size()){
                currentMedia =selectedDatas.get(i);
                if (currentMedia != null && !TextUtils.isEmpty(currentMedia.getPath())) {
                    // An equal id matches even when the paths differ.
                    if (TextUtils.equals(currentMedia.getPath(), media.getPath())||currentMedia.getId() == media.getId()) {
                        selectedDatas.remove(i);
                        i--;
                        notifyDataSetChanged();
                    }
                }

            }
        }
    }
    /**
     * Removes media if it is already selected, appends it if there is room, and otherwise shows a
     * toast naming the cap. The adapter refreshes and the listener receives the live selection
     * list even when nothing changed.
     */
    public final void toggleSelect(LocalMedia media, int pos, View view) {
        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }
        if (isSelected(media, pos)) {
            removeSelected(media);
        }else {
            if(selectedDatas.size()<maxSelectCount){
                selectedDatas.add(media);
            }else if(selectedDatas.size()>=maxSelectCount){
                // The cap is inserted into the string resource as text, not as a number.
                CustomToast.showMessage(String.format(context.getResources().getString(R.string.pic_select_max),"" +maxSelectCount));
            }
        }
        notifyDataSetChanged();
        if(selectListener!=null){
            selectListener.selectChange(selectedDatas);
        }

    }

    /**
     * Creates an empty list lazily so callers never get null; after setData the list still ends
     * with the placeholder.
     */
    public List<LocalMedia> getAllDatas() {
        if (allMedia == null) {
            allMedia = new ArrayList<>();
        }
        return allMedia;
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder, so a folder of 3 photos gives 4 items.
        return allMedia == null ? 0 : allMedia.size();
    }

    /**
     * Returns the adapter's own list, so changes a caller makes to it change the selection
     * directly.
     */
    public List<LocalMedia> getSelecteDatas() {

        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }

        return selectedDatas;
    }

    /**
     * Walks the selection in order and sets each visited entry's number to its index plus 1 until
     * it finds a match by path or id. On a match the selected entry records grid position pos and
     * media records its selection index. Example: with selection [X, Y] and media matching Y at
     * position 5, X gets 1, Y gets 2 and position 5, and media gets position 1. If media is the
     * same object as Y, the later setPosition(i) is the value that stays. Entries after the match
     * keep their old numbers.
     */
    public boolean isSelected(LocalMedia media, int pos) {
        int size = selectedDatas.size();
        for (int i = 0; i < size; i++) {
              currentMedia = selectedDatas.get(i);
            // numbering of the selection badge follows the selection order
            currentMedia.setNum(i+1);
            if (currentMedia != null && !TextUtils.isEmpty(currentMedia.getPath())) {
                if (TextUtils.equals(currentMedia.getPath(), media.getPath())||currentMedia.getId() == media.getId()) {
                    currentMedia.setPosition(pos);
                    media.setPosition(i);
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Uses the given list itself and appends an empty LocalMedia to it, so the caller's list grows
     * by one; null becomes a list holding only the placeholder. No refresh is triggered here.
     */
    public void setData(List<LocalMedia> datas) {
        if (datas == null) datas = new ArrayList<>();
        allMedia = datas;
        // trailing placeholder item that opens the album
        LocalMedia media = new LocalMedia();
        allMedia.add(media);
    }

    /**
     * Replaces the contents of the existing list instead of the reference, so a list obtained
     * earlier from getSelecteDatas sees the new entries; null clears the selection. Callers must
     * refresh the adapter themselves.
     */
    public void setSelectes(List<LocalMedia> datas) {

        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }

        selectedDatas.clear();
        if (datas == null) {
            datas = new ArrayList<>();
        }
        selectedDatas.addAll(datas);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumItemHolder holder, int position) {
        if (allMedia != null && allMedia.size() > 0) {
            LocalMedia media = allMedia.get(position);

            // Placeholder cell: shows the more icon, hides the selector and clears any image left
            // by a recycled view.
            if (position == allMedia.size() - 1) {
                holder.getMoreView(holder).setVisibility(View.VISIBLE);
                holder.getSelectLayout(holder).setVisibility(View.GONE);
                holder.getImageView(holder).setImageResource(0);
            } else {
                holder.getMoreView(holder).setVisibility(View.GONE);
                holder.getSelectLayout(holder).setVisibility(View.VISIBLE);

                String path = media.getPath();
                ImageLoader.getInstance().loadImage(holder.getImageView(holder), path);
                // When the selection is full, unselected thumbnails drop to 0.7 alpha and selected
                // ones stay opaque with their number, which shows that nothing more can be added.
                if (selectedDatas.size() == maxSelectCount) {
                    if (isSelected(media, position)) {
                        holder.getLayout(holder).setAlpha(1);
                        // currentMedia is the entry isSelected just matched, so this is its
                        // 1-based place in the selection.
                        holder.getSelectButton(holder).setText(String.valueOf(currentMedia.getNum()));
                        holder.getSelectButton(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.chat_image_selected));
                    }else {
                        holder.getLayout(holder).setAlpha(0.7f);
                        holder.getSelectButton(holder).setText("");
                        holder.getSelectButton(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.chat_image_unselected));
                    }
                }else {
                    holder.getLayout(holder).setAlpha(1);
                    if (isSelected(media, position)) {
                        holder.getSelectButton(holder).setText(String.valueOf(currentMedia.getNum()));
                        holder.getSelectButton(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.chat_image_selected));
                    }else {
                        holder.getSelectButton(holder).setText("");
                        holder.getSelectButton(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.chat_image_unselected));
                    }
                }

            }
            // Runs for every bound item, the placeholder included.
            MediaUtils.setOrientationAsynchronous(context, media, true, true, null);
            // Both listeners capture the position as it was when this item was bound.
            holder.getSelectLayout(holder).setOnClickListener(view -> toggleSelect(media, position, view));
            holder.getLayout(holder).setOnClickListener(view -> onItemClick(position, view));
        }
    }

    @NonNull
    @Override
    public AlbumItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.chat_bottom_album_item, parent, false);
        AlbumItemHolder holder = new AlbumItemHolder(itemView);
        return holder;
    }


    /**
     * Looks up the item's views once per inflated view; each static getter returns the field of
     * the holder it is passed.
     */
    public static class AlbumItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public CardImageView image;
        public ImageView moreView;
        public RelativeLayout selectLayout;
        public Button selectButton;

        public AlbumItemHolder(@NonNull View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            image = (CardImageView) itemView.findViewById(R.id.image);
            moreView = (ImageView) itemView.findViewById(R.id.more);
            selectLayout = (RelativeLayout) itemView.findViewById(R.id.selectLayout);
            selectButton = (Button) itemView.findViewById(R.id.select);
        }

        public static ImageView getMoreView(AlbumItemHolder holder) {
            return holder.moreView;
        }

        public static RelativeLayout getSelectLayout(AlbumItemHolder holder) {
            return holder.selectLayout;
        }

        public static CardImageView getImageView(AlbumItemHolder holder) {
            return holder.image;
        }

        public static RelativeLayout getLayout(AlbumItemHolder holder) {
            return holder.layout;
        }

        public static Button getSelectButton(AlbumItemHolder holder) {
            return holder.selectButton;
        }
    }

}
