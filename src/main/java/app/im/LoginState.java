/*
 * Turns Retrofit and OpenIM SDK callbacks into resumptions of one suspended coroutine
 * continuation, with the kind given at construction picking what each SDK callback delivers. Kinds
 * 1 to 3 fail with an Exception on error. Kind 1 resumes with a list and kinds 2 and 3 with Unit.
 * Kind 4 resumes with the message list from an AdvancedMessage, or an empty list. Kinds 5 and 6
 * resume with the sent Message, or null. Any other kind resumes with TRUE or FALSE. The Retrofit
 * callbacks ignore kind: a successful response resumes with its body, while an HTTP error or a
 * transport failure resumes as a failure.
 */
package app.im;

import android.util.Log;

import app.collections.EmptyList;
import app.collections.ListUtils;
import app.lang.Unit;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.Message;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import kotlinx.coroutines.CancellableContinuation;

public final class LoginState implements Callback, OnBase, OnMsgSendCallback {
	/**
	 * The values 1 to 6 select a specific operation. Every other value, including 0, falls to the
	 * Boolean-result default branch.
	 */
	public final int kind;

	/**
	 * Resumed by whichever callback fires. Most SDK paths first check isActive, so a continuation
	 * that is no longer active is not resumed.
	 */
	public final CancellableContinuation continuation;
	public LoginState(CancellableContinuation cancellableContinuationImpl, int i) {
		this.kind = i;

		this.continuation = cancellableContinuationImpl;
	}

	private final void acknowledgeLong(long j) {
	}

	private final void discardLong(long j) {
	}

	@Override // retrofit2.Callback
	public void onResponse(Call request2, Response response) {
		// An unsuccessful HTTP response still resumes the coroutine, but as a failure wrapping an
		// HttpException built from the whole response. The body is ignored.
		if (response.isSuccessful()) {
			CancellableContinuation cancellableContinuationImpl = this.continuation;
			Object obj = response.body();
			// Retrofit's body() can be null, for example on a 204 response, and the coroutine then
			// resumes with null.
			cancellableContinuationImpl.resumeWith(obj);
			return;
		}
		HttpException exchangeUiState = new HttpException(response);
		this.continuation.resumeWith(kotlin.ResultKt.createFailure(exchangeUiState));
	}

	@Override // retrofit2.Callback
	public void onFailure(Call request2, Throwable th) {
		// createFailure wraps the throwable so the awaiting coroutine throws it on resumption.
		Object obj = kotlin.ResultKt.createFailure(th);
		this.continuation.resumeWith(obj);
	}

	@Override // io.openim.android.sdk.listener.OnBase
	public void onError(int i, String str) {
		CancellableContinuation cancellableContinuationImpl;
		switch (this.kind) {
			case 1:
				// The message names the operation, then the code and text. For example, code 500
				// with text "busy" gives "getGroupMemberList err 500: busy".
				this.continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("getGroupMemberList err " + i + ": " + str)));
				return;
			case 2:
				this.continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("kickGroupMember err " + i + ": " + str)));
				return;
			case 3:
				this.continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("setGroupInfo err " + i + ": " + str)));
				return;
			case 4:
				// History errors are logged and become an empty list, so a failure looks the same
				// as having no messages.
				Log.e("OpenIMManager", "getHistory error: " + i + " " + str);
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				cancellableContinuationImpl.resumeWith(EmptyList.INSTANCE);
				return;
			case 5:
				// Send errors for kinds 5 and 6 resume with null instead of throwing, so a null
				// Message means the send failed.
				Log.e("OpenIMManager", "sendDM error: " + i + " " + str);
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				cancellableContinuationImpl.resumeWith(null);
				return;
			case 6:
				Log.e("OpenIMManager", "sendSoundMessage error: " + i + " " + str);
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				cancellableContinuationImpl.resumeWith(null);
				return;
			default:
				// Any unlisted kind reports failure as FALSE, which pairs with TRUE on success.
				Log.e("OpenIMManager", "setConversationPinned error: " + i + " " + str);
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				cancellableContinuationImpl.resumeWith(Boolean.FALSE);
				return;
		}
	}

	@Override // io.openim.android.sdk.listener.OnMsgSendCallback
	public void onProgress(long j) {
		// Progress reports are ignored for every kind.
		switch (this.kind) {
			case 0:
			default:
				return;
		}
	}

	@Override // io.openim.android.sdk.listener.OnBase
	public void onSuccess(Object obj) {
		AdvancedMessage advancedMessage;
		List messageList;
		switch (this.kind) {
			case 1:
				List list = (List) obj;
				CancellableContinuation cancellableContinuationImpl = this.continuation;
				// A null list becomes an empty list, so a kind 1 caller never receives null.
				if (list == null) {
					list = EmptyList.INSTANCE;
				}
				cancellableContinuationImpl.resumeWith(list);
				return;
			case 2:
				this.continuation.resumeWith(Unit.INSTANCE);
				return;
			case 3:
				this.continuation.resumeWith(Unit.INSTANCE);
				return;
			case 4:
				advancedMessage = (AdvancedMessage) obj;
				CancellableContinuation cancellableContinuationImpl2 = this.continuation;
				// Either a null result or a null message list inside it gives an empty list.
				if (advancedMessage == null || (messageList = advancedMessage.getMessageList()) == null) {
					list = EmptyList.INSTANCE;
				} else {
					list = ListUtils.toList((Iterable) messageList);
				}
				// The list is built before the isActive check, so a cancelled coroutine simply
				// discards it.
				if (!cancellableContinuationImpl2.isActive()) {
					return;
				}
				cancellableContinuationImpl2.resumeWith(list);
				return;
			case 5:
				// Kinds 5 and 6 pass on to the Message overload, which applies the isActive guard.
				onSuccess((Message) obj);
				return;
			case 6:
				onSuccess((Message) obj);
				return;
			default:
				CancellableContinuation cancellableContinuationImpl3 = this.continuation;
				if (!cancellableContinuationImpl3.isActive()) {
					return;
				}
				// Success reports TRUE. The error path reports FALSE, so the caller gets a Boolean
				// either way.
				cancellableContinuationImpl3.resumeWith(Boolean.TRUE);
				return;
		}
	}

	@Override // io.openim.android.sdk.listener.OnMsgSendCallback
	public void onSuccess(Message message) {
		CancellableContinuation cancellableContinuationImpl;
		switch (this.kind) {
			// Both branches behave the same: they resume with the message only while the
			// continuation is active.
			case 5:
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				cancellableContinuationImpl.resumeWith(message);
				return;
			default:
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				cancellableContinuationImpl.resumeWith(message);
				return;
		}
	}
}
