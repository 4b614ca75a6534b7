// Stand-in for XQRCode (com.xuexiang.xqrcode): only the members this app calls.
package com.xuexiang.xqrcode.encoder;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A QR code encoder (ISO/IEC 18004): byte mode (UTF-8), error correction level H (30%, so a logo
 * may cover the middle), the smallest version that holds the text, and the mask with the lowest
 * penalty. encode returns the modules, true for dark, without the quiet zone.
 */
public final class QRCodeEncoder {
    /** 纠错级别 H: 每块的纠错码字数, 按版本 1-40 */
    private static final int[] ECC_CODEWORDS_PER_BLOCK_H = {-1,
            17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28,
            30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30};
    /** 纠错级别 H: 纠错块数, 按版本 1-40 */
    private static final int[] NUM_ERROR_CORRECTION_BLOCKS_H = {-1,
            1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25,
            25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81};
    /** 格式信息中级别 H 的两位 */
    private static final int ECL_FORMAT_BITS_H = 2;

    private final int version;
    private final int size;
    private final boolean[][] modules;
    private final boolean[][] isFunction;

    private QRCodeEncoder(int version) {
        this.version = version;
        this.size = version * 4 + 17;
        this.modules = new boolean[size][size];
        this.isFunction = new boolean[size][size];
    }

    /**
     * @return modules[y][x], true for dark
     * @throws IllegalArgumentException when the text is too long for any version
     */
    public static boolean[][] encode(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int version = 1;
        for (; ; version++) {
            if (version > 40) {
                throw new IllegalArgumentException("Data too long for a QR code");
            }
            int countBits = version <= 9 ? 8 : 16;
            int usedBits = 4 + countBits + data.length * 8;
            if (usedBits <= getNumDataCodewords(version) * 8) {
                break;
            }
        }
        QRCodeEncoder qr = new QRCodeEncoder(version);
        byte[] codewords = qr.addEccAndInterleave(qr.makeDataCodewords(data));
        qr.drawFunctionPatterns();
        qr.drawCodewords(codewords);

        int bestMask = 0;
        int minPenalty = Integer.MAX_VALUE;
        for (int mask = 0; mask < 8; mask++) {
            qr.applyMask(mask);
            qr.drawFormatBits(mask);
            int penalty = qr.getPenaltyScore();
            if (penalty < minPenalty) {
                bestMask = mask;
                minPenalty = penalty;
            }
            qr.applyMask(mask);
        }
        qr.applyMask(bestMask);
        qr.drawFormatBits(bestMask);
        return qr.modules;
    }

    // ---- 数据码字 ----

    private byte[] makeDataCodewords(byte[] data) {
        int capacityBits = getNumDataCodewords(version) * 8;
        BitBuffer bb = new BitBuffer(capacityBits);
        bb.append(0x4, 4);
        bb.append(data.length, version <= 9 ? 8 : 16);
        for (byte b : data) {
            bb.append(b & 0xFF, 8);
        }
        bb.append(0, Math.min(4, capacityBits - bb.length));
        bb.append(0, (8 - bb.length % 8) % 8);
        for (int pad = 0xEC; bb.length < capacityBits; pad ^= 0xEC ^ 0x11) {
            bb.append(pad, 8);
        }
        return bb.toBytes();
    }

    private static final class BitBuffer {
        final boolean[] bits;
        int length;

        BitBuffer(int capacity) {
            bits = new boolean[capacity];
        }

        void append(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                bits[length++] = ((value >>> i) & 1) != 0;
            }
        }

