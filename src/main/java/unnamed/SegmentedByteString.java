/*
 * Presents bytes spread over the segments of a c buffer as one f, without copying them. The
 * constructor records each segment's backing array, its start position and a running end offset.
 * Single-byte reads and range compares map a logical index to a segment by a binary search over
 * those ends. Most other conversions first copy everything into one array and delegate to a new f.
 */
package unnamed;

import com.bytedance.sdk.component.b.a.c;
import com.bytedance.sdk.component.b.a.f;

import java.util.Arrays;

/**
 * 由缓冲区各段组成的字节串，需要时才复制为连续的字节数组。
 */
public final class SegmentedByteString extends com.bytedance.sdk.component.b.a.f {
    /**
     * Arrays taken from the buffer's segments without copying; entry i pairs with directory[i] and
     * directory[segments.length + i].
     */
    public final transient byte[][] segments;
    /** 前半部分为各段的累计结束偏移，后半部分为各段在数据数组中的起始位置 */
    public final transient int[] directory;

    public SegmentedByteString(c buffer, int byteCount) {
        // The superclass gets a null array; the overrides below read from segments instead.
        super((byte[])null);
        Util.checkOffsetAndCount(buffer.OooO0OO, 0L, (long)byteCount);
        int offset = 0;
        int segmentCount = 0;

        // The first pass only counts the segments needed to cover byteCount, so both arrays can be
        // sized exactly; an empty segment raises an AssertionError.
        for (Segment s = buffer.OooO0O0; offset < byteCount; s = s.next) {
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos");
            }

            offset += s.limit - s.pos;
            ++segmentCount;
        }

        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        Segment s3 = buffer.OooO0O0;
        offset = 0;

