/*
 * Drives the sign-up, log-in and password-recovery screens through their views against the shared
 * TestServer. Each test starts signed out and uses its own phone number, so accounts from
 * different tests never collide. Verification codes are read straight from the server with
 * lastCode. The last test checks that bad input is stopped on the device: the expected tip
 * appears, and the server records no code and no account.
 */
package com.jalnodex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jalnodex.android.TestServer.waitFor;
import static com.jalnodex.android.ui.Screen.*;

import android.widget.CheckBox;

import com.hjq.bar.TitleBar;
import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.auth.LoginActivity;
import com.jalnodex.android.ui.activity.auth.RegisterActivity;
import com.jalnodex.android.ui.activity.mine.RetrievePwdActivity;
import com.jalnodex.android.util.UserSessionHelper;
import com.jalnodex.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import login.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * One server serves the whole class. TestServer.get starts it on first use and shares it with
     * other test classes in the same run.
     */
    static final BackendServer server = TestServer.get();

    @Before
    public void signOut() {
        // Runs before each test, and again between phases below, so that
        // waitFor(LoginManager::isLogin) can only pass after a new log-in.
        UserSessionHelper.restoreLoginInfo();
    }

    /**
     * Opens a new log-in screen with the phone typed in and the agreement box checked. Passing an
     * empty phone leaves the field blank.
     */
    private static LoginActivity login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, phone);
        ((CheckBox) login.findViewById(R.id.btn_login_check)).setChecked(true);
        return login;
    }

    @Test
    public void signUpThenLogInByPasswordAndByCode() {
        String phone = "15100010001";
        LoginActivity login = login(phone);
        ((TitleBar) login.findViewById(R.id.title_bar)).getRightView().performClick();
        RegisterActivity register = open(login, RegisterActivity.class);
        type(register, R.id.et_account, phone);
        tap(register, R.id.tv_get_code);
        // The code request is answered asynchronously, so the test polls the server until it has
        // issued a code for this phone.
        waitFor(() -> server.lastCode(phone) != null);
        type(register, R.id.et_code, server.lastCode(phone));
        type(register, R.id.et_pwd, "secret1");
        type(register, R.id.et_confirm_pwd, "secret1");
        ((CheckBox) register.findViewById(R.id.btn_register_check)).setChecked(true);
        tap(register, R.id.tv_register);
        waitFor(LoginManager::isLogin);
        // A successful sign-up signs the user in and closes both the register screen and the
        // log-in screen beneath it.
        assertTrue(register.isFinishing() && login.isFinishing());
        assertEquals(phone, LoginManager.getPhone());

        UserSessionHelper.restoreLoginInfo();
        login = login(phone);
        type(login, R.id.et_pwd, "wrong1");
        tap(login, R.id.tv_login);
        awaitToast("The phone number or password is incorrect.");
        type(login, R.id.et_pwd, "secret1");
        tap(login, R.id.tv_login);
        waitFor(LoginManager::isLogin);

        UserSessionHelper.restoreLoginInfo();
        // The server's clock is moved on before a second code is requested for the same phone.
        server.advanceClock(61);
        login = login(phone);
        tap(login, R.id.tv_code_login);
        tap(login, R.id.tv_get_code);
        awaitToast("Verification code sent.");
        // Types a code certain to differ from the one issued: 000000, or 111111 when 000000
        // happens to be the issued code.
        type(login, R.id.et_code, "000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        tap(login, R.id.tv_login);
        awaitToast("The verification code is incorrect.");
        type(login, R.id.et_code, server.lastCode(phone));
        tap(login, R.id.tv_login);
        waitFor(LoginManager::isLogin);
    }

    @Test
    public void retrievePasswordThenLogInWithTheNewOne() {
        String phone = "15100010002";
        server.register(phone, "oldpass", null);
        LoginActivity login = login(phone);
        tap(login, R.id.tv_forgot_pwd);
        RetrievePwdActivity retrieve = open(login, RetrievePwdActivity.class);
        // When opened from log-in, the recovery screen carries the forgot-password title and lets
        // the phone be edited.
        assertEquals(text(R.string.forgot_password), ((TitleBar) retrieve.findViewById(R.id.title_bar)).getTitle());
        assertTrue(retrieve.findViewById(R.id.et_account).isEnabled());
        type(retrieve, R.id.et_account, phone);
        tap(retrieve, R.id.tv_get_code);
        waitFor(() -> server.lastCode(phone) != null);
        type(retrieve, R.id.et_code, server.lastCode(phone));
        type(retrieve, R.id.et_pwd, "newpass");
        type(retrieve, R.id.et_again_pwd, "newpass");
        tap(retrieve, R.id.btn_save);
        awaitToast("Password changed.");
        // Saving closes the recovery screen and returns to the same log-in screen, where the new
        // password must then work.
        assertTrue(retrieve.isFinishing());
        type(login, R.id.et_pwd, "newpass");
        tap(login, R.id.tv_login);
        waitFor(LoginManager::isLogin);
    }

    @Test
    public void inputChecksStopBeforeAnyRequest() {
        // Every check below must stop before any request is sent, so each tip is read right after
        // its tap with no waiting.
        LoginActivity login = login("");
        type(login, R.id.et_account, "23");
        tap(login, R.id.tv_get_code);
        assertEquals(text(R.string.please_write_phone), toast());
        type(login, R.id.et_account, "1510001");
        tap(login, R.id.tv_login);
        assertEquals(text(R.string.correct_phone_number), toast());
        type(login, R.id.et_account, "15100010003");
        // Switches to code log-in, so the empty code field is what stops the next tap.
        tap(login, R.id.tv_code_login);
        tap(login, R.id.tv_login);
        assertEquals(text(R.string.please_write_code), toast());
        ((CheckBox) login.findViewById(R.id.btn_login_check)).setChecked(false);
        type(login, R.id.et_code, "123456");
        tap(login, R.id.tv_login);
        // With a code typed but the agreement box unchecked, the agreement tip is shown instead.
        assertEquals(text(R.string.login_check_tip), toast());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_account, "15100010003");
        type(register, R.id.et_code, "123456");
        // A five-character password is refused, and the next step shows that six characters pass
        // this check.
        type(register, R.id.et_pwd, "12345");
        tap(register, R.id.tv_register);
        assertEquals(text(R.string.please_password), toast());
        type(register, R.id.et_pwd, "123456");
        type(register, R.id.et_confirm_pwd, "123457");
        tap(register, R.id.tv_register);
        assertEquals(text(R.string.inconsistent), toast());
        // After settle() the tip is still the mismatch one, and the server has neither a code nor
        // an account for this number.
        settle();
        assertEquals(text(R.string.inconsistent), toast());
        assertNull(server.lastCode("15100010003"));
        assertNull(server.user("15100010003"));
    }
}
