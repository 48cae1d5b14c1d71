// Stands in for the app's REST server (the API behind restService/ApiInterface.kt) for local runs
// and tests: a minimal multipart/form-data parser for front/file/save.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

final class Multipart {
    private Multipart() { }

    record Part(String name, String filename, String contentType, byte[] data) { }

    /** The boundary of a multipart/form-data Content-Type, or null when it is not one. */
    static String boundary(String contentType) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) return null;
        return param(contentType, "boundary");
    }

    /** Splits the body on "--boundary" lines; parts without a Content-Disposition name are skipped. */
    static List<Part> parse(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        for (int pos = indexOf(body, delim, 0), next; pos >= 0; pos = next) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            next = indexOf(body, delim, start);
            if (next < 0) break; // truncated body
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int end = next >= start + 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0 || headerEnd > end) continue;
            String name = null, filename = null, type = null;
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                String key = colon < 0 ? "" : line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = colon < 0 ? "" : line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = param(value, "name");
                    filename = param(value, "filename");
                } else if (key.equals("content-type")) {
                    type = value;
                }
            }
            if (name != null) parts.add(new Part(name, filename, type, Arrays.copyOfRange(body, Math.min(headerEnd + 4, end), end)));
        }
        return parts;
    }

    /** A key=value or key="value" parameter of a header value. */
    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + key + "=(\"([^\"]*)\"|([^;]*))").matcher(header);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2) : m.group(3).trim();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
