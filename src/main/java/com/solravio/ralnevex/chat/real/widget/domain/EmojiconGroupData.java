/*
 * Turns the emoticon bag response into the ordered tab list that EaseEmojiconMenu.init takes. Each
 * surviving pack becomes a BIG_EXPRESSION group whose cells come from the pack's emoticon entries,
 * with an optional give cell appended. The default emoji group is always created, so the result is
 * never empty.
 */
package com.solravio.ralnevex.chat.real.widget.domain;

import android.content.Context;

import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonIndexModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconMenu;
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EaseDefaultEmojiconDatas;
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EmoticonStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the emoji panel groups from the user's emoticon bag list (BaseApi.emoticonBagList).
 */
public class EmojiconGroupData {

    /**
     * The default emoji group comes first, then every pack of the bag that was not removed, in the
     * server's order. Expired packs stay, marked expired, so tapping them offers a renewal. With
     * canGive (one-to-one chats) each pack ends with a cell that gives the pack to the partner.
     */
    public static List<EaseEmojiconGroupEntity> createDatas(EmoticonIndexModel model, EaseEmojiconMenu menu,
                                                            Context context, boolean canGive) {
        List<EaseEmojiconGroupEntity> groups = new ArrayList<>();
        // The default group's list is a fresh ArrayList copy of the static emoji array. The menu
        // can therefore hold it as a list without touching that array.
        groups.add(new EaseEmojiconGroupEntity(R.mipmap.smile_face,
                new ArrayList<>(Arrays.asList(EaseDefaultEmojiconDatas.getData()))));
        // A missing model or list still returns the default group alone, so the panel always has
        // one tab.
        if (model == null || model.getList() == null) {
            return groups;
        }
        for (EmoticonModel pack : model.getList()) {
            // Packs are skipped when their status equals REMOVED's value. A bag of five packs with
            // one removed gives six groups: the default plus four.
            if (pack.getStatus() == EmoticonStatus.REMOVED.getClassName()) {
                continue;
            }
            EaseEmojiconGroupEntity group = new EaseEmojiconGroupEntity();
            group.setId(pack.getEmoticonId());
            group.setName(pack.getEmoticonBagName());
            group.setPrice(pack.getPrice());
            group.setIconPath(pack.getImgUrl());
            group.setType(EaseEmojicon.Type.BIG_EXPRESSION);
            // Only the value 1 counts as free; any other value, including 0, marks the pack as
            // paid.
            group.setFree(pack.getIsFree() == 1);
            group.setExpire(pack.getStatus() == EmoticonStatus.EXPIRED.getClassName());
            List<EaseEmojicon> emojicons = new ArrayList<>();
            // A pack with no emoticon list still gets a tab, and with canGive off it has zero
            // cells and so zero pages.
            if (pack.getEmoticonList() != null) {
                for (EmoticonModel.EmoticonListBean bean : pack.getEmoticonList()) {
                    // The English name doubles as the emojiText of each animated cell. iconPath
                    // holds the still image, and bigIconPath holds the animated one.
                    EaseEmojicon emojicon = new EaseEmojicon(bean.getImgUrl(), bean.getLangEn(),
                            EaseEmojicon.Type.BIG_EXPRESSION);
                    emojicon.setBigIconPath(bean.getGifImgUrl());
                    emojicon.setNameEn(bean.getLangEn());
                    emojicon.setNameZh(bean.getLangZh());
                    emojicons.add(emojicon);
                }
            }
            if (canGive) {
                // The give cell has no image paths, so its picture comes from the icon resource.
                // It is typed BIG_EXPRESSION so it pages with the pack's other cells.
                EaseEmojicon give = new EaseEmojicon(null, null, EaseEmojicon.Type.BIG_EXPRESSION);
                give.setIcon(R.drawable.icon_emoji);
                // Both name fields get the same text, formatted with the pack price, so the label
                // does not depend on which language field is read.
                give.setNameEn(context.getString(R.string.chat_emoticon_give, pack.getPrice()));
                give.setNameZh(context.getString(R.string.chat_emoticon_give, pack.getPrice()));
                give.setSpecialStatus(EaseEmojicon.SpecialStatus.GICE_FRIEND);
                emojicons.add(give);
            }
            group.setEmojiconList(emojicons);
            groups.add(group);
        }
        return groups;
    }
}
