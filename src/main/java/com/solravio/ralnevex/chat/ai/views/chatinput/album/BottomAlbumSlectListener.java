/*
 * Callbacks the album adapter uses to open the album, open a preview and report selection changes.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.album;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface BottomAlbumSlectListener {
    void goAlbum();
    void goPreview(int pos);
    void selectChange( List<LocalMedia> selectDatas);
}
