// Stand-in for the OpenIM SDK's message model (io.openim.android.sdk, not served): who sent it to
// whom (a user, or a group), when, its content type (101 text, 102 picture, 103 sound, 104 video,
// 105 file, 110 custom, 1100..1999 notifications) and the element that holds that content.
package io.openim.android.sdk.models;

/**
 * Fields are public and read directly by ImServer and the managers; toString prints the content
 * type, the sender, groupID or else recvID, and any text.
 */
public class Message {
    public String clientMsgID;
    public String serverMsgID;
    public long createTime;
    public long sendTime;
    /** 1 = one-to-one, 3 = group. */
    public int sessionType;
    public String sendID;
    public String recvID;
    public String groupID;
    public String senderNickname;
    public String senderFaceUrl;
    public int contentType;
    /** 1 = sending, 2 = sent, 3 = failed. */
    public int status;
    public boolean isRead;
    public long seq;
    public TextElem textElem;
    public SoundElem soundElem;
    public PictureElem pictureElem;
    public FileElem fileElem;
    public VideoElem videoElem;
    public CustomElem customElem;
    public NotificationElem notificationElem;

    public long getCreateTime() { return createTime; }
    public String getClientMsgID() { return clientMsgID; }

    public SoundElem getSoundElem() {
        return soundElem;
    }

    public TextElem getTextElem() {
        return textElem;
    }

    /** A field-by-field copy, so each receiver holds its own object. */
    public Message copy() {
        Message m = new Message();
        m.clientMsgID = clientMsgID;
        m.serverMsgID = serverMsgID;
        m.createTime = createTime;
        m.sendTime = sendTime;
        m.sessionType = sessionType;
        m.sendID = sendID;
        m.recvID = recvID;
        m.groupID = groupID;
        m.senderNickname = senderNickname;
        m.senderFaceUrl = senderFaceUrl;
        m.contentType = contentType;
        m.status = status;
        m.isRead = isRead;
        m.seq = seq;
        m.textElem = textElem;
        m.soundElem = soundElem;
        m.pictureElem = pictureElem;
        m.fileElem = fileElem;
        m.videoElem = videoElem;
        m.customElem = customElem;
        m.notificationElem = notificationElem;
        return m;
    }

    @Override
    public String toString() {
        return "Message(" + contentType + " " + sendID + "->" + (groupID != null ? groupID : recvID)
                + (textElem != null ? " \"" + textElem.content + "\"" : "") + ")";
    }

    public static class TextElem {
        public String content;

        public String getContent() {
            return content;
        }
    }

    public static class SoundElem {
        public String soundPath;
        public String sourceUrl;
        public long dataSize;
        public long duration;

        public String getSourceUrl() {
            return sourceUrl;
        }
    }

    public static class PictureInfo {
        public String url;
        public int width;
        public int height;
        public long size;
    }

    public static class PictureElem {
        public String sourcePath;
        public PictureInfo sourcePicture;
        public PictureInfo bigPicture;
        public PictureInfo snapshotPicture;
    }

    public static class FileElem {
        public String filePath;
        public String sourceUrl;
        public String fileName;
        public long fileSize;
    }

    public static class VideoElem {
        public String videoPath;
        public String videoUrl;
        public String videoType;
        public long duration;
        public String snapshotPath;
        public String snapshotUrl;
    }

    public static class CustomElem {
        public String data;
        public String extension;
        public String description;
    }

    public static class NotificationElem {
        public String detail;
    }
}
