/*
 * Collects room events and keeps the meeting screen's Compose state in step with the room.
 * Participant and track events first subscribe any new remote publications, then rerun the
 * participant list refresh on the main dispatcher through a FundPasswordCheck with index 0 to 3. A
 * speaker change replaces the selected id set, and a disconnect runs a main-thread block holding
 * the context and onStop. A metadata change parses the meeting state and runs a
 * WaitForConnectionCoroutine. Each main-thread step goes through withContext, and emit passes its
 * suspend marker upward, so the next event is not handled until that step ends.
 */
package app.voice;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import events.DisconnectedEvent;
import events.MetadataChangedEvent;
import events.ParticipantConnectedEvent;
import events.ParticipantDisconnectedEvent;
import events.RoomEvent;
import events.SpeakersChangedEvent;
import events.TrackPublishedEvent;
import events.TrackUnpublishedEvent;
import events.TrackUnsubscribedEvent;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowCollector;

import publish.PlaceholderMessage;

import app.room.RoomSession;

import tracks.Publication;
import tracks.RemotePublication;

public final class MeetingStateCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final RoomSession room;
    public final boolean enabled;
    public final String meetingId;
    /**
     * Together with connectingState and listState, this fills the state, first and second slots of
     * every FundPasswordCheck built here, in that order.
     */
    public final MutableState selectedIds;
    public final MutableState connectingState;
    public final MutableState listState;
    public final Context context;
    public final Function0 onStop;
    /**
     * Receives the Boolean from the parsed metadata pair and is also handed to
     * WaitForConnectionCoroutine.
     */
    public final MutableState enabledState;
    /**
     * Receives the id set from the parsed metadata pair.
     */
    public final MutableState participantIds;


    public MeetingStateCollector(CoroutineScope $scope, RoomSession $room, boolean $enabled, String $meetingId,
                          MutableState state, MutableState state2, MutableState state3, Context $context,
                          Function0 onStopCb, MutableState state4, MutableState state5) {
        this.scope = $scope;
        this.room = $room;
        this.enabled = $enabled;
        this.meetingId = $meetingId;
        this.selectedIds = state;
        this.connectingState = state2;
        this.listState = state3;
        this.context = $context;
        this.onStop = onStopCb;
        this.enabledState = state4;
        this.participantIds = state5;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast requires that the flow emits only RoomEvent values.
        RoomEvent event = (RoomEvent) value;
        boolean connected = event instanceof ParticipantConnectedEvent;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RoomSession roomSession = room;
        RemotePublication remotePublication = null;
        if (connected) {
            // Subscribe to every remote publication that is not subscribed yet
            for (Publication publication : (Collection<Publication>) ((ParticipantConnectedEvent) event).participant.getPublications().values()) {
                RemotePublication remote;
                if (publication instanceof RemotePublication) {
                    remote = (RemotePublication) publication;
                } else {
                    remote = null;
                }
                if (remote != null && !remote.isSubscribed()) {
                    // A publication whose subscribe throws is skipped silently, so one failed
                    // track stops neither the loop nor the refresh after it.
                    try {
                        remote.subscribe();
                    } catch (Throwable throwable) {
                    }
                }
            }
            MainCoroutineDispatcher main = Dispatchers.getMain();
            // Runs the index 0 refresh on the main dispatcher.
            Object result = BuildersKt.withContext(main,
                    new FundPasswordCheck(roomSession, enabled, meetingId, selectedIds, connectingState, listState, null, 0),
                    continuation);
            // A suspended withContext is returned as is, so the collector resumes through
            // continuation once the main-thread step ends; otherwise control falls through to
            // return Unit.
            if (result == suspended) {
                return result;
            }
        } else if (event instanceof TrackPublishedEvent) {
            Publication publication = ((TrackPublishedEvent) event).publication;
            if (publication instanceof RemotePublication) {
                remotePublication = (RemotePublication) publication;
            }
            // Only a remote publication that is not yet subscribed gets subscribed; any other
            // publication leaves remotePublication null, but the index 1 refresh below still runs.
            if (remotePublication != null && !remotePublication.isSubscribed()) {
                try {
                    remotePublication.subscribe();
                } catch (Throwable throwable) {
                }
            }
            MainCoroutineDispatcher main = Dispatchers.getMain();
            Object result = BuildersKt.withContext(main,
                    new FundPasswordCheck(roomSession, enabled, meetingId, selectedIds, connectingState, listState, null, 1),
                    continuation);
            if (result == suspended) {
                return result;
            }
        } else if (!(event instanceof ParticipantDisconnectedEvent) && !(event instanceof TrackUnpublishedEvent)
                && !(event instanceof TrackUnsubscribedEvent)) {
            if (event instanceof SpeakersChangedEvent) {
                // LinkedHashSet drops duplicates and keeps the speaker order. Example: ids "a",
                // null, "a", "b" give the set a, b in that order.
                Set participants = new LinkedHashSet<>();
                for (PlaceholderMessage participant : (List<PlaceholderMessage>) ((SpeakersChangedEvent) event).speakers) {
                    String id = participant.getId();
                    if (id != null) {
                        participants.add(id);
                    }
                }
                // The selection is written on the collecting thread, before the switch to the main
                // dispatcher for the index 3 refresh.
                selectedIds.setValue(participants);
                MainCoroutineDispatcher main = Dispatchers.getMain();
                Object result = BuildersKt.withContext(main,
                        new FundPasswordCheck(roomSession, enabled, meetingId, selectedIds, connectingState, listState, null, 3),
                        continuation);
                if (result == suspended) {
                    return result;
                }
            } else if (event instanceof DisconnectedEvent) {
                MainCoroutineDispatcher main = Dispatchers.getMain();
                // Runs androidx.room.g_2 with the context and onStop on the main dispatcher; no
                // participant refresh follows.
                Object result = BuildersKt.withContext(main, new androidx.room.g_2(context, onStop, null, 25), continuation);
                if (result == suspended) {
                    return result;
                }
            } else if (event instanceof MetadataChangedEvent) {
                // parseMeetingState yields a pair with a Boolean first and a Set of ids second.
                Pair state = MeetingUi.parseMeetingState(roomSession.getMetadata());
                Boolean enabledValue = (Boolean) state.getFirst();
                // getClass throws for a null Boolean, so neither state is updated when the first
                // element is null.
                enabledValue.getClass();
                enabledState.setValue(enabledValue);
                Set ids = (Set) state.getSecond();
                participantIds.setValue(ids);
                MainCoroutineDispatcher main = Dispatchers.getMain();
                Object result = BuildersKt.withContext(main,
                        new WaitForConnectionCoroutine(enabled, enabledState, roomSession, connectingState, null),
                        continuation);
                if (result == suspended) {
                    return result;
                }
            }
        } else {
            MainCoroutineDispatcher main = Dispatchers.getMain();
            Object result = BuildersKt.withContext(main,
                    new FundPasswordCheck(roomSession, enabled, meetingId, selectedIds, connectingState, listState, null, 2),
                    continuation);
            if (result == suspended) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
