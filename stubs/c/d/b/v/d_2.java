// Stand-in for Volley's DiskBasedCache (shortened name c.d.b.v.d_2): one file per cached answer under the given folder.
package c.d.b.v;

import android.util.Log;

import c.d.b.NetworkResponse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class d_2 {
    private static final int MAGIC = 0x56434631;

    private final File folder;

    public d_2(File folder) {
        this.folder = folder;
    }

    /** The stored entry for the key, or null when there is none or it cannot be read. */
    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (in.readInt() != MAGIC || !key.equals(in.readUTF())) {
                return null;
            }
            long expiresAt = in.readLong();
            int headerCount = in.readInt();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int n = 0; n < headerCount; n++) {
                headers.put(in.readUTF(), in.readUTF());
            }
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return new Entry(data, headers, expiresAt);
        } catch (IOException | RuntimeException e) {
            Log.w("Volley", "Cannot read cache file " + file, e);
            file.delete();
            return null;
        }
    }

    /**
     * No size limit or pruning: files only pile up, unlike DiskBasedCache, which keeps an index
     * and evicts past its byte limit.
     */
    public synchronized void put(String key, Entry entry) {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            Log.w("Volley", "Cannot create cache folder " + folder);
            return;
        }
        File file = fileFor(key);
        File temp = new File(folder, file.getName() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
            out.writeInt(MAGIC);
            out.writeUTF(key);
            out.writeLong(entry.expiresAt);
            out.writeInt(entry.headers.size());
            for (Map.Entry<String, String> header : entry.headers.entrySet()) {
                out.writeUTF(header.getKey());
                out.writeUTF(header.getValue());
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException | RuntimeException e) {
            Log.w("Volley", "Cannot write cache file " + file, e);
            temp.delete();
            return;
        }
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }

    private File fileFor(String key) {
        // File names differ from DiskBasedCache's, so that cache's files are never read here; two
        // keys sharing hash and length share a file, and get() then returns null through the
        // stored-key check.
        return new File(folder, String.format("%08x", key.hashCode()) + "-" + key.length());
    }

    /** A stored answer; fresh while expiresAt (ms since epoch) has not passed, never fresh when 0. */
    public static class Entry {
        public final byte[] data;
        public final Map<String, String> headers;
        public final long expiresAt;

        public Entry(byte[] data, Map<String, String> headers, long expiresAt) {
            this.data = data;
            this.headers = headers;
            this.expiresAt = expiresAt;
        }

        public boolean isFresh() {
            return expiresAt > System.currentTimeMillis();
        }

        /** Builds an entry whose lifetime is the answer's Cache-Control max-age (none: never fresh). */
        public static Entry fromResponse(NetworkResponse response) {
            long expiresAt = 0;
            String cacheControl = response.headers.get("Cache-Control");
            if (cacheControl != null) {
                long maxAge = -1;
                boolean noCache = false;
                for (String part : cacheControl.split(",")) {
                    String token = part.trim().toLowerCase();
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        noCache = true;
                    } else if (token.startsWith("max-age=")) {
                        try {
                            maxAge = Long.parseLong(token.substring("max-age=".length()).trim());
                        } catch (NumberFormatException e) {
                            maxAge = -1;
                        }
                    }
                }
                // Only max-age and no-cache/no-store count here; Expires, stale-while-revalidate
                // and must-revalidate are ignored, and no-cache still stores an entry that is
                // never fresh, where HttpHeaderParser gives none.
                if (!noCache && maxAge > 0) {
                    expiresAt = System.currentTimeMillis() + maxAge * 1000;
                }
            }
            return new Entry(response.data, response.headers, expiresAt);
        }
    }
}
