/*
 * Stand-in for the Realm Java SDK (io.realm): the result of a query, a snapshot of the matching
 * stored objects in insertion order.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        super(objects);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }
}
