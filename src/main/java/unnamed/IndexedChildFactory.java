/*
 * ArrayBackedCollection whose children are IndexedMapEntry objects bound to the owning BaseMap and
 * the requested index.
 */
package unnamed;

public final class IndexedChildFactory extends ArrayBackedCollection
{
    public final BaseMap owner;
    
    public IndexedChildFactory(final BaseMap owner) {
        super(owner, null);
        this.owner = owner;
    }
    
    @Override
    public final Object createChild(final int n) {
        return new IndexedMapEntry(this.owner, n);
    }
}
