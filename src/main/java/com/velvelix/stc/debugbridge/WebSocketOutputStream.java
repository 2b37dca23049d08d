/*
 * Collects the bytes written to it as UTF-8 text and sends all of that text as one WebSocket
 * message when closed. Every write goes through decode, which keeps incomplete multi-byte
 * sequences in pending for the next call. close decodes with end set, flushes the decoder, sends
 * the buffer and then drops it.
 */
package com.velvelix.stc.debugbridge;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class WebSocketOutputStream extends OutputStream {
    private static final String TAG = "WebSocketOutputStream";
    public WebSocketConnection socket;
    public StringBuilder buffer = new StringBuilder();
    private final CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
    private ByteBuffer pending = ByteBuffer.allocate(0);

    private void decode(byte[] bs, int off, int len, boolean end) {
        // Leftover bytes from the previous call go in front of the new ones, so a character split
        // across writes still decodes. Example: writing 0xC3 and then 0xA9 appends é after the
        // second write.
        ByteBuffer in = ByteBuffer.allocate(pending.remaining() + len);
        in.put(pending).put(bs, off, len);
        in.flip();
        // One char per input byte plus one is enough room, since UTF-8 input never decodes to more
        // UTF-16 chars than it has bytes.
        CharBuffer out = CharBuffer.allocate(in.remaining() + 1);
        decoder.decode(in, out, end);
        if (end) {
            decoder.flush(out);
        }
        out.flip();
        buffer.append(out);
        // After decoding, the position of in sits past the consumed bytes, so the bytes that
        // remain become the new pending prefix.
        pending = in;
    }

    public WebSocketOutputStream(WebSocketConnection websocket) {
        socket = websocket;
    }

    public void close() {
        try {
            decode(new byte[0], 0, 0, true);
            socket.send(buffer.toString());
            // buffer is null from here on, so the stream must not be written to after close. A
            // second close fails inside the try and returns quietly.
            buffer = null;
        } catch (Exception e) {
            return;
        }
    }

    public void write(int b) {
        decode(new byte[] { (byte) b }, 0, 1, false);
    }

    public void write(byte[] bs) {
        decode(bs, 0, bs.length, false);
    }

    public void write(byte[] bs, int off, int len) {
        decode(bs, off, len, false);
    }
}
