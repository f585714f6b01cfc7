package com.beltarex.albini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.beltarex.albini.app.App;
import com.beltarex.albini.onboarding.TutorialPreferences;
import com.beltarex.albini.ui.login.LoginActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/**
 * Runs the app under Robolectric against the stand-in back end, started on a free port for each
 * test class and named to the app through its base-URL setting before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = StubBackend.start(0);
        System.setProperty(App.BACKEND_URL_PROPERTY, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(App.BACKEND_URL_PROPERTY);
    }

    /**
     * Material's snackbar queue is one per process and outlives each test's activities: a snackbar
     * left showing by an earlier test holds back the next one, which the queue keeps only weakly.
     */
    @Before
    public void emptySnackbarQueue() throws ReflectiveOperationException {
        Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        queue.setAccessible(true);
        queue.set(null, null);
    }

    /**
     * Lets a shown snackbar time out, as a user waits, so that the next one does not queue behind
     * it: the queue holds a waiting snackbar only weakly.
     */
    protected static void messagesTimeOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Runs the main looper, as background requests answer, until the condition holds. */
    protected static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one, and creates that one from its intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The tutorial seen, as after a first start. */
    protected static void tutorialDone() {
        new TutorialPreferences(PreferenceManager.getDefaultSharedPreferences(
                ApplicationProvider.getApplicationContext()), App.getComponent().getAuthRouter()).markTutorialCompleted();
    }

    /** Logs in through the login screen, with the tutorial seen, and answers the main screen. */
    protected static MainActivity signIn(String email, String password) {
        tutorialDone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        until(() -> views(login, EditText.class).size() == 2);
        List<EditText> fields = views(login, EditText.class);
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        views(login, Button.class).get(0).performClick();
        return follow(follow(login, SplashActivity.class), MainActivity.class);
    }

    /** The screen the activity shows in its container. */
    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Whether a shown text view holds this text. */
    protected static boolean showsText(Activity activity, String text) {
        return views(activity, TextView.class).stream().anyMatch(t -> text.contentEquals(t.getText()));
    }

    /** Waits for the text on screen, then taps its view or the nearest of its parents that takes taps. */
    protected static void click(Activity activity, String text) {
        until(() -> showsText(activity, text));
        View view = views(activity, TextView.class).stream().filter(t -> text.contentEquals(t.getText())).findFirst().get();
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown views of a class on the activity's screen, in layout order. */
    protected static <V extends View> List<V> views(Activity activity, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
