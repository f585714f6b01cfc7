/*
 * Builds Gson instances that write and parse Date values with the pattern
 * "yyyy-MM-dd'T'HH:mm:ssZ"; each createGson call returns a new instance.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class GsonModule {

    private static final String datePattern =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).toPattern();

    Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat(datePattern);
        return builder.create();
    }
}
