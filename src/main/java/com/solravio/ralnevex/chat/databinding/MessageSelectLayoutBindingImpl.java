/*
 * Shows or hides a selection icon for one message item and picks its checked or unchecked image.
 * setMessageInfo raises bit 0x1 and requests a rebind. executeBindings later asks the shared
 * ChatSelectManager whether the item is selected and reads the item's selectability and status.
 * Higher dirty bits record branch results, so the status is read only when the item can be
 * selected at all.
 */
package com.solravio.ralnevex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.BR;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.xml.BindingAdapters;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

public class MessageSelectLayoutBindingImpl extends MessageSelectLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at construction until invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public MessageSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root frame and index 1 is the selected icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MessageSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, so the first pass runs even when no item has been set.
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
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // Only 0x1 is raised, and the selection state in ChatSelectManager is not observed, so
            // a change there shows only after this method or invalidateAll is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        boolean messageInfoContainItem;
        boolean messageInfoCanSelect;

        if ((dirtyFlags & 0x3L) != 0) {
                // The item is passed even when null; the result sets exactly one of 0x8 (selected)
                // and 0x4 (not selected), and that bit later chooses the image.
                messageInfoContainItem = ChatSelectManager.get().containItem(messageInfo);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageInfoContainItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (messageInfo != null) {
                    messageInfoCanSelect = messageInfo.getCanSelect();
                }
                else {
                    // A null item can never be selected, which also hides the whole icon frame
                    // below.
                    messageInfoCanSelect = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageInfoCanSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            messageInfoCanSelect = false;
            messageInfoContainItem = false;
        }

        boolean notInProgress;
        // Bit 0x20 is set only when the item can be selected, so the status read is skipped
        // otherwise; a null message gives a null status, which counts as not in progress.
        if ((dirtyFlags & 0x20L) != 0) {
                IMMessage messageInfoMessage;
                if (messageInfo != null) {
                    messageInfoMessage = messageInfo.getMessage();
                }
                else {
                    messageInfoMessage = null;
                }
                notInProgress = (messageInfoMessage != null ? messageInfoMessage.getImMessageStatusType() : null) != IMMessageStatusType.INPROGRESS;
        }
        else {
            notInProgress = false;
        }

        // Only the drawable whose branch bit was set is resolved; the other stays 0 and is never
        // chosen, since 0x4 and 0x8 exclude each other.
        int unselectedImage = (dirtyFlags & 0x4L) != 0 ? R.drawable.ic_denglu_weixuanzhong : 0;
        int selectedImage = (dirtyFlags & 0x8L) != 0 ? R.drawable.denglu_xuanzhong : 0;
        int selectImage;
        int selectVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a selectable item held by the manager with status SUCCESS gives the
                // selected image and a VISIBLE frame, while the same item with status INPROGRESS
                // keeps the image but hides the frame.
                selectImage = messageInfoContainItem ? selectedImage : unselectedImage;
                if (!messageInfoCanSelect) {
                    notInProgress = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notInProgress ? 0x80L : 0x40L;
            }
                selectVisibility = notInProgress ? View.VISIBLE : View.GONE;
        }
        else {
            selectImage = 0;
            selectVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is applied to the root frame, so a hidden icon takes no layout space.
            this.mboundView0.setVisibility(selectVisibility);
            BindingAdapters.setImageSrc(this.selected, selectImage);
        }
    }

}
