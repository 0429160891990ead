/*
 * Presents one slot of a BaseMap's parallel keys and values arrays as a Map.Entry that keeps its
 * key and a cached slot index. Reads and writes go to the owner's delegate map when delegateOrNull
 * returns one; otherwise refreshIndex re-finds the key first.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzam;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class IndexedMapEntry extends AbstractMapEntry {
    public final BaseMap owner;
    @NullableDecl
    public final Object key;
    /**
     * -1 when the last lookup did not find the key.
     */
    public int index;

    public IndexedMapEntry(BaseMap baseMap, int i) {
        this.owner = baseMap;
        this.key = baseMap.keys[i];
        this.index = i;
    }

    /**
     * Keeps the cached index only if it is not -1, is below size and zzam.zza returns true for the
     * key and the key at that slot; otherwise it looks the key up again.
     */
    public final void refreshIndex() {
        int i = this.index;
        if (i == -1 || i >= this.owner.size() || !zzam.zza(this.key, this.owner.keys[this.index])) {
            this.index = BaseMap.indexOf(this.owner, this.key);
        }
    }

    @Override
    @NullableDecl
    public final Object getKey() {
        return this.key;
    }

    @Override
    @NullableDecl
    public final Object getValue() {
        Map map = this.owner.delegateOrNull();
        if (map != null) {
            return map.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return this.owner.values[i];
    }

    @Override
    public final Object setValue(Object obj) {
        Map map = this.owner.delegateOrNull();
        if (map != null) {
            return map.put(this.key, obj);
        }
        refreshIndex();
        int i = this.index;
        // Key no longer present: the pair is put back into the owner and null is returned as the
        // previous value.
        if (i == -1) {
            this.owner.put(this.key, obj);
            return null;
        }
        Object obj2 = this.owner.values[i];
        this.owner.values[this.index] = obj;
        return obj2;
    }
}
