/*
 * Contract shared by every frame type here: getters for extension, allocator, control frame,
 * payload, session id, status, frame data, headers and state, plus write, which outputs to a
 * FrameWriter and may throw IOException.
 */
package ws.frame;

import java.io.IOException;

import output.FrameWriter;

import impl.Allocator;
import impl.Extension;
import impl.Headers;
import impl.Payload;
import impl.State;
import impl.Status;

public interface Connection {
	Extension getExtension();
	Allocator getAllocator();

	@Override
	boolean equals(Object obj);

	ControlFrame getControlFrame();

	Payload getPayload();
	String getSessionId();
	int getStatusCode();
	Status getStatus();
	FrameData getFrame();
	Headers getHeaders();
	void write(FrameWriter writer) throws IOException;
	State getState();
}
