package boleserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** multipart/form-data 的最小解析: 文件部分进 files, 文本部分进 body. */
final class Multipart {

    private Multipart() {
    }

    static void parse(String contentType, byte[] raw, JsonObject body, List<String[]> names, List<byte[]> data) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                names.add(new String[]{name, file});
                data.add(content);
            } else if (name != null) {
                body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String k = key + "=\"";
        int i = head.indexOf("; " + k);
        if (i < 0) {
            i = head.indexOf(";" + k);
            if (i < 0) {
                return null;
            }
            i += 1;
        } else {
            i += 2;
        }
        int s = i + k.length();
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
