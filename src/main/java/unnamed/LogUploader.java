/*
 * Uploads one finished log file from a directory and deletes the files already handled, leaving
 * today's log in place. uploadPendingLogs picks the newest file other than today's yyyyMMdd.log
 * and reads it through LogReader. It wraps the text with buildErrorJson and hands it to
 * LogCollector; startUploadThread starts a new thread running an UploadRunnable built with this
 * instance.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志上传, 逻辑采用 上传非今天存在的日志
 */
public final class LogUploader {
	public File logDir = null;
	public LogCollector uploader = null;


	public LogUploader(String logDir, LogCollector logCollector) {

		this.logDir = new File(logDir);
		this.uploader = logCollector;
	}

	public static String buildErrorJson(String msg){

		JSONObject _json = new JSONObject();

		try {

			_json.put("type", "id");
			_json.put("error", msg);
		} catch (Exception e) {
			// If building the JSON fails, an empty string is returned instead of throwing.
			return "";
		}
		return _json.toString();
	}
	
	public static void uploadLogs(LogUploader aThis) throws JSONException {
		aThis.uploadPendingLogs();
	}


	public final void startUploadThread() {
		Thread upload = new Thread( new UploadRunnable(this));
		upload.start();
	}

	public final synchronized void uploadPendingLogs() throws JSONException {

		if (null == this.logDir) {
			return;
		}

		if (!this.logDir.exists() || !this.logDir.isDirectory() || this.logDir.list().length == 0) {
			return;
		}

		List<String> logFiles = new ArrayList<String>();
		for (String fileName : this.logDir.list()) {
			logFiles.add(fileName);
		}
		
		Collections.sort(logFiles);

		// Names sort lexically, so yyyyMMdd.log files run oldest to newest and the last is the
		// newest; max counts how many leading files may be deleted.
		String lastFileName = logFiles.get(logFiles.size() - 1);
        int max = logFiles.size();

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		String curLogFileName = dateFormat.format(Calendar.getInstance().getTime()) + ".log";

		if (lastFileName.equals(curLogFileName)) {
            //今天的日志不上传, 上传前一个日志
			if (logFiles.size() < 2) {
				return;
			}

			lastFileName = logFiles.get(logFiles.size() - 2);
            max = max - 1;
		}

		String json = buildErrorJson(LogReader.read(this.logDir.getAbsolutePath(), lastFileName));

		// With four files, the last being today's, max drops to 3 and the third file is uploaded;
		// if logCollect returns false, max drops to 2, so only the first two are deleted and the
		// unsent third stays for a later run.
		if( false == this.uploader.logCollect(json))
        {
            max = max - 1;
        }

		//删除已处理的 log
		for (int i = 0; i < max; i++) {

			String fileName = logFiles.get(i);
			(new File(this.logDir, fileName)).delete();

		}

	}
}
