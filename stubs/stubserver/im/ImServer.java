// Stand-in for the OpenIM server (https://im-server.example, which can't be had): one store in this
// process that every stand-in SDK client (io.openim.android.sdk.OpenIMClient) and the IM proxy
// (ImProxyServer) share. It keeps users and their tokens, friend requests and friendships, groups
// and their members, each user's conversations and every message (a conversation a user deletes
// takes its messages with it, for that user), and it calls the listeners of the clients where a
// user is logged in, as the server's push would.
package stubserver.im;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * A single shared instance holds all state, and every public method works on it while holding the
 * instance's monitor. Calls that must notify clients (send, changeConv, pushJoined, createGroup,
 * invite, applyJoin) build their listener calls as Runnables under the lock and run them only
 * after releasing it. A user must have a token from issueToken before login accepts them, and only
 * clients that are logged in get pushes. Refused calls throw ImException with one of the codes
 * above, for the SDK stub to pass to onError. One seq counter numbers messages across all
 * conversations. deleteConversation records the current seq for that user so that history hides
 * earlier messages in that conversation. reset empties the maps and sets seq back to zero.
 */
public final class ImServer {
    /** Error codes the SDK reports through onError. */
    public static final int ERR_ARGS = 1001;
    public static final int ERR_NO_PERMISSION = 1002;
    public static final int ERR_NOT_FOUND = 1004;
    public static final int ERR_TOKEN = 1501;
    public static final int ERR_NOT_LOGGED_IN = 10006;
    public static final int ERR_NOT_IN_GROUP = 1205;
    public static final int ERR_MUTED = 1402;

    /** A refused request: code and text for onError. */
    public static final class ImException extends RuntimeException {
        public final int code;

        public ImException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class User {
        public final String userID;
        public String nickname;
        public String faceURL = "";
        public String token;
        public long tokenExpireAt;

        User(String userID) {
            this.userID = userID;
            this.nickname = userID;
        }
    }

    public static final class Member {
        public final String userID;
        public int roleLevel;
        public long joinTime;
        public long muteEndTime;

        Member(String userID, int roleLevel, long joinTime) {
            this.userID = userID;
            this.roleLevel = roleLevel;
            this.joinTime = joinTime;
        }
    }

    public static final class Group {
        public final String groupID;
        public String name;
        public String notification = "";
        public String introduction = "";
        public String faceURL = "";
        public String ownerUserID;
        public final long createTime;
        /** Members in join order. */
        public final Map<String, Member> members = new LinkedHashMap<>();
        public boolean dismissed;

        Group(String groupID, String name, String owner, long createTime) {
            this.groupID = groupID;
            this.name = name;
            this.ownerUserID = owner;
            this.createTime = createTime;
        }
    }

    /** One user's view of one conversation. */
    static final class Conv {
        final ConversationInfo info = new ConversationInfo();
        long readUpTo;
    }

    public static final int ROLE_OWNER = 100;
    public static final int ROLE_MEMBER = 1;

    private static final ImServer INSTANCE = new ImServer();

