// Stand-in for the OpenIM SDK's message manager (io.openim.android.sdk, not served): builds
// messages, sends them through the in-process server and pages history.
package io.openim.android.sdk.manager;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.Message;
import java.io.File;
import java.util.List;
import java.util.UUID;
import stubserver.im.ImServer;

public class MessageManager {
    private final OpenIMClient client;

    public MessageManager(OpenIMClient client) {
        this.client = client;
    }

    public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
        client.advancedMsgListener = listener;
    }

    private Message create(int contentType) {
        Message m = new Message();
        m.clientMsgID = UUID.randomUUID().toString().replace("-", "");
        m.createTime = System.currentTimeMillis();
        m.contentType = contentType;
        m.status = 1;
        String uid = client.getLoginUserID();
        m.sendID = uid == null ? "" : uid;
        return m;
    }

    public Message createTextMessage(String text) {
        Message m = create(101);
        m.textElem = new Message.TextElem();
        m.textElem.content = text;
        return m;
    }

    /**
     * width and height stay 0, and one PictureInfo object serves as the source, big and snapshot
     * picture.
     */
    public Message createImageMessageFromFullPath(String path) {
        Message m = create(102);
        m.pictureElem = new Message.PictureElem();
        m.pictureElem.sourcePath = path;
        Message.PictureInfo info = new Message.PictureInfo();
        info.url = "file://" + path;
        info.size = new File(path).length();
        m.pictureElem.sourcePicture = info;
        m.pictureElem.bigPicture = info;
        m.pictureElem.snapshotPicture = info;
        return m;
    }

    /** duration in seconds. */
    public Message createSoundMessageFromFullPath(String path, long duration) {
        Message m = create(103);
        m.soundElem = new Message.SoundElem();
        m.soundElem.soundPath = path;
        m.soundElem.sourceUrl = "file://" + path;
        m.soundElem.dataSize = new File(path).length();
        m.soundElem.duration = duration;
        return m;
    }

    public Message createVideoMessageFromFullPath(String path, String videoType, long duration, String snapshotPath) {
        Message m = create(104);
        m.videoElem = new Message.VideoElem();
        m.videoElem.videoPath = path;
        m.videoElem.videoUrl = "file://" + path;
        m.videoElem.videoType = videoType;
        m.videoElem.duration = duration;
        m.videoElem.snapshotPath = snapshotPath;
        m.videoElem.snapshotUrl = "file://" + snapshotPath;
        return m;
    }

    public Message createFileMessageFromFullPath(String path, String fileName) {
        Message m = create(105);
        m.fileElem = new Message.FileElem();
        m.fileElem.filePath = path;
        m.fileElem.sourceUrl = "file://" + path;
        m.fileElem.fileName = fileName;
        m.fileElem.fileSize = new File(path).length();
        return m;
    }

    /** Sends to recvID (one-to-one) or groupID (group); the stored message goes to onSuccess. */
    public void sendMessage(OnMsgSendCallback callback, Message message, String recvID, String groupID) {
        Message sent;
        try {
            sent = ImServer.get().send(client.requireUser(), message, recvID, groupID);
        } catch (ImServer.ImException e) {
            message.status = 3;
            callback.onError(e.code, e.getMessage());
            return;
        }
        message.status = 2;
        callback.onProgress(100);
        callback.onSuccess(sent);
    }

    /** Up to count messages before startMsg (null = the newest), oldest first. */
    public void getAdvancedHistoryMessageList(OnBase<AdvancedMessage> callback, String conversationID, Message startMsg, int count) {
        OpenIMClient.call(callback, () -> {
            List<Message> list = ImServer.get().history(client.requireUser(), conversationID,
                    startMsg == null ? null : startMsg.clientMsgID, count);
            AdvancedMessage page = new AdvancedMessage();
            page.messageList = list;
            page.isEnd = list.size() < count;
            return page;
        });
    }
}
