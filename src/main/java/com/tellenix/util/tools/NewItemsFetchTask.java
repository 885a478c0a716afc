/*
 * Fetches the server's newest favorites or wrong-set list over a socket and stores it locally as
 * one comma-separated string. It follows the same request and read steps as MyItemsFetchTask, but
 * it is a plain Runnable with no handler. NoteSyncManager.fetchNewFavorites and fetchNewWrongSets
 * call run directly with type 1 or 2, so the network work happens on the caller's thread.
 */
package com.tellenix.util.tools;

import android.text.TextUtils;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.util.LogUtil2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

class NewItemsFetchTask implements Runnable {
    final NoteSyncManager owner;
    /**
     * 1 selects the favorites request and 2 the wrong-set request; the same value is passed on to
     * saveTestNetRank as the record type.
     */
    private int syncType = 0;

    public NewItemsFetchTask(NoteSyncManager owner, int what) {
        this.owner = owner;
        syncType = what;
    }

    @Override
    public void run() {

        try {
            owner.socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(AppConfig.serverHost, 10178);
            owner.socket.connect(socketAddress, 3000);
            if (owner.socket.isConnected()) {
                PrintWriter out = new PrintWriter(owner.socket
                        .getOutputStream());
                InputStream in = owner.socket.getInputStream();
                String mode = "";
                if (syncType == 1) {
                    mode = "#E@V#E@R#S@T#A@RGETNEWFAVORITE#";
                } else if (syncType == 2) {
                    mode = "#E@V#E@R#S@T#A@RGETNEWWRONGSET#";
                }
                UserInfo userInfo = EverStarApplication.userInfo;
                String sendtxt = mode + userInfo.username + "#"
                        + userInfo.password + "#"
                        + userInfo.getTmDevice();
                out.write(sendtxt);
                out.flush();

                // 接收数据
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(in));
                StringBuffer sb_result = new StringBuffer();
                String result = "";
                String nextLine = "";
                // Lines are concatenated without separators until the server closes the
                // connection.
                while ((nextLine = bufferedReader.readLine()) != null) {
                    sb_result.append(nextLine);
                }
                result = sb_result.toString();

                LogUtil2.log("GetUserInfoFromServer", mode + ":" + result);
                in.close();
                owner.socket.close();
                if (!TextUtils.isEmpty(result)) {
                    // Strips every "#@@" first and then turns the remaining "#" separators into
                    // commas, so "12#34#@@" becomes "12#34" and then "12,34".
                    result = result.replace("#@@", "");
                    result = result.replace("#", ",");
                    DatabaseAdapter.saveTestNetRank(owner.context, syncType, result);
                }
            }
        } catch (IOException e) {
            // Failures are only printed; a failed connection and an empty reply both leave the
            // stored value untouched and report nothing to the caller.
            e.printStackTrace();
        }

    }
}
