/*
 * Trims the file at uri to a start/end range given in seconds. It copies compressed samples from a
 * MediaExtractor into a MediaMuxer without re-encoding, then writes a PNG thumbnail next to the
 * output and settles the promise held by the TrimmingActivity. A second extractor selects only
 * video tracks and finds the sync sample closest to the start, so the copy begins on a key frame.
 * That frame can fall slightly before or after the requested start. The failure paths reject the
 * promise and the success path resolves it, each then setting it to null.
 */
package com.lorletix.twilight.modules.trimming;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.ThumbnailUtils;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.debug.log.BLog;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Trims a video to the given range by copying its samples into a new file, then
 * resolves the promise with the new video, a thumbnail and the duration.
 */
public class VideoTrimTask implements Runnable {
    final TrimmingActivity activity;
    final double startSeconds;
    final double endSeconds;
    final Uri uri;

    public VideoTrimTask(TrimmingActivity activity, double startSeconds, double endSeconds, Uri uri) {
        this.activity = activity;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.uri = uri;
    }

    @Override
    public void run() {
        // The cast truncates: 2.5 s gives 2500 ms. A value of 0 or less turns off the start seek
        // (startMs) or the end limit (endMs) below.
        int startMs = (int) (this.startSeconds * 1000);
        int endMs = (int) (this.endSeconds * 1000);
        String sourcePath = this.uri.getPath();
        // Without a path there is nothing to open, so the promise is rejected and cleared before
        // any file is touched.
        if (sourcePath == null) {
            if (this.activity.promise != null) {
                this.activity.promise.reject("Trim failed", "Source URI is null");
                this.activity.promise = null;
            }
            return;
        }
        int dotIndex = sourcePath.lastIndexOf(46);
        // The base is the path up to the last occurrence of the searched character, or the whole
        // path if that character is absent. The loop below appends "(n).mp4" to it.
        String outputBase = dotIndex < 0 ? sourcePath : sourcePath.substring(0, dotIndex);

        // Find a filename that is not in use.
        int index = 1;
        String outputPath;
        while (true) {
            // Example: if "/x/clip(1).mp4" exists, index 2 is tried, and "/x/clip(2).mp4" is used
            // if it is free.
            outputPath = StringFormatUtil.formatStrLocaleSafe("%s(%d).%s", outputBase, Integer.valueOf(index), "mp4");
            if (!new File(outputPath).exists()) {
                break;
            }
            index++;
        }

        // Doubles as a result marker. It stays null until the copy finishes, becomes "" on
        // success, and on failure takes the exception message, which may itself be null.
        String errorMsg = null;

        // Copy the data.
        MediaExtractor media = new MediaExtractor();
        // Kept apart from media, so seeking can consider video tracks alone while media has every
        // track selected.
        MediaExtractor locator = new MediaExtractor();
        try {
            media.setDataSource(sourcePath);
            locator.setDataSource(sourcePath);

            int trackCount = media.getTrackCount();
            MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each extractor track index to the muxer track index returned by addTrack.
            HashMap<Integer, Integer> indexMap = new HashMap<>(trackCount);
            // The largest max-input-size across all tracks sizes the single shared buffer. 1048576
            // bytes is the fallback when no track declares one.
            int maxInputSize = -1;

            // Determine the tracks to export. Tracks that aren't video are exported,
            // but are not used when looking for key frames.
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = media.getTrackFormat(i);
                String mime = format.getString("mime");
                int ofx;
                try {
                    // A format the muxer rejects aborts the whole trim. The muxer is released
                    // here, and the IOException reaches the outer catch, whose message becomes the
                    // rejection reason.
                    ofx = muxer.addTrack(format);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    muxer.release();
                    throw new IOException(e);
                }
                media.selectTrack(i);
                indexMap.put(Integer.valueOf(i), ofx);

                if (format.containsKey("max-input-size")) {
                    int newSize = format.getInteger("max-input-size");
                    if (newSize > maxInputSize) {
                        maxInputSize = newSize;
                    }
                }

                if (mime != null && mime.startsWith("video/")) {
                    locator.selectTrack(i);
                }
            }
            if (maxInputSize < 0) {
                maxInputSize = 1048576;
            }

            // Seek both extractors to the video sync point closest to the start.
            if (startMs > 0) {
                // Seek times are in microseconds: 2500 ms becomes 2500000. The long cast avoids
                // int overflow, since 2147484 ms times 1000 exceeds the int range. media then
                // seeks to the time locator found, so every track starts from that video sync
                // point.
                locator.seekTo((long) startMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                media.seekTo(locator.getSampleTime(), MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }

            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            try {
                muxer.start();
                while (true) {
                    bufferInfo.offset = 0;
                    bufferInfo.size = media.readSampleData(buffer, 0);
                    // A negative size means no samples remain. The loop ends and the muxer is
                    // stopped normally.
                    if (bufferInfo.size < 0) {
                        bufferInfo.size = 0;
                        break;
                    }
                    bufferInfo.presentationTimeUs = media.getSampleTime();
                    // Samples arrive interleaved across tracks, so the first sample of any track
                    // past the end stops the copy for all tracks. Example: endMs 5000 stops at the
                    // first sample timed above 5000000 µs.
                    if (endMs > 0 && bufferInfo.presentationTimeUs > (long) endMs * 1000) {
                        break;
                    }
                    bufferInfo.flags = media.getSampleFlags();
                    int trackIndex = media.getSampleTrackIndex();
                    if (indexMap.containsKey(Integer.valueOf(trackIndex))) {
                        muxer.writeSampleData(indexMap.get(Integer.valueOf(trackIndex))
                                .intValue(), buffer, bufferInfo);
                        media.advance();
                    }
                }
                muxer.stop();
                // Reached only when the copy and stop complete without an exception, and the empty
                // string marks success for the check after the finally blocks.
                errorMsg = "";
            } catch (IllegalStateException e) {
                errorMsg = e.getMessage();
                BLog.e(TrimmingActivity.TAG, "The source video file is malformed", e);
            } finally {
                // Released whether or not the copy succeeded. The extractors are released by the
                // outer finally.
                muxer.release();
            }
        } catch (IOException e2) {
            errorMsg = e2.getMessage();
            BLog.e(TrimmingActivity.TAG, "Error trimming video file", e2);
        } finally {
            media.release();
            locator.release();
        }

        // Example: "" goes on to resolve. null rejects with the fixed reason, and any other text
        // rejects with that text.
        if (errorMsg == null || !errorMsg.equals("")) {
            if (this.activity.promise != null) {
                if (errorMsg != null) {
                    this.activity.promise.reject("Trim failed", errorMsg);
                } else {
                    this.activity.promise.reject("Trim failed", "Unkown reason");
                }
                this.activity.promise = null;
            }
            return;
        }

        if (this.activity.promise != null) {
            File output = new File(outputPath);
            Promise currentPromise = this.activity.promise;
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(output.toString(), 1);
            FileOutputStream saveThumb;
            // Example: "/x/clip(1).mp4" becomes "/x/clip(1).png". Only the trailing "mp4"
            // extension is replaced.
            String thumbPath = output.toString().substring(0, output.toString().length() - 3) + "png";
            try {
                saveThumb = new FileOutputStream(thumbPath);
                // FileOutputStream has already created the file, so a null thumbnail leaves an
                // empty file, and its path is still returned.
                if (thumbnail != null) {
                    try {
                        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, saveThumb);
                    } catch (Throwable th) {
                        try {
                            saveThumb.close();
                        } catch (Throwable th2) {
                        }
                        throw th;
                    }
                }
                saveThumb.close();
            } catch (IOException e3) {
                BLog.e(TrimmingActivity.TAG, "Cannot create a file output stream for thumbnail: ", e3);
            }
            WritableMap map = new WritableNativeMap();
            MediaMetadataRetriever mmdr = new MediaMetadataRetriever();
            mmdr.setDataSource(output.toString());
            String durationMs = mmdr.extractMetadata(9);
            // Missing metadata gives 0. The value is divided by 1000 below, so "2500" is reported
            // as a duration of 2.5.
            int duration = durationMs == null ? 0 : Integer.parseInt(durationMs);
            try {
                mmdr.release();
            } catch (Exception e4) {
            }
            map.putDouble("duration", ((double) duration) / 1000.0);
            map.putString("thumbnailFilePath", thumbPath);
            map.putString("videoFilePath", output.toString());
            currentPromise.resolve(map);
            // Cleared after resolving, so a later task finds no promise left to settle.
            this.activity.promise = null;
        }
    }
}
