/*
 * Backs an immutable zzcb list with an Object array of which only the first count slots are
 * elements, so the array may be longer than the list. get range-checks through zzaq.zza and
 * rejects null slots. size and OooO0O0 report count, OooO0OO reports 0, and OooO0Oo exposes the
 * array itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcb;

public final class RegularImmutableList<E> extends zzcb<E> {
    /**
     * One shared empty list, with a zero-length array and count 0.
     */
    public static final zzcb<Object> empty = new RegularImmutableList(new Object[0], 0);
    public final transient int count;
    public final transient Object[] elements;

    public RegularImmutableList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzcb
    public final int OooO00o(Object[] dst, int dstOff) {
        // Copies the count elements into dst starting at dstOff and returns the next free slot:
        // dstOff 2 with count 3 fills slots 2 to 4 and returns 5.
        System.arraycopy(this.elements, 0, dst, dstOff, this.count);
        return dstOff + this.count;
    }

    @Override // java.util.List
    public final E get(int index) {
        zzaq.zza(index, this.count, "index");
        E e = (E) this.elements[index];
        // Calling getClass on a null slot throws NullPointerException, so get never returns null.
        e.getClass();
        return e;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzcb
    public final int OooO0O0() {
        return this.count;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzcb
    public final int OooO0OO() {
        return 0;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzcb
    public final Object[] OooO0Oo() {
        // Returns the backing array itself, not a copy; the slots from count onward are not list
        // elements.
        return this.elements;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzcb, java.util.Collection, java.util.List
    public final int size() {
        return this.count;
    }
}
