package com.beltarex.albini.ui.login;

import static org.junit.Assert.assertTrue;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.main.MainActivity;

import org.junit.Test;

/** J4: log in with e-mail and password. */
public class LoginTest extends AppTest {

    @Test
    public void aTailorLogsInAndReachesTheMainScreen() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        assertTrue(!main.isFinishing());
    }
}