        byte[] toBytes() {
            byte[] result = new byte[length / 8];
            for (int i = 0; i < length; i++) {
                if (bits[i]) {
                    result[i >>> 3] |= (byte) (1 << (7 - (i & 7)));
                }
            }
            return result;
        }
    }

    // ---- 纠错码与交织 ----

    private byte[] addEccAndInterleave(byte[] data) {
        int numBlocks = NUM_ERROR_CORRECTION_BLOCKS_H[version];
        int blockEccLen = ECC_CODEWORDS_PER_BLOCK_H[version];
        int rawCodewords = getNumRawDataModules(version) / 8;
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;

        byte[] generator = reedSolomonComputeDivisor(blockEccLen);
        byte[][] blocks = new byte[numBlocks][];
        for (int i = 0, k = 0; i < numBlocks; i++) {
            int dataLen = shortBlockLen - blockEccLen + (i < numShortBlocks ? 0 : 1);
            byte[] dat = Arrays.copyOfRange(data, k, k + dataLen);
            k += dataLen;
            byte[] block = Arrays.copyOf(dat, shortBlockLen + 1);
            byte[] ecc = reedSolomonComputeRemainder(dat, generator);
            System.arraycopy(ecc, 0, block, block.length - blockEccLen, ecc.length);
            blocks[i] = block;
        }

        byte[] result = new byte[rawCodewords];
        for (int i = 0, k = 0; i < blocks[0].length; i++) {
            for (int j = 0; j < blocks.length; j++) {
                // 短块在数据区末尾少一个码字
                if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                    result[k++] = blocks[j][i];
                }
            }
        }
        return result;
    }

    private static byte[] reedSolomonComputeDivisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) reedSolomonMultiply(result[j] & 0xFF, root);
                if (j + 1 < result.length) {
                    result[j] ^= result[j + 1];
                }
            }
            root = reedSolomonMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] reedSolomonComputeRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) reedSolomonMultiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    /** GF(2^8) 乘法, 本原多项式 0x11D */
    private static int reedSolomonMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private static int getNumRawDataModules(int ver) {
        int result = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int numAlign = ver / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (ver >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static int getNumDataCodewords(int ver) {
        return getNumRawDataModules(ver) / 8 - ECC_CODEWORDS_PER_BLOCK_H[ver] * NUM_ERROR_CORRECTION_BLOCKS_H[ver];
    }

    // ---- 功能图形 ----

    private void setFunctionModule(int x, int y, boolean dark) {
        modules[y][x] = dark;
        isFunction[y][x] = true;
    }

    private void drawFunctionPatterns() {
        for (int i = 0; i < size; i++) {
            setFunctionModule(6, i, i % 2 == 0);
            setFunctionModule(i, 6, i % 2 == 0);
        }
        drawFinderPattern(3, 3);
        drawFinderPattern(size - 4, 3);
        drawFinderPattern(3, size - 4);

        int[] alignPos = getAlignmentPatternPositions();
        int numAlign = alignPos.length;
        for (int i = 0; i < numAlign; i++) {
            for (int j = 0; j < numAlign; j++) {
                // 与定位图形重叠的三个位置不画
                if (!(i == 0 && j == 0 || i == 0 && j == numAlign - 1 || i == numAlign - 1 && j == 0)) {
                    drawAlignmentPattern(alignPos[i], alignPos[j]);
                }
            }
        }
        drawFormatBits(0);
        drawVersion();
    }

    private void drawFinderPattern(int x, int y) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                int xx = x + dx;
                int yy = y + dy;
                if (0 <= xx && xx < size && 0 <= yy && yy < size) {
                    setFunctionModule(xx, yy, dist != 2 && dist != 4);
                }
            }
        }
    }

    private void drawAlignmentPattern(int x, int y) {
        for (int dy = -2; dy <= 2; dy++) {
            for (int dx = -2; dx <= 2; dx++) {
                setFunctionModule(x + dx, y + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
            }
        }
    }

    private int[] getAlignmentPatternPositions() {
        if (version == 1) {
            return new int[0];
        }
        int numAlign = version / 7 + 2;
        int step = (version * 8 + numAlign * 3 + 5) / (numAlign * 4 - 4) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        for (int i = result.length - 1, pos = size - 7; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    private void drawFormatBits(int mask) {
        int data = ECL_FORMAT_BITS_H << 3 | mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;

        for (int i = 0; i <= 5; i++) {
            setFunctionModule(8, i, getBit(bits, i));
        }
        setFunctionModule(8, 7, getBit(bits, 6));
        setFunctionModule(8, 8, getBit(bits, 7));
        setFunctionModule(7, 8, getBit(bits, 8));
        for (int i = 9; i < 15; i++) {
            setFunctionModule(14 - i, 8, getBit(bits, i));
        }

        for (int i = 0; i < 8; i++) {
            setFunctionModule(size - 1 - i, 8, getBit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            setFunctionModule(8, size - 15 + i, getBit(bits, i));
        }
        setFunctionModule(8, size - 8, true);
    }

    private void drawVersion() {
        if (version < 7) {
            return;
        }
        int rem = version;
        for (int i = 0; i < 12; i++) {
            rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
        }
        int bits = version << 12 | rem;
        for (int i = 0; i < 18; i++) {
            boolean bit = getBit(bits, i);
            int a = size - 11 + i % 3;
            int b = i / 3;
            setFunctionModule(a, b, bit);
            setFunctionModule(b, a, bit);
        }
    }

    private static boolean getBit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    // ---- 放置数据与掩码 ----

    private void drawCodewords(byte[] data) {
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!isFunction[y][x] && i < data.length * 8) {
                        modules[y][x] = getBit(data[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                }
            }
        }
    }

    private void applyMask(int mask) {
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean invert;
                switch (mask) {
                    case 0: invert = (x + y) % 2 == 0; break;
                    case 1: invert = y % 2 == 0; break;
                    case 2: invert = x % 3 == 0; break;
                    case 3: invert = (x + y) % 3 == 0; break;
                    case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                    case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                    case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                    default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                }
                if (invert && !isFunction[y][x]) {
                    modules[y][x] = !modules[y][x];
                }
            }
        }
    }

    // ---- 掩码评分 ----

    private int getPenaltyScore() {
        int result = 0;
        // 规则 1: 行列中连续 5 个以上同色
        for (int y = 0; y < size; y++) {
            result += runPenalty(true, y);
            result += runPenalty(false, y);
        }
        // 规则 2: 2x2 同色块
        for (int y = 0; y < size - 1; y++) {
            for (int x = 0; x < size - 1; x++) {
                boolean color = modules[y][x];
                if (color == modules[y][x + 1] && color == modules[y + 1][x] && color == modules[y + 1][x + 1]) {
                    result += 3;
                }
            }
        }
        // 规则 3: 类似定位图形的 1:1:3:1:1 图样
        for (int y = 0; y < size; y++) {
            for (int x = 0; x + 10 < size; x++) {
                if (finderLike(true, y, x)) {
                    result += 40;
                }
                if (finderLike(false, y, x)) {
                    result += 40;
                }
            }
        }
        // 规则 4: 深色比例偏离 50%
        int dark = 0;
        for (boolean[] row : modules) {
            for (boolean module : row) {
                if (module) {
                    dark++;
                }
            }
        }
        int total = size * size;
        int k = (Math.abs(dark * 20 - total * 10) + total - 1) / total - 1;
        result += Math.max(0, k) * 10;
        return result;
    }

    private boolean at(boolean row, int line, int i) {
        return row ? modules[line][i] : modules[i][line];
    }

    private int runPenalty(boolean row, int line) {
        int result = 0;
        int run = 1;
        for (int i = 1; i < size; i++) {
            if (at(row, line, i) == at(row, line, i - 1)) {
                run++;
            } else {
                if (run >= 5) {
                    result += run - 2;
                }
                run = 1;
            }
        }
        if (run >= 5) {
            result += run - 2;
        }
        return result;
    }

    private static final boolean[] FINDER_A = {true, false, true, true, true, false, true, false, false, false, false};
    private static final boolean[] FINDER_B = {false, false, false, false, true, false, true, true, true, false, true};

    private boolean finderLike(boolean row, int line, int start) {
        boolean matchA = true;
        boolean matchB = true;
        for (int i = 0; i < 11; i++) {
            boolean m = at(row, line, start + i);
            matchA &= m == FINDER_A[i];
            matchB &= m == FINDER_B[i];
        }
        return matchA || matchB;
    }
}
