package cacheconverter;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the disk converter of the key-value cache library the app uses (obfuscated as
 * cacheconverter.CacheConverter): writes and reads cached values as Gson JSON.
 */
public class CacheConverter {

    private final Gson gson = new Gson();

    public boolean writer(OutputStream sink, Object data) {
        try {
            Writer writer = new OutputStreamWriter(sink, StandardCharsets.UTF_8);
            gson.toJson(data, writer);
            writer.flush();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public <T> T load(InputStream source, Type type) {
        try {
            Reader reader = new InputStreamReader(source, StandardCharsets.UTF_8);
            return gson.fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }
}
