/*
 * Binds one IMMessageInfo to a sent text message row. executeBindings derives the message text,
 * the translated text, the translating and failure indicators and whether the translate button
 * shows, then passes the message into four included bindings. State is one mDirtyFlags bit mask
 * shared by the setter, the change callbacks and executeBindings: writers set a bit and request a
 * rebind, and executeBindings takes and clears the mask under the lock before reading it. Three
 * click listeners, attached only on a full rebind, lead to _internalCallbackOnClick, which reads
 * the current message at click time to update selection, start a first translation or retranslate.
 */
package com.solravio.ralnevex.chat.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.solravio.ralnevex.base.ui.bean.TranslateStateType;
import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

/**
 * Implements the listener interface so the click listener objects built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ChatMessageTextSentBindingImpl extends ChatMessageTextSentBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 3 of the 19-entry bindings array are the parents of four included layouts, whose
    // bindings land in slots 12 to 15; the constructor reads them back at those indexes.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
            new String[] {"message_include_time"},
            new int[] {12},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_time});
    sIncludes.setIncludes(1, 
            new String[] {"message_select_layout"},
            new int[] {13},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_select_layout});
    sIncludes.setIncludes(2, 
            new String[] {"chat_include_head"},
            new int[] {14},
            new int[] {com.solravio.ralnevex.chat.R.layout.chat_include_head});
    sIncludes.setIncludes(3, 
            new String[] {"message_include_tip"},
            new int[] {15},
            new int[] {com.solravio.ralnevex.chat.R.layout.message_include_tip});
    // Slots 16 to 18 hold views found by resource id rather than by binding tag; executeBindings
    // never writes to them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.rl_content_parent, 16);
    sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.text_content_layout, 17);
    sViewsWithIds.put(com.solravio.ralnevex.chat.R.id.trans_btn_layout, 18);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout llRoot;
  @NonNull
  public final android.widget.RelativeLayout rlSelect;
  @NonNull
  public final android.widget.ImageView ivSendStatus;
  @NonNull
  public final android.widget.RelativeLayout rlContentRoot;
  @NonNull
  public final android.widget.ProgressBar pbSending;
  @NonNull
  public final android.widget.LinearLayout llReTranslate;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  /**
   * mapBindings walks the inflated hierarchy once to fill all 19 slots, then the array goes to the
   * main constructor.
   */
  public ChatMessageTextSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public ChatMessageTextSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, one per included binding, matching ids 0 to 3
    // in onFieldChange.
    super(bindingComponent, root, 4
        , (com.solravio.ralnevex.base.sys.view.LongClickTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) bindings[14]
        , (com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) bindings[15]
        , (com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) bindings[13]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) bindings[12]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.ProgressBar) bindings[6]
        , (com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        );
    // Binding tags are cleared once each view is captured, so the views no longer carry them.
    this.content.setTag(null);
    this.flTranscontent.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.layoutHeadIcon);
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.rlSelect = (android.widget.RelativeLayout) bindings[1];
    this.rlSelect.setTag(null);
    this.ivSendStatus = (android.widget.ImageView) bindings[10];
    this.ivSendStatus.setTag(null);
    this.rlContentRoot = (android.widget.RelativeLayout) bindings[2];
    this.rlContentRoot.setTag(null);
    this.pbSending = (android.widget.ProgressBar) bindings[8];
    this.pbSending.setTag(null);
    this.llReTranslate = (android.widget.LinearLayout) bindings[9];
    this.llReTranslate.setTag(null);
    setContainedBinding(this.messageHintLayout);
    setContainedBinding(this.messageSelect);
    this.relAll.setTag(null);
    setContainedBinding(this.timeSent);
    this.tvFindtranslateItemTalk.setTag(null);
    this.tvTranscontentItemTalk.setTag(null);
    this.tvTranslateItemTalk.setTag(null);
    // Stores this binding on the root view so a later lookup through that view finds it.
    setRootTag(root);
    // listeners
    mCallback2 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.solravio.ralnevex.chat.generated.callback.OnClickListener(this, 1);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  /**
   * Assigns 0x20 instead of OR-ing it, because a full rebind covers every field and partial bits
   * become redundant; the constructor's call also replaces the all-ones starting value of
   * mDirtyFlags.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    // The included bindings keep their own dirty state, so each one is invalidated separately.
    timeSent.invalidateAll();
    messageSelect.invalidateAll();
    layoutHeadIcon.invalidateAll();
    messageHintLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The work is pending if this mask has any bit set or any included binding still has work; the
    // lock is released before the children are asked.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (timeSent.hasPendingBindings()) {
      return true;
    }
    if (messageSelect.hasPendingBindings()) {
      return true;
    }
    if (layoutHeadIcon.hasPendingBindings()) {
      return true;
    }
    if (messageHintLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.messageInfo returns false, telling the caller this layout doesn't use
    // that variable.
    boolean variableSet = true;
      if (BR.messageInfo == variableId) {
        setMessageInfo((com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMessageInfo(@Nullable com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo MessageInfo) {
    this.mMessageInfo = MessageInfo;
    synchronized(this) {
      // Bit 0x10 marks only the message as changed; the rebind is requested, not run, so several
      // calls before the next frame collapse into one pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.messageInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to each included binding.
    timeSent.setLifecycleOwner(lifecycleOwner);
    messageSelect.setLifecycleOwner(lifecycleOwner);
    layoutHeadIcon.setLifecycleOwner(lifecycleOwner);
    messageHintLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 3 are the four observed included bindings; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTimeSent((com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding) object, fieldId);
      case 1 :
        return onChangeMessageHintLayout((com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding) object, fieldId);
      case 2 :
        return onChangeMessageSelect((com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding) object, fieldId);
      case 3 :
        return onChangeLayoutHeadIcon((com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTimeSent(com.solravio.ralnevex.chat.databinding.MessageIncludeTimeBinding TimeSent, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any other property id reports no change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageHintLayout(com.solravio.ralnevex.chat.databinding.MessageIncludeTipBinding MessageHintLayout, int fieldId) {
    // Same rule as onChangeTimeSent, using bit 0x2; messageSelect uses 0x4 and layoutHeadIcon uses
    // 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageSelect(com.solravio.ralnevex.chat.databinding.MessageSelectLayoutBinding MessageSelect, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutHeadIcon(com.solravio.ralnevex.chat.databinding.ChatIncludeHeadBinding LayoutHeadIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 means the message changed and 0x20 means a full rebind, so every 0x30 test passes on
   * either one; bits 0x1 to 0x8 mark changed includes, which are only run at the end. Bits from
   * 0x40 upward are set inside this method to record which branch each condition took, and later
   * blocks test some of them to skip reads; for example 0x40 (button not yet hidden) gates the
   * isGaga read.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a bit set by a setter during this pass survives
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TranslateStateType messageInfoTranslateState = null;
    boolean messageInfoOnlyFace = false;
    boolean messageInfoIsTraslating = false;
    java.lang.String messageInfoTranContent = null;
    IMMessage messageInfoMessage = null;
    boolean messageInfoTranslateStateNotFail = false;
    boolean messageInfoTranslateStateTranslating = false;
    boolean messageInfoTranslateStateNotTranslating = false;
    int messageInfoIsTraslatingVISIBLEGONE = 0;
    boolean messageInfoTraslateEmpty = false;
    IMMessageTextBody messageInfoMessageTextBody = null;
    int messageInfoTranslateStateNotFailGONEVISIBLE = 0;
    int messageInfoTranslateStateTranslatingGONEVISIBLE = 0;
    int messageInfoTranslateStateNotTranslatingGONEVISIBLE = 0;
    int messageInfoTraslateEmptyGONEVISIBLE = 0;
    java.lang.String messageInfoMessageTextBodyContent = null;
    boolean messageInfoTraslateNotEmpty = false;
    boolean hideTransByContent = false;
    boolean hideTransByTraslating = false;
    ChatInfo messageInfoChatInfo = null;
    boolean isGaga = false;
    boolean hideTransByGaga = false;
    boolean isService = false;
    boolean hideTransByService = false;
    boolean isGroupMessage = false;
    boolean hideTranslateButton = false;
    int hideTranslateButtonGONEVISIBLE = 0;
    // Read once into a local, so the whole pass uses one message even if setMessageInfo runs
    // meanwhile.
    IMMessageInfo messageInfo = mMessageInfo;

    // Values derived from the message are computed only when bit 0x10 or 0x20 is set; otherwise
    // the locals keep their defaults and the view writes below are skipped too.
    if ((dirtyFlags & 0x30L) != 0) {

        // read IMMessageUtil.getReTraslateState(messageInfo)
        messageInfoTranslateState = IMMessageUtil.getReTraslateState(messageInfo);
        // read IMMessageUtil.onlyFace(messageInfo)
        messageInfoOnlyFace = IMMessageUtil.onlyFace(messageInfo);
        // read IMMessageUtil.isTraslating(messageInfo)
        messageInfoIsTraslating = IMMessageUtil.isTraslating(messageInfo);
        // read IMMessageUtil.getTraslate(messageInfo)
        messageInfoTranContent = IMMessageUtil.getTraslate(messageInfo);
        // Bit 0x400000 (not face-only) later enables the not-empty check on the translated text;
        // 0x800000 marks the face-only case.
        if((dirtyFlags & 0x30L) != 0) {
            if(messageInfoOnlyFace) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            if(messageInfoIsTraslating) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }

        // read messageInfo == null ? null : messageInfo.getMessage()
        messageInfoMessage = ((messageInfo == null) ? (null) : (messageInfo.getMessage()));
        // read IMMessageUtil.getReTraslateState(messageInfo) != TranslateStateType.FAIL
        messageInfoTranslateStateNotFail = (messageInfoTranslateState) != (TranslateStateType.FAIL);
        // read IMMessageUtil.getReTraslateState(messageInfo) == TranslateStateType.TRANSLATING
        messageInfoTranslateStateTranslating = (messageInfoTranslateState) == (TranslateStateType.TRANSLATING);
        // read IMMessageUtil.getReTraslateState(messageInfo) != TranslateStateType.TRANSLATING
        messageInfoTranslateStateNotTranslating = (messageInfoTranslateState) != (TranslateStateType.TRANSLATING);
        // read IMMessageUtil.isTraslating(messageInfo) ? View.VISIBLE : View.GONE
        messageInfoIsTraslatingVISIBLEGONE = ((messageInfoIsTraslating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read TextUtils.isEmpty(IMMessageUtil.getTraslate(messageInfo))
        messageInfoTraslateEmpty = TextUtils.isEmpty(messageInfoTranContent);
        // read IMMessageUtil.getTextMessageBody(messageInfoMessage)
        messageInfoMessageTextBody = IMMessageUtil.getTextMessageBody(messageInfoMessage);
        if((dirtyFlags & 0x30L) != 0) {
            if(messageInfoTranslateStateNotFail) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            if(messageInfoTranslateStateTranslating) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            if(messageInfoTranslateStateNotTranslating) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            if(messageInfoTraslateEmpty) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }

        // These ternaries are inverted, so a true condition hides the view: with state
        // TRANSLATING, messageInfoTranslateStateNotTranslating is false, its value is VISIBLE and
        // pbSending shows, while messageInfoTranslateStateTranslatingGONEVISIBLE is GONE.
        messageInfoTranslateStateNotFailGONEVISIBLE = ((messageInfoTranslateStateNotFail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        messageInfoTranslateStateTranslatingGONEVISIBLE = ((messageInfoTranslateStateTranslating) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        messageInfoTranslateStateNotTranslatingGONEVISIBLE = ((messageInfoTranslateStateNotTranslating) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // A null or empty translation hides the translated-text frame, since TextUtils.isEmpty
        // treats both as empty.
        messageInfoTraslateEmptyGONEVISIBLE = ((messageInfoTraslateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // read IMMessageUtil.getTextMessageBody(messageInfoMessage).getContent()
        messageInfoMessageTextBodyContent = (messageInfoMessageTextBody == null) ? null : messageInfoMessageTextBody.getContent();
    }
    // batch finished
    if ((dirtyFlags & 0x400000L) != 0) {

        // read !(TextUtils.isEmpty(IMMessageUtil.getTraslate(messageInfo)))
        messageInfoTraslateNotEmpty = !(messageInfoTraslateEmpty);
    }

    // The translate button is hidden for face-only or already translated text, while translating,
    // and in gaga, service or group chats.
    if ((dirtyFlags & 0x30L) != 0) {

        // messageInfoTraslateNotEmpty is computed only under bit 0x400000; for a face-only message
        // it stays false, but this ternary returns true without reading it.
        hideTransByContent = ((messageInfoOnlyFace) ? (true) : (messageInfoTraslateNotEmpty));
        if((dirtyFlags & 0x30L) != 0) {
            if(hideTransByContent) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Each step of the chain adds one more reason to hide the button; a false result sets the
        // bit, here 0x40, that lets the next chat-info read run.
        hideTransByTraslating = ((hideTransByContent) ? (true) : (messageInfoIsTraslating));
        if((dirtyFlags & 0x30L) != 0) {
            if(hideTransByTraslating) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {

        // read messageInfo == null ? null : messageInfo.getChatInfo()
        messageInfoChatInfo = ((messageInfo == null) ? (null) : (messageInfo.getChatInfo()));
        // read messageInfo.getChatInfo().isGaga()
        isGaga = ((messageInfoChatInfo == null) ? (false) : (messageInfoChatInfo.isGaga()));
    }
    // isGaga is read only under bit 0x40, meaning no earlier reason hid the button; otherwise it
    // stays false and this returns true anyway.
    if ((dirtyFlags & 0x30L) != 0) {

        hideTransByGaga = ((hideTransByTraslating) ? (true) : (isGaga));
        if((dirtyFlags & 0x30L) != 0) {
            if(hideTransByGaga) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
    }

    // batch finished
    if ((dirtyFlags & 0x100000L) != 0) {

        // read messageInfo == null ? null : messageInfo.getChatInfo()
        messageInfoChatInfo = ((messageInfo == null) ? (messageInfoChatInfo) : (messageInfo.getChatInfo()));
        // read messageInfo.getChatInfo().isService()
        isService = ((messageInfoChatInfo == null) ? (false) : (messageInfoChatInfo.isService()));
    }
    // isService is read only under bit 0x100000; the chat info local may still hold the value
    // fetched for isGaga and is fetched again when messageInfo is non-null.
    if ((dirtyFlags & 0x30L) != 0) {

        hideTransByService = ((hideTransByGaga) ? (true) : (isService));
        if((dirtyFlags & 0x30L) != 0) {
            if(hideTransByService) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }

    // batch finished
    if ((dirtyFlags & 0x400L) != 0) {

        // read messageInfo == null ? null : messageInfo.getChatInfo()
        messageInfoChatInfo = ((messageInfo == null) ? (messageInfoChatInfo) : (messageInfo.getChatInfo()));
        // read messageInfo.getChatInfo().isGroup()
        isGroupMessage = ((messageInfoChatInfo == null) ? (false) : (messageInfoChatInfo.isGroup()));
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Worked case: a text message with no translation and no translating flag, with isGaga,
        // isService and isGroup all false, leaves every step false, so bit 0x100 is set and the
        // button is VISIBLE; isGroup true alone makes it GONE.
        hideTranslateButton = ((hideTransByService) ? (true) : (isGroupMessage));
        if((dirtyFlags & 0x30L) != 0) {
            if(hideTranslateButton) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        hideTranslateButtonGONEVISIBLE = ((hideTranslateButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

        // All view writes run in this one block on a message change or full rebind; content gets
        // the text body's content, or null when there is no text body.
        TextViewBindingAdapter.setText(this.content, messageInfoMessageTextBodyContent);
        this.flTranscontent.setVisibility(messageInfoTraslateEmptyGONEVISIBLE);
        // The included bindings receive the same message here and are run at the end of this
        // method.
        this.layoutHeadIcon.setMessageInfo(messageInfo);
        // Shown only when the retranslate state is FAIL.
        this.ivSendStatus.setVisibility(messageInfoTranslateStateNotFailGONEVISIBLE);
        // Shown only while the retranslate state is TRANSLATING.
        this.pbSending.setVisibility(messageInfoTranslateStateNotTranslatingGONEVISIBLE);
        this.messageHintLayout.setVm(messageInfo);
        this.messageSelect.setMessageInfo(messageInfo);
        this.timeSent.setVm(messageInfo);
        // Follows IMMessageUtil.isTraslating directly, not the retranslate state used by the two
        // views above.
        this.tvFindtranslateItemTalk.setVisibility(messageInfoIsTraslatingVISIBLEGONE);
        TextViewBindingAdapter.setText(this.tvTranscontentItemTalk, messageInfoTranContent);
        this.tvTranscontentItemTalk.setVisibility(messageInfoTranslateStateTranslatingGONEVISIBLE);
        this.tvTranslateItemTalk.setVisibility(hideTranslateButtonGONEVISIBLE);
    }
    // Listeners are attached only on a full rebind (0x20), not on a message change; they read
    // mMessageInfo at click time, so they stay current without reattaching.
    if ((dirtyFlags & 0x20L) != 0) {
        // api target 1

        this.rlSelect.setOnClickListener(mCallback1);
        this.llReTranslate.setOnClickListener(mCallback3);
        this.tvTranslateItemTalk.setOnClickListener(mCallback2);
    }
    // batch finished
    ViewDataBinding.executeBindingsOn(timeSent);
    // Runs the includes' pending bindings after they got the new message above, so the whole row
    // updates in one pass.
    ViewDataBinding.executeBindingsOn(messageSelect);
    ViewDataBinding.executeBindingsOn(layoutHeadIcon);
    ViewDataBinding.executeBindingsOn(messageHintLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // messageInfo
    com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo messageInfo = mMessageInfo;
    // messageInfo.getTranslateState()
    com.solravio.ralnevex.base.ui.bean.TranslateStateType messageInfoTranslateState = null;
    // messageInfo.getTranslateState() == TranslateStateType.FAIL
    boolean messageInfoTranslateStateTraslateFail = false;



    // Ids match the constructor: 1 is rlSelect, 2 is tvTranslateItemTalk and 3 is llReTranslate;
    // mMessageInfo is copied to a local first, so one click works on one message.
    switch(sourceId) {
      case 3: {
        // messageInfo
        // messageInfo.getTranslateState()
        messageInfoTranslateState = com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil.getReTraslateState(messageInfo);
        // messageInfo.getTranslateState() == TranslateStateType.FAIL
        messageInfoTranslateStateTraslateFail = (messageInfoTranslateState) == (com.solravio.ralnevex.base.ui.bean.TranslateStateType.FAIL);

        // Tells TransHelper.reTranslate whether the retranslate state is FAIL.
        com.solravio.ralnevex.chat.real.ui.help.message.translate.TransHelper.reTranslate(messageInfoTranslateStateTraslateFail, messageInfo, 0);
        break;
      }
      case 2: {
        // messageInfo
        com.solravio.ralnevex.chat.real.ui.help.message.translate.TransHelper.firstTranslate(messageInfo, 0);
        break;
      }
      case 1: {
        // messageInfo

        com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get();
        // ChatSelectManager.get() != null
        boolean chatSelectManagerGetNotNull = (ChatSelectManager.get()) != (null);
        // The selection list is updated only when ChatSelectManager.get() returns an instance;
        // otherwise the click has no effect.
        if (chatSelectManagerGetNotNull) {


          com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager.get().modifySelectLists(messageInfo);
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
