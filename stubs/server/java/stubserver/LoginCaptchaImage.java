/*
 * Part of the stand-in for the login SDK's sign-in service: draws the digits of an image captcha
 * as a small PNG (seven-segment digits, no fonts needed).
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** PNG pictures of digit strings. */
final class LoginCaptchaImage {

    /** Segments a..g lit per digit (bit 0 = a, top; then b, c clockwise; g = middle). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static final int DIGIT_W = 18;
    private static final int DIGIT_H = 30;
    private static final int STROKE = 4;
    private static final int GAP = 8;
    private static final int MARGIN = 8;

    private LoginCaptchaImage() {
    }

    /** The digits of code drawn dark on light grey. */
    static byte[] png(String code) {
        int width = MARGIN * 2 + code.length() * (DIGIT_W + GAP) - GAP;
        int height = MARGIN * 2 + DIGIT_H;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xEEEEEE);
        for (int i = 0; i < code.length(); i++) {
            int digit = Character.digit(code.charAt(i), 10);
            if (digit >= 0) {
                drawDigit(pixels, width, MARGIN + i * (DIGIT_W + GAP), MARGIN, SEGMENTS[digit]);
            }
        }
        return encode(width, height, pixels);
    }

    private static void drawDigit(int[] pixels, int width, int x, int y, int segments) {
        int half = DIGIT_H / 2;
        int[][] rects = {
                {x, y, DIGIT_W, STROKE},                                  // a
                {x + DIGIT_W - STROKE, y, STROKE, half},                  // b
                {x + DIGIT_W - STROKE, y + half, STROKE, half},           // c
                {x, y + DIGIT_H - STROKE, DIGIT_W, STROKE},               // d
                {x, y + half, STROKE, half},                              // e
                {x, y, STROKE, half},                                     // f
                {x, y + half - STROKE / 2, DIGIT_W, STROKE},              // g
        };
        for (int s = 0; s < rects.length; s++) {
            if ((segments & (1 << s)) != 0) {
                int[] r = rects[s];
                for (int dy = 0; dy < r[3]; dy++) {
                    for (int dx = 0; dx < r[2]; dx++) {
                        pixels[(r[1] + dy) * width + r[0] + dx] = 0x333366;
                    }
                }
            }
        }
    }

    private static byte[] encode(int width, int height, int[] pixels) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream zip = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    zip.write(0);
                    for (int x = 0; x < width; x++) {
                        int p = pixels[y * width + x];
                        zip.write(p >> 16 & 0xFF);
                        zip.write(p >> 8 & 0xFF);
                        zip.write(p & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16 & 0xFF);
        out.write(value >>> 8 & 0xFF);
        out.write(value & 0xFF);
    }
}
