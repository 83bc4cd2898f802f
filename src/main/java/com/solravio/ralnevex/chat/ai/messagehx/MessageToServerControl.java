/*
 * Sends chat messages to the app's server for storage. saveMessage copies the sender, receiver,
 * date, id and extras from an IMMessage into fields, picks a server message type from the message
 * kind and its "messagetype" attribute, and then calls IMMessageSave. Text messages are saved at
 * once. Image messages first pass through uploadFile, which asks for an upload token and hands
 * control to UploadTokenCallback and then UploadCompletionHandler, and only the returned file
 * address is saved. Results reach the caller only through SaveMessageCallback.
 */
package com.solravio.ralnevex.chat.ai.messagehx;

import android.app.Activity;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageFileBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageToServerControl {
    /**
     * UploadTokenCallback and UploadCompletionHandler read this activity to load the localized
     * failure text.
     */
    final Activity activity;

    public MessageToServerControl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Requests an upload token for the current account through FileUploadToken.
     * UploadTokenCallback then uploads filePath and reports either the final address or an error
     * text to callback. Nothing is returned here.
     */
    public final void uploadFile(final String messageType, final String filePath, final UploadCallback callback) {
        BaseApi.getInstance().FileUploadToken(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), "1", messageType, "0", new UploadTokenCallback(this, filePath, callback));
    }

    /**
     * Per-call state that saveMessage overwrites. The image branch copies it before the upload,
     * so its callback does not read values written by later calls on one instance.
     */
    private String messageType;
    private String filePath;
    private JSONObject extraMsg;
    private String fileUrl;
    private String thumbUrl;
    private String date;
    private String msgId;
    private String content;
    private String from;
    private String to;

    /**
     * fromId, toId and the session and display values are passed through to IMMessageSave
     * unchanged, while from and to are taken from the message itself.
     */
    public void saveMessage(IMMessage newMessage, final String fromId, final String toId, String sessionName, String sessionAvatar, String from_name, String myAvatarAdd, final SaveMessageCallback callback) {
        from = newMessage.getFrom();
        to = newMessage.getTo();
        date = String.valueOf(newMessage.getDate());
        msgId = newMessage.getMsgId();
        // JSONObject(Map) copies the extras into a new object. Removing snowflakeName or adding
        // localPath therefore changes only what is sent, not the IMMessage.
        extraMsg = new JSONObject(newMessage.getExtraMsg());
        // Only TEXT and IMAGE are handled. Any other message kind leaves the switch without a save
        // and without any callback.
        switch (newMessage.getImMessageType()) {
            case TEXT:
                messageType = Common.SERVICE_MESSAGE_TYPE_TXT;
                filePath = null;
                try {
                    // A messagetype of "30" turns the text into a gift message and also sends its
                    // filePath attribute. For every other text message filePath stays null.
                    if (newMessage.getExtraMsg().containsKey("messagetype") && newMessage.getAttribute("messagetype", "").equals("30")) {
                        messageType = Common.SERVICE_MESSAGE_TYPE_GIFT;
                        filePath = newMessage.getAttribute("filePath", "");
                    }
                    // Types 90, 91, 92, 2020, 2021 and 2022 are sent as URL messages. Because "30"
                    // is not in this set, a gift message is never overwritten here.
                    if (newMessage.getExtraMsg().containsKey("messagetype") && (newMessage.getAttribute("messagetype", "").equals("90") || newMessage.getAttribute("messagetype", "").equals("91")|| newMessage.getAttribute("messagetype", "").equals("92")
                    || newMessage.getAttribute("messagetype", "").equals("2020")|| newMessage.getAttribute("messagetype", "").equals("2021")|| newMessage.getAttribute("messagetype", "").equals("2022"))) {
                        messageType = Common.SERVICE_MESSAGE_TYPE_URL;
                    }
                    if (newMessage.getExtraMsg().containsKey("snowflakeName")) {
                        extraMsg.remove("snowflakeName");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cast assumes a TEXT message carries an IMMessageTextBody. It sits outside
                // the try, so any other body class throws ClassCastException from saveMessage.
                IMMessageTextBody txtBody = (IMMessageTextBody) newMessage.getImMessageBody();
                content = txtBody.getContent();
                BaseApi.getInstance().IMMessageSave(fromId, toId, sessionName, sessionAvatar, from_name, myAvatarAdd, this.from, this.to, messageType, content, filePath, date, msgId, extraMsg.toString(), fileUrl, thumbUrl, new ApiCallback<String>() {
                    @Override
                    public void onFailure(int errorCode, String responseBody) {
                        super.onFailure(errorCode, responseBody);
                        // On failure the caller gets the server's response body as its error text.
                        callback.fail(responseBody);
                        onSaveFailed();
                    }

                    @Override
                    public void onSuccess(int code, String result) {
                        callback.success(code, result);
                    }
                });
                break;
            case IMAGE:
                messageType = Common.SERVICE_MESSAGE_TYPE_IMG;
                content = null;
                // An IMAGE message is cast to its image body, which supplies the local file path
                // used both for the upload and for the extras.
                IMMessageFileBody imageBody = (IMMessageImageBody) newMessage.getImMessageBody();
                try {
                    // The local path is added to the extras so the stored record keeps it. A
                    // JSONException is only printed, and the save continues without it.
                    extraMsg.put("localPath", imageBody.getLocalUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final String imgFrom = from, imgTo = to, imgType = messageType, imgContent = content, imgDate = date, imgMsgId = msgId;
                final JSONObject imgExtra = extraMsg;
                // The image is uploaded first; the message is saved with the uploaded file's address
                uploadFile(messageType, imageBody.getLocalUrl(), new UploadCallback() {
                    @Override
                    public void sucess(final String url) {
                        // The uploaded file's address goes in the position where the text branch
                        // passes filePath, and content is null for images.
                        BaseApi.getInstance().IMMessageSave(fromId, toId, sessionName, sessionAvatar, from_name, myAvatarAdd, imgFrom, imgTo, imgType, imgContent, url, imgDate, imgMsgId, imgExtra.toString(), fileUrl, thumbUrl, new ApiCallback<String>() {
                            @Override
                            public void onFailure(int errorCode, String responseBody) {
                                super.onFailure(errorCode, responseBody);
                                callback.fail(responseBody);
                                onSaveFailed();
                            }

                            @Override
                            public void onSuccess(int code, String result) throws JSONException {
                                callback.success(code, result);
                            }
                        });
                    }

                    @Override
                    public void fail(String responseBody) {
                        // When the token request or the upload fails, the error goes straight to
                        // the caller and no save is attempted.
                        callback.fail(responseBody);
                    }
                });
                break;
        }

    }

    private void onSaveFailed() {

    }


    /**
     * sucess receives the uploaded file's public address, built by UploadCompletionHandler, not a
     * local path.
     */
    public interface UploadCallback {
        void sucess(String filePath);

        void fail(String errorMsg);
    }

    /**
     * success passes along the code and body from IMMessageSave, and fail passes an error text.
     */
    public interface SaveMessageCallback {
        void success(int code, String result);

        void fail(String errorMsg);
    }
}
