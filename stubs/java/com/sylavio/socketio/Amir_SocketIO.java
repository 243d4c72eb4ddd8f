// Stand-in for the B4A socket.io library's Amir_SocketIO: hands on to io.socket:socket.io-client.
package com.sylavio.socketio;

import anywheresoftware.b4a.BA;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

@BA.ShortName("Amir_SocketIO")
public class Amir_SocketIO {
    private Socket socket;

    public Amir_SocketIO Initializer() {
        return this;
    }

    /** Makes the socket; it connects once the calling sub has registered its events (next main-looper turn). */
    public void WithOptions(String url, Amir_SocketOptions options) throws URISyntaxException {
        socket = IO.socket(settings.Addresses.of(url), options.getObject());
        final Socket s = socket;
        BA.handler.post(s::connect);
    }

    /** Each arrival of event raises <eventName>_oncall(event, args) on the main looper. */
    public void On(final String event, final BA ba, String eventName) {
        final String sub = eventName.toLowerCase(BA.cul) + "_oncall";
        socket.on(event, args -> ba.raiseEventFromDifferentThread(this, null, 0, sub, false, new Object[]{event, args}));
    }

    public void Emit(String event, Object data) {
        socket.emit(event, data);
    }

    public void Off() {
        socket.off();
    }

    public void Disconnect() {
        socket.disconnect();
    }

    public boolean getConnected() {
        return socket != null && socket.connected();
    }

    public String getId() {
        return socket.id();
    }
}
