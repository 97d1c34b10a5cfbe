/*
 * Records AMR audio into one file at a time. startRecord releases any earlier recorder, makes the
 * folder, names a file and starts MediaRecorder. It then begins a loop in which updateMicStatus
 * reports level and elapsed time and reposts itself every 100 ms while a recorder exists.
 * stopRecord and cancelRecord both go through stopRecorder, which calls release; release removes
 * the pending callback and nulls the recorder, which ends the loop. filePath always refers to the
 * latest recording.
 */
package cn.ellaza.agent.jpush;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import cn.ellaza.agent.common.AppConstant;

import java.io.File;
import java.io.IOException;

/**
 * 语音消息录音（AMR）。录音中每 100 毫秒报告一次音量(分贝)和已录时长(毫秒)，
 * stopRecord 后报告录音文件的路径，cancelRecord 删除录音。
 */
public class AudioRecoderUtils {

    /**
     * Milliseconds between level reports.
     */
    private static final int UPDATE_INTERVAL = 100;

    private final String folderPath;
    private String filePath;
    private MediaRecorder mediaRecorder;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    /**
     * The Handler posts to the main looper, so every report after the first runs on the main
     * thread; the first runs on startRecord's caller thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updateStatus = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   音量
         * @param time 已录时长，毫秒
         */
        void onUpdate(double db, long time);

        /**
         * @param filePath 录音文件
         */
        void onStop(String filePath);
    }

    public AudioRecoderUtils() {
        // Recordings go into a record/ subfolder appended directly to FILENAMEPATH.
        folderPath = AppConstant.FILENAMEPATH + "record/";
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.audioStatusUpdateListener = listener;
    }

    public void startRecord() {
        // Releasing first means a second startRecord without a stop does not leave the old
        // recorder running or start a second polling loop.
        release();
        new File(folderPath).mkdirs();
        // The file is named by the start time in milliseconds, so two starts in the same
        // millisecond would share a name.
        filePath = folderPath + System.currentTimeMillis() + ".amr";
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, format, encoder, output file, prepare,
            // start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            // startTime is taken after start(), so reported durations count from when recording
            // actually began.
            startTime = System.currentTimeMillis();
            updateMicStatus();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
            new File(filePath).delete();
        }
    }

    /**
     * 结束录音并报告文件路径
     */
    public void stopRecord() {
        // Without an active recorder this does nothing, so a second stop, or a stop after a failed
        // start, is ignored.
        if (mediaRecorder == null) {
            return;
        }
        // onStop fires only when stop succeeded and the file is usable.
        boolean stopped = stopRecorder();
        if (stopped && audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath);
        }
    }

    /**
     * 结束录音并删除文件
     */
    public void cancelRecord() {
        if (mediaRecorder == null) {
            return;
        }
        stopRecorder();
        // The file is deleted whether or not stop succeeded.
        new File(filePath).delete();
    }

    /**
     * 录音太短时 stop 会抛出异常，此时没有可用的文件
     */
    private boolean stopRecorder() {
        boolean stopped = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        // Release runs even when stop throws, so the recorder and the polling loop end in every
        // case.
        release();
        return stopped;
    }

    private void release() {
        handler.removeCallbacks(updateStatus);
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void updateMicStatus() {
        if (mediaRecorder == null) {
            return;
        }
        int amplitude = mediaRecorder.getMaxAmplitude();
        // getMaxAmplitude gives the peak since the previous call. Example: 1000 gives 20 ×
        // log10(1000) = 60 dB; 0 or 1 gives 0, which avoids log10(0), negative infinity.
        double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
        }
        // The loop ends because release removes this callback and nulls the recorder, and the null
        // check at the top stops a run already in progress.
        handler.postDelayed(updateStatus, UPDATE_INTERVAL);
    }
}
