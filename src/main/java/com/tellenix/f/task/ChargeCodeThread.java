/*
 * Sends a VIP charge request to the configured server over a raw TCP socket on its own thread and
 * reads one reply. run connects with a 3-second timeout. It writes a fixed prefix followed by the
 * '#'-separated username, password and device value from the global user info, plus the charge id.
 * It then reads up to 1100 bytes and closes the socket. The reply text is cut at its first "@@"
 * marker and compared with the reply codes held in the constants.
 */
package com.tellenix.f.task;

import android.content.Context;

import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

public class ChargeCodeThread extends Thread {
	private Socket socket;
	private final String chargeId;
	private final Context context;
	private static final String RIGHT_RESULT = "RIGHTRESULT";
	private static final String INVALID_USER = "INVALIDUSER";
	private static final String BEEN_VIP_USER = "BEENVIPUSER";
	private static final String INVALID_CHARGE_ID = "INVALIDCHARGEID";
	private static final String THIRTY_CARD = "THIRTYCARD";
	private static final String BEEN_THIRTY_CARD = "BEENTHIRTYCARD";

	public ChargeCodeThread(Context context, String chargeId) {
		this.context = context;
		this.chargeId = chargeId;
	}

	@Override
	public void run() {
		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(AppConfig.serverHost, 10178), 3000);
			if (socket.isConnected()) {
				byte[] buff = new byte[1100];
				PrintWriter pw = new PrintWriter(socket.getOutputStream());
				InputStream in = socket.getInputStream();
				UserInfo ui = EverStarApplication.userInfo;

				pw.write("#E@V#E@R#S@T#A@RCHARGEFORVIP#" + ui.username + "#" + ui.password + "#" + ui.getTmDevice()
						+ "#" + chargeId);
				pw.flush();
				in.read(buff);
				socket.close();

				// The loop scans for the first "@@". For example, the reply RIGHTRESULT@@ stops at
				// npos 11 and gives RIGHTRESULT. With no marker, npos ends at 1099.
				int npos = 0;
				String rs = new String(buff);
				// 回复以 "@@" 结尾
				while ((buff[npos] != (byte) '@' || buff[npos + 1] != (byte) '@') && ++npos < 1099)
					;
				
				rs = rs.substring(0, npos);

				in.close();

				// 服务器的各种回复均未处理
				if (rs.compareTo(RIGHT_RESULT) == 0) {
				} else if (rs.compareTo(INVALID_USER) == 0) {
				} else if (rs.compareTo(BEEN_VIP_USER) == 0) {
				} else if (rs.compareTo(INVALID_CHARGE_ID) == 0) {
				} else if (rs.compareTo(THIRTY_CARD) == 0) {
				} else if (rs.compareTo(BEEN_THIRTY_CARD) == 0) {
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
