package app.broadcast2;

import app.executor.MultipartBuilder;
import app.media.DialogUtilsKt;
import app.model.AudioBody;
import app.model.MessageBody;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Audio converter. Only custom-scheme uris produce an upload.
 */
public final class AudioMessageConverter extends BroadcastMessageConverter {
    public final AudioBody audioBody;

    public AudioMessageConverter(AudioBody audioBody) {
        super(audioBody);
        Intrinsics.checkNotNullParameter(audioBody, "broadcastAudioMessageBody");
        this.audioBody = audioBody;
    }

    @Override // app.broadcast2.BroadcastMessageConverter
    public final MultipartBuilder toPayload() {
        AudioBody message = this.audioBody;
        // Any other uri yields a null payload.
        if (DialogUtilsKt.isCustomScheme(message.uri)) {
            String filePath = message.uri;
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            File file = new File(filePath);
            // The buffer is sized to the current file length. Read errors are printed and leave
            // no buffer.
            int length = (int) file.length();
            byte[] bytes = new byte[length];
            try {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                bufferedInputStream.read(bytes, 0, length);
                bufferedInputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                bytes = null;
            } catch (IOException e2) {
                e2.printStackTrace();
                bytes = null;
            }
            MultipartBuilder multipartBuilder = new MultipartBuilder();
            // Sent as audio/mp4 in the form field "audio" with file name audio.mp4. Without a
            // buffer the file goes as it is: the upload reads it again, and fails the broadcast
            // when it still can't.
            if (bytes != null) {
                multipartBuilder.addBytes("audio/mp4", "audio", "audio.mp4", bytes);
            } else {
                multipartBuilder.addFile(file, "audio");
            }
            return multipartBuilder;
        }
        return null;
    }

    @Override // app.broadcast2.BroadcastMessageConverter
    public final MessageBody toBody() {
        String[] paths = this.filePaths;
        boolean hasUpload = false;
        // Exactly one path replaces the body. A null array or any other count keeps the original.
        if (paths != null && paths.length == 1) {
            hasUpload = true;
        }
        if (hasUpload) {
            AudioBody.Companion.getClass();
            Intrinsics.checkNotNull(paths);
            String path = paths[0];
            return new AudioBody(path);
        }
        return this.audioBody;
    }
}