    public static ImServer get() {
        return INSTANCE;
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    /** to -> (from -> request text). */
    private final Map<String, Map<String, String>> friendRequests = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    /** userID -> conversationID -> that user's conversation. */
    private final Map<String, Map<String, Conv>> convs = new HashMap<>();
    /** conversationID -> messages in send order. */
    private final Map<String, List<Message>> messages = new HashMap<>();
    /** userID -> conversationID -> the last seq of the messages the user deleted with the conversation. */
    private final Map<String, Map<String, Long>> deletedUpTo = new HashMap<>();
    /** userID -> clients where the user is logged in. */
    private final Map<String, List<OpenIMClient>> online = new HashMap<>();
    private long seq;

    private ImServer() {
    }

    /** Forgets everything (each test starts from an empty server). */
    public synchronized void reset() {
        users.clear();
        friends.clear();
        friendRequests.clear();
        groups.clear();
        convs.clear();
        messages.clear();
        deletedUpTo.clear();
        online.clear();
        seq = 0;
    }

    // ---- users and tokens ----

    public synchronized User user(String userID) {
        return users.computeIfAbsent(userID, User::new);
    }

    public synchronized User findUser(String userID) {
        return users.get(userID);
    }

    /** Issues a new IM token for the user, valid for the given time. */
    public synchronized User issueToken(String userID, long validMs) {
        User u = user(userID);
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.tokenExpireAt = System.currentTimeMillis() + validMs;
        return u;
    }

    /** Checks a login; on success the client is counted online for the user. */
    public void login(OpenIMClient client, String userID, String token) {
        synchronized (this) {
            User u = users.get(userID);
            if (u == null || u.token == null || !u.token.equals(token)) {
                throw new ImException(ERR_TOKEN, "token invalid");
            }
            if (u.tokenExpireAt < System.currentTimeMillis()) {
                throw new ImException(ERR_TOKEN, "token expired");
            }
            online.computeIfAbsent(userID, k -> new ArrayList<>()).add(client);
        }
    }

    public synchronized void logout(OpenIMClient client, String userID) {
        List<OpenIMClient> list = online.get(userID);
        if (list != null) list.remove(client);
    }

    // ---- friends ----

    /**
     * A friend request from one user to another. A request to someone who has already asked this
     * user makes the two friends (the request counts as the answer). Returns true when they are
     * friends now.
     */
    public synchronized boolean addFriend(String from, String to, String reqMsg) {
        if (from.equals(to)) throw new ImException(ERR_ARGS, "cannot add yourself");
        if (!users.containsKey(to)) throw new ImException(ERR_NOT_FOUND, "user not found: " + to);
        user(from);
        if (areFriends(from, to)) return true;
        Map<String, String> mine = friendRequests.get(from);
        if (mine != null && mine.remove(to) != null) {
            friends.computeIfAbsent(from, k -> new LinkedHashSet<>()).add(to);
            friends.computeIfAbsent(to, k -> new LinkedHashSet<>()).add(from);
            return true;
        }
        friendRequests.computeIfAbsent(to, k -> new LinkedHashMap<>()).put(from, reqMsg == null ? "" : reqMsg);
        return false;
    }

    public synchronized boolean areFriends(String a, String b) {
        Set<String> s = friends.get(a);
        return s != null && s.contains(b);
    }

    public synchronized List<User> friendsOf(String userID) {
        List<User> out = new ArrayList<>();
        for (String id : friends.getOrDefault(userID, Collections.emptySet())) out.add(user(id));
        return out;
    }

    /** Friend requests others sent to the user and not yet answered: from -> text. */
    public synchronized Map<String, String> requestsTo(String userID) {
        return new LinkedHashMap<>(friendRequests.getOrDefault(userID, Collections.emptyMap()));
    }

    // ---- groups ----

    /** A group made on the server side (the app itself makes none), owned by owner; its members' devices are told. */
    public Group createGroup(String owner, String name, List<String> memberIDs) {
        Group g;
        synchronized (this) {
            long now = System.currentTimeMillis();
            g = new Group(String.valueOf(3000000000L + groups.size() + 1), name, owner, now);
            g.members.put(owner, new Member(owner, ROLE_OWNER, now));
            for (String id : memberIDs) {
                if (!id.equals(owner)) g.members.put(id, new Member(id, ROLE_MEMBER, now));
            }
            groups.put(g.groupID, g);
            user(owner);
            for (String id : g.members.keySet()) user(id);
        }
        pushJoined(g, new ArrayList<>(g.members.keySet()));
        return g;
    }

    /** Tells the devices of users just added to the group of it (the SDK's onJoinedGroupAdded), as the server's push does. */
    private void pushJoined(Group g, List<String> userIDs) {
        List<Runnable> pushes = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDs) {
                for (OpenIMClient client : online.getOrDefault(id, Collections.emptyList())) {
                    GroupInfo i = info(g);
                    pushes.add(() -> client.pushJoinedGroup(i));
                }
            }
        }
        for (Runnable p : pushes) p.run();
    }

    public synchronized Group group(String groupID) {
        Group g = groups.get(groupID);
        if (g == null || g.dismissed) throw new ImException(ERR_NOT_FOUND, "group not found: " + groupID);
        return g;
    }

    private Member memberOf(Group g, String userID) {
        Member m = g.members.get(userID);
        if (m == null) throw new ImException(ERR_NOT_IN_GROUP, "not in group " + g.groupID + ": " + userID);
        return m;
    }

    /** Owner and admins (roleLevel above a plain member's) manage members. */
    private void requireManager(Group g, String userID) {
        if (memberOf(g, userID).roleLevel <= ROLE_MEMBER) {
            throw new ImException(ERR_NO_PERMISSION, "no permission");
        }
    }

