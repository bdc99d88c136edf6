/*
 * Builds the lazy list for a group screen by adding keyed sections in a fixed order: group info,
 * announcement, actions, an admin-only voice meeting entry, a member header, one row per member, a
 * separator and the leave or dismiss controls. Each section is a lambda wrapped in a
 * ComposableBlock, built from the captured ObservableState holders, context, coroutine scope and
 * identifiers. The member rows read the members list once from membersState at build time. The row
 * count, key factory, type factory and row lambda all share that one list.
 */
package app.wallet4;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import base.UnitValue;
import composable.ComposableBlock;
import functions.Lambda1;
import keys.KeyLambda;
import lazylist.LazyItems;
import material.KeyedItemLambda;
import meeting.VoiceMeetingLambda;
import members.MemberHeaderLambda;
import runtime.ObservableState;

public final class MeetingContent implements Lambda1 {
    public final boolean isAdmin;
    public final ObservableState groupState;
    public final ObservableState infoState;
    public final ObservableState announcementState;
    public final Context context;
    public final ObservableState actionState;
    public final CoroutineScope scope;
    public final String groupId;
    public final ObservableState meetingState;
    public final ObservableState membersState;
    public final String currentUserId;
    public final ObservableState memberActionState;
    public final boolean canLeave;
    public final ObservableState leaveDialogState;
    public final ObservableState dismissDialogState;

    public MeetingContent(boolean isAdmin, ObservableState groupState, ObservableState infoState, ObservableState announcementState,
            Context context, ObservableState actionState, CoroutineScope scope, String groupId, ObservableState meetingState,
            ObservableState membersState, String currentUserId, ObservableState memberActionState, boolean canLeave,
            ObservableState leaveDialogState, ObservableState dismissDialogState) {
        this.isAdmin = isAdmin;
        this.groupState = groupState;
        this.infoState = infoState;
        this.announcementState = announcementState;
        this.context = context;
        this.actionState = actionState;
        this.scope = scope;
        this.groupId = groupId;
        this.meetingState = meetingState;
        this.membersState = membersState;
        this.currentUserId = currentUserId;
        this.memberActionState = memberActionState;
        this.canLeave = canLeave;
        this.leaveDialogState = leaveDialogState;
        this.dismissDialogState = dismissDialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItems listScope = (LazyItems) obj;
        boolean isAdmin = this.isAdmin;
        ObservableState groupState = this.groupState;
        ObservableState announcementState = this.announcementState;
        WithdrawScreenLambda groupInfo = new WithdrawScreenLambda(isAdmin, groupState, this.infoState, announcementState);
        // Each fixed section is added under a distinct literal key. The same WithdrawScreenLambda
        // type is reused below for the actions entry with a different set of arguments.
        LazyItems.item(listScope, "group_info", new ComposableBlock(true, 442209631, groupInfo), 2);
        ConfirmationScreenLambda announcement = new ConfirmationScreenLambda(isAdmin, groupState, announcementState, 0);
        LazyItems.item(listScope, "announcement", new ComposableBlock(true, -669506296, announcement), 2);
        Context context = this.context;
        WithdrawScreenLambda actions = new WithdrawScreenLambda(isAdmin, context, this.actionState, groupState);
        LazyItems.item(listScope, "actions", new ComposableBlock(true, -223968985, actions), 2);
        // The voice meeting section is only offered to admins.
        if (isAdmin) {
            VoiceMeetingLambda voiceMeeting = new VoiceMeetingLambda(this.scope, this.groupId, context, groupState, this.meetingState, 2);
            LazyItems.item(listScope, "voice_meeting", new ComposableBlock(true, 1931554660, voiceMeeting), 2);
        }
        ObservableState membersState = this.membersState;
        MemberHeaderLambda memberHeader = new MemberHeaderLambda(membersState, groupState, 1);
        LazyItems.item(listScope, "member_header", new ComposableBlock(true, 221568326, memberHeader), 2);
        // Worked count: with three members, an admin gets ten entries and a non-admin gets nine.
        // The admin's ten are five fixed sections before the rows, three member rows, the
        // separator and the leave control; the non-admin lacks only the voice meeting entry.
        List members = (List) membersState.getValue();
        KeyLambda keyLambda = new KeyLambda(11);
        // size, keyFactory, typeFactory and memberItem all receive this same list, so the row
        // count comes from the same snapshot the factories and row lambda get.
        int size = members.size();
        KeyedItemLambda keyFactory = new KeyedItemLambda(14, keyLambda, members);
        ItemTypeLambda typeFactory = new ItemTypeLambda(members, 4);
        MemberItemLambda memberItem = new MemberItemLambda(members, this.currentUserId, isAdmin, this.memberActionState, 0);
        listScope.items(size, keyFactory, typeFactory, new ComposableBlock(true, -632812321, memberItem));
        // The separator is the shared GroupListItems.SEPARATOR constant rather than a new block
        // per build.
        LazyItems.item(listScope, "separator", GroupListItems.SEPARATOR, 2);
        // Tag 1 selects the second variant of ConfirmationScreenLambda, given canLeave and the two
        // dialog states. Tag 0, used above, serves the announcement.
        ConfirmationScreenLambda leaveDismiss = new ConfirmationScreenLambda(this.canLeave, this.leaveDialogState, this.dismissDialogState, 1);
        LazyItems.item(listScope, "leave_dismiss", new ComposableBlock(true, 1112642948, leaveDismiss), 2);
        return UnitValue.INSTANCE;
    }
}
