// Stands in for the app's REST server (the API behind restService/ApiInterface.kt) for local runs
// and tests: a tiny PNG writer for the solid-colour placeholder images the stub serves.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Png {
    private Png() { }

    /** A width x height truecolour (8-bit RGB) PNG filled with one colour 0xRRGGBB. */
    static byte[] solid(int width, int height, int rgb) {
        int rowLen = 1 + 3 * width; // each row: filter type 0, then RGB triples
        byte[] raw = new byte[rowLen * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0, i = y * rowLen + 1; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A});
        // IHDR: width, height, bit depth 8, colour type 2 (RGB), compression, filter, interlace
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** "#RRGGBB" to 0xRRGGBB, or -1 when it is not such a code. */
    static int parseHex(String code) {
        return code != null && code.matches("#[0-9A-Fa-f]{6}") ? Integer.parseInt(code.substring(1), 16) : -1;
    }
}
