/*
 * Turns one message item into the visibility of four status views and wires two of those views to
 * resend the item. Calling setVm or invalidateAll only raises bits in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits under the lock and writes the views.
 * Bit 0x1 marks a new item and 0x2 marks a full refresh. The higher bits are set inside
 * executeBindings to record each branch taken, so each later check in the ack chain runs only when
 * the one before it held. Clicks come back through _internalCallbackOnClick, which reads the
 * current item at click time.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.generated.callback.OnClickListener;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.IMHelp;
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

public class MessageIncludeTipBindingImpl extends MessageIncludeTipBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor then replaces the value with 0x2 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView4;
    // click callbacks
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public MessageIncludeTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the five views by index: 0 is the root, 1 the progress bar, 2 the fail icon,
     * 3 the ack mark and 4 the remaining icon.
     */
    public MessageIncludeTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears each view's tag once the view has been mapped into a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sendFail.setTag(null);
        this.sendProgressbar.setTag(null);
        this.tvAck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first pass with bit 0x2, so that pass attaches the click listeners and
        // computes the visibilities even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 alone is enough because every step of
                // executeBindings also runs under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable IMMessageInfo Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 recomputes the visibilities but leaves the click listeners as they are,
            // since the listeners read mVm only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so changes inside an item that
        // is already set do not refresh the views; setVm must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setVm that arrives during this pass
            // raises fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        IMMessageInfo vm = mVm;
        IMMessage vmMessage;
        int sendingVisibility;
        int failVisibility;
        int suoVisibility;
        boolean isItemType2;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean vmIsSending = IMMessageUtil.isSending(vm);
            boolean vmIsFail = IMMessageUtil.isFail(vm);
            boolean vmIsSuo = IMMessageUtil.isSuo(vm);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= vmIsSending ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= vmIsSuo ? 0x8000L : 0x4000L;
            }
            if (vm != null) {
                vmMessage = vm.getMessage();
            }
            else {
                vmMessage = null;
            }
            sendingVisibility = vmIsSending ? View.VISIBLE : View.GONE;
            suoVisibility = vmIsSuo ? View.VISIBLE : View.GONE;
            int itemViewType = IMMessageUtil.getItemViewType(vmMessage);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= vmIsFail ? 0x100L : 0x200L;
            }
            failVisibility = vmIsFail ? View.VISIBLE : View.GONE;
            isItemType2 = itemViewType == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(isItemType2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            // These defaults are never applied, because the setters below run only under the same
            // 0x3 mask.
            vmMessage = null;
            isItemType2 = false;
            failVisibility = 0;
            suoVisibility = 0;
            sendingVisibility = 0;
        }

        // The ack mark is shown only for acked, successfully sent type-2 messages
        // in chats that are neither group, gaga nor service chats.
        ChatInfo vmChatInfo;
        boolean notGroup;
        if ((dirtyFlags & 0x8L) != 0) {
            if (vm != null) {
                vmChatInfo = vm.getChatInfo();
            }
            else {
                vmChatInfo = null;
            }
            // A null item or a null chat info counts as not a group.
            notGroup = !(vmChatInfo != null && vmChatInfo.isGroup());
        }
        else {
            vmChatInfo = null;
            notGroup = false;
        }
        // Each stage is forced false when the previous one failed. For example, a type-2 message
        // in a group chat sets 0x10 instead of 0x20, so notGaga, notService, isSuccess and the ack
        // flag all end false and tvAck is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!isItemType2) {
                notGroup = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notGroup ? 0x20L : 0x10L;
            }
        }
        else {
            notGroup = false;
        }

        boolean notGaga;
        if ((dirtyFlags & 0x20L) != 0) {
            if (vm != null) {
                vmChatInfo = vm.getChatInfo();
            }
            notGaga = !(vmChatInfo != null && vmChatInfo.isGaga());
        }
        else {
            notGaga = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!notGroup) {
                notGaga = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notGaga ? 0x20000L : 0x10000L;
            }
        }
        else {
            notGaga = false;
        }

        boolean notService;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (vm != null) {
                vmChatInfo = vm.getChatInfo();
            }
            notService = !(vmChatInfo != null && vmChatInfo.isService());
        }
        else {
            notService = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!notGaga) {
                notService = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notService ? 0x2000L : 0x1000L;
            }
        }
        else {
            notService = false;
        }

        // The status is read only when bit 0x2000 shows the service check passed; a null message
        // compares as null and gives false.
        boolean isSuccess = (dirtyFlags & 0x2000L) != 0
                && (vmMessage != null ? vmMessage.getImMessageStatusType() : null) == IMMessageStatusType.SUCCESS;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!notService) {
                isSuccess = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isSuccess ? 0x80L : 0x40L;
            }
        }
        else {
            isSuccess = false;
        }

        boolean vmMessageAcked;
        // Worked case: a type-2 message that is not in a group, gaga or service chat, has status
        // SUCCESS and is acked sets 0x8, 0x20, 0x20000, 0x2000, 0x80 and 0x40000, which gives
        // ackVisibility VISIBLE.
        if ((dirtyFlags & 0x80L) != 0 && vmMessage != null) {
            vmMessageAcked = vmMessage.isAcked();
        }
        else {
            vmMessageAcked = false;
        }
        int ackVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!isSuccess) {
                vmMessageAcked = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= vmMessageAcked ? 0x40000L : 0x80000L;
            }
            ackVisibility = vmMessageAcked ? View.VISIBLE : View.GONE;
        }
        else {
            ackVisibility = 0;
        }

        // Listeners are attached only on a full refresh; a plain setVm does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback2);
            this.sendFail.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setVisibility(suoVisibility);
            this.sendFail.setVisibility(failVisibility);
            this.sendProgressbar.setVisibility(sendingVisibility);
            this.tvAck.setVisibility(ackVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both sources resend whatever item is held at click time, which may differ from the item
        // bound when the listener was attached.
        switch(sourceId) {
            case 2: {
                IMHelp.reSendMessage(mVm);
                break;
            }
            case 1: {
                IMHelp.reSendMessage(mVm);
                break;
            }
        }
    }

}
