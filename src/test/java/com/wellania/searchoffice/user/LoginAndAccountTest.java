/*
 * Robolectric tests for login by SMS code, the user tab, the account screen and screens that
 * require a login. The login tests read the code the server sent through server.getSmsCode and
 * step the resend countdown with advanceClock. Screens that need a user start the authentication
 * screen for a result, which loginRequest() checks. The tests then feed a result back with
 * receiveResult to play out success or cancellation. The stored user is checked through
 * app().isLogin() and app().getUser_2().
 */
package com.wellania.searchoffice.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellania.searchoffice.AppTestSupport;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.stub.server.StubBackendServer;
import com.wellania.searchoffice.ui.activity.AboutUsActivity;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.ui.activity.MyReserveCollectActivity;
import com.wellania.searchoffice.ui.activity.UserAccountActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import me.melvivan.common.view.InputView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginAndAccountTest extends AppTestSupport {

    /**
     * An 11-digit number that both the app and the server accept.
     */
    private static final String PHONE = "13900001111";

    /**
     * InputView is a composite: getInputView() is its text field and its R.id.inputButton child is
     * the send-code button.
     */
    private static InputView input(Activity a, int id) {
        return (InputView) a.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent reserveList() {
        // Type 0 opens the reservation list, which requires a login.
        return new Intent(app(), MyReserveCollectActivity.class).putExtra("type", 0);
    }

    /** The next startActivityForResult of the screen: the login screen for 9281. */
    private static ShadowActivity.IntentForResult loginRequest(Activity a) {
        // Fails when nothing was started for a result, rather than returning null.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no login screen started", started);
        assertEquals(AuthenticationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9281, started.requestCode);
        return started;
    }

    @Test
    public void loginBySmsCodeLocksThePhoneDuringTheCountdownAndStoresTheUser() throws Exception {
        AuthenticationActivity login = launch(AuthenticationActivity.class);
        InputView phone = input(login, R.id.phoneNum);
        View send = phone.findViewById(R.id.inputButton);
        // Ten digits are rejected at once: the toast is read without waiting.
        phone.getInputView().setText("1390000111");
        send.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        phone.getInputView().setText(PHONE);
        send.performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.getSmsCode(PHONE));
        // Once the code is sent, the phone field and the button stay disabled through the
        // countdown.
        assertFalse(phone.getInputView().isEnabled());
        assertFalse(send.isEnabled());
        String countdown = text(login, R.id.inputButton);
        // The label starts from a count between 50 and 69 seconds.
        assertTrue(countdown, countdown.matches("[56]\\d秒后重发"));
        advanceClock(2);
        // Two clock seconds later the label compares lower as a string, e.g. 60 then 58; both
        // counts have two digits, so string order matches numeric order.
        assertTrue(text(login, R.id.inputButton).compareTo(countdown) < 0);

        // Picks a code sure to differ from the one sent: 111111 when the server's is 000000, else
        // 000000.
        input(login, R.id.smsCode).getInputView().setText("000000".equals(server.getSmsCode(PHONE)) ? "111111" : "000000");
        login.findViewById(R.id.nextStep).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the app logged out.
        assertFalse(app().isLogin());

        input(login, R.id.smsCode).getInputView().setText(server.getSmsCode(PHONE));
        login.findViewById(R.id.nextStep).performClick();
        // A correct code finishes the screen with RESULT_OK and stores the user under this phone.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(PHONE, app().getUser_2().getPhoneNum());
    }

    @Test
    public void loginRulesEmptyCodeAndTheEndOfTheCountdown() throws Exception {
        AuthenticationActivity login = launch(AuthenticationActivity.class);
        InputView phone = input(login, R.id.phoneNum);
        // With every field empty, the missing code is reported first and without a wait.
        login.findViewById(R.id.nextStep).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // An 11-digit number the server rejects leaves the phone field enabled, so no countdown
        // starts.
        phone.getInputView().setText("23900001111");
        phone.findViewById(R.id.inputButton).performClick();
        waitFor(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.getInputView().isEnabled());

        phone.getInputView().setText(PHONE);
        phone.findViewById(R.id.inputButton).performClick();
        waitFor(() -> !phone.getInputView().isEnabled());
        // After 52 s the label is single-digit and after 61 s it reads the send label again;
        // together these put the countdown's start between 52 and 61 seconds.
        advanceClock(52);
        assertTrue(text(login, R.id.inputButton).matches("0\\d秒后重发"));
        advanceClock(9);
        assertEquals("获取验证码", text(login, R.id.inputButton));
        // The end of the countdown re-enables both the button and the phone field.
        assertTrue(phone.findViewById(R.id.inputButton).isEnabled());
        assertTrue(phone.getInputView().isEnabled());
    }

    @Test
    public void userTabRowsOpenTheirScreensAndShowThePhoneAfterLogin() throws Exception {
        // Kept as a controller so the same screen can be cycled through its lifecycle after login.
        ActivityController<MainActivity> controller = mainAfterSplash();
        MainActivity main = controller.get();
        main.findViewById(R.id.tabUser).performClick();
        settle();
        // Without a user the info row asks to log in.
        assertEquals("请登录", text(main, R.id.userInfo));

        main.findViewById(R.id.userAuthenticateButton).performClick();
        nextStarted(main, AuthenticationActivity.class);
        main.findViewById(R.id.my_account).performClick();
        nextStarted(main, UserAccountActivity.class);
        main.findViewById(R.id.my_reserve).performClick();
        // Reservations open with type 0 and favourites with type 1 on the same screen class.
        assertEquals(0, nextStarted(main, MyReserveCollectActivity.class).getIntExtra("type", -1));
        main.findViewById(R.id.my_collect).performClick();
        assertEquals(1, nextStarted(main, MyReserveCollectActivity.class).getIntExtra("type", -1));
        main.findViewById(R.id.about_us).performClick();
        nextStarted(main, AboutUsActivity.class);

        login(PHONE);
        // Stops and restarts the screen so the user tab is shown again with the stored user.
        controller.pause().stop().restart().start().resume();
        assertEquals(PHONE, text(main, R.id.userInfo));
        assertEquals(View.GONE, main.findViewById(R.id.userAuthenticateButton).getVisibility());
    }

    @Test
    public void accountShowsThePhoneAndLogoutClearsTheUser() throws Exception {
        login(PHONE);
        UserAccountActivity account = launch(UserAccountActivity.class);
        assertEquals(PHONE, text(account, R.id.phoneNum));
        // Logout finishes the account screen and clears both the login flag and the stored user.
        account.findViewById(R.id.logout).performClick();
        assertTrue(account.isFinishing());
        assertFalse(app().isLogin());
        assertNull(app().getUser_2());
    }

    @Test
    public void aScreenThatNeedsLoginAsksForItShowsAfterLoginAndClosesOnCancel() throws Exception {
        // Without a user the list asks for login at once, and its list view is not in the layout
        // yet.
        MyReserveCollectActivity gated = launch(MyReserveCollectActivity.class, reserveList());
        ShadowActivity.IntentForResult request = loginRequest(gated);
        assertNull(gated.findViewById(R.id.expand_list));

        login(PHONE);
        // An OK result builds the content under its title; with no reservations the empty-data
        // toast follows and the screen stays open.
        shadowOf(gated).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertNotNull(gated.findViewById(R.id.expand_list));
        assertEquals("我的预约", gated.getTitle().toString());
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(gated.isFinishing());

        // After logout, cancelling the login request closes the gated screen.
        app().logout();
        MyReserveCollectActivity cancelled = launch(MyReserveCollectActivity.class, reserveList());
        shadowOf(cancelled).receiveResult(loginRequest(cancelled).intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void anExpiredSessionAsksForLoginAgain() throws Exception {
        login(PHONE);
        // Swaps in a new server and points the app at it through the searchoffice.api property, so
        // the session saved by login(PHONE) goes to a server that answers it as expired.
        server.stop();
        server = new StubBackendServer(0);
        server.start();
        System.setProperty("searchoffice.api", server.getBaseUrl());

        MyReserveCollectActivity list = launch(MyReserveCollectActivity.class, reserveList());
        waitFor(() -> "登录失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The list asks for login again; unlike the gated case above, cancelling here leaves the
        // screen open.
        ShadowActivity.IntentForResult request = loginRequest(list);
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(list.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersionName() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        // The version view shows the app's version name.
        assertEquals("1.4.2", text(about, R.id.version));
    }
}
