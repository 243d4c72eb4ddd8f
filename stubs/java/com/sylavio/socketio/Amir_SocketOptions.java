// Stand-in for the B4A socket.io library's Amir_SocketOptions: socket.io-client's IO.Options.
package com.sylavio.socketio;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import io.socket.client.IO;

@BA.ShortName("Amir_SocketOptions")
public class Amir_SocketOptions extends AbsObjectWrapper<IO.Options> {
    public void Initialize() {
        setObject(new IO.Options());
    }

    public void setTimeOut(long timeoutMs) {
        getObject().timeout = timeoutMs;
    }

    public void setForceNew(boolean forceNew) {
        getObject().forceNew = forceNew;
    }

    public void setReconnection(boolean reconnection) {
        getObject().reconnection = reconnection;
    }

    public void setSecure(boolean secure) {
        getObject().secure = secure;
    }

    public void setQuery(String query) {
        getObject().query = query;
    }
}
