/*
 * Callbacks from the album adapter for preview clicks, album opening and selection changes.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.album;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface BottomAlbumSlectListener {
    void goPreview(int index);
    void goAlbum();
    void selectChange(List<LocalMedia> selecteDatas);
}
