/*
 * Covers the enterprise gift flow: the gift list with its banner, the web page a gift opens, and
 * the partner sign-up form that page links to. giftPage builds the same intent the list sends, so
 * the page tests start from it directly. Its NEED_LOGIN extra decides whether the page waits for a
 * login result before it creates its web view.
 */
package com.wellania.searchoffice.discover;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.EnterpriseGiftsActivity;
import com.wellania.searchoffice.ui.activity.SignUpAsAgentActivity;
import com.wellania.searchoffice.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GiftsAndPartnersTest extends DiscoverTestSupport {

    /**
     * These are the extras the first test checks on the list's intent: the URL, the gift title,
     * whether a login is needed, and CALL, which goes with the call bar tested below.
     */
    private static Intent giftPage(boolean needLogin) {
        return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("URL", "https://app.office-portal.example/enterprise/gift?id=2")
                .putExtra("企业礼包", "办公桌椅 8 折").putExtra("NEED_LOGIN", needLogin).putExtra("CALL", true);
    }

    @Test
    public void giftsAreListedAndAGiftOpensItsPage() throws Exception {
        final EnterpriseGiftsActivity gifts = launch(EnterpriseGiftsActivity.class);
        // The gifts come from the server, so the test waits for one title before checking the
        // others and the banner's first image.
        waitFor(() -> withText(gifts.getWindow().getDecorView(), "宽带首年半价") != null);
        shown(gifts, "开业绿植套装");
        assertNotNull(firstImage((ViewGroup) gifts.findViewById(R.id.convenientBanner)));
        View row = shown(gifts, "办公桌椅 8 折");
        // The tapped row is the RecyclerView's direct child that holds the title.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent page = nextStarted(gifts, WebViewActivity.class);
        assertEquals("https://app.office-portal.example/enterprise/gift?id=2", page.getStringExtra("URL"));
        assertEquals("办公桌椅 8 折", page.getStringExtra("企业礼包"));
        assertFalse(page.getBooleanExtra("NEED_LOGIN", true));
        assertTrue(page.getBooleanExtra("CALL", false));
    }

    @Test
    public void thePageLoadsShowsTheCallBarAndItsPartnerLinkOpensTheSignUp() throws Exception {
        WebViewActivity page = launch(WebViewActivity.class, giftPage(false));
        // With NEED_LOGIN false, the page starts no login screen and loads the URL at once.
        assertNull(shadowOf(page).getNextStartedActivity());
        WebView web = (WebView) page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://app.office-portal.example/enterprise/gift?id=2", shadow.getLastLoadedUrl());
        // The secure page loads no plain-HTTP resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // A title reported by the page does not replace the gift title from the intent.
        shadow.getWebChromeClient().onReceivedTitle(web, "page");
        assertEquals("办公桌椅 8 折", page.getTitle().toString());
        page.findViewById(R.id.callUs).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + app().getPhoneNumber(), call.getDataString());

        // An https link loads in the same web view. With back history, the back key calls goBack
        // once and keeps the activity open.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://app.office-portal.example/enterprise/partners");
        assertEquals("https://app.office-portal.example/enterprise/partners", shadow.getLastLoadedUrl());
        shadow.setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // A link in the app's own scheme leaves the web view: it starts SignUpAsAgentActivity and
        // finishes the page.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "wellania://app/partners?type=joinPartners");
        nextStarted(page, SignUpAsAgentActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageThatNeedsLoginLoadsOnlyAfterTheLogin() throws Exception {
        WebViewActivity page = launch(WebViewActivity.class, giftPage(true));
        // With NEED_LOGIN true, the page first starts the login screen and has no web view. Only
        // the OK result handed back by receiveResult creates the web view and loads the URL.
        Intent login = nextStarted(page, AuthenticationActivity.class);
        assertNull(page.findViewById(R.id.webView));
        login("13800000012");
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals("https://app.office-portal.example/enterprise/gift?id=2",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void signUpChecksEachFieldThenSendsTheApplication() throws Exception {
        // The form needs a logged-in user, whose id is sent as userId.
        login("13800000011");
        SignUpAsAgentActivity form = launch(SignUpAsAgentActivity.class);
        View submit = form.findViewById(R.id.submit);
        // Each submit with an empty field shows the message for the first empty one, in the order
        // name, bank, card number. Nothing reaches the server until all three are filled.
        submit.performClick();
        assertEquals("请输入姓名", toast());
        type(form, R.id.name, "张三");
        submit.performClick();
        assertEquals("请输入开户银行", toast());
        type(form, R.id.bankName, "招商银行");
        submit.performClick();
        assertEquals("请输入银行卡号", toast());
        assertTrue(server.getForms("partners").isEmpty());
        type(form, R.id.bankCardNumber, "6225880000000000");
        submit.performClick();
        // A complete form finishes the activity, shows a confirmation toast, and leaves one
        // partners form on the server.
        waitFor(form::isFinishing);
        assertEquals("申请已提交，我们会尽快与您联系。", toast());
        Map<String, String> sent = server.getForms("partners").get(0);
        assertEquals("张三", sent.get("name"));
        assertEquals("招商银行", sent.get("bankName"));
        assertEquals("6225880000000000", sent.get("bankCardNumber"));
        assertEquals(String.valueOf(app().getUser_2().getId()), sent.get("userId"));
    }
}
