/*
 * Persists a single ServiceOrderVO as JSON in one fixed file in the app's private files directory,
 * so an order in progress can be saved, reloaded, logged and discarded. writeTempFile serializes
 * with Gson and overwrites the file, readTempFile goes through readJsonFromTempFile and then
 * deserializes, and deleteTempFile removes the file. Every method locates the file through
 * getTempFile, so they agree on one path. I/O failures are rethrown as IOException naming the
 * file, except in logTempFile, which only logs them.
 */
package com.br.evnovia.scotmob.util;

import android.content.Context;
import android.util.Log;

import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileHelper {
    private static final String TAG = "SCOTMOB >>> " + "FileHelper";

    private static final String FNAME = "scotmob_temp.json";

    private FileHelper() {
    }

    /**
     * Builds the path inside Context.getFilesDir(). openFileOutput with the bare name resolves to
     * that same directory, so writing by name and reading by full path reach the same file.
     */
    public static File getTempFile(Context context) {
        return new File(context.getFilesDir().getAbsolutePath() + "/" + FNAME);
    }

    public static void writeTempFile(Context context, final ServiceOrderVO service) throws IOException {
        FileOutputStream fos = null;
        // By default Gson emits compact JSON with no line breaks, which is what lets
        // readJsonFromTempFile recover the whole object with a single readLine.
        String json = new Gson().toJson(service, ServiceOrderVO.class);
        try {
            final File file = getTempFile(context);
            Log.v(TAG, "Writing data to file " + file.getName());
            // MODE_PRIVATE truncates any previous content, so each write replaces the saved order
            // rather than appending to it.
            fos = context.openFileOutput(file.getName(), Context.MODE_PRIVATE);
            fos.write(json.getBytes());
            fos.flush();
            Log.v(TAG, "The data was written to the file " + file.getName());
        } catch (IOException e) {
            throw new IOException("Error writing to file " + FNAME + ": " + e, e);
        } finally {
            if (fos != null) {
                try {
                    Log.v(TAG, "Closing file " + FNAME);
                    fos.close();
                    Log.v(TAG, "File " + FNAME + " is closed");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void logTempFile(Context context) {
        try {
            Log.v(TAG, "TEMP_FILE > " + readJsonFromTempFile(context));
        } catch (IOException e) {
            Log.e(TAG, "error logging json file: " + e);
        }
    }

    public static ServiceOrderVO readTempFile(Context context) throws IOException {
        String json = readJsonFromTempFile(context);

        // A missing file already gives null from readJsonFromTempFile, and a blank or
        // whitespace-only file is treated the same way, so callers get null in both cases instead
        // of a Gson parse.
        if (json != null && !"".equals(json.trim()))
            return new Gson().fromJson(json, ServiceOrderVO.class);

        return null;
    }

    public static String readJsonFromTempFile(Context context) throws IOException {
        BufferedReader br = null;
        try {
            File file = getTempFile(context);
            if (file.exists()) {
                if (file.canRead()) {
                    Log.v(TAG, "Reading data from file " + FNAME);
                    FileInputStream fis = new FileInputStream(file);
                    br = new BufferedReader(new InputStreamReader(new DataInputStream(fis)));
                    String json = br.readLine();
                    Log.v(TAG, "File " + FNAME + " contents: " + json);
                    Log.v(TAG, "The file " + FNAME + " was read");
                    return json;
                }

                // Reached only when the file exists but cannot be read. The catch just below
                // rewraps this exception with the "Error reading" prefix.
                throw new IOException("Cannot read file " + FNAME);
            }

            return null;
        } catch (IOException e) {
            throw new IOException("Error reading from file " + FNAME + ": " + e, e);
        } finally {
            if (br != null) {
                try {
                    Log.v(TAG, "Closing file " + FNAME);
                    br.close();
                    Log.v(TAG, "File " + FNAME + " is closed");
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Deleting a file that is not there is not an error. Only a failed delete of an existing file
     * throws.
     */
    public static synchronized void deleteTempFile(Context context) throws IOException {
        File file = getTempFile(context);
        if (file.exists()) {
            Log.d(TAG, "Deleting file " + FNAME);

            if (!file.delete())
                throw new IOException("File " + FNAME + " was not deleted!");

            Log.d(TAG, "File " + FNAME + " deleted");
        } else {
            Log.d(TAG, "There is no file " + FNAME + " to be deleted");
        }
    }
}