    private void requireOwner(Group g, String userID) {
        if (!userID.equals(g.ownerUserID)) throw new ImException(ERR_NO_PERMISSION, "only the owner may do this");
    }

    public synchronized List<GroupInfo> joinedGroups(String userID) {
        List<GroupInfo> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (!g.dismissed && g.members.containsKey(userID)) out.add(info(g));
        }
        return out;
    }

    public synchronized List<GroupInfo> groupsInfo(List<String> ids) {
        List<GroupInfo> out = new ArrayList<>();
        for (String id : ids) {
            Group g = groups.get(id);
            if (g != null && !g.dismissed) out.add(info(g));
        }
        return out;
    }

    public synchronized List<GroupMembersInfo> members(String actor, String groupID, int offset, int count) {
        Group g = group(groupID);
        memberOf(g, actor);
        List<GroupMembersInfo> out = new ArrayList<>();
        int i = 0;
        for (Member m : g.members.values()) {
            if (i++ < offset) continue;
            if (count > 0 && out.size() >= count) break;
            out.add(memberInfo(g, m));
        }
        return out;
    }

    public void invite(String actor, String groupID, List<String> userIDs) {
        Group g;
        List<String> added = new ArrayList<>();
        synchronized (this) {
            g = group(groupID);
            memberOf(g, actor);
            long now = System.currentTimeMillis();
            for (String id : userIDs) {
                if (!users.containsKey(id)) throw new ImException(ERR_NOT_FOUND, "user not found: " + id);
            }
            for (String id : userIDs) if (g.members.putIfAbsent(id, new Member(id, ROLE_MEMBER, now)) == null) added.add(id);
        }
        pushJoined(g, added);
    }

    /** A join application; the stand-in's groups take anyone who applies. */
    public void applyJoin(String userID, String groupID, String reason) {
        Group g;
        boolean added;
        synchronized (this) {
            g = group(groupID);
            user(userID);
            added = g.members.putIfAbsent(userID, new Member(userID, ROLE_MEMBER, System.currentTimeMillis())) == null;
        }
        if (added) pushJoined(g, Collections.singletonList(userID));
    }

    public synchronized void quit(String actor, String groupID) {
        Group g = group(groupID);
        memberOf(g, actor);
        if (actor.equals(g.ownerUserID)) throw new ImException(ERR_NO_PERMISSION, "the owner cannot quit; dismiss the group");
        g.members.remove(actor);
    }

    public synchronized void dismiss(String actor, String groupID) {
        Group g = group(groupID);
        requireOwner(g, actor);
        g.dismissed = true;
    }

    public synchronized void kick(String actor, String groupID, List<String> userIDs) {
        Group g = group(groupID);
        requireManager(g, actor);
        for (String id : userIDs) {
            Member m = memberOf(g, id);
            if (id.equals(g.ownerUserID) || m.roleLevel >= memberOf(g, actor).roleLevel) {
                throw new ImException(ERR_NO_PERMISSION, "cannot kick " + id);
            }
        }
        for (String id : userIDs) g.members.remove(id);
    }

    /** Mutes a member for the given seconds (0 lifts the mute). */
    public synchronized void mute(String actor, String groupID, String userID, long seconds) {
        Group g = group(groupID);
        requireManager(g, actor);
        Member m = memberOf(g, userID);
        if (userID.equals(g.ownerUserID)) throw new ImException(ERR_NO_PERMISSION, "cannot mute the owner");
        m.muteEndTime = seconds <= 0 ? 0 : System.currentTimeMillis() + seconds * 1000L;
    }

    public synchronized void setRole(String actor, String groupID, String userID, int roleLevel) {
        Group g = group(groupID);
        requireOwner(g, actor);
        Member m = memberOf(g, userID);
        if (userID.equals(g.ownerUserID)) throw new ImException(ERR_NO_PERMISSION, "cannot change the owner's role");
        m.roleLevel = roleLevel;
    }

    public synchronized void setInfo(String actor, GroupInfo req) {
        Group g = group(req.groupID);
        requireManager(g, actor);
        if (req.groupName != null) g.name = req.groupName;
        if (req.notification != null) g.notification = req.notification;
        if (req.introduction != null) g.introduction = req.introduction;
        if (req.faceURL != null) g.faceURL = req.faceURL;
    }

    private GroupInfo info(Group g) {
        GroupInfo i = new GroupInfo();
        i.groupID = g.groupID;
        i.groupName = g.name;
        i.notification = g.notification;
        i.introduction = g.introduction;
        i.faceURL = g.faceURL;
        i.ownerUserID = g.ownerUserID;
        i.memberCount = g.members.size();
        i.createTime = g.createTime;
        return i;
    }

    private GroupMembersInfo memberInfo(Group g, Member m) {
        GroupMembersInfo i = new GroupMembersInfo();
        i.groupID = g.groupID;
        i.userID = m.userID;
        i.nickname = user(m.userID).nickname;
        i.faceURL = user(m.userID).faceURL;
        i.roleLevel = m.roleLevel;
        i.joinTime = m.joinTime;
        i.muteEndTime = m.muteEndTime;
        return i;
    }

    // ---- messages and conversations ----

    public static String singleConversationID(String a, String b) {
        return a.compareTo(b) < 0 ? "si_" + a + "_" + b : "si_" + b + "_" + a;
    }

    public static String groupConversationID(String groupID) {
        return "sg_" + groupID;
    }

    /** A custom message (type 110: its JSON [data], e.g. a card) the service posts from sender into recvID's or groupID's chat. */
    public Message sendCustom(String sender, String clientMsgID, String data, String recvID, String groupID) {
        Message msg = new Message();
        msg.clientMsgID = clientMsgID;
        msg.contentType = 110;
        msg.customElem = new Message.CustomElem();
        msg.customElem.data = data;
        return send(sender, msg, recvID, groupID);
    }

    /**
     * Stores a message from sender to recvID or groupID and hands a copy to every receiver's
     * clients; returns the stored message (status 2, server ID and send time set).
     */
    public Message send(String sender, Message msg, String recvID, String groupID) {
        List<Runnable> pushes = new ArrayList<>();
        Message stored;
        if (msg.contentType == 101 && (msg.textElem == null || msg.textElem.content == null || msg.textElem.content.isEmpty())) {
            throw new ImException(ERR_ARGS, "text content is empty");
        }
        synchronized (this) {
            List<String> receivers = new ArrayList<>();
            String convId;
            if (groupID != null && !groupID.isEmpty()) {
                Group g = group(groupID);
                Member m = memberOf(g, sender);
                if (m.muteEndTime > System.currentTimeMillis()) throw new ImException(ERR_MUTED, "you are muted in this group");
                convId = groupConversationID(groupID);
                receivers.addAll(g.members.keySet());
                msg.sessionType = 3;
                msg.groupID = groupID;
                msg.recvID = "";
            } else if (recvID != null && !recvID.isEmpty()) {
                if (!users.containsKey(recvID)) throw new ImException(ERR_NOT_FOUND, "user not found: " + recvID);
                convId = singleConversationID(sender, recvID);
                receivers.add(sender);
                if (!recvID.equals(sender)) receivers.add(recvID);
                msg.sessionType = 1;
                msg.recvID = recvID;
                msg.groupID = "";
            } else {
                throw new ImException(ERR_ARGS, "recvID and groupID are both empty");
            }
            User u = user(sender);
            long now = System.currentTimeMillis();
            msg.sendID = sender;
            msg.senderNickname = u.nickname;
            msg.senderFaceUrl = u.faceURL;
            if (msg.createTime == 0) msg.createTime = now;
            msg.sendTime = now;
            msg.serverMsgID = "srv_" + (++seq);
            msg.seq = seq;
            msg.status = 2;
            stored = msg.copy();
            messages.computeIfAbsent(convId, k -> new ArrayList<>()).add(stored);
            for (String r : receivers) {
                Conv c = conv(r, convId, stored);
                boolean isNew = c.info.latestMsg == null;
                c.info.latestMsg = stored;
                c.info.latestMsgSendTime = now;
                if (!r.equals(sender)) c.info.unreadCount++;
                ConversationInfo snapshot = c.info.copy();
                int total = totalUnread(r);
                Message copy = stored.copy();
                for (OpenIMClient client : new ArrayList<>(online.getOrDefault(r, Collections.emptyList()))) {
                    pushes.add(() -> client.pushConversation(snapshot, isNew, total));
                    if (!r.equals(sender)) pushes.add(() -> client.pushMessage(copy));
                }
            }
        }
        for (Runnable p : pushes) p.run();
        return stored.copy();
    }

    private Conv conv(String owner, String convId, Message msg) {
        Map<String, Conv> mine = convs.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        Conv c = mine.get(convId);
        if (c == null) {
            c = new Conv();
            c.info.conversationID = convId;
            if (msg.sessionType == 3) {
                Group g = groups.get(msg.groupID);
                c.info.conversationType = 3;
                c.info.groupID = msg.groupID;
                c.info.showName = g == null ? msg.groupID : g.name;
                c.info.faceURL = g == null ? "" : g.faceURL;
            } else {
                String peer = owner.equals(msg.sendID) ? msg.recvID : msg.sendID;
                c.info.conversationType = 1;
                c.info.userID = peer;
                c.info.showName = user(peer).nickname;
                c.info.faceURL = user(peer).faceURL;
            }
            mine.put(convId, c);
        }
        return c;
    }

    private Conv existingConv(String owner, String convId) {
        Conv c = convs.getOrDefault(owner, Collections.emptyMap()).get(convId);
        if (c == null) throw new ImException(ERR_NOT_FOUND, "conversation not found: " + convId);
        return c;
    }

    private int totalUnread(String owner) {
        int n = 0;
        for (Conv c : convs.getOrDefault(owner, Collections.emptyMap()).values()) n += c.info.unreadCount;
        return n;
    }

    public synchronized List<ConversationInfo> conversations(String owner) {
        List<ConversationInfo> out = new ArrayList<>();
        for (Conv c : convs.getOrDefault(owner, Collections.emptyMap()).values()) out.add(c.info.copy());
        return out;
    }

    /**
     * Up to count messages of a conversation the user takes part in, oldest first, ending before
     * startClientMsgID (null = the newest).
     */
    public synchronized List<Message> history(String owner, String convId, String startClientMsgID, int count) {
        existingConv(owner, convId);
        // Messages the user deleted with the conversation stay deleted for them.
        long deleted = deletedUpTo.getOrDefault(owner, Collections.emptyMap()).getOrDefault(convId, 0L);
        List<Message> all = new ArrayList<>();
        for (Message m : messages.getOrDefault(convId, Collections.emptyList())) if (m.seq > deleted) all.add(m);
        int end = all.size();
        if (startClientMsgID != null) {
            for (int i = 0; i < all.size(); i++) {
                if (startClientMsgID.equals(all.get(i).clientMsgID)) {
                    end = i;
                    break;
                }
            }
        }
        List<Message> out = new ArrayList<>();
        for (int i = Math.max(0, end - count); i < end; i++) out.add(all.get(i).copy());
        return out;
    }

    public void setPinned(String owner, String convId, boolean pinned) {
        changeConv(owner, convId, c -> c.info.isPinned = pinned);
    }

    public void setRecvMsgOpt(String owner, String convId, int recvMsgOpt) {
        changeConv(owner, convId, c -> c.info.recvMsgOpt = recvMsgOpt);
    }

    public void markRead(String owner, String convId) {
        changeConv(owner, convId, c -> {
            c.info.unreadCount = 0;
            c.readUpTo = System.currentTimeMillis();
        });
    }

    /** Applies [change] to a conversation under the lock, then pushes its new state to the owner. */
    private void changeConv(String owner, String convId, Consumer<Conv> change) {
        ConversationInfo snapshot;
        int total;
        synchronized (this) {
            Conv c = existingConv(owner, convId);
            change.accept(c);
            snapshot = c.info.copy();
            total = totalUnread(owner);
        }
        pushChanged(owner, snapshot, total);
    }

    /** Removes the conversation and its messages from the user's side (the other side keeps theirs). */
    public synchronized void deleteConversation(String owner, String convId) {
        existingConv(owner, convId);
        convs.get(owner).remove(convId);
        deletedUpTo.computeIfAbsent(owner, k -> new HashMap<>()).put(convId, seq);
    }

    private void pushChanged(String owner, ConversationInfo snapshot, int total) {
        List<OpenIMClient> clients;
        synchronized (this) {
            clients = new ArrayList<>(online.getOrDefault(owner, Collections.emptyList()));
        }
        for (OpenIMClient client : clients) client.pushConversation(snapshot, false, total);
    }
}
