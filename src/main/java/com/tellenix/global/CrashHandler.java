/*
 * Installs a process-wide handler for uncaught exceptions. When one arrives, it builds a text
 * report from a device header, app version lines, every static field of Build and the stack trace,
 * and writes the report to a timestamped file in the crash directory. It then may schedule a
 * relaunch of SplashActivity and ends the process through exitApp. init must run with the
 * application first, because the report and the restart read the static application and
 * EverStarApplication's static context, sdkToken and userInfo. A preference holding the last crash
 * time limits automatic restarts to one per 20 seconds.
 */
package com.tellenix.global;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.tellenix.exam.AppConfig;
import com.tellenix.ui.activity.SplashActivity;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 捕获程序崩溃异常类，该类主要用来捕获程序因为异常导致的崩溃，一旦捕获到崩溃异常，我们就将相关信息存储到本地，
 * 并重启应用。
 * <br />注意：务必在{@link com.tellenix.global.EverStarApplication#onCreate()}进行初始化
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * 系统默认的 UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /** CrashHandler实例 */
    private static CrashHandler instance;
    /** 程序的Context对象 */
    private static EverStarApplication application;
    /** 用来存储设备信息 */
    private Map<String, String> deviceInfo = new HashMap<>();
    /** 用于格式化日期,作为日志文件名的一部分 */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    /** 崩溃相关信息 */
    StringBuffer logBuffer = new StringBuffer();

    /** 保证只有一个CrashHandler实例 */
    private CrashHandler() {
    }

    /** 获取CrashHandler实例 ,单例模式 */
    public static synchronized CrashHandler getInstance() {
        // Created on first use; synchronized so concurrent first callers share one object.
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 搜集异常信息
     * @param ex
     * @return true:处理了该异常信息;否则返回false
     */
    private boolean handleException(Throwable ex) {
        // Only a null throwable returns false, which is the one case where uncaughtException can
        // hand off to defaultHandler.
        if (ex == null) {
            return false;
        }

        // 搜集应用信息
        getAppVersionInfo();
        // 使用Java反射， 查看所有的Device字段到字符串中
        String device = collectBuildFields();
        // 获取异常信息
        String error = getStackTraceString(ex);

        // 获取设备信息：搜集设备参数信息
        String header = getDeviceHeader();

        // 拼接版本信息+设备信息+堆栈信息
        logBuffer.append(header);
        // 换行
        logBuffer.append("\n");
        // Report layout: the header (model, SDK, release, then package, user, versionName and
        // versionCode lines), then "手机型号" followed by one name=value line per Build field, then
        // the full stack trace. logBuffer is only appended to and never cleared.
        logBuffer.append("手机型号" + device);
        logBuffer.append("\n");
        logBuffer.append(error);

        // 保存错误堆栈信息到文件中
        saveCrashLog();
        // Returns true even when saveCrashLog failed and returned null.
        return true;
    }

    /**
     * 保存异常日志 把错误写入文件并返回该文件名字
     * @return 返回文件名称
     */
    private String saveCrashLog() {
        // Stays null when anything below throws, so a null result means no file was written.
        String fileName = null;
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // Joins the second-resolution formatted time with the raw millisecond timestamp, so
            // two crashes in the same second still get different file names.
            fileName = "crash-" + time + "-" + timestamp + ".log";
            // sdkToken is used as the data directory path; when it does not exist,
            // AppConfig.ensureDataDir is asked to create it.
            File dataDirFile = new File(EverStarApplication.sdkToken);
            if (!dataDirFile.exists()) {// 如果不存在 则创建此文件夹
                AppConfig.ensureDataDir(application);
            }
            // The two strings are joined with no separator added, so one of them must supply the
            // slash.
            String crashLogDirPath = EverStarApplication.sdkToken
                    + AppConfig.crashDirName;
            File crashDir = new File(crashLogDirPath);
            // The parent is created before the directory itself. mkdirs results are ignored; if
            // creation failed, the FileOutputStream below throws and the catch handles it.
            if (!crashDir.getParentFile().exists()) {
                crashDir.getParentFile().mkdirs();// 如果不存在父目录就创建父目录
            }
            if (!crashDir.exists()) {// 如果不存在 则创建此文件夹
                crashDir.mkdirs();
            }
            FileOutputStream crash = new FileOutputStream(crashLogDirPath + "/"
                    + fileName);
            // String.getBytes uses the platform default charset, which is UTF-8 on Android, to
            // encode the Chinese labels.
            crash.write(logBuffer.toString().getBytes());
            crash.close();
            LogUtil2.logTagged(TAG, "error : " + logBuffer.toString());

        } catch (Exception e) {
            // Any failure, including a null sdkToken, is only printed; handleException still
            // reports the crash as handled.
            e.printStackTrace();
            fileName = null;
        }
        return fileName;
    }

    /**
     * 获取错误异常堆栈信息字符串
     * @param e
     * @return
     */
    private String getStackTraceString(Throwable e) {

        // 将异常堆栈信息写入字符串
        StringWriter info = new StringWriter();
        // Printing into a StringWriter captures the whole trace, including "Caused by" sections,
        // as one string.
        PrintWriter printWriter = new PrintWriter(info);
        e.printStackTrace(printWriter);
        printWriter.close();
        String result = info.toString();

        return result;
    }

    /**
     * 获取设备参数信息 使用Java反射获取Build类的所有字段，之后存储到一个字符串里
     * @return 设备参数信息字符串
     */
    private String collectBuildFields() {
        StringBuffer sb = new StringBuffer();
        try {
            // Build's fields are static, so get(null) reads them without an instance;
            // setAccessible lets it read non-public ones as well.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // A single try wraps the whole loop, so the first field that throws (for example,
                // a null value on toString) ends collection, keeping only the lines appended
                // before it.
                sb.append(field.getName() + "=" + field.get(null).toString());
                sb.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 收集设备参数信息
     * @param ctx Context对象
     */
    public void collectDeviceInfo(Context ctx) {
        // Fills deviceInfo with versionName (the text "null" when absent), versionCode as a string
        // and one entry per Build field. A missing package only skips the version entries.
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null"
                        : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            // The try is per field here, so one unreadable field is logged and skipped while the
            // loop continues.
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d(TAG, field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
    }

    /**
     * 拼接设备相关信息+应用版本相关信息
     * @return
     */
    private String getDeviceHeader() {
        // Produces, for example, "手机型号:X,SDK版本:30,系统版本:11," followed by the multi-line block from
        // getAppVersionInfo.
        StringBuffer header = new StringBuffer();
        // 设备参数信息 拼接在前面
        header.append("手机型号:").append(android.os.Build.MODEL).append(",SDK版本:")
                .append(android.os.Build.VERSION.SDK_INT).append(",系统版本:")
                .append(android.os.Build.VERSION.RELEASE).append(",");
        header.append(getAppVersionInfo());
        return header.toString();
    }

    /**
     * 获取App版本信息：包名、用户名、versionName、versionCode
     */
    private String getAppVersionInfo() {
        StringBuffer header = new StringBuffer();
        try {
            // Goes through the static application, so if init was never called, or userInfo is
            // null, the resulting exception is caught and "版本号未知" is returned instead.
            PackageInfo info = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (null != info) {
                String versionName = info.versionName == null ? "null"
                        : info.versionName;
                String versionCode = info.versionCode + "";
                header.append("软件包名: " + application.getPackageName()).append("\n").append("userName: "+ EverStarApplication.userInfo.username)
                        .append("\n").append("versionName: " + versionName)
                        .append("\n").append("versionCode: " + versionCode)
                        .append("\n");
            } else {
                return "版本号未知";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "版本号未知";
        }
        return header.toString();
    }

    private static final String TAG = "CrashHanlder";

    /**
     * Stores the application in a static field shared by every instance, records the handler in
     * place before, then installs a newly constructed CrashHandler as the process default.
     */
    public void init(EverStarApplication app) {
        application = app;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    /**
     * 当UncaughtException发生时会转入此函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Defers to the earlier handler only when handleException returns false and such a handler
        // exists. Otherwise it runs the restart logic and ends the process.
        if (!handleException(ex) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            // Blocks the crashing thread for two seconds before deciding whether to restart.
            SystemClock.sleep(2000);
            long currentTimeMillis = System.currentTimeMillis();
            // The default is the current time, so with no stored value the parsed time equals
            // currentTimeMillis, which the next check treats as "no earlier crash".
            String lastCrashtime = PreferenceHelper.getString(EverStarApplication.context, "last_carsh_time", currentTimeMillis + "");
            // Example: a crash stored at t and another at t+15000 gives 15000, which is not above
            // 20000 and not equal, so no restart is scheduled. At t+25000, the restart is
            // scheduled.
            if (currentTimeMillis - Long.parseLong(lastCrashtime) > 20 * 1000 || currentTimeMillis == Long.parseLong(lastCrashtime)) {// 距上次崩溃超过20秒（或没有记录）才重启，防止循环崩溃
                // 重启应用
                Intent intent = new Intent();
                // CLEAR_TASK together with NEW_TASK makes SplashActivity the root of a fresh task
                // when the alarm fires.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setClass(EverStarApplication.context, SplashActivity.class);
                PendingIntent restartIntent = PendingIntent.getActivity(EverStarApplication.context, 0,
                        intent, 1);
                AlarmManager mgr = (AlarmManager) EverStarApplication.context.getSystemService(Context.ALARM_SERVICE);
                // An RTC alarm one second ahead does not wake a sleeping device. It fires after
                // the process has already been killed below.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
            }
            // Written whether or not a restart was scheduled, so crashes repeating within 20
            // seconds keep suppressing restarts.
            PreferenceHelper.putString3(EverStarApplication.getApp(), "last_carsh_time", System.currentTimeMillis() + "");
            // exitApp finishes all activities and kills the process; only the alarm set above can
            // bring the app back.
            EverStarApplication.getApp().exitApp();// 关闭应用
        }
    }

}
