package app.gson;

import c.e.b.f_2;
import c.e.b.g_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class GsonModule {

    /**
     * toPattern returns the pattern text as given, so the default locale does not change it.
     */
    private static final String datePattern =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).toPattern();

    f_2 createGson() {
        g_2 builder = new g_2();
        builder.c(datePattern);
        return builder.b();
    }
}
