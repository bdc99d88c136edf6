/*
 * Turns Retrofit and OpenIM SDK callbacks into resumptions of one suspended coroutine
 * continuation. The kind given at construction picks what the SDK callbacks deliver. Kinds 1 to 3
 * fail the coroutine with an Exception carrying the SDK code and text. Kind 4 and any other value
 * handle a message send: errors are logged and resume with null, and successes resume with the
 * Message. The Retrofit callbacks ignore kind: a response is passed through as it is, and a
 * transport failure becomes a failed result.
 */
package app.im;

import android.util.Log;

import app.collections.EmptyList;
import app.lang.Unit;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import kotlinx.coroutines.CancellableContinuation;

public final class Announcement2 implements Callback, OnBase, OnMsgSendCallback {
	/**
	 * Selects the result per operation. Kind 1 resumes with a list, 2 and 3 with Unit, and 4 or
	 * any other value with the sent Message, or null on error.
	 */
	public final int kind;

	/**
	 * Resumed by whichever callback fires first. The message-send paths check isActive first, so a
	 * continuation that is no longer active is left alone.
	 */
	public final CancellableContinuation continuation;

	public Announcement2(CancellableContinuation cancellableContinuationImpl, int i) {
		this.kind = i;

		this.continuation = cancellableContinuationImpl;
	}

	private final void acknowledgeLong(long j) {
	}

	private final void discardLong(long j) {
	}

	@Override // retrofit2.Callback
	public void onResponse(Call request2, Response response) {
		CancellableContinuation cancellableContinuationImpl = this.continuation;
		// Resumes with the whole Response, not its body, and without checking the HTTP status, so
		// the awaiting code must inspect it itself.
		cancellableContinuationImpl.resumeWith(response);
	}

	@Override // retrofit2.Callback
	public void onFailure(Call request2, Throwable th) {
		// createFailure wraps the throwable so resumeWith delivers it as a failed Result, and the
		// awaiting coroutine throws it.
		Object obj = kotlin.ResultKt.createFailure(th);
		this.continuation.resumeWith(obj);
	}

	@Override // io.openim.android.sdk.listener.OnBase
	public void onError(int i, String str) {
		CancellableContinuation cancellableContinuationImpl;
		switch (this.kind) {
			case 1:
				// The message names the operation, then the code and text. For example, code 500
				// with text "busy" gives "getGroupsInfo err 500: busy".
				this.continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("getGroupsInfo err " + i + ": " + str)));
				return;
			case 2:
				this.continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("changeGroupMemberMute err " + i + ": " + str)));
				return;
			case 3:
				this.continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("setGroupMemberInfo err " + i + ": " + str)));
				return;
			case 4:
				// Send errors are logged, not thrown, and reported as a null result, so a null
				// Message means the send failed.
				Log.e("OpenIMManager", "sendFileMessage error: " + i + " " + str);
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				cancellableContinuationImpl.resumeWith(null);
				return;
			default:
				Log.e("OpenIMManager", "sendMessage error: " + i + " " + str);
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				cancellableContinuationImpl.resumeWith(null);
				return;
		}
	}

	@Override // io.openim.android.sdk.listener.OnMsgSendCallback
	public void onProgress(long j) {
		// Progress reports are ignored for every kind.
		switch (this.kind) {
			case 1:
			default:
				return;
		}
	}

	@Override // io.openim.android.sdk.listener.OnBase
	public void onSuccess(Object obj) {
		switch (this.kind) {
			case 1:
				List list = (List) obj;
				CancellableContinuation cancellableContinuationImpl = this.continuation;
				// A null list from the SDK becomes an empty list, so a kind 1 caller never
				// receives null.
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
				// Kind 4 and any other kind pass on to the Message overload, which applies the
				// isActive guard.
				onSuccess((Message) obj);
				return;
			default:
				onSuccess((Message) obj);
				return;
		}
	}

	@Override // io.openim.android.sdk.listener.OnMsgSendCallback
	public void onSuccess(Message message) {
		CancellableContinuation cancellableContinuationImpl;
		switch (this.kind) {
			case 4:
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				break;
			default:
				cancellableContinuationImpl = this.continuation;
				if (!cancellableContinuationImpl.isActive()) {
					return;
				}
				break;
		}
		// Both branches reach here only while the continuation is still active.
		cancellableContinuationImpl.resumeWith(message);
	}
}
