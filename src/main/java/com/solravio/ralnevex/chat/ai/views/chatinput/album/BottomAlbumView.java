/*
 * Builds a strip of recent media for the chat input. A two-row horizontal grid uses
 * BottomAlbumAdapter with a one-item selection cap, loads media on an IO task and fills the
 * adapter from the first folder returned. Tapping the album label or the last cell opens the full
 * picture selector, tapping a thumbnail previews all media, and the send button previews only the
 * selection. Both screens carry chatAiTag. While attached, the view listens on the event bus for
 * refresh events with that tag, pulls the selection made there back into the adapter and restyles
 * the send button.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.album;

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
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiActivity;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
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
     * Tags every selector and preview launched here, and incoming refresh events with any other
     * tag are ignored.
     */
    public static String chatAiTag = ChatAiActivity.class.getName();
    public RecyclerView recyclerView;
    public TextView albumText;
    public CardButton sendButton;
    public BottomAlbumAdapter adapter;
    public ChatInfo chatInfo;
    /**
     * Kept so the same instance can be removed on detach; it is non-null only while the view is
     * attached.
     */
    private Observer<RefreshPictureSelectModel> refreshObserver;

    /**
     * Builds the whole view, and the background media load starts here.
     */
    public BottomAlbumView(Context context, ChatInfo chatInfo) {
        super(context);
        this.chatInfo = chatInfo;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_album, this);
        recyclerView = findViewById(R.id.recycleView);
        albumText = findViewById(R.id.album);
        sendButton = findViewById(R.id.send);

        // With a horizontal orientation the span count is the number of rows, so thumbnails fill
        // two rows and scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The final constructor argument caps the selection at 1, so the adapter dims the other
        // thumbnails as soon as one is chosen.
        adapter = new BottomAlbumAdapter(getContext(), new BottomAlbumSlectListener() {
            @Override
            public void goAlbum() {
                openPictureSelect(false);
            }

            @Override
            public void goPreview(int pos) {
                startPreviewAt(pos,0,false);
            }

            @Override
            public void selectChange(List<LocalMedia> selectDatas) {
                // An empty selection dims the button, makes it unclickable and shows the bare
                // label; otherwise the count is added, as in "(1)". The event handler below builds
                // its label from the picture_send resource instead.
                if(selectDatas == null ||selectDatas.size() == 0){
                    sendButton.setAlpha(0.7f);
                    sendButton.setClickable(false);
                    sendButton.setText(getResources().getString(R.string.dalvotor_select_picture_no_num));
                }else {
                    sendButton.setAlpha(1f);
                    sendButton.setClickable(true);
                    sendButton.setText(getResources().getString(R.string.dalvotor_select_picture_no_num) + "(" + selectDatas.size() + ")");
                }

            }
        }, 1);
        recyclerView.setAdapter(adapter);

        albumText.setOnClickListener(v -> onAlbumClick(v));

        sendButton.setOnClickListener(view -> onSendClick(view));

        // Results arrive later through applyFolderData, so the grid is empty until then.
        loadAlbumData();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hosting context must be a LifecycleOwner or this cast throws. The observer is
        // removed when this view is detached.
        refreshObserver = new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel refreshDataSelectModel) {
                // A "PREVIEW_CANCLE_SELECT" event copies the returned selection in, unless the
                // config is marked camera or the selection is null. Any other event type with this
                // tag clears the selection and resets the button.
                if (refreshDataSelectModel.getConfig().tag.equals(chatAiTag)){
                    if (refreshDataSelectModel.getType().equals("PREVIEW_CANCLE_SELECT")) {
                        if (!refreshDataSelectModel.getConfig().camera) {
                            if (refreshDataSelectModel.getSelectDatas() != null) {

                                adapter.setSelectes(refreshDataSelectModel.getSelectDatas());
                                adapter.notifyDataSetChanged();
                                // A returned selection of size zero disables the button just as
                                // the listener path does.
                                if (refreshDataSelectModel.getSelectDatas() == null || refreshDataSelectModel.getSelectDatas().size() == 0) {
                                    sendButton.setAlpha(0.7f);
                                    sendButton.setClickable(false);
                                    sendButton.setText(getResources().getString(R.string.picture_send));
                                } else {
                                    sendButton.setAlpha(1f);
                                    sendButton.setClickable(true);
                                    sendButton.setText(getResources().getString(R.string.picture_send) + "(" + refreshDataSelectModel.getSelectDatas().size() + ")");
                                }

                            }
                        }
                    }else {
                        adapter.setSelectes(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        sendButton.setAlpha(0.7f);
                        sendButton.setClickable(false);
                        sendButton.setText(getContext().getResources().getString(R.string.picture_send));
                    }
                }
            }
        };
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(((LifecycleOwner) getContext()), refreshObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (refreshObserver != null) {
            // The field is cleared so a second detach skips removal; each attach creates a fresh
            // observer.
            LiveEventBus.get(RefreshPictureSelectModel.class).removeObserver(refreshObserver);
            refreshObserver = null;
        }
    }

    /**
     * Only the first folder is shown, and it is marked checked. Null or empty input leaves just
     * the placeholder, and any previous selection is cleared. setData appends the placeholder into
     * that folder's own data list.
     */
    public final void applyFolderData(List<LocalMediaFolder> folders) {
        List<LocalMedia> allMedia = null;
        if (folders != null && folders.size() > 0) {
            LocalMediaFolder folder = folders.get(0);
            folder.setChecked(true);
            allMedia = folder.getData();
        }
        if (adapter != null) {
            adapter.setData(allMedia);
            adapter.setSelectes(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }

    public final void onAlbumClick(View view) {
        openPictureSelect(false);
    }


    /**
     * Previews the selection from index 0 using type 1; nothing happens when the selection is
     * empty.
     */
    public final void onSendClick(View view) {
        List<LocalMedia> selectDatas = adapter.getSelecteDatas();
        if (selectDatas != null && selectDatas.size() != 0) {
            startPreviewAt(0,1,false);
        }

    }


    /**
     * Reads media folders on an IO task and passes the result to applyFolderData.
     */
    public final void loadAlbumData() {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMediaFolder>>() {
            @Override
            public List<LocalMediaFolder> doInBackground() {
                List<LocalMediaFolder> cameraFolders = new LoadGallayDataUtil(getContext()).loadAllMedia(1);
                return cameraFolders;
            }

            @Override
            public void onSuccess(List<LocalMediaFolder> cameraFolders) {
                applyFolderData(cameraFolders);
            }
        });
    }

    /**
     * Opens the full selector with the current selection. The start position is the position field
     * last written on the first selected entry, or 0 when nothing is selected. Original-size
     * control is offered only when the chat is not a group.
     */
    public final void openPictureSelect(boolean enableBlur) {
        List<LocalMedia> selected = adapter.getSelecteDatas();
        new PictureBuilder.Builder()
                .engine(GlideEngine.createGlideEngine())
                .enableBlur(enableBlur)
                .isOriginalControl(!chatInfo.isGroup())
                .selectDatas(selected)
                .setTag(chatAiTag)
                .position(selected != null && selected.size() > 0 ?
                        selected.get(0).getPosition() : 0
                )
                .iniConfig()
                .builder()
                .goSelect(getContext());
    }

    // previewPhotoType 0 previews all media (without the trailing placeholder), otherwise only the selection
    public final void startPreviewAt(int pos,int previewPhotoType, boolean enableBlur) {
        // The live selection is passed as the selected set whatever the preview type.
        List<LocalMedia> selectDatas = adapter.getSelecteDatas();
        // The items are copied into a new list so removing the placeholder leaves the adapter's
        // list intact. Example: 3 photos plus the placeholder become 3 entries, and the pos from
        // goPreview indexes them directly because the placeholder is last.
        List<LocalMedia> all = new ArrayList<>();
        all.addAll(previewPhotoType==0?adapter.getAllDatas():adapter.getSelecteDatas());
        if(previewPhotoType==0){
            all.remove(all.size() - 1);
        }
        PictureBuilder        builder=   new PictureBuilder.Builder()
                .engine(GlideEngine.createGlideEngine())
                .enableBlur(enableBlur)
                .isOriginalControl(!chatInfo.isGroup())
                .selectDatas(selectDatas)
                .allDatas(all)
                .setTag(chatAiTag)
                .position(pos)
                .iniConfig()
                .builder();
        // The config is posted on the "zone_config" channel before the preview is launched.
        LiveEventBus.get("zone_config", ZoneSelectPictureConfig.class).post(builder.zoneSelectPictureConfig);
        builder.goPreview(getContext());
    }

    public static String getChatAiTag(){
        return chatAiTag;
    }

    /**
     * Static wrappers that read fields from the given view or forward to its instance methods.
     */
    public static BottomAlbumAdapter getAdapter(BottomAlbumView view){
        return view.adapter;
    }
    public static CardButton getSendButton( BottomAlbumView view){
        return view.sendButton;
    }
    public static void startPreviewAt(BottomAlbumView view,int pos,int previewDataType, boolean enableBlur){
        view.startPreviewAt(pos,previewDataType, enableBlur);
    }
    public static void openPictureSelect(BottomAlbumView view,boolean enableBlur){
        view.openPictureSelect(enableBlur);
    }
    /**
     * Replaces the grid data and clears the selection, the same as when the background load
     * completes.
     */
    public static void pushFolderData(BottomAlbumView view,List<LocalMediaFolder> foleder){
        view.applyFolderData(foleder);
    }
}
