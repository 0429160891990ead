/*
 * Adapts a BaseMap to ArrayBackedCollection by reading element i straight from the map's elements
 * array.
 */
package unnamed;

public final class ArrayElementAccessor extends ArrayBackedCollection {
    public final BaseMap array;

    public ArrayElementAccessor(BaseMap map) {
        super(map, null);
        this.array = map;
    }

    @Override
    public final Object getElement(int i) {
        return this.array.elements[i];
    }
}
