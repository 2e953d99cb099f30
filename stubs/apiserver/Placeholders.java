/*
 * STAND-IN part of the API stand-in server: the tiny placeholder files it serves for every image, video and sound it
 * answers (files/placeholder.png, files/avatar.png, files/placeholder.mp4, files/placeholder.wav, files/placeholder.apk),
 * made in code: a solid-colour PNG, an MP4 container without tracks, a short silent WAV, an empty zip for the upgrade package.
 */
package apiserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Placeholders {
    private static final Map<String, byte[]> FILES = Map.of(
            "placeholder.png", png(64, 64, 0x6A5ACD),
            "avatar.png", png(32, 32, 0x3CB371),
            "placeholder.mp4", mp4(),
            "placeholder.wav", wav(),
            "placeholder.apk", new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

    private Placeholders() {
    }

    static byte[] get(String name) {
        return FILES.get(name);
    }

    static String type(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".wav")) return "audio/wav";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    private static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // no filter
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(body.length);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }

    private static byte[] mp4() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.writeInt(20);
            d.writeBytes("ftypisom");
            d.writeInt(0x200);
            d.writeBytes("isom");
            d.writeInt(8 + 108);
            d.writeBytes("moov");
            d.writeInt(108);
            d.writeBytes("mvhd");
            d.writeInt(0);            // version, flags
            d.writeInt(0);            // creation time
            d.writeInt(0);            // modification time
            d.writeInt(1000);         // time scale
            d.writeInt(1000);         // duration: 1 s
            d.writeInt(0x00010000);   // rate 1.0
            d.writeShort(0x0100);     // volume 1.0
            d.write(new byte[10]);    // reserved
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int m : matrix) d.writeInt(m);
            d.write(new byte[24]);    // pre-defined
            d.writeInt(1);            // next track id
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] wav() {
        int samples = 400; // 0.05 s at 8 kHz, 8-bit mono silence
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + samples);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16);
        out.write(1);
        out.write(0);  // PCM
        out.write(1);
        out.write(0);  // mono
        le(out, 8000);
        le(out, 8000);
        out.write(1);
        out.write(0);  // block align
        out.write(8);
        out.write(0);  // bits
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, samples);
        for (int i = 0; i < samples; i++) out.write(128);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }
}
