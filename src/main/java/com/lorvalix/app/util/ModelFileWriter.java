package com.lorvalix.app.util;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Writes a serializable model (the sell form's picked car) to a cache file stream and closes it.
 */
public class ModelFileWriter {

    public static void write(Object model, OutputStream out) {
        try (OutputStream stream = out;
             ObjectOutputStream oos = new ObjectOutputStream(stream)) {
            oos.writeObject(model);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
