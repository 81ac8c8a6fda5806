// Stand-in for Firebase Remote Config's ConfigStorageClient (Firebase is not served): one
// ConfigContainer as JSON in a file of the app's files directory.
package config;

import android.content.Context;

import org.json.JSONException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized void write(ConfigContainer container) throws IOException, JSONException {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(container.toJson().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stored container, or null when there is no file. */
    public synchronized ConfigContainer read() throws IOException, JSONException {
        try (FileInputStream in = context.openFileInput(fileName)) {
            return ConfigContainer.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
