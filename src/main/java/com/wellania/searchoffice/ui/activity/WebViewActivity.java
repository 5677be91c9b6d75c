package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.databinding.ActivityWebViewBinding;
import com.wellania.searchoffice.util.DialogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import me.melvivan.common.util.StringUtils;
import me.melvivan.common.util.UrlUtils;

public class WebViewActivity extends BaseActivity implements View.OnLongClickListener, View.OnClickListener {

    private ActivityWebViewBinding dataBinding;
    private WebView webView;
    private boolean needLogin = false;
    private String loadUrl;
    private String name;
    private boolean showBottomCall = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so these fields already hold their values for
        // anything the base class's onCreate calls.
        needLogin = getIntent().getBooleanExtra("NEED_LOGIN", false);
        loadUrl = getIntent().getStringExtra("URL");
        name = getIntent().getStringExtra("企业礼包");
        showBottomCall = getIntent().getBooleanExtra("CALL", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setUserNeedLogin() {
        // Reports the NEED_LOGIN extra, false when the extra is absent.
        return needLogin;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView
                (this, R.layout.activity_web_view);

        // WebView setup is skipped when the layout has no webView; the field then stays null and
        // loadUrl does nothing.
        if (dataBinding.webView != null) {
            webView = dataBinding.webView;
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setMixedContentMode exists from API 21; this mode blocks http resources on https
                // pages.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            webView.setWebViewClient(new MyWebViewClient());
            webView.setWebChromeClient(new MyWebChromeClient());
            // Long presses on the page go to onLongClick, which consumes them.
            webView.setOnLongClickListener(this);
        }

        // The call button is wired and shown only when the CALL extra is true; otherwise it keeps
        // its layout visibility.
        if (showBottomCall) {
            dataBinding.callUs.setOnClickListener(this);
            dataBinding.callUs.setVisibility(View.VISIBLE);
        }

        if (StringUtils.notEmpty(loadUrl)) {
            loadUrl(loadUrl);
        }
    }

    /**
     * Public entry for loading a page; ignored for a null URL or before the WebView is set up.
     */
    public void loadUrl(String url) {
        if (url != null && webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callUs:
                // Dials the phone number held by the application instance through DialogUtils.
                DialogUtils.makePhoneCall(this, SOApplication.getInstance().getPhoneNumber());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webView != null) {
            // Back steps through the page history while there is any; only on the first page does
            // it fall through to the default handling.
            if (KeyEvent.KEYCODE_BACK == keyCode && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Turns a link's query into a key/value map; on an encoding error the empty map created here
     * is returned.
     */
    private Map<String, String> parseUrl(String jumpUrl) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            map = UrlUtils.splitQuery(jumpUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return map;
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String jumpUrl) {
            if (jumpUrl.startsWith("wellania://")) {
                Map<String, String> params = parseUrl(jumpUrl);

                String type = params.get("type");
                if (type != null) {
                    switch (type) {
                        case "joinPartners":
                            Intent intent = new Intent(WebViewActivity.this, SignUpAsAgentActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Any other link is loaded in this same WebView, so navigation stays inside this
                // screen.
                view.loadUrl(jumpUrl);
            }
            // Returning true tells the WebView the URL was handled here, in both branches.
            return true;
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title is ignored; when a title extra was given, it is reapplied each
            // time a page reports its title.
            if (name != null) {
                setTitle(name);
            }
        }
    }
}
