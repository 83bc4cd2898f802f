/*
 * Binds a chat input panel's views to a ChatViewModel. From the model it decides whether the send
 * icon, the translate button and the chatting button are shown, and it routes their clicks back to
 * the model. setVm and invalidateAll mark mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those flags under the object's lock, then reads the edit text, the ChatInfo and
 * IMUtils.chattingSwitch() to set each visibility. The three click listeners are built once in the
 * constructor, and all of them call _internalCallbackOnClick with their source id.
 */
package com.solravio.ralnevex.chat.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.generated.callback.OnClickListener;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel;
import com.solravio.ralnevex.chat.real.utils.IMUtils;
import com.dalvotor.lib.res.animations.VoiceAnimLayout;
import com.dalvotor.lib.res.widget.button.DalvotorButton;
import com.dalvotor.lib.res.widget.button.DalvotorImageButton;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.progressbar.DalvotorProgressBar;
import com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Implements the generated OnClickListener's Listener so that each listener created in the
 * constructor can call back into this binding with its own source id.
 */
public class ChatInputFaceBindingImpl extends ChatInputFaceBinding implements com.solravio.ralnevex.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the 23-entry array that mapBindings fills. Slots
        // 0 to 3 are absent here; they are located through the layout's binding tags, which the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_face_top, 4);
        sViewsWithIds.put(R.id.iv_face, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.recycleViewNormal, 7);
        sViewsWithIds.put(R.id.recycleViewEnlarge, 8);
        sViewsWithIds.put(R.id.moreLayout, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.input_face_bottom, 11);
        sViewsWithIds.put(R.id.expandLayout, 12);
        sViewsWithIds.put(R.id.ll_voice, 13);
        sViewsWithIds.put(R.id.voice_anim_layout, 14);
        sViewsWithIds.put(R.id.iv_voice, 15);
        sViewsWithIds.put(R.id.pb_voice, 16);
        sViewsWithIds.put(R.id.tv_voice_tip, 17);
        sViewsWithIds.put(R.id.album_content, 18);
        sViewsWithIds.put(R.id.red_packet_content, 19);
        sViewsWithIds.put(R.id.face_content, 20);
        sViewsWithIds.put(R.id.gift_content, 21);
        sViewsWithIds.put(R.id.card_content, 22);
    }
    // bit 0x1: vm changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Listeners for the chatting button, the translate button and the send icon, carrying source
     * ids 1, 2 and 3. They are final and are attached only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ChatInputFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 23 slots, which is the highest table slot (22) plus one, then
        // passes the array to the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChatViewModel vm = mVm;
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.goBuyChatServer();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.openTranslateMenu();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.sendTextMsg();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags together under the lock. A setVm that arrives during this
        // pass sets bit 0x1 again and schedules another pass, so the change is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatViewModel vm = mVm;
        // Nonzero when the model changed or a full rebind was requested; visibilities are computed
        // and applied only then. Bits from 4 upward are set only on this local copy, to record
        // which branch of each condition was taken, and are never written back.
        long vmDirty = dirtyFlags & 3L;
        String vmEditText = null;
        ChatInfo vmChatInfo = null;
        int gone = View.GONE;
        int btnChattingVisibility = View.VISIBLE;
        int ivSendVisibility;
        boolean vmChatInfoIsGroup;
        if (vmDirty != 0L) {
            if (vmDirty != 0L) {
                if (IMUtils.chattingSwitch()) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Example with a null model: the text is null, so the send icon is GONE. ChatInfo is
            // null, so the chat counts as not group, not gaga and not service. The translate
            // button is therefore VISIBLE, and the chatting button is VISIBLE only if the chatting
            // switch is on.
            if (vm != null) {
                vmEditText = vm.getEditText();
                vmChatInfo = vm.getChatInfo();
            } else {
                vmChatInfo = null;
            }
            // A null or empty text hides the send icon; any text shows it.
            boolean vmEditTextIsEmpty = TextUtils.isEmpty(vmEditText);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= vmEditTextIsEmpty ? 2048L : 1024L;
            }
            if (vmChatInfo != null) {
                vmChatInfoIsGroup = vmChatInfo.isGroup();
            } else {
                vmChatInfoIsGroup = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (vmChatInfoIsGroup) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            ivSendVisibility = vmEditTextIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            vmChatInfoIsGroup = false;
            ivSendVisibility = View.VISIBLE;
        }
        boolean groupOrGaga;
        // isGaga is read only on the non-group branch (bit 0x100). A group forces groupOrGaga to
        // true below, so the final value is isGroup or isGaga.
        if ((0x100L & dirtyFlags) != 0L && vmChatInfo != null) {
            groupOrGaga = vmChatInfo.isGaga();
        } else {
            groupOrGaga = false;
        }
        boolean chattingNotGaga;
        // Bit 8 records that the switch was on. The value becomes "switch on and not gaga", and a
        // null ChatInfo counts as not gaga.
        if ((dirtyFlags & 8L) != 0L) {
            chattingNotGaga = !(vmChatInfo != null ? vmChatInfo.isGaga() : false);
        } else {
            chattingNotGaga = false;
        }
        long switchDirty = dirtyFlags & 3L;
        if (switchDirty != 0L) {
            // The switch is read a second time. If it now reports off, the chatting path is cut
            // off no matter what bit 8 says.
            if (!IMUtils.chattingSwitch()) {
                chattingNotGaga = false;
            }
            if (vmChatInfoIsGroup) {
                groupOrGaga = true;
            }
            if (switchDirty != 0L) {
                if (chattingNotGaga) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (groupOrGaga) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            groupOrGaga = false;
            chattingNotGaga = false;
        }
        boolean hideTranslate;
        // Together with the override below, hideTranslate equals groupOrGaga or isService.
        if ((dirtyFlags & 0x10L) != 0L && vmChatInfo != null) {
            hideTranslate = vmChatInfo.isService();
        } else {
            hideTranslate = false;
        }
        boolean chattingNotService;
        // Together with the reset below, this equals chattingNotGaga and not isService.
        if ((dirtyFlags & 0x20000L) != 0L) {
            chattingNotService = !(vmChatInfo != null ? vmChatInfo.isService() : false);
        } else {
            chattingNotService = false;
        }
        long serviceDirty = dirtyFlags & 3L;
        int btnTranslateVisibility;
        if (serviceDirty != 0L) {
            if (groupOrGaga) {
                hideTranslate = true;
            }
            if (!chattingNotGaga) {
                chattingNotService = false;
            }
            if (serviceDirty != 0L) {
                dirtyFlags |= hideTranslate ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (chattingNotService) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: a one-to-one chat that is neither gaga nor service leaves hideTranslate
            // false, so the translate button is VISIBLE. A group, gaga or service chat hides it.
            btnTranslateVisibility = hideTranslate ? View.GONE : View.VISIBLE;
        } else {
            btnTranslateVisibility = View.VISIBLE;
            chattingNotService = false;
        }
        boolean showChatting;
        // The final value is chattingNotService and not isGroup. Example: switch on, a one-to-one
        // chat, not gaga and not service gives VISIBLE. Any group, gaga or service chat, or the
        // switch being off, gives GONE.
        if ((dirtyFlags & 0x8000L) != 0L) {
            showChatting = !(vmChatInfo != null ? vmChatInfo.isGroup() : false);
        } else {
            showChatting = false;
        }
        long groupDirty = dirtyFlags & 3L;
        if (groupDirty != 0L) {
            if (!chattingNotService) {
                showChatting = false;
            }
            if (groupDirty != 0L) {
                dirtyFlags |= showChatting ? 128L : 64L;
            }
            btnChattingVisibility = showChatting ? View.VISIBLE : gone;
        }
        // Listeners are attached only on a full rebind (bit 0x2), because the callbacks are final.
        // A model change alone updates only visibility.
        if ((2L & dirtyFlags) != 0L) {
            this.btnChatting.setOnClickListener(mCallback1);
            this.btnTranslate.setOnClickListener(mCallback2);
            this.ivSend.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.btnChatting.setVisibility(btnChattingVisibility);
            this.btnTranslate.setVisibility(btnTranslateVisibility);
            this.ivSend.setVisibility(ivSendVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also clears the initial all-ones value and any
                // pending 0x1. Bit 0x2 passes every check that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the vm id; any other id is ignored and the method returns false. A vm value
        // that is not a ChatViewModel fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatViewModel Vm) {

        // Stores the model before setting bit 0x1, then notifies observers of vm and schedules a
        // rebind. The views change only when executeBindings runs, not inside this call.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public ChatInputFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and casts each slot to the view type the superclass expects. A
        // layout whose views have other types fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (DalvotorFrameLayout) bindings[18]
            , (DalvotorTextview) bindings[1]
            , (DalvotorButton) bindings[2]
            , (DalvotorFrameLayout) bindings[22]
            , (CheckEditText) bindings[6]
            , (DalvotorRecycleView) bindings[12]
            , (DalvotorFrameLayout) bindings[20]
            , (DalvotorFrameLayout) bindings[21]
            , (DalvotorLinearLayout) bindings[0]
            , (DalvotorRelativeLayout) bindings[11]
            , (DalvotorLinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (DalvotorImageView) bindings[3]
            , (DalvotorImageButton) bindings[15]
            , (DalvotorLinearLayout) bindings[13]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (DalvotorProgressBar) bindings[16]
            , (DalvotorRecycleView) bindings[8]
            , (DalvotorRecycleView) bindings[7]
            , (DalvotorFrameLayout) bindings[19]
            , (DalvotorTextview) bindings[17]
            , (VoiceAnimLayout) bindings[14]
            );
        // Clears the binding tags that were used to locate these four views. setRootTag then
        // attaches this binding to the root view.
        this.btnChatting.setTag(null);
        this.btnTranslate.setTag(null);
        this.inputFace.setTag(null);
        this.ivSend.setTag(null);
        setRootTag(root);
        // Each listener carries its source id back into _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first bind with bit 0x2, so that pass attaches the listeners as well as
        // setting visibility.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }
}
