/*
 * Binds chat rows of the live message list. convert puts the sender name and type-specific text
 * into one spannable, sets it on tv_content and picks the background from the entity's numeric
 * type and guard level. It also marks an unread entry read once, shows either a stored translation
 * or a translate icon for type 1, and sends content clicks to the listener with a user ID.
 * addTextSpan does the shared styling; appendIconSpan and getNameColor are helpers for inline
 * icons and name colours.
 */
package com.ralnevex.live.message.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.data.model.live.GuardianLevelName;
import com.ralnevex.live.R;
import com.ralnevex.live.common.utils.LineSpacingImageSpan;
import com.ralnevex.live.liveroom.message.LiveGiftMessage;
import com.ralnevex.live.liveroom.message.LiveSpeakMessage;
import com.ralnevex.live.message.LiveMessageAdapter;
import com.ralnevex.live.message.data.LiveChatEntity;
import com.ralnevex.live.message.data.LiveMessage;
import com.ralnevex.live.message.data.MessageType;
import com.dalvotor.lib.base.utils.StringUtils;

import org.jetbrains.annotations.NotNull;

public class ChatItemProvider extends BaseItemProvider<LiveMessage> {

    /**
     * Shared with FollowItemProvider through the adapter; the read callback and content clicks are
     * skipped when it is null.
     */
    public LiveMessageAdapter.OnChatItemListener listener;

    public ChatItemProvider(LiveMessageAdapter.OnChatItemListener onChatItemListener) {
        super();
        this.listener = onChatItemListener;
    }