        // Second pass. Example: segments holding 5 and 8 readable bytes with byteCount 10 give
        // directory [5, 10, pos0, pos1], where the last end is clamped from 13 to 10.
        for(segmentCount = 0; offset < byteCount; s3 = s3.next) {
            this.segments[segmentCount] = s3.data;
            offset += s3.limit - s3.pos;
            if (offset > byteCount) {
                offset = byteCount;
            }

            this.directory[segmentCount] = offset;
            this.directory[this.segments.length + segmentCount] = s3.pos;
            // Flags the segment as shared, since its array is now also held here.
            s3.shared = true;
            ++segmentCount;
        }

    }

    /**
     * Appends one new Segment per stored array to the buffer's circular list, spanning pos to pos
     * plus that segment's length. An empty buffer gets a one-element ring. The total length is
     * then added to buffer.OooO0OO.
     */
    @Override
    public void OooO0OO(c buffer) {
        int segmentOffset = 0;
        int segmentCount = this.segments.length;

        for (int s = 0; s < segmentCount; ++s) {
            int pos = this.directory[segmentCount + s];
            int nextSegmentOffset = this.directory[s];
            Segment segment = new Segment(this.segments[s], pos, pos + nextSegmentOffset - segmentOffset, true, false);
            Segment head = buffer.OooO0O0;
            if (head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.OooO0O0 = segment;
            } else {
                head.prev.push(segment);
            }

            segmentOffset = nextSegmentOffset;
        }

        buffer.OooO0OO += (long)segmentOffset;
    }

    /**
     * Copies all bytes with h() into a new f; each delegating override below pays this full copy
     * on every call.
     */
    public final f toByteStringCopy() {
        return new f(this.h());
    }

    /**
     * Searches the end offsets for pos + 1 because each end is exclusive. With ends [5, 10], pos 4
     * finds 5 at index 0, while pos 5 misses 6 and gets insertion point 1 back through ~.
     */
    public final int segmentIndex(int segment) {
        segment = Arrays.binarySearch(this.directory, 0, this.segments.length, segment + 1);
        return segment >= 0 ? segment : ~segment;
    }

    @Override
    public String a() {
        return this.toByteStringCopy().a();
    }

    @Override
    public String b() {
        return this.toByteStringCopy().b();
    }

    @Override
    public f c() {
        return this.toByteStringCopy().c();
    }

    @Override
    public f d() {
        return this.toByteStringCopy().d();
    }

    @Override
    public String e() {
        return this.toByteStringCopy().e();
    }

    @Override
    public boolean equals(Object o) {
        // Compares lengths, then bytes through the segment walk in a(int, f, int, int), without
        // making a copy.
        return o == this || o instanceof f && ((f)o).g() == this.g() && this.a(0, (f)o, 0, this.g());
    }

    @Override
    public f f() {
        return this.toByteStringCopy().f();
    }

    @Override
    public int g() {
        return this.directory[this.segments.length - 1];
    }

    @Override
    public byte[] h() {
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        int segmentOffset = 0;
        int segmentCount = this.segments.length;

        for (int pos = 0; pos < segmentCount; ++pos) {
            int segmentPos = this.directory[segmentCount + pos];
            int nextSegmentOffset = this.directory[pos];
            System.arraycopy(this.segments[pos], segmentPos, result, segmentOffset, nextSegmentOffset - segmentOffset);
            segmentOffset = nextSegmentOffset;
        }

        return result;
    }

    /**
     * Same 31-based rolling hash as over a contiguous array, cached in OooO0OO; a hash of 0 counts
     * as not cached and is computed again.
     */
    @Override
    public int hashCode() {
        int result = this.OooO0OO;
        if (result != 0) {
            return result;
        } else {
            result = 1;
            int segmentOffset = 0;
            int segmentCount = this.segments.length;

            for (int pos = 0; pos < segmentCount; ++pos) {
                byte[] data = this.segments[pos];
                int segmentPos = this.directory[segmentCount + pos];
                int nextSegmentOffset = this.directory[pos];
                int segmentSize = nextSegmentOffset - segmentOffset;

                for(int j = segmentPos + segmentSize; segmentPos < j; ++segmentPos) {
                    result = result * 31 + data[segmentPos];
                }

                segmentOffset = nextSegmentOffset;
            }

            this.OooO0OO = result;
            return result;
        }
    }

    @Override
    public String toString() {
        return this.toByteStringCopy().toString();
    }

    @Override
    public f a(int beginIndex, int endIndex) {
        return this.toByteStringCopy().a(beginIndex, endIndex);
    }

    /**
     * With ends [5, 10] and starts [0, 3], pos 7 falls in segment 1 and reads segments[1][7 - 5 +
     * 3].
     */
    @Override
    public byte a(int pos) {
        Util.checkOffsetAndCount((long)this.directory[this.segments.length - 1], pos, 1L);
        int segment = this.segmentIndex(pos);
        int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
        int segmentPos = this.directory[this.segments.length + segment];
        return this.segments[segment][pos - segmentOffset + segmentPos];
    }

    /**
     * An out-of-range start or length gives false rather than an exception. Each segment-sized
     * chunk goes to other's byte-array compare, and the walk stops at the first mismatch.
     */
    @Override
    public boolean a(int offset, f other, int otherOffset, int byteCount) {
        if (offset >= 0 && offset <= this.g() - byteCount) {
            for(int index = this.segmentIndex(offset); byteCount > 0; ++index) {
                int segmentOffset = index == 0 ? 0 : this.directory[index - 1];
                int segmentSize = this.directory[index] - segmentOffset;
                // After the first chunk, offset sits on a segment start, so each later chunk is a
                // whole segment or the remainder.
                int stepSize = Math.min(byteCount, segmentSize - (offset - segmentOffset));
                int segmentPos = this.directory[this.segments.length + index];
                if (!other.a(otherOffset, this.segments[index], segmentPos + (offset - segmentOffset), stepSize)) {
                    return false;
                }

                offset += stepSize;
                otherOffset += stepSize;
                byteCount -= stepSize;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same walk as above, but each chunk is compared with Util.arrayRangeEquals, and other's range
     * is checked too.
     */
    @Override
    public boolean a(int offset, byte[] other, int otherOffset, int byteCount) {
        if (offset >= 0 && offset <= this.g() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            for(int index = this.segmentIndex(offset); byteCount > 0; ++index) {
                int segmentOffset = index == 0 ? 0 : this.directory[index - 1];
                int segmentSize = this.directory[index] - segmentOffset;
                int stepSize = Math.min(byteCount, segmentSize - (offset - segmentOffset));
                int segmentPos = this.directory[this.segments.length + index];
                if (!Util.arrayRangeEquals(this.segments[index], segmentPos + (offset - segmentOffset), other, otherOffset, stepSize)) {
                    return false;
                }

                offset += stepSize;
                otherOffset += stepSize;
                byteCount -= stepSize;
            }

            return true;
        } else {
            return false;
        }
    }
}
