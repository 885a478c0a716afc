/*
 * Shows an HTML page in a WebView, chosen by the Title and url intent extras. For the four guide
 * sections and for registration, it loads the downloaded copy under AppConfig.currentDataDir when
 * that file exists, and otherwise the copy bundled in the app's assets. Three other titles instead
 * open the url extra directly, with JavaScript and custom WebView handlers. The activity registers
 * itself with the application on create and unregisters on destroy, and onActivityResult answers a
 * single-Uri file chooser callback.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tellenix.exam.AppConfig;
import com.tellenix.exam.R;
import com.tellenix.global.EverStarApplication;

import java.io.File;

@Deprecated
public class WebContentActivity extends Activity {
    private TextView titleView;

    private ImageButton backButton;

    private static final int FILE_CHOOSER_REQUEST_CODE = 1;
    private ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Pending single-Uri chooser callback; onActivityResult answers it once and then clears it.
     */
    ValueCallback<Uri> filePathCallback;


    /**
     * Removes every view from the window's decor view before finishing, so the WebView is detached
     * from the window first.
     */
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches FILE_CHOOSER_REQUEST_CODE, and -1 is Activity.RESULT_OK, so a
        // cancelled result or one without data sends null to the callback.
        if ((requestCode == 1) && (this.filePathCallback != null)) {
            Uri resultUri = null;
            if ((data != null) && (resultCode == -1)) {
                resultUri = data.getData();
            }
            this.filePathCallback.onReceiveValue(resultUri);
            // Cleared so the same callback is never answered twice.
            this.filePathCallback = null;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_content);
        EverStarApplication.getApp().addActivity(this);
        titleView = (TextView) findViewById(R.id.bar_title);
        // The Title extra selects the content section and must be present, since compareTo is
        // called on it; Item is only shown as the bar title.
        String designation = getIntent().getStringExtra("Title");
        String item = getIntent().getStringExtra("Item");
        titleView.setText(item);
        backButton = (ImageButton) findViewById(R.id.barBtnBack);
        this.backButton.setOnClickListener(new WebBackClickListener(this));

        webView = (WebView) findViewById(R.id.htmlText);
        webView.getSettings().setBuiltInZoomControls(true);
        String url = "file:///android_asset/";
        String urlExtra = getIntent().getStringExtra("url");
        String htmlFile = urlExtra + ".html";

        // Prefer the downloaded resource copy, fall back to the bundled asset
        if (designation.compareTo("考试大纲") == 0) {
            String KaoShiDaGangPath = AppConfig.currentDataDir + "Resource/assets/kaoshidagang/" + htmlFile;
            File file = new File(KaoShiDaGangPath);
            if (!file.exists()) {
                url += ("kaoshidagang/" + htmlFile);
            } else {
                url = "file://" + KaoShiDaGangPath;
            }
            webView.loadUrl(url);
        }
        if (designation.compareTo("考试经验") == 0) {
            String kaoShiJingYanPath = AppConfig.currentDataDir + "Resource/assets/kaoshijingyan/" + htmlFile;
            File file = new File(kaoShiJingYanPath);
            if (!file.exists()) {
                url += ("kaoshijingyan/" + htmlFile);
            } else {
                url = "file://" + kaoShiJingYanPath;
            }
            webView.loadUrl(url);
        }
        if (designation.compareTo("考点速记") == 0) {
            String kaoDianSuJiPath = AppConfig.currentDataDir + "Resource/assets/kaodiansuji/" + htmlFile;

            File file = new File(kaoDianSuJiPath);
            if (!file.exists()) {
                url += ("kaodiansuji/" + htmlFile);
            } else {
                url = "file://" + kaoDianSuJiPath;
            }
            webView.loadUrl(url);
        }
        if (designation.compareTo("考前必读") == 0) {
            String kaoQianBiDuPath = AppConfig.currentDataDir + "Resource/assets/kaoqianbidu/" + htmlFile;
            File file = new File(kaoQianBiDuPath);
            if (!file.exists()) {
                url += ("kaoqianbidu/" + htmlFile);
            } else {
                url = "file://" + kaoQianBiDuPath;
            }
            webView.loadUrl(url);
        }

        if (designation.compareTo("注册") == 0) {
            // Registration pages sit directly under the assets root, with no section subfolder, in
            // both the downloaded and the bundled copy.
            String registerPath = AppConfig.currentDataDir + "Resource/assets/" + htmlFile;

            File file = new File(registerPath);
            if (!file.exists()) {
                url += htmlFile;
            } else {
                url = "file://" + registerPath;
            }

            webView.loadUrl(url);
        }
        if (designation.compareTo("系列产品") == 0) {
        }
        // These titles treat the url extra as a full address rather than a page name, and they
        // turn on JavaScript, popups and file access plus this package's chrome, navigation and
        // download handlers.
        if ((designation.compareTo("软件解绑定") == 0) || (designation.compareTo("系列产品")) == 0 || (designation.compareTo("个人中心")) == 0) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setVisibility(View.VISIBLE);
            webView.setWebChromeClient(new WebChromeClientImpl(this));
            webView.setWebViewClient(new UrlLoadingWebViewClient(this));
            webView.setDownloadListener(new DownloadListenerImpl(this));
            String bianHao = getIntent().getStringExtra("url");
            webView.loadUrl(bianHao);
        }
    }

    public void onDestroy() {
        // The WebView is hidden and destroyed, then the activity is removed from the application's
        // list; webView is assigned only in onCreate.
        super.onDestroy();
        this.webView.setVisibility(View.GONE);
        this.webView.destroy();
        EverStarApplication.getApp().removeActivity(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Key code 4 is KEYCODE_BACK: it steps back through the page history first, then finishes
        // with result -1 (RESULT_OK). Every key returns true, so other keys are consumed without
        // any action.
        if ((this.webView.canGoBack()) && (keyCode == 4)) {
            this.webView.goBack();
        } else if (keyCode == 4) {
            setResult(-1);
            finish();
        }
        return true;
    }


    /**
     * Assigned in onCreate; the lifecycle and key handlers assume it is non-null.
     */
    private WebView webView;


    /**
     * Forwards pause and resume to the WebView, so its page work follows the activity's lifecycle.
     */
    public void onPause() {
        super.onPause();
        this.webView.onPause();
    }

    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }
}
