/*
 * Captures microphone samples on a background thread and writes them unchanged to a file, and can
 * later wrap such a file in a 44-byte WAV header. startRecord first calls stopRecord, so at most
 * one recording runs per sampler. The volatile recording flag is the only signal the writer thread
 * polls to end its loop. stopRecord joins that thread before it stops and releases the
 * AudioRecord, so the file is closed when stopRecord returns. pcm2Wav reads only the rate, channel
 * and format given to the constructor, so the PCM it wraps must have been recorded with the same
 * settings.
 */
package com.norbevex.basal.utils

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Records the microphone as raw PCM into a file (startRecord / stopRecord) and turns a PCM file
 * into a WAV file (pcm2Wav). Built with Builder().sampleRate(..).channel(..).format(..).create().
 */
class AudioSampler private constructor(
    private val sampleRate: Int,
    private val channel: Int,
    private val format: Int
) {
    private var audioRecord: AudioRecord? = null
    /**
     * Volatile because the writer thread reads it while stopRecord clears it from another thread;
     * without it the loop might never see the stop.
     */
    @Volatile
    private var recording = false
    private var thread: Thread? = null

    @SuppressLint("MissingPermission")
    fun startRecord(path: String) {
        stopRecord()
        // getMinBufferSize may return a small size or a negative error code; the 2048 floor still
        // gives a positive buffer in either case.
        val bufferSize = maxOf(AudioRecord.getMinBufferSize(sampleRate, channel, format), 2048)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channel, format, bufferSize)
        audioRecord = record
        // Set before the thread starts, so its loop does not end at once.
        recording = true
        record.startRecording()
        thread = Thread {
            val buffer = ByteArray(bufferSize)
            FileOutputStream(path).use { out ->
                while (recording) {
                    val read = record.read(buffer, 0, buffer.size)
                    // read can return 0 or a negative error code, so only positive counts are
                    // written.
                    if (read > 0) out.write(buffer, 0, read)
                }
            }
        }.also { it.start() }
    }

    fun stopRecord() {
        recording = false
        // Waits for the writer to leave its loop and close the file before the recorder is stopped
        // and released.
        thread?.join()
        thread = null
        audioRecord?.let {
            // stop applies only to a recorder that is still recording; release runs either way.
            if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) it.stop()
            it.release()
        }
        audioRecord = null
    }

    fun release() {
        stopRecord()
    }

    /** Writes pcm as a WAV file (this sampler's rate, channels and sample size); result tells success. */
    fun pcm2Wav(pcm: File, wav: File, result: (Boolean) -> Unit) {
        val ok = try {
            val channels = if (channel == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
            val bits = if (format == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
            val dataLength = pcm.length().toInt()
            // Example: 16000 Hz, mono, 16-bit gives 16000 * 1 * 16 / 8 = 32000 bytes per second.
            val byteRate = sampleRate * channels * bits / 8
            DataOutputStream(FileOutputStream(wav)).use { out ->
                out.writeBytes("RIFF"); out.writeIntLe(36 + dataLength); out.writeBytes("WAVE")
                out.writeBytes("fmt "); out.writeIntLe(16); out.writeShortLe(1); out.writeShortLe(channels)
                // Block align is the number of bytes per sample frame, for example 2 for mono
                // 16-bit.
                out.writeIntLe(sampleRate); out.writeIntLe(byteRate); out.writeShortLe(channels * bits / 8)
                out.writeShortLe(bits)
                out.writeBytes("data"); out.writeIntLe(dataLength)
                pcm.inputStream().use { it.copyTo(out) }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        result(ok)
    }

    /**
     * WAV numbers are little-endian, but DataOutputStream.writeInt writes big-endian, so the bytes
     * are written one at a time.
     */
    private fun DataOutputStream.writeIntLe(v: Int) {
        write(v and 0xff); write(v shr 8 and 0xff); write(v shr 16 and 0xff); write(v shr 24 and 0xff)
    }

    private fun DataOutputStream.writeShortLe(v: Int) {
        write(v and 0xff); write(v shr 8 and 0xff)
    }

    class Builder {
        private var sampleRate = 16000
        private var channel = AudioFormat.CHANNEL_IN_MONO
        private var format = AudioFormat.ENCODING_PCM_16BIT

        fun sampleRate(sampleRate: Int) = apply { this.sampleRate = sampleRate }
        fun channel(channel: Int) = apply { this.channel = channel }
        fun format(format: Int) = apply { this.format = format }
        fun create() = AudioSampler(sampleRate, channel, format)
    }
}
