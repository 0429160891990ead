/*
 * Plays a short beep and an optional vibration after a scan. The constructor reads preferences
 * and, if beeping is allowed, prepares a MediaPlayer for a bundled sound. playBeepAndVibrate plays
 * it and vibrates, and close releases the player. A player error either finishes the activity or
 * releases the player and rebuilds it through updatePreferences. These methods synchronize on the
 * instance so the player is not released while another of them is using it.
 */
package com.brirolor.meiguanggong.scan;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.scan.util.LogUtils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Manages beeps and vibrations when scanning
 */
public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

    public static final String TAG = BeepManager.class.getSimpleName();

    public final Activity activity;
    /**
     * Null when beeping is off or the sound failed to load; playBeepAndVibrate checks for that.
     */
    public MediaPlayer mediaPlayer;
    public boolean playBeep;
    /**
     * Stays false unless setVibrate is called; no preference sets it.
     */
    public boolean vibrate;

    public BeepManager(Activity activity) {
        this.activity = activity;
        this.mediaPlayer = null;
        updatePreferences();
    }

    /**
     * True only when the "preferences_play_beep" preference is true (default false) and the ringer
     * is in normal mode; silent or vibrate mode turns the beep off.
     */
    public static boolean shouldPlayBeep(SharedPreferences prefs, Context activity) {
        boolean shouldPlayBeep = prefs.getBoolean("preferences_play_beep", false);
        if (shouldPlayBeep) {
            // See if sound settings overrides this
            AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                shouldPlayBeep = false;
            }
        }
        return shouldPlayBeep;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final MediaPlayer createMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // try-with-resources closes the file descriptor once prepare has read the data.
            try (AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.zxl_beep)) {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(false);
                mediaPlayer.setVolume(0.10f, 0.10f);//调低音量,不太响的音
                // prepare is synchronous, so the returned player is ready to start.
                mediaPlayer.prepare();
            }
            return mediaPlayer;
        } catch (IOException ioe) {
            // Any load failure releases the half-built player and returns null, so there is no
            // sound but no crash.
            LogUtils.w(ioe);
            mediaPlayer.release();
            return null;
        }
    }

    @Override
    public synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // Server death finishes the activity; any other error releases the player and lets
        // updatePreferences create a new one if beeping is still allowed.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            // we are finished, so finish
            activity.finish();
        } else {
            // possibly media player error, so release and recreate
            close();
            updatePreferences();
        }
        // Returning true marks the error as handled, so the player does not also report
        // completion.
        return true;
    }

    public synchronized void playBeepAndVibrate() {
        // Both checks are needed: playBeep can be true while the player failed to load.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 200 ms.
            vibrator.vibrate(200L);
        }
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /**
     * Creates the player only when playBeep is true and none exists yet. playBeep is set here from
     * the stored preference and ringer mode, replacing any value given to setPlayBeep.
     */
    public synchronized void updatePreferences() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Overwrites playBeep on every call, so a change to the preference or the ringer takes
        // effect on the next call.
        playBeep = shouldPlayBeep(prefs, activity);

        if (playBeep && mediaPlayer == null) {
            // Play on the music stream so the volume can be adjusted.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Can be null after a load failure; mediaPlayer then stays null, so the next call
            // tries again.
            mediaPlayer = createMediaPlayer(activity);
        }
    }
}
