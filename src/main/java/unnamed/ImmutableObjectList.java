/*
 * An immutable list backed by an array and a separate count, so only the first length slots are
 * elements; EMPTY is one shared instance with zero elements.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzf;
import com.google.android.gms.internal.mlkit_vision_common.zzo;

public final class ImmutableObjectList<E> extends zzo<E> {
    public final transient Object[] elements;

    public static final zzo<Object> EMPTY = new ImmutableObjectList<>(new Object[0], 0);
    public final transient int length;

    public ImmutableObjectList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int OooO00o(Object[] objArr, int i) {
        // Copies elements 0 to length-1 into the start of the target array and returns how many
        // were copied.
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final E get(int i) {
        // The index is checked against length, not against the array size.
        zzf.zza(i, this.length, "index");
        E obj = (E) this.elements[i];
        // A null slot within bounds throws NullPointerException, so get never returns null.
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object[] OooO0Oo() {
        // Returns the backing array itself, which may be longer than length.
        return this.elements;
    }

    @Override
    public final int OooO0OO() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int OooO0O0() {
        return this.length;
    }
}