    @Override
    public int getItemViewType() {
        // Must equal the item type that LiveMessage reports for chat entries, so that the adapter
        // routes them here.
        return MessageType.MESSAGE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_msg_chat_item;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LiveMessage liveMessage) {
        LiveChatEntity chatEntity = liveMessage.getChatEntity();
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        View constraintLayout = baseViewHolder.getView(R.id.cl_live_chat_message);
        TextView tvTranslate = baseViewHolder.getView(R.id.tv_translate);
        ImageView ivTranslate = baseViewHolder.getView(R.id.iv_translate);
        // Holders are recycled, so translation views start hidden. Only a type 1 entry shows one
        // again: its translation, or the icon that asks for one.
        tvTranslate.setVisibility(View.GONE);
        ivTranslate.setVisibility(View.GONE);
        // The flag is cleared before notifying, so rebinding the same entry calls read() only
        // once; the focusable check on tv_content also gates this.
        if (chatEntity.isUnRead() && baseViewHolder.getView(R.id.tv_content).isFocusable()) {
            chatEntity.setUnRead(false);
            if (this.listener != null) {
                this.listener.read();
            }
        }
        // The name span is appended first and the type-specific text after it, so the row reads as
        // name followed by content.
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // With an empty user name there is no prefix, only the type-specific text.
        if (!StringUtils.isEmpty(chatEntity.getLiveBaseUserInfo().getUserName())) {
            String name = chatEntity.getLiveBaseUserInfo().getUserName();
            String guardLevel = chatEntity.getLiveBaseUserInfo().getGuardLevel();
            // Only an empty or NONE guard level sets the default background here. SILVER, GOLD and
            // SUPREME leave whatever background the view already has.
            if (TextUtils.isEmpty(guardLevel) || GuardianLevelName.NONE.equals(guardLevel)) {
                constraintLayout.setBackgroundResource(R.drawable.message_background);
            } else if (GuardianLevelName.SILVER.equals(guardLevel)) {
            } else if (GuardianLevelName.GOLD.equals(guardLevel)) {
            } else if (GuardianLevelName.SUPREME.equals(guardLevel)) {
            }
            addTextSpan(builder, tvContent, name, getContext().getResources().getColor(R.color.colorSendName));
        }
        // 1 is chat text with translation, 2 to 4 are content after a space, 6 is a gift line, 9
        // is a follow notice and 1000000 a fixed placeholder. Any other type shows raw content.
        int type = chatEntity.getType();
        switch (type) {
            case 1:
                if (TextUtils.isEmpty(chatEntity.getLiveBaseUserInfo().getGuardLevel())
                        || GuardianLevelName.NONE.equals(chatEntity.getLiveBaseUserInfo().getGuardLevel())) {
                    constraintLayout.setBackgroundResource(R.drawable.message_background);
                }
                // The content is prefixed with ': ' and passed through SmileUtils.getMessage, then
                // coloured colorTextWhite.
                addTextSpan(builder, tvContent, SmileUtils.getMessage(": " + chatEntity.getContent()), getContext().getResources().getColor(R.color.colorTextWhite));
                tvContent.setText(builder);
                // A stored translation is shown in preference to the icon. The icon appears only
                // when the trimmed content is not judged face-only by SmileUtils.onlyFace.
                if (!chatEntity.getTranslateResult().isEmpty()) {
                    tvTranslate.setVisibility(View.VISIBLE);
                    tvTranslate.setText(chatEntity.getTranslateResult());
                } else if (!SmileUtils.onlyFace(chatEntity.getContent().trim())) {
                    ivTranslate.setVisibility(View.VISIBLE);
                    // The position is looked up at click time, so it still matches the entry if
                    // rows moved after binding.
                    ivTranslate.setOnClickListener(v -> listener.translate(getAdapter().getItemPosition(liveMessage)));
                }
                break;
            case 2:
            case 3:
            case 4:
                constraintLayout.setBackgroundResource(R.drawable.message_background);
                addTextSpan(builder, tvContent, " " + chatEntity.getContent(), getContext().getResources().getColor(R.color.colorSendName));
                tvContent.setText(builder);
                break;
            case 6:
                constraintLayout.setBackgroundResource(R.drawable.message_background);
                // Type 6 entries must carry a LiveGiftMessage as user info, or this cast throws
                // ClassCastException. Its giftName is formatted into live_send_gift_msg.
                addTextSpan(builder, tvContent, " " + getContext().getString(R.string.live_send_gift_msg, ((LiveGiftMessage) chatEntity.getLiveBaseUserInfo()).giftName), getContext().getResources().getColor(R.color.colorSendName));
                tvContent.setText(builder);
                break;
            case 9:
                constraintLayout.setBackgroundResource(R.drawable.message_background);
                addTextSpan(builder, tvContent, " " + getContext().getString(R.string.live_msg_follow), getContext().getResources().getColor(R.color.colorSendName));
                tvContent.setText(builder);
                break;
            case 1000000:
                constraintLayout.setBackgroundResource(R.drawable.message_background);
                addTextSpan(builder, tvContent, getContext().getString(R.string.live_message_unknown), getContext().getResources().getColor(R.color.colorSendName));
                tvContent.setText(builder);
                break;
            default:
                constraintLayout.setBackgroundResource(R.drawable.message_background);
                // Plain text without spans replaces the builder, so the name prefix built above is
                // not shown for these types. Typeface and colour are set directly on the view
                // instead.
                tvContent.setText(chatEntity.getContent());
                tvContent.setTypeface(Typeface.DEFAULT);
                tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSendName));
                break;
        }
        // The entity is captured at bind time, so a click reports the entry this holder showed
        // when it was last bound.
        tvContent.setOnClickListener(v -> onMessageClick(chatEntity, v));
    }

    public final void onMessageClick(LiveChatEntity messageEntity, View clickView) {
        if (this.listener != null) {
            // Type -10000 entries ignore clicks entirely.
            if (messageEntity.getType() == -10000) {
                return;
            }
            // types 7 and 8 point at the audience member the operation was applied to
            if (messageEntity.getType() != 8 &&
                    messageEntity.getType() != 7) {
                listener.itemClick(messageEntity.getLiveBaseUserInfo().userID);
            } else {
                // For these types the user info must be a LiveSpeakMessage, or the cast throws.
                listener.itemClick(((LiveSpeakMessage) messageEntity.getLiveBaseUserInfo()).operationAuidenceGagaId);
            }
        }
    }

    /**
     * Appends a one-character '$' whose span draws the drawable in its place, then a space that
     * separates the icon from following text.
     */
    public final void appendIconSpan(Context context, SpannableStringBuilder origin, int iconRes) {
        SpannableString iconSpan = new SpannableString("$");
        Drawable drawable = context.getResources().getDrawable(iconRes);
        // The bounds set the size the image span draws at; here that is the drawable's intrinsic
        // width and height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        iconSpan.setSpan(new LineSpacingImageSpan(drawable), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        origin.append(iconSpan);
        origin.append(" ");
    }

    /**
     * Gives the whole content one colour, the TextView's current text size and normal style, then
     * appends it to builder.
     */
    public static void addTextSpan(SpannableStringBuilder builder, TextView tv, CharSequence content, int color) {
        SpannableString styledContent = new SpannableString(content);
        styledContent.setSpan(new ForegroundColorSpan(color), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        float size = tv.getTextSize();
        // AbsoluteSizeSpan takes pixels, which is what getTextSize returns. The cast truncates, so
        // 40.7 becomes 40.
        styledContent.setSpan(new AbsoluteSizeSpan((int) size), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledContent.setSpan(new StyleSpan(Typeface.NORMAL), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(styledContent);
    }

    /**
     * Returns 0 for a null name. Otherwise the result comes from the index of a switch that
     * returns colorSendName in every case, including default.
     */
    public final int getNameColor(String name) {
        if (name == null) {
            return 0;
        }
        // XOR of all bytes in the default charset. For "ab": 0x61 XOR 0x62 gives 0x03.
        byte nameValue = 0;
        byte[] arr = name.getBytes();
        for (byte b : arr) {
            nameValue ^= b;
        }
        // Keeps the low three bits, giving 0 to 7; the "ab" example gives 3.
        int index = nameValue & 7;
        switch (index) {
            case 1:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 2:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 3:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 4:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 5:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 6:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            case 7:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
            default:
                return ContextCompat.getColor(getContext(), R.color.colorSendName);
        }
    }

}
