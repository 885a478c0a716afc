/*
 * Background fetch of credit-ranking data for RankingByCredit over a plain TCP socket. It sends
 * one #-separated request, reads one reply, parses the user's rank and six bucket counts, and
 * fills chartData, itemSizes, userRank and totalUsers. Results reach the UI only through
 * ranking.handler: 1 on success, 3 on a malformed reply, 2 on any IOException.
 */
package com.tellenix.exam;

import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;

class RankingFetchThread extends Thread {
    final RankingByCredit ranking;

    RankingFetchThread(RankingByCredit credit) {
        ranking = credit;
    }

    @Override
    public void run() {
        ranking.chartData.clear();

        try {
            ranking.socket = new Socket();
            // The connect times out after 3000 ms, which throws an IOException and ends in message
            // 2.
            ranking.socket.connect(new InetSocketAddress(AppConfig.serverHost, 10178), 3000);
            if (ranking.socket.isConnected()) {
                byte[] buffer = new byte[100];
                PrintWriter writer = new PrintWriter(ranking.socket.getOutputStream());
                InputStream inputStream = ranking.socket.getInputStream();
                int credit = RankingByCredit.currentCredit;
                UserInfo userInfo = EverStarApplication.userInfo;
                // The request carries username, password, device id, selectedRankId and credit;
                // AppConfig.debugMode only chooses the command word, and resetting it afterwards
                // limits its effect to one request.
                if (!AppConfig.debugMode) {
                    writer.write("#E@V#E@R#S@T#A@RPUTRANKINGBYCREDIT#" + userInfo.username + "#" + userInfo.password + "#" + userInfo.getTmDevice() + "#" + RankingByCredit.selectedRankId + "#" + credit);
                }

                if (AppConfig.debugMode) {
                    writer.write("#E@V#E@R#S@T#A@RGETRANKINGBYCREDIT#" + userInfo.username + "#" + userInfo.password + "#" + userInfo.getTmDevice() + "#" + RankingByCredit.selectedRankId + "#" + credit);
                }

                AppConfig.debugMode = false;
                writer.flush();
                inputStream.read(buffer);
                ranking.socket.close();
                String response = new String(buffer);

                // the reply ends at "@@"
                int end = 0;
                // end is a byte index reused as a character index below, which lines up only while
                // each reply byte decodes to one character; with no marker the scan stops at 99.
                while ((buffer[end] != 64 || buffer[end + 1] != 64) && ++end < 99) {
                }

                RankingByCredit.userRankText = response.substring(0, end);
                inputStream.close();
                // Replies shorter than 10 characters only print a line; no handler message is
                // sent.
                if (RankingByCredit.userRankText.length() < 10) {
                    System.out.println("net is wrong");
                } else {
                    String[] fields = RankingByCredit.userRankText.split("#");
                    if (fields.length != 7) {
                        ranking.handler.sendEmptyMessage(3);
                    } else {
                        // The fields are the rank, then six counts with the lowest bucket first.
                        // For example, 12#3#5#8#10#6#2 gives totalUsers 34 and sizes
                        // {2,6,10,8,5,3}, so itemSizes[0] and the first chart row belong to the
                        // 91-100 bucket.
                        ranking.totalUsers = Integer.parseInt(fields[1]) + Integer.parseInt(fields[2]) + Integer.parseInt(fields[3]) + Integer.parseInt(fields[4]) + Integer.parseInt(fields[5]) + Integer.parseInt(fields[6]);
                        float[] sizes = new float[]{Float.parseFloat(fields[6]), Float.parseFloat(fields[5]), Float.parseFloat(fields[4]), Float.parseFloat(fields[3]), Float.parseFloat(fields[2]), Float.parseFloat(fields[1])};
                        ranking.itemSizes = sizes;
                        ranking.userRank = fields[0];
                        String[] scoreRanges = new String[]{"91-100", "81-90", "71-80", "61-70", "51-60", "0-50"};
                        Integer[] images = new Integer[]{2131624005, 2131624006, 2131624007, 2131624008, 2131624009, 2131624010};

                        for (int index = 0; index < 6; ++index) {
                            HashMap item = new HashMap();
                            item.put("ItemImage", images[index]);
                            item.put("ItemTitle", "考分：" + scoreRanges[index]);
                            item.put("ItemSecond", "人数：" + fields[6 - index]);
                            ranking.chartData.add(item);
                        }

                        ranking.handler.sendEmptyMessage(1);
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            ranking.handler.sendEmptyMessage(2);
        }

    }
}
