/*
 * Tests of the Contact tab's form against the stub back end. A signed-in customer sends a message
 * while the name field stays hidden. A guest must fill in name and company and give a valid e-mail
 * before anything is sent. contactTab switches the navigation to Contact and answers the form's
 * binding. Each test counts the back end's mails before sending, so it can find the new one by
 * index whatever earlier tests left behind.
 */
package com.beltarex.albini.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.FragmentContactsBinding;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.fabricbutler.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/** Send a message to the company from the Contact tab. */
public class ContactsTest extends AppTest {

    private static FragmentContactsBinding contactTab(MainActivity main) {
        // Switching tabs happens asynchronously, so the method waits for ContactsFragment in the
        // container before reading the binding from its root view.
        main.selectNavItem(R.id.action_contact);
        until(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactsFragment);
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return DataBindingUtil.getBinding(fragment.getView());
    }

    @Test
    public void aCustomerSendsAMessage() {
        MainActivity main = signIn("customer@stub.test", "Customer#2024");
        FragmentContactsBinding form = contactTab(main);
        // For a signed-in user the name field is hidden, and the subject carries the account's
        // name and e-mail.
        until(() -> !form.nameLayout.isShown());
        int before = backend.mails().size();
        form.messageInput.setText("Do you weave linen in green?");
        form.buttonSave.performClick();
        until(() -> backend.mails().size() == before + 1);
        assertEquals("Message from Giulia Neri <customer@stub.test>", backend.mails().get(before).get("subject"));
        // A message that was sent clears the input.
        until(() -> form.messageInput.getText().length() == 0);
    }

    @Test
    public void aGuestMustGiveNameCompanyAndAValidEmail() {
        tutorialDone();
        // With the tutorial already seen, onboarding offers the guest button, which opens
        // MainActivity without a sign-in.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        until(() -> onboarding.findViewById(R.id.guestButton) != null);
        onboarding.findViewById(R.id.guestButton).performClick();
        FragmentContactsBinding form = contactTab(follow(onboarding, MainActivity.class));
        int before = backend.mails().size();
        // A message of spaces alone still enables Save, so the press checks the guest fields, and
        // all three of them fail.
        form.messageInput.setText("   ");
        until(form.buttonSave::isEnabled);
        form.buttonSave.performClick();
        until(() -> form.nameLayout.getError() != null);
        assertEquals("Please fill in this field", String.valueOf(form.nameLayout.getError()));
        assertEquals("Please fill in this field", String.valueOf(form.companyLayout.getError()));
        assertEquals("Invalid e-mail address", String.valueOf(form.emailLayout.getError()));
        form.nameLayout.getEditText().setText("Ada Rossi");
        form.companyLayout.getEditText().setText("Rossi Camicie");
        // Name and company are now filled, so their errors clear, but this address is still
        // refused as an e-mail.
        form.emailLayout.getEditText().setText("ada@rossi");
        form.buttonSave.performClick();
        until(() -> form.nameLayout.getError() == null);
        assertEquals("Invalid e-mail address", String.valueOf(form.emailLayout.getError()));
        form.emailLayout.getEditText().setText("ada@rossi.test");
        // This press only clears the e-mail error: the count later rises by exactly one, so the
        // press with a blank message sent nothing.
        form.buttonSave.performClick();
        until(() -> form.emailLayout.getError() == null);
        form.messageInput.setText("Samples of your linen, please.");
        form.buttonSave.performClick();
        until(() -> backend.mails().size() == before + 1);
        // For a guest, the subject puts the name and the company before the address.
        assertEquals("Message from Ada Rossi Rossi Camicie <ada@rossi.test>", backend.mails().get(before).get("subject"));
    }
}
