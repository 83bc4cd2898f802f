/*
 * A drop-down list of albums shown under the picker's title. bindFolder copies the folders into a
 * list that the adapter reads. Tapping a row makes it the only checked folder and reports its
 * index, camera flag, bucket id, name and media to the listener. Opening or dismissing the window
 * rotates an optional arrow view to match.
 */
package com.luck.picture.lib.zoneyet.pictureselector;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnAlbumItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** 选图页标题下拉的相册列表：封面、名称、张数；点一个相册回调 OnAlbumItemClickListener 并收起。 */
public class ZoneFolderPopWindow extends PopupWindow {
    private final Context context;
    /**
     * The adapter reads this list directly, so it should change only through bindFolder or a row
     * tap, each of which is followed by a notify call.
     */
    private final List<LocalMediaFolder> folders = new ArrayList<>();
    private final FolderAdapter adapter = new FolderAdapter();
    private ImageView arrowImageView;
    private OnAlbumItemClickListener onAlbumItemClickListener;

    public ZoneFolderPopWindow(Context context, ZoneSelectPictureConfig config) {
        this.context = context;
        View content = LayoutInflater.from(context).inflate(R.layout.zone_folder_pop_window, null);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, here fully transparent, is what lets the focusable window close
        // on outside touches and on the back key.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        RecyclerView list = content.findViewById(R.id.zone_folder_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    public void setArrowImageView(ImageView arrowImageView) {
        this.arrowImageView = arrowImageView;
    }

    public void setOnAlbumItemClickListener(OnAlbumItemClickListener listener) {
        onAlbumItemClickListener = listener;
    }

    public void bindFolder(List<LocalMediaFolder> data) {
        folders.clear();
        folders.addAll(data);
        // Only the first folder is set checked; flags already set on other folders in data are
        // left as they are. With groupFolders' output, the first folder is the all-media one.
        if (!folders.isEmpty()) {
            folders.get(0).setChecked(true);
        }
        adapter.notifyDataSetChanged();
    }

    public List<LocalMediaFolder> getFolderData() {
        return folders;
    }

    public LocalMediaFolder getFolder(int position) {
        // Out-of-range positions, including any position on an empty list, return null instead of
        // throwing.
        return position >= 0 && position < folders.size() ? folders.get(position) : null;
    }

    public boolean isEmpty() {
        return folders.isEmpty();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (arrowImageView != null) {
            // Points the arrow up while the list is open. The platform's shorter showAsDropDown
            // overloads also end up in this one.
            arrowImageView.setRotation(180);
        }
    }

    @Override
    public void dismiss() {
        // Outside touches also close the window through dismiss, so the arrow is reset however the
        // list is closed.
        super.dismiss();
        if (arrowImageView != null) {
            arrowImageView.setRotation(0);
        }
    }

    private class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_folder_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LocalMediaFolder folder = folders.get(position);
            holder.name.setText(folder.getName());
            holder.num.setText(String.valueOf(folder.getImageNum()));
            holder.itemView.setSelected(folder.isChecked());
            // Clearing the cover first stops a recycled row from briefly showing the previous
            // folder's cover while the engine loads. With no engine set, the cover stays empty.
            holder.cover.setImageDrawable(null);
            if (ZoneSelectPictureConfig.imageEngine != null) {
                ZoneSelectPictureConfig.imageEngine.loadFolderImage(context, folder.getFirstImagePath(), holder.cover);
            }
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time. The loop
                // leaves exactly that row checked: tapping index 2 of 4 unchecks rows 0, 1 and 3.
                int index = holder.getAdapterPosition();
                for (int i = 0; i < folders.size(); i++) {
                    folders.get(i).setChecked(i == index);
                }
                notifyDataSetChanged();
                if (onAlbumItemClickListener != null) {
                    // Folders built by groupFolders carry media here only when they were grouped
                    // with withData true, as LoadGallayDataUtil does. Paged loading leaves this
                    // list empty.
                    onAlbumItemClickListener.onItemClick(index, folder.isCameraFolder(), folder.getBucketId(), folder.getName(), folder.getData());
                }
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView cover;
            final TextView name;
            final TextView num;

            Holder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.zone_folder_cover);
                name = itemView.findViewById(R.id.zone_folder_name);
                num = itemView.findViewById(R.id.zone_folder_num);
            }
        }
    }
}
