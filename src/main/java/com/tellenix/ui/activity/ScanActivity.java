/*
 * Starts an external QR scanner through an intent action and shows or opens the result. onCreate
 * launches one scan, and the button starts another. onActivityResult opens web links in
 * Browser2Activity and closes this page, or shows any other text in place.
 */
package com.tellenix.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tellenix.bean.doorbell.Broswer2DoorBell;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.StringUtils;

/**
 * 扫一扫：交给手机上的扫码程序扫描二维码，网址在内置浏览器中打开，其他内容直接显示
 */
public class ScanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Any installed app that handles this action can serve the request. SCAN_MODE asks for QR
     * codes, and the text comes back in SCAN_RESULT.
     */
    private static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    private static final int REQUEST_SCAN = 1;

    TextView mTvScanResult;
    Button mBtnScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.setting_scan);
        BackToolbar.setUp(this, toolbar);
        mTvScanResult = (TextView) findViewById(R.id.tv_scan_result);
        mBtnScan = (Button) findViewById(R.id.btn_scan);
        mBtnScan.setOnClickListener(this);
        // Skipped on recreation, so rotating the screen does not launch another scan.
        if (savedInstanceState == null) {
            startScan();
        }
    }

    @Override
    public void onClick(View v) {
        startScan();
    }

    private void startScan() {
        Intent intent = new Intent(SCAN_ACTION);
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        try {
            startActivityForResult(intent, REQUEST_SCAN);
            // The hint is set only after the launch succeeds. A missing scanner leaves the install
            // message instead.
            mTvScanResult.setText("请将二维码放入扫描框内");
        } catch (ActivityNotFoundException e) {
            mTvScanResult.setText("没有找到可以扫描二维码的程序，请先安装扫码程序");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        // A cancelled scan may return no data, so a null intent and a missing extra both count as
        // nothing scanned.
        String content = data == null ? null : data.getStringExtra("SCAN_RESULT");
        if (resultCode != RESULT_OK || content == null) {
            mTvScanResult.setText("未扫描到内容");
            return;
        }
        // Links leave this page, so going back from the browser skips the scanner. Plain text
        // stays on screen and the button can rescan.
        if (StringUtils.isWebLink(content)) {
            Browser2Activity.start(this, new Broswer2DoorBell("扫描结果", content));
            finish();
        } else {
            mTvScanResult.setText(content);
        }
    }
}
