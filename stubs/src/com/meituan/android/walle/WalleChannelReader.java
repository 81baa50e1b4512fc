// Stand-in for meituan walle's WalleChannelReader, written for this project: reads the channel a
// build tool stamped into the installed APK's signing block (pair id 0x71777777, a JSON object whose
// "channel" key is the channel and whose other keys are the extra info). Returns null when the APK
// carries no such entry or cannot be read.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class WalleChannelReader {
    private WalleChannelReader() {}

    public static ChannelInfo getChannelInfo(Context context) {
        try (RandomAccessFile f = new RandomAccessFile(context.getPackageCodePath(), "r")) {
            // End of central directory record, with no ZIP comment.
            ByteBuffer eocd = read(f, f.length() - 22, 22);
            if (eocd.getInt(0) != 0x06054b50) return null;
            long cd = eocd.getInt(16) & 0xffffffffL;
            ByteBuffer foot = read(f, cd - 24, 24);
            if (!"APK Sig Block 42".equals(new String(foot.array(), 8, 16, StandardCharsets.US_ASCII))) return null;
            ByteBuffer pairs = read(f, cd - foot.getLong(0), (int) (foot.getLong(0) - 24));
            while (pairs.remaining() >= 12) {
                int length = (int) pairs.getLong() - 4, id = pairs.getInt();
                if (id != 0x71777777) { pairs.position(pairs.position() + length); continue; }
                byte[] value = new byte[length];
                pairs.get(value);
                JSONObject json = new JSONObject(new String(value, StandardCharsets.UTF_8));
                Map<String, String> extra = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!"channel".equals(key)) extra.put(key, json.getString(key));
                }
                return new ChannelInfo(json.optString("channel"), extra);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile f, long position, int size) throws java.io.IOException {
        byte[] bytes = new byte[size];
        f.seek(position);
        f.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
