// Stand-in for the Hyphenate (Easemob) chat SDK options.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck;
    private EMPushConfig pushConfig;

    /**
     * These three settings are stored but never read here, unlike the SDK, which acts on them.
     */
    public void setAcceptInvitationAlways(boolean value) { acceptInvitationAlways = value; }
    public void setAutoTransferMessageAttachments(boolean value) { autoTransferMessageAttachments = value; }
    public void setAutoDownloadThumbnail(boolean value) { autoDownloadThumbnail = value; }
    public void setRequireAck(boolean value) { requireAck = value; }
    public void setRequireDeliveryAck(boolean value) { requireDeliveryAck = value; }
    public boolean getRequireAck() { return requireAck; }
    public boolean getRequireDeliveryAck() { return requireDeliveryAck; }
    public void setPushConfig(EMPushConfig pushConfig) { this.pushConfig = pushConfig; }
    public EMPushConfig getPushConfig() { return pushConfig; }
}
