/*
 * Fills a received text message row from an IMMessageInfo: the message body, the group nickname,
 * the translation text, and the visibility of the translate button, the progress indicators and
 * the retry icon. setMessageInfo marks a bit and schedules a rebind. executeBindings copies and
 * clears the mask, derives each value through IMMessageUtil and the message's ChatInfo, writes to
 * the views only when the message changed or a full rebind is pending, then runs the three
 * included bindings. Taps go through one callback, which dispatches by source id to the selection
 * manager, a first translation or a retry.
 */
package com.solravio.ralnevex.chat.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solravio.ralnevex.base.ui.bean.TranslateStateType;
import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil;
import com.solravio.ralnevex.chat.real.ui.help.message.translate.TransHelper;
import com.dalvotor.lib.chat.data.IMMessage;

public class ChatMessageTextReceivedBindingImpl extends ChatMessageTextReceivedBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the view in slot 0 includes the time layout at slot 11, and the view in
        // slot 1 includes the selection layout at 12 and the head layout at 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {11},
            new int[] {R.layout.message_include_time});
        sIncludes.setIncludes(1, 
            new String[] {"message_select_layout", "chat_include_head"},
            new int[] {12, 13},
            new int[] {R.layout.message_select_layout, R.layout.chat_include_head});
        // Only slots 14 to 16 are located by id; the views in slots 2 to 10 are mapped without one
        // and get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_all, 14);
        sViewsWithIds.put(R.id.text_content_layout, 15);
        sViewsWithIds.put(R.id.trans_btn_layout, 16);
    }
    // Pending-change bits consumed by executeBindings(); 0x10 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.RelativeLayout rowLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout reTranslateLayout;
    @NonNull
    public final android.widget.ImageView reTranslateIcon;
    /**
     * Three click wrappers carry source ids 1 (row select), 2 (translate button) and 3 (retry
     * layout), and the dispatch in _internalCallbackOnClick matches those ids.
     */
    @Nullable
    public final android.view.View.OnClickListener selectClickListener;
    @Nullable
    public final android.view.View.OnClickListener reTranslateClickListener;
    @Nullable
    public final android.view.View.OnClickListener translateClickListener;

    public ChatMessageTextReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ChatMessageTextReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, numbered as in onFieldChange: 0 selection, 1 head, 2 time.
        super(bindingComponent, root, 3
            , (com.solravio.ralnevex.base.sys.view.LongClickTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[13]
            , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            );
        this.content.setTag(null);
        this.flTranscontent.setTag(null);
        // Child registration is interleaved with tag clearing, but only its completion before the
        // first rebind matters.
        setContainedBinding(this.layoutHeadIcon);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.reTranslateLayout = (android.widget.LinearLayout) bindings[8];
        this.reTranslateLayout.setTag(null);
        this.reTranslateIcon = (android.widget.ImageView) bindings[9];
        this.reTranslateIcon.setTag(null);
        setContainedBinding(this.messageSelect);
        setContainedBinding(this.timeReceived);
        this.tvFindtranslateItemTalk.setTag(null);
        this.tvName.setTag(null);
        this.tvTranscontentItemTalk.setTag(null);
        this.tvTranslateItemTalk.setTag(null);
        setRootTag(root);
        selectClickListener = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
        reTranslateClickListener = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 3);
        translateClickListener = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind, which attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit alone; that bit also satisfies the
                // 0x18 test that gates every view write.
                mDirtyFlags = 0x10L;
        }
        timeReceived.invalidateAll();
        messageSelect.invalidateAll();
        layoutHeadIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or any of its three children still has changes to apply.
        if (timeReceived.hasPendingBindings()) {
            return true;
        }
        if (messageSelect.hasPendingBindings()) {
            return true;
        }
        if (layoutHeadIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.messageInfo is accepted; any other id returns false without touching state.
        if (BR.messageInfo == variableId) {
            setMessageInfo((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeReceived.setLifecycleOwner(lifecycleOwner);
        messageSelect.setLifecycleOwner(lifecycleOwner);
        layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Child changes set bits 0x1, 0x2 or 0x4. None of these is in the 0x18 or 0x10 masks, so
        // they only lead to executeBindingsOn for the children.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeadIcon((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
            case 2 :
                return onChangeTimeReceived((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeadIcon(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeReceived(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
        // Stored first, so the executeBindings pass scheduled below reads this value.
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @ Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps any change made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        // 0x18 is 0x8 (message set) plus 0x10 (full rebind); every value below is computed only
        // when one of them is present.
        long messageInfoDirty = dirtyFlags & 0x18L;
        IMMessage message = null;
        ChatInfo chatInfo = null;
        // Starts at true and can be lowered only in the translate-button step, where it takes the
        // service flag.
        boolean hideTranslateButton = true;
        boolean onlyFace;
        boolean translating;
        boolean translateEmpty;
        int progressBarVisibility;
        int findTranslateVisibility;
        String translate;
        int transContentVisibility;
        int nameVisibility;
        int flTranscontentVisibility;
        int reTranslateIconVisibility;
        String groupNickName;
        String textMessageBodyContent;
        if (messageInfoDirty != 0L) {
            TranslateStateType reTranslateState = IMMessageUtil.getReTraslateState(messageInfo);
            onlyFace = IMMessageUtil.onlyFace(messageInfo);
            translating = IMMessageUtil.isTraslating(messageInfo);
            translate = IMMessageUtil.getTraslate(messageInfo);
            if (messageInfoDirty != 0L) {
                if (onlyFace) {
                    // Bits above 0x10 live only in this local copy. Three of them later gate
                    // lookups: 0x200000 (not face-only) lets translateEmpty decide, 0x20 lets
                    // isGaga run, and 0x80000 lets isService run. The rest are not read again.
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= translating ? 0x1000000L : 0x800000L;
            }
            // With a null message, chatInfo and message both stay null and group later becomes
            // false, so the nickname is hidden.
            if (messageInfo != null) {
                chatInfo = messageInfo.getChatInfo();
                message = messageInfo.getMessage();
            } else {
                chatInfo = null;
            }
            // Maps the retry state: FAIL shows the retry icon, and TRANSLATING shows progressBar
            // and hides the translation text.
            boolean notFailed = reTranslateState != TranslateStateType.FAIL;
            boolean stateTranslating = reTranslateState == TranslateStateType.TRANSLATING;
            boolean stateNotTranslating = reTranslateState != TranslateStateType.TRANSLATING;
            // This spinner follows isTraslating, which is separate from the retry state that
            // drives progressBar.
            findTranslateVisibility = translating ? View.VISIBLE : View.GONE;
            translateEmpty = TextUtils.isEmpty(translate);
            textMessageBodyContent = IMMessageUtil.getTextMessageBodyContent(message);
            groupNickName = IMMessageUtil.getGroupNickName(message);
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= notFailed ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= stateTranslating ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= stateNotTranslating ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= translateEmpty ? 0x4000000L : 0x2000000L;
            }
            boolean group;
            if (chatInfo != null) {
                group = chatInfo.isGroup();
            } else {
                group = false;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= group ? 0x100L : 0x80L;
            }
            // Example: with the state TRANSLATING, progressBar is VISIBLE, the translation text is
            // GONE, and the retry icon is GONE because the state is not FAIL.
            progressBarVisibility = stateNotTranslating ? View.GONE : View.VISIBLE;
            transContentVisibility = stateTranslating ? View.GONE : View.VISIBLE;
            nameVisibility = group ? View.VISIBLE : View.GONE;
            flTranscontentVisibility = translateEmpty ? View.GONE : View.VISIBLE;
            reTranslateIconVisibility = notFailed ? View.GONE : View.VISIBLE;
        } else {
            // These zero defaults equal View.VISIBLE but never reach a view, because the writes
            // below use this same mask.
            textMessageBodyContent = null;
            groupNickName = null;
            translate = null;
            reTranslateIconVisibility = 0;
            onlyFace = false;
            translating = false;
            translateEmpty = false;
            progressBarVisibility = 0;
            findTranslateVisibility = 0;
            transContentVisibility = 0;
            nameVisibility = 0;
            flTranscontentVisibility = 0;
        }
        // The translate button is hidden while translating, for face-only messages,
        // once a translation exists, and in gaga or service chats
        boolean hasTranslateContent;
        // Combined with the face-only override below, this yields hasTranslateContent = onlyFace
        // or translation not empty.
        if ((0x200000L & dirtyFlags) != 0L) {
            hasTranslateContent = !translateEmpty;
        } else {
            hasTranslateContent = false;
        }
        long contentDirty = dirtyFlags & 0x18L;
        if (contentDirty != 0L) {
            if (onlyFace) {
                hasTranslateContent = true;
            }
            if (contentDirty != 0L) {
                dirtyFlags |= hasTranslateContent ? 0x4000L : 0x2000L;
            }
        } else {
            hasTranslateContent = false;
        }
        long translatingDirty = dirtyFlags & 0x18L;
        // Reuses translating: it becomes true if the message was already translating or
        // hasTranslateContent is true, and only when it stays false is bit 0x20 set.
        if (translatingDirty != 0L) {
            if (hasTranslateContent) {
                translating = true;
            }
            if (translatingDirty != 0L) {
                if (translating) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            translating = false;
        }
        boolean gaga;
        // isGaga is consulted only when nothing earlier already hides the button; gaga ends up as
        // the previous result or isGaga.
        if ((dirtyFlags & 0x20L) != 0L && chatInfo != null) {
            gaga = chatInfo.isGaga();
        } else {
            gaga = false;
        }
        long gagaDirty = dirtyFlags & 0x18L;
        if (gagaDirty != 0L) {
            if (translating) {
                gaga = true;
            }
            if (gagaDirty != 0L) {
                if (gaga) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            gaga = false;
        }
        // isService is read only when gaga is false, through bit 0x80000.
        boolean service = (dirtyFlags & 0x80000L) != 0L && chatInfo != null ? chatInfo.isService() : false;
        long buttonDirty = dirtyFlags & 0x18L;
        int translateButtonVisibility;
        // Example: text that is not face-only, with an empty translation, not translating, in a
        // chat that is neither gaga nor service, gives false at every step, so hideTranslateButton
        // becomes false and the button is VISIBLE. A non-empty translation carries true through
        // each step, so the button is GONE.
        if (buttonDirty != 0L) {
            if (!gaga) {
                hideTranslateButton = service;
            }
            if (buttonDirty != 0L) {
                dirtyFlags |= hideTranslateButton ? 0x40000L : 0x20000L;
            }
            translateButtonVisibility = hideTranslateButton ? View.GONE : View.VISIBLE;
        } else {
            translateButtonVisibility = 0;
        }

        // Views are written only when the message changed or a full rebind is pending; the message
        // is also handed to the three children here.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.content, textMessageBodyContent);
            this.flTranscontent.setVisibility(flTranscontentVisibility);
            this.layoutHeadIcon.setMessageInfo(messageInfo);
            this.progressBar.setVisibility(progressBarVisibility);
            this.reTranslateIcon.setVisibility(reTranslateIconVisibility);
            this.messageSelect.setMessageInfo(messageInfo);
            this.timeReceived.setVm(messageInfo);
            this.tvFindtranslateItemTalk.setVisibility(findTranslateVisibility);
            TextViewBindingAdapter.setText(this.tvName, groupNickName);
            this.tvName.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.tvTranscontentItemTalk, translate);
            this.tvTranscontentItemTalk.setVisibility(transContentVisibility);
            this.tvTranslateItemTalk.setVisibility(translateButtonVisibility);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rowLayout.setOnClickListener(selectClickListener);
            this.reTranslateLayout.setOnClickListener(reTranslateClickListener);
            this.tvTranslateItemTalk.setOnClickListener(translateClickListener);
        }
        // Runs after the hand-off, so each child applies the message it was just given within this
        // same pass.
        executeBindingsOn(timeReceived);
        executeBindingsOn(messageSelect);
        executeBindingsOn(layoutHeadIcon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Source 1 comes from the row. If the selection manager is null the tap is ignored;
        // otherwise the current message goes to modifySelectLists.
        if (sourceId == 1) {
            IMMessageInfo messageInfo = mMessageInfo;
            ChatSelectManager.get();
            if (ChatSelectManager.get() != null) {
                ChatSelectManager.get().modifySelectLists(messageInfo);
            }
        } else if (sourceId == 2) {
            // Source 2 comes from the translate button and starts a first translation of the
            // message current at tap time.
            TransHelper.firstTranslate(mMessageInfo, 1);
        } else if (sourceId == 3) {
            IMMessageInfo messageInfo = mMessageInfo;
            // Source 3 comes from the retry layout; the first argument is true only when the retry
            // state is FAIL.
            TransHelper.reTranslate(IMMessageUtil.getReTraslateState(messageInfo) == TranslateStateType.FAIL,
                    messageInfo, 1);
        }
    }
}
