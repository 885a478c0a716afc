/*
 * Background job that downloads the user's favorites or wrong-question set over a socket and
 * replaces the local copy. It stores a new connection in the shared session and sends a prefix
 * plus the stored username, password and device string, joined by '#'. It reads the reply until
 * the server closes the stream, then clears the matching table and inserts the '#'-separated
 * items. IOExceptions are only printed.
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

class FetchUserInfoTask implements Runnable {
	/**
	 * Supplies the context for database writes and holds the socket, which run() overwrites on
	 * every call.
	 */
	final NoteSyncManager session;
	private int queryType;

	public FetchUserInfoTask(NoteSyncManager session, int queryType) {
		this.session = session;
		this.queryType = queryType;
	}

	@Override
	public void run() {
		try {
			session.socket = new Socket();
			// The connect attempt times out after 3 seconds and throws, which skips every later
			// step.
			session.socket.connect(
					new InetSocketAddress(AppConfig.serverHost, 10178),
					3 * 1000);

			if (session.socket.isConnected()) {
				PrintWriter printWriter = new PrintWriter(
						session.socket.getOutputStream());
				InputStream in = session.socket.getInputStream();

				String part1 = "";
				// 1: favorites, 2: wrong set
				if (queryType == 1) {
					part1 = "#E@V#E@R#S@T#A@RGETMYFAVORITE#";
				} else if (queryType == 2) {
					part1 = "#E@V#E@R#S@T#A@RGETMYWRONGSET#";
				}
				UserInfo userInfo=EverStarApplication.userInfo;
				printWriter
						.write(part1 + userInfo.username + "#" + userInfo.password
								+ "#" + userInfo.getTmDevice());
				printWriter.flush();

				BufferedReader br = new BufferedReader(
						new InputStreamReader(in));
				String line = "";
				StringBuffer buffer = new StringBuffer();
				// Lines are joined without separators, so a reply of "a#b" then "c" becomes
				// "a#bc".
				while ((line = br.readLine()) != null) {
					buffer.append(line);
				}

				String temp = buffer.toString();
				LogUtil2.log("GetUserInfoFromServer", part1 + ":" + temp);
				in.close();
				session.socket.close();
				// An empty reply leaves the stored data untouched; any queryType other than 1
				// takes the wrong-set branch here.
				if (!TextUtils.isEmpty(temp)) {
					String[] strings = temp.split("#");
					if (queryType == 1) {
						DatabaseAdapter.clearFavorites(session.context);
						DatabaseAdapter.addFavorites(session.context, strings);
					} else {
						DatabaseAdapter.clearWrongSets(session.context);
						DatabaseAdapter.addWrongQuestions(session.context, strings);
					}
				}

			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
