/*
 * Runs the Wisdom guide and latest trends against a second stub back end whose data breaks their
 * rules: the guide gets four questions and the trends two fabrics. startShortBackend, run once
 * before the class, reads the stub data file, cuts it down, writes it to a temporary file, starts
 * a stub back end on it and points the app's back-end URL property there; stopShortBackend stops
 * it after the class. Each test then expects the error_get_data text and no content.
 */
package com.beltarex.albini.ui.wisdom;

import static com.beltarex.albini.ui.wisdom.WisdomTest.open;
import static org.junit.Assert.assertEquals;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.app.App;
import com.beltarex.fabricbutler.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.backend.StubBackend;

/** The guide needs exactly five questions, latest trends at least three fabrics. */
public class WisdomRulesTest extends AppTest {

    private static StubBackend shortBackend;

    /** A back end whose guide has four questions and whose trends hold two fabrics. */
    @BeforeClass
    public static void startShortBackend() throws IOException {
        // The path is relative to the working directory the tests run in.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Removing index 4 drops the fifth question, leaving four.
        data.getAsJsonArray("questions").remove(4);
        // The counter rises only for fabrics that have "trend", thanks to the short-circuit: the
        // first two keep it and every later one loses it, so with five trend fabrics the third,
        // fourth and fifth are stripped.
        int trends = 0;
        for (JsonElement f : data.getAsJsonArray("fabrics"))
            if (f.getAsJsonObject().has("trend") && ++trends > 2) f.getAsJsonObject().remove("trend");
        Path file = Files.createTempFile("wisdom-rules", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        shortBackend = StubBackend.start(0, file);
        // Set here so that every app started by the tests below uses this back end instead of the
        // usual one.
        System.setProperty(App.BACKEND_URL_PROPERTY, shortBackend.baseUrl());
    }

    @AfterClass
    public static void stopShortBackend() {
        shortBackend.stop();
    }

    private static void untilShown(WisdomActivity wisdom, String text) {
        until(() -> showsText(wisdom, text));
    }

    @Test
    public void aGuideWithoutFiveQuestionsShowsAnError() {
        WisdomActivity wisdom = open(signIn("tailor@stub.test", "Tailor#2024"), R.id.tertiaryButton);
        until(() -> views(wisdom, Button.class).size() >= 2);
        views(wisdom, Button.class).get(0).performClick();
        untilShown(wisdom, wisdom.getString(R.string.error_get_data));
        // No question pages were created under the shown fragment.
        assertEquals(0, WisdomTest.shown(wisdom).getChildFragmentManager().getFragments().size());
    }

    @Test
    public void latestTrendsOfFewerThanThreeFabricsShowAnError() {
        WisdomActivity wisdom = open(signIn("tailor@stub.test", "Tailor#2024"), R.id.primaryButton);
        until(() -> wisdom.findViewById(R.id.trendsButton) != null);
        wisdom.findViewById(R.id.trendsButton).performClick();
        untilShown(wisdom, wisdom.getString(R.string.error_get_data));
        // The trends list stays without rows.
        assertEquals(0, ((RecyclerView) wisdom.findViewById(R.id.list)).getChildCount());
    }
}
