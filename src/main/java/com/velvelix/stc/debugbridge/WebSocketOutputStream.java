package com.velvelix.stc.debugbridge;

import java.io.OutputStream;
import java.nio.charset.Charset;

public class WebSocketOutputStream extends OutputStream {
    private static final String TAG = "WebSocketOutputStream";
    public WebSocketConnection socket;
    public StringBuilder buffer = new StringBuilder();

    public WebSocketOutputStream(WebSocketConnection websocket) {
        socket = websocket;
    }

    public void close() {
        try {
            socket.send(buffer.toString());
            buffer = null;
        } catch (Exception e) {
            return;
        }
    }

    public void write(int i) {
        final char[] chars = Character.toChars(i);
        buffer.append(chars);
    }

    public void write(byte[] bs) {
        final String str = new String(bs, Charset.forName("UTF-8"));
        buffer.append(str);
    }

    public void write(byte[] bs, int i, int i2) {
        final String str = new String(bs, i, i2, Charset.forName("UTF-8"));
        buffer.append(str);
    }
}
