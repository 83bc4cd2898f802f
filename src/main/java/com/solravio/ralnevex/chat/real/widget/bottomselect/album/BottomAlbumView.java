/*
 * Bottom panel that shows recent gallery media in a two-row sideways grid, with an album link and
 * a send button. Building the view inflates the layout, wires the adapter callbacks, and starts an
 * IO-thread load whose first folder fills the grid. Selection changes relabel and enable the send
 * button. Thumbnails and send open the picture preview, while the album link and the placeholder
 * cell open the full selector. While attached, it listens for refresh events carrying chatTag and
 * resyncs the selection from them.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.pictureSelector.GlideEngine;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.zoneyet.pictureselector.LoadGallayDataUtil;
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder;
import com.luck.picture.lib.zoneyet.pictureselector.ZoneSelectPictureConfig;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.dalvotor.lib.res.widget.button.CardButton;

import java.util.ArrayList;
import java.util.List;

public class BottomAlbumView extends LinearLayout {
    /**
     * Tag set on every builder here and compared in the refresh observer, so events built with
     * another tag are ignored.
     */
    public static String chatTag = ChatActivity.class.getName();
    public RecyclerView recyclerView;
    public TextView albumText;
    public CardButton sendButton;

    public BottomAlbumAdapter adapter;
    public Context context;
    public ChatInfo chatInfo;
    private Observer<RefreshPictureSelectModel> refreshObserver;
    /**
     * chatInfo is dereferenced in openSelector and openPreview, so it must be non-null before the
     * user taps anything.
     */
    public BottomAlbumView(Context context, ChatInfo chatInfo) {
        super(context);
        this.chatInfo = chatInfo;
        initView();
    }
    public final void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_album, this);
        recyclerView = findViewById(R.id.recycleView);
        albumText = findViewById(R.id.album);
        sendButton = findViewById(R.id.send);
        //初始化适配其
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
        // spanCount 2 with HORIZONTAL orientation fills each column with two thumbnails and
        // scrolls sideways.
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new BottomAlbumAdapter(getContext(), new BottomAlbumSlectListener() {
            @Override
            public void goAlbum() {
                openSelector();
            }

            @Override
            public void goPreview(int index) {
                openPreview(index, 0);
            }

            @Override
            public void selectChange(List<LocalMedia> selecteDatas) {
                // With 3 items selected, the label becomes the base string followed by "(3)" and
                // the button is enabled; with none, it is dimmed and not clickable.
                if (selecteDatas != null && selecteDatas.size() != 0) {
                    sendButton.setAlpha(1);
                    sendButton.setClickable(true);
                    sendButton.setText(getResources().getString(R.string.dalvotor_select_picture_no_num)+"("+selecteDatas.size()+")");
                } else {
                    sendButton.setAlpha(.7f);
                    sendButton.setClickable(false);
                    sendButton.setText(getResources().getString(R.string.dalvotor_select_picture_no_num));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        //相册点击
        albumText.setOnClickListener(view -> {
            onAlbumClick(view);
        });
        sendButton.setOnClickListener(view -> {
            onSendClick(view);
        });

        // The load finishes asynchronously, so the grid stays empty until updateAlbums runs.
        loadAlbums();
    }
    /**
     * 获取相册列表，并设置
     */
    public final void updateAlbums(List<LocalMediaFolder> albums) {
        List<LocalMedia> albumDatas = null;
        // Only the first folder is shown and marked checked; with no folders, setData(null) leaves
        // just the placeholder cell.
        if(albums!=null&&albums.size()>0){
            LocalMediaFolder item = albums.get(0);
            item.setChecked(true);
            albumDatas = item.getData();
        }
        if(adapter!=null){
            adapter.setData(albumDatas);
            // New data invalidates the old picks, so the selection is emptied before redrawing.
            adapter.setSelectes(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * 相册点击
     * @param view
     */
    public final void onAlbumClick(View view) {
        openSelector();
    }
    /**
     * 确定点击
     * @param view
     */
    public final void onSendClick(View view) {
        List<LocalMedia> selecteDatas = adapter.getSelecteDatas();
        // The button is made unclickable when nothing is picked; this check also covers direct
        // calls.
        if (selecteDatas==null||selecteDatas.size()==0) return;
        // Type 1 previews the selected items alone, starting at the first.
        openPreview(0,1);
    }
    /**
     * 加载图片
     */
    public final void loadAlbums() {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMediaFolder>>() {
            @Override
            public List<LocalMediaFolder> doInBackground() {
                LoadGallayDataUtil loadGallayDataUtil = new LoadGallayDataUtil(getContext());
                // Runs on a background thread via executeByIo; the result reaches updateAlbums
                // through onSuccess.
                List<LocalMediaFolder> localMediaFolders = loadGallayDataUtil.loadAllMedia(1);
                return localMediaFolders;
            }

            @Override
            public void onSuccess(List<LocalMediaFolder> result) {
                updateAlbums(result);
            }
        });
    }
    /**
     * 选择
     */
    public final void openSelector(){
        // Blur is offered only when Util.burnSwitch() is on and the chat is not gaga, service or
        // group. Original-size control is offered outside groups. The start position is the first
        // selected item's stored position, or 0 with no selection.
        PictureBuilder builder = new PictureBuilder.Builder()
                .engine(GlideEngine.createGlideEngine())
                .enableBlur(Util.burnSwitch()&&!chatInfo.isGaga()&&!chatInfo.isService()&&!chatInfo.isGroup())
                .isOriginalControl(!chatInfo.isGroup())
                .selectDatas(adapter.getSelecteDatas())
                .setTag(chatTag)
                .position(adapter.getSelecteDatas()!=null&&adapter.getSelecteDatas().size()>0?adapter.getSelecteDatas().get(0).getPosition():0)
                .iniConfig().builder();
        builder.goSelect(getContext());
    }
    /**
     * 打开预览
     * @param position
     */
    public final void openPreview(int position,int type){
        List<LocalMedia> selecteDatas = adapter.getSelecteDatas();
        //预览的全部数据，根据索引来
        List<LocalMedia> allData = new ArrayList<>();
        // Type 0 previews every shown item, and the copy lets the placeholder be removed without
        // touching the adapter's list. That way the adapter position passed in maps directly onto
        // this list.
        allData.addAll(type==0?adapter.getAllDatas():adapter.getSelecteDatas());
        if(type==0){
            allData.remove(allData.size()-1);
        }

        // The config is posted on "zone_config" before the preview is launched.
        PictureBuilder builder = new PictureBuilder.Builder()
                .engine(GlideEngine.createGlideEngine())
                .enableBlur(Util.burnSwitch()&&!chatInfo.isGaga()&&!chatInfo.isService()&&!chatInfo.isGroup())
                .isOriginalControl(!chatInfo.isGroup())
                .selectDatas(selecteDatas)
                .allDatas(allData)
                .setTag(chatTag)
                .position(position).iniConfig().builder();
        //刷新选择的数据
        LiveEventBus.get("zone_config", ZoneSelectPictureConfig.class).post(builder.zoneSelectPictureConfig);
        builder.goPreview(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The chat context must be a LifecycleOwner; the observer is bound to its lifecycle and
        // is removed when this view detaches.
        LiveEventBus.get(RefreshPictureSelectModel.class).observe((LifecycleOwner) ChatApi.get().chatApiData.getChatInfo().getContext(), refreshObserver = new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel refreshPictureSelectModel) {
                // Events built under a different tag are ignored.
                if(refreshPictureSelectModel.getConfig().tag.equals(getChatTag())){
                    if(refreshPictureSelectModel.getType().equals("PREVIEW_CANCLE_SELECT")){
                        // Within a cancel-select event from the preview, camera-originated configs
                        // are ignored. A non-null selection list replaces the adapter's, and an
                        // empty one disables the send button.
                        if (!refreshPictureSelectModel.getConfig().camera) {
                            if(refreshPictureSelectModel.getSelectDatas()!=null){
                                adapter.setSelectes(refreshPictureSelectModel.getSelectDatas());
                                adapter.notifyDataSetChanged();
                                if (refreshPictureSelectModel.getSelectDatas()==null||refreshPictureSelectModel.getSelectDatas().size()==0) {
                                    sendButton.setAlpha(.7f);
                                    sendButton.setClickable(false);
                                    sendButton.setText(getResources().getString(R.string.picture_send));
                                } else {
                                    sendButton.setAlpha(1);
                                    sendButton.setClickable(true);
                                    sendButton.setText(getResources().getString(R.string.picture_send)+"("+refreshPictureSelectModel.getSelectDatas().size()+")");
                                }
                            }
                        }
                    }else{
                        // Any other event type from this tag clears the selection and resets the
                        // button.
                        adapter.setSelectes(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        sendButton.setAlpha(.7f);
                        sendButton.setClickable(false);
                        sendButton.setText(getResources().getString(R.string.picture_send));
                    }
                }
            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The observer is removed and the field cleared, so a later attach registers a fresh one
        // and no observer is removed twice.
        if (refreshObserver != null) {
            LiveEventBus.get(RefreshPictureSelectModel.class).removeObserver(refreshObserver);
            refreshObserver = null;
        }
    }

    public static String getChatTag() {
        return chatTag;
    }
}
