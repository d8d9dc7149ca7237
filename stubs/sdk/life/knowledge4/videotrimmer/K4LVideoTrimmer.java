/*
 * Save copies the picked video on a background thread in 64 KB chunks, into destinationPath or the
 * app's cache folder when none is set. It then posts the listener call to the main thread: the new
 * file's Uri on success, or cancelAction on any exception.
 */
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * Stand-in for the K4LVideoTrimmer SDK's view (no registry serves it), with the members the app
 * calls: it plays the picked video with Cancel and Save buttons. Save writes the video into the
 * destination folder (whole: the stand-in cuts nothing, maxDuration is only kept) and hands the new
 * file to the listener; Cancel tells the listener to go back.
 */
public class K4LVideoTrimmer extends FrameLayout {
    private final VideoView videoView;
    private Uri source;
    private String destinationPath;
    private int maxDuration;
    private OnTrimVideoListener listener;

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            videoView.stopPlayback();
            if (listener != null) listener.cancelAction();
        });
        Button save = new Button(context);
        save.setText("Save");
        save.setOnClickListener(v -> save());
        buttons.addView(cancel);
        buttons.addView(save);
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setVideoURI(Uri uri) {
        source = uri;
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(player -> videoView.start());
    }

    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    public void setMaxDuration(int seconds) {
        maxDuration = seconds;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        listener = onTrimVideoListener;
    }

    private void save() {
        videoView.stopPlayback();
        Context context = getContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File folder = new File(destinationPath != null ? destinationPath : context.getCacheDir().getPath());
            File out = new File(folder, "MP4_" + System.currentTimeMillis() + ".mp4");
            try {
                folder.mkdirs();
                try (InputStream in = context.getContentResolver().openInputStream(source);
                     OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
                }
                main.post(() -> { if (listener != null) listener.getResult(Uri.fromFile(out)); });
            } catch (Exception e) {
                main.post(() -> { if (listener != null) listener.cancelAction(); });
            }
        }).start();
    }
}
