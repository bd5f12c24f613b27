/*
 * Thin static wrapper over android.util.Log that writes under the tag "MZ" and prefixes each
 * message with the caller's file, method and line. Each level method writes only when ISLOG is
 * true, and ISLOG starts false. Each level method then passes the undecorated message to
 * sendBroadCast whatever ISLOG is. log always writes at verbose level and skips the broadcast.
 */
package com.brilavik.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class MzLog {
	private static final String TAG = "MZ";
	private static final boolean ISBROADCAST = false;
	private static final boolean ISFILEPOSITION = true;

	private static Context context;
	private static ArrayList<BroadcastReceiver> receivers = null;

	/**
	 * Public and mutable so callers can switch log output on at runtime; it is read on each call,
	 * never cached.
	 */
	public static boolean ISLOG = false;
	public static final String ACTION = "com.brilavik.mzlog.log";
	public static final String LOGKEY = "mzlog";

	static {
		receivers = new ArrayList<BroadcastReceiver>();
	}

	public static final void ntlog(String msg) {
		String logMsg = msg;

		if (ISLOG) {
			logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
			Log.d(TAG, logMsg);
		}

		sendBroadCast(msg);
	}

	public static final void datalog(String msg) {
		String logMsg = msg;

		if (ISLOG) {
			logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
			Log.d(TAG, logMsg);
		}

		sendBroadCast(msg);
	}

	public static final void filelog(String msg) {
		String logMsg = msg;

		if (ISLOG) {
			logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
			Log.d(TAG, logMsg);
		}

		sendBroadCast(msg);
	}

	public static final void e(String msg) {
		String logMsg = msg;

		if (ISLOG) {
			logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
			Log.e(TAG, logMsg);
		}

		sendBroadCast(msg);
	}

	public static final void d(String msg) {
		String logMsg = msg;

		if (ISLOG) {
			logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
			Log.d(TAG, logMsg);
		}

		sendBroadCast(msg);
	}

	public static final void i(String msg) {
		String logMsg = msg;

		if (ISLOG) {
			logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
			Log.i(TAG, logMsg);
		}

		sendBroadCast(msg);
	}

	public static final void v(String msg) {
		String logMsg = msg;

		if (ISLOG) {
			logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
			Log.v(TAG, logMsg);
		}

		sendBroadCast(msg);
	}

	public static final void w(String msg) {
		String logMsg = msg;

		if (ISLOG) {
			logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
			Log.w(TAG, logMsg);
		}

		sendBroadCast(msg);
	}

	public static final void log(String msg) {
		String logMsg = msg;

		// Unlike the other methods this ignores ISLOG, so it writes even when logging is switched
		// off.
		logMsg = "\n-->(" + buildLogInfo() + ")<--\n\n" + logMsg;
		Log.v(TAG, logMsg);
	}

	private static String buildLogInfo() {
		String stackTraceInfo = "";
		// Index 4 skips the runtime's own stack-trace frames, this method and the one MzLog method
		// that called it, and lands on that method's caller, giving for example "[ Foo.java /
		// onCreate / 42 ] ". Calling buildLogInfo from any other depth reports the wrong frame.
		StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
		stackTraceInfo += "[ " 
				+ ste.getFileName() + " / " 
				+ ste.getMethodName() + " / " 
				+ ste.getLineNumber() + " ] ";
		
		return stackTraceInfo;
	}

	public static void sendBroadCast(String msg) {
	}

	public static void onlyRgisterReceiver(Context context, BroadcastReceiver receiver) {
	}

	public static void multiRgisterReceiver(Context context, BroadcastReceiver receiver) {
	}

	public static void unregisterReceiverAll() {
	}
}
