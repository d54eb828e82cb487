// Stand-in for the chat SDK's EMOptions: the client settings (held only; the in-memory server needs none of them).
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck;
    private boolean fpaEnable;
    private EMPushConfig pushConfig;
    private String restServer;
    private String imServer;
    private int imPort;
    private String appKey;
    private boolean chatroomOwnerLeaveAllowed = true;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean autoAcceptGroupInvitation = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;

    public boolean getAcceptInvitationAlways() { return acceptInvitationAlways; }
    public void setAcceptInvitationAlways(boolean value) { acceptInvitationAlways = value; }
    public boolean getRequireAck() { return requireAck; }
    public void setRequireAck(boolean value) { requireAck = value; }
    public boolean getRequireDeliveryAck() { return requireDeliveryAck; }
    public void setRequireDeliveryAck(boolean value) { requireDeliveryAck = value; }
    public boolean getFpaEnable() { return fpaEnable; }
    public void setFpaEnable(boolean value) { fpaEnable = value; }
    public EMPushConfig getPushConfig() { return pushConfig; }
    public void setPushConfig(EMPushConfig value) { pushConfig = value; }
    public String getRestServer() { return restServer; }
    public void setRestServer(String value) { restServer = value; }
    public String getImServer() { return imServer; }
    public void setImServer(String value) { imServer = value; }
    public int getImPort() { return imPort; }
    public void setImPort(int value) { imPort = value; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String value) { appKey = value; }
    public void allowChatroomOwnerLeave(boolean value) { chatroomOwnerLeaveAllowed = value; }
    public boolean getDeleteMessagesAsExitGroup() { return deleteMessagesAsExitGroup; }
    public void setDeleteMessagesAsExitGroup(boolean value) { deleteMessagesAsExitGroup = value; }
    public boolean getAutoAcceptGroupInvitation() { return autoAcceptGroupInvitation; }
    public void setAutoAcceptGroupInvitation(boolean value) { autoAcceptGroupInvitation = value; }
    public boolean getAutoTransferMessageAttachments() { return autoTransferMessageAttachments; }
    public void setAutoTransferMessageAttachments(boolean value) { autoTransferMessageAttachments = value; }
    public boolean getAutoDownloadThumbnail() { return autoDownloadThumbnail; }
    public boolean getAutodownloadThumbnail() { return autoDownloadThumbnail; }
    public void setAutoDownloadThumbnail(boolean value) { autoDownloadThumbnail = value; }
}
